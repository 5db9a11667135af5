/*
 * Loads the user's orders page by page, filtered by a pay flag, asks for a new quote on a
 * proposal, and deletes orders, reporting each result to the order presenter. Refresh and
 * load-more share the page counter, the page size of 10 and the accumulated list mListBean, so
 * load-more builds on the last successful refresh. Every paging reply, including one with no body,
 * stops both of the presenter's indicators, and a short page or a server error disables load-more.
 * The quote and delete calls hold no paging state and notify the presenter only when the reply's
 * code is "000".
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesAnewQuoteBean;
import com.synono.trtb.baby.bean.request.RequesDeteleAddrBean;
import com.synono.trtb.baby.bean.request.RequestOrdersBean;
import com.synono.trtb.baby.bean.response.ResponseAnewQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseDeteleAddrBean;
import com.synono.trtb.baby.bean.response.ResponseOrdersBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IMyOrderActivityModel;
import com.synono.trtb.baby.present.me.inface.IMyOrderActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Description: 我的订单数据层实现类
 */
public class MyOrderActivityModelImp extends BaseModelImp implements IMyOrderActivityModel {

    /**
     * Last page number requested: set to 1 on refresh, raised before each load-more and stepped
     * back only when a load-more reply has no body.
     */
    private int page = 1;  //页码
    /**
     * Page size, and also the end-of-data test: a page with fewer than 10 items disables
     * load-more.
     */
    private int number = 10;
    private RequestOrdersBean requestOrdersBean;
    /**
     * Every order shown so far, replaced by each refresh and appended to by load-more.
     */
    private List<ResponseOrdersBean.DataBean.ListBean> mListBean;
    /**
     * Only the most recent load-more page.
     */
    private List<ResponseOrdersBean.DataBean.ListBean> addListBean;
    private RequestOrdersBean.DataBean dataBean;
    /**
     * The quote request is kept in fields but rebuilt on every anewQuote call.
     */
    private RequesAnewQuoteBean requesAnewQuoteBean;
    private RequesAnewQuoteBean.DataBean dataBean2;

    public MyOrderActivityModelImp(Context context) {
        super(context);
    }


    @Override
    public void onDestroy() {

    }

    @Override
    public void getOrdersOnRefresh(String payFlag, final IMyOrderActivityPresent myOrderActivityPresent) {
        // Refresh always starts again from the first page.
        page = 1;
        //构建请求参数
        requestOrdersBean = new RequestOrdersBean();
        dataBean = new RequestOrdersBean.DataBean();
        dataBean.setPage(page);
        dataBean.setNumber(number);
        dataBean.setPayFlag(payFlag);
        requestOrdersBean.setData(dataBean);
        //设置可加载更多状态
        myOrderActivityPresent.setPullLoadEnable(true);
        //请求数据
        LBApp.getInstance().getPandaApiAUTO(mContext,true).orders(requestOrdersBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseOrdersBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseOrdersBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    myOrderActivityPresent.stopRefresh();
                    myOrderActivityPresent.stopLoadMore();
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The new list replaces mListBean, so pages loaded earlier are dropped from
                    // what changeDataList receives.
                    mListBean = response.body().getData().getList();
                    if (mListBean.size() < number) {
                        //不可加载更多数据
                        myOrderActivityPresent.setPullLoadEnable(false);
                    }
                    myOrderActivityPresent.changeDataList(mListBean);
                } else {
                    //不可加载更多数据
                    myOrderActivityPresent.setPullLoadEnable(false);
                    ToastUtils.showToast(response.body().getMsg());
                }
                myOrderActivityPresent.stopRefresh();
                myOrderActivityPresent.stopLoadMore();


            }
        });
    }

    @Override
    public void getOrderMore(String payFlag, final IMyOrderActivityPresent myOrderActivityPresent) {

        // Example: after a refresh page is 1, so the first load-more asks for page 2; if that
        // reply has no body, page goes back to 1 and the next attempt asks for page 2 again.
        page++;
        //构建请求参数
        requestOrdersBean = new RequestOrdersBean();
        dataBean = new RequestOrdersBean.DataBean();
        dataBean.setPage(page);
        dataBean.setNumber(number);
        dataBean.setPayFlag(payFlag);
        requestOrdersBean.setData(dataBean);
        //设置可加载更多状态
        myOrderActivityPresent.setPullLoadEnable(true);
        //请求数据
        LBApp.getInstance().getPandaApiAUTO(mContext,true).orders(requestOrdersBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseOrdersBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseOrdersBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);


                if (response.body() == null) {
                    page--;
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    myOrderActivityPresent.stopRefresh();
                    myOrderActivityPresent.stopLoadMore();
                    return;
                }
                // After a server error code, page keeps its increased value and load-more is
                // turned off, so no further pages are requested until a refresh.
                if (response.body().getCode().equals("000")) {
                    addListBean = response.body().getData().getList();

                    if (addListBean.size() < number) {
                        //不可加载更多数据
                        myOrderActivityPresent.setPullLoadEnable(false);
                    }
                    // An empty page skips the append and changeDataList. Without an earlier
                    // successful refresh, the page becomes mListBean.
                    if (addListBean.size() > 0) {
                        if (mListBean == null) {
                            mListBean = addListBean;
                        } else {
                            mListBean.addAll(addListBean);
                        }
                        myOrderActivityPresent.changeDataList(mListBean);
                    }
                } else {
                    //不可加载更多数据
                    myOrderActivityPresent.setPullLoadEnable(false);
                    ToastUtils.showToast(response.body().getMsg());
                }


                // The indicators stop on both the success and the error-code paths, just as they
                // do when the body is missing.
                myOrderActivityPresent.stopRefresh();
                myOrderActivityPresent.stopLoadMore();


            }
        });
    }

    @Override
    public void anewQuote(String proposalID, final IMyOrderActivityPresent myOrderActivityPresent) {

        // The proposal id is sent with the fixed type "1".
        requesAnewQuoteBean = new RequesAnewQuoteBean();
        dataBean2 = new RequesAnewQuoteBean.DataBean();
        dataBean2.setProposalId(proposalID);
        dataBean2.setType("1");
        requesAnewQuoteBean.setData(dataBean2);


        LBApp.getInstance().getPandaApiAUTO(mContext,true).anewQuote(requesAnewQuoteBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseAnewQuoteBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseAnewQuoteBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    //通知重新报价成功
                    myOrderActivityPresent.anewQuoteSuccess(response.body());

                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }

            }
        });
    }

    @Override
    public void delOrder(String id, final IMyOrderActivityPresent myOrderActivityPresent) {
        // Deletion reuses the address-deletion request bean, which carries only an id wrapped in
        // data.
        RequesDeteleAddrBean requesDeteleAddrBean = new RequesDeteleAddrBean();
        RequesDeteleAddrBean.DataBean dataBean = new RequesDeteleAddrBean.DataBean();
        dataBean.setId(id);
        requesDeteleAddrBean.setData(dataBean);

        LBApp.getInstance().getPandaApiAUTO(mContext,true).delOrder(requesDeteleAddrBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDeteleAddrBean>(mContext) {
            @Override
            public void onResponse(retrofit.Response<ResponseDeteleAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() != null) {
                    if (response.body().getCode().equals("000")) {
                        // The message from the reply's data part is shown before delSuccess is
                        // called, and a reply with no body is ignored without any toast.
                        ToastUtils.showToast(mContext, response.body().getData().getMessage());
                        myOrderActivityPresent.delSuccess();
                    } else {

                        ToastUtils.showToast(mContext, response.body().getMsg());
                    }
                }
            }
        });
    }
}
