/*
 * Fetches the user's quote list in pages filtered by a query string, deletes a quote, and asks for
 * a new quote, reporting back to the presenter given to each call. getQuoteList resets page to 1
 * and replaces mListBean. getQuoteListMore sends the next page with its query and appends
 * non-empty results onto mListBean. Paging state is shared between those two methods, while the
 * request beans are rebuilt on every call and only parked in fields. Outcomes turn on whether the
 * reply has a body and whether its code is "000"; other codes show the server's message.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesAnewQuoteBean;
import com.synono.trtb.baby.bean.request.RequesDeteleAddrBean;
import com.synono.trtb.baby.bean.request.RequestQuoteListBean;
import com.synono.trtb.baby.bean.response.ResponseAnewQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseDeteleAddrBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IMyQuotedPriceActivityModel;
import com.synono.trtb.baby.present.me.inface.IMyQuotedPriceActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

public class MyQuotedPriceActivityModelImp extends BaseModelImp implements IMyQuotedPriceActivityModel {

    /**
     * Request beans are stored in fields but rebuilt on every call, so no values carry over from
     * one call to the next.
     */
    private RequestQuoteListBean requestQuoteListBean;
    private RequestQuoteListBean.DataBean dataBean;

    private RequesAnewQuoteBean requesAnewQuoteBean;
    /**
     * Request data for anewQuote only, kept apart from the quote list's dataBean.
     */
    private RequesAnewQuoteBean.DataBean dataBean2;

    private int page = 1;
    private int number = 10;
    /**
     * Rows on screen: set by getQuoteList, appended by getQuoteListMore, and passed whole to
     * changeDataList.
     */
    private List<ResponseQuoteListBean.DataBean.ListBean> mListBean;
    private List<ResponseQuoteListBean.DataBean.ListBean> addListBean;
    public MyQuotedPriceActivityModelImp(Context mContext) {
        super(mContext);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getQuoteList(String query, final IMyQuotedPriceActivityPresent myQuotedPriceActivityPresent) {
        page = 1;
        requestQuoteListBean = new RequestQuoteListBean();
        dataBean = new RequestQuoteListBean.DataBean();
        dataBean.setPage(page);
        dataBean.setNumber(number);
        // The query goes with every page. getQuoteListMore takes its own query argument, so the
        // caller has to pass the same one to page through the same results.
        dataBean.setQuery(query);
        requestQuoteListBean.setData(dataBean);
        // Re-enables load-more before sending, so a refresh can page again after an earlier last
        // page.
        myQuotedPriceActivityPresent.setPullLoadEnable(true);
        LBApp.getInstance().getPandaApiAUTO(mContext,true).quoteList(requestQuoteListBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseQuoteListBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseQuoteListBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // With no body the indicators stop, but load-more keeps the state set above, so it
                // stays on.
                if (response.body() == null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                    myQuotedPriceActivityPresent.stopRefresh();
                    myQuotedPriceActivityPresent.stopLoadMore();
                }else {
                    if(response.body().getCode().equals("000")){
                        mListBean = response.body().getData().getList();
                        // A page of fewer than number items ends paging.
                        if(mListBean.size()<number){
                            myQuotedPriceActivityPresent.setPullLoadEnable(false);
                        }
                        myQuotedPriceActivityPresent.changeDataList(mListBean);
                    }else {
                        // Another code turns load-more off and keeps the rows already shown.
                        myQuotedPriceActivityPresent.setPullLoadEnable(false);
                        ToastUtils.showToast(response.body().getMsg());
                    }
                    myQuotedPriceActivityPresent.stopRefresh();
                    myQuotedPriceActivityPresent.stopLoadMore();
                }
            }
        });
    }

    @Override
    public void getQuoteListMore(String query, final IMyQuotedPriceActivityPresent myQuotedPriceActivityPresent) {
        // page steps forward before sending. A reply with no body steps it back, so the next
        // load-more asks for that page again.
        this.page = page + 1;
        requestQuoteListBean = new RequestQuoteListBean();
        dataBean = new RequestQuoteListBean.DataBean();
        dataBean.setQuery(query);
        dataBean.setPage(page);
        dataBean.setNumber(number);
        requestQuoteListBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true).quoteList(requestQuoteListBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseQuoteListBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseQuoteListBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                    page = page - 1;
                    myQuotedPriceActivityPresent.stopRefresh();
                    myQuotedPriceActivityPresent.stopLoadMore();
                }else {
                    if(response.body().getCode().equals("000")){
                        addListBean = response.body().getData().getList();
                        // Same last-page rule as in getQuoteList: with number 10, a page of 3 rows
                        // turns load-more off.
                        if(addListBean.size()<number){
                            myQuotedPriceActivityPresent.setPullLoadEnable(false);
                        }
                        // An empty page changes nothing on screen; only the indicators stop.
                        if(addListBean.size()>0){
                            // If getQuoteList has not stored a list yet, an empty one is made so
                            // the new rows become the whole list.
                            if(mListBean == null){
                                mListBean = new ArrayList<>();
                            }
                            mListBean.addAll(addListBean);
                            myQuotedPriceActivityPresent.changeDataList(mListBean);
                        }
                    }else {
                        // Another code turns load-more off without stepping page back, unlike the
                        // no-body case above.
                        myQuotedPriceActivityPresent.setPullLoadEnable(false);
                        ToastUtils.showToast(response.body().getMsg());
                    }
                    myQuotedPriceActivityPresent.stopRefresh();
                    myQuotedPriceActivityPresent.stopLoadMore();
                }
            }
        });
    }

    /**
     * Deletes one quote by id, reusing the address-delete request and reply beans. Unlike the
     * other calls, a reply with no body shows nothing, and the callback and toasts use mContext
     * rather than LBApp's context. On code "000" it shows the data message and calls delSuccess;
     * mListBean is not touched here.
     */
    @Override
    public void delProposal(String id, final IMyQuotedPriceActivityPresent myQuotedPriceActivityPresent) {
        RequesDeteleAddrBean requesDeteleAddrBean = new RequesDeteleAddrBean();
        RequesDeteleAddrBean.DataBean dataBean = new RequesDeteleAddrBean.DataBean();
        dataBean.setId(id);
        requesDeteleAddrBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true)
                .delProposal(requesDeteleAddrBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDeteleAddrBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseDeteleAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if(response.body()!=null){
                    if(response.body().getCode().equals("000")){
                        ToastUtils.showToast(mContext,response.body().getData().getMessage());
                        myQuotedPriceActivityPresent.delSuccess();
                    }else {
                        ToastUtils.showToast(mContext,response.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void anewQuote(String proposalId, final IMyQuotedPriceActivityPresent myQuotedPriceActivityPresent) {
        requesAnewQuoteBean = new RequesAnewQuoteBean();
        dataBean2 = new RequesAnewQuoteBean.DataBean();
        dataBean2.setProposalId(proposalId);
        // Fixed type value sent with every new-quote request.
        dataBean2.setType("2");
        requesAnewQuoteBean.setData(dataBean2);
        LBApp.getInstance().getPandaApiAUTO(mContext,true)
                .anewQuote(requesAnewQuoteBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseAnewQuoteBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseAnewQuoteBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if(response.body() == null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                }else {
                    if(response.body().getCode().equals("000")){
                        // The whole reply body goes to the presenter; no toast is shown on this
                        // path.
                        myQuotedPriceActivityPresent.anewQuoteSuccess(response.body());
                    }else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }
}
