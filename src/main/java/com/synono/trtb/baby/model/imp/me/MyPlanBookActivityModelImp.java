/*
 * Loads the user's plan book list page by page and deletes single entries, reporting each result
 * to the presenter passed into the call. A refresh resets page to 1 and replaces list with the
 * first page. A load-more raises page and appends the next page onto the list a refresh stored.
 * Each reply is handled in its Retrofit callback: a page shorter than number turns load-more off,
 * any code other than "000" shows the server's message, and both indicators are stopped.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesDelMyPlanBookBean;
import com.synono.trtb.baby.bean.request.RequestMyPlanBookBean;
import com.synono.trtb.baby.bean.response.ResponseDeteleAddrBean;
import com.synono.trtb.baby.bean.response.ResponseMyPlanBookBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IMyPlanBookActivityModel;
import com.synono.trtb.baby.present.me.inface.IMyPlanBookActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

public class MyPlanBookActivityModelImp extends BaseModelImp implements IMyPlanBookActivityModel {
    /**
     * Rows shown so far: replaced by each refresh, grown in place by each non-empty load-more, and
     * handed whole to changeDataList.
     */
    private List<ResponseMyPlanBookBean.DataBean.ListBean> list;
    private List<ResponseMyPlanBookBean.DataBean.ListBean> addList;
    /**
     * Page last asked for, starting at 1. Load-more raises it before sending and lowers it again
     * when the reply has no body.
     */
    private int page = 1;
    /**
     * Page size sent with each request, also used as the last-page cut-off.
     */
    private int number = 10;

    public MyPlanBookActivityModelImp(Context mContext) {
        super(mContext);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getMyPlanBookOnRefresh(final IMyPlanBookActivityPresent myPlanBookActivityPresent) {
        page = 1;
        RequestMyPlanBookBean requestMyPlanBookBean = new RequestMyPlanBookBean();
        RequestMyPlanBookBean.DataBean dataBean = new RequestMyPlanBookBean.DataBean();
        dataBean.setPage(page);
        dataBean.setNumber(number);
        requestMyPlanBookBean.setData(dataBean);
        // Load-more is turned back on before the request, so a list that reached its last page
        // earlier can page again after a refresh.
        myPlanBookActivityPresent.setPullLoadEnable(true);
        LBApp.getInstance().getPandaApiAUTO(mContext,true).getMyPlanBook(requestMyPlanBookBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMyPlanBookBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMyPlanBookBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // With no body, the two indicators are stopped and load-more is turned off until
                // a refresh succeeds.
                if (response.body() == null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                    myPlanBookActivityPresent.setPullLoadEnable(false);
                    myPlanBookActivityPresent.stopRefresh();
                    myPlanBookActivityPresent.stopLoadMore();
                }else {
                    if(response.body().getCode().equals("000")){
                        list = response.body().getData().getList();
                        // Fewer rows than number marks the last page. With number 10, a reply of 4
                        // rows hides load-more, while exactly 10 rows leaves it on even if no more
                        // follow.
                        if(list.size()<number){
                            myPlanBookActivityPresent.setPullLoadEnable(false);
                        }
                        myPlanBookActivityPresent.changeDataList(list);
                    }else {
                        // Any other code also turns load-more off, and list keeps its earlier
                        // rows.
                        myPlanBookActivityPresent.setPullLoadEnable(false);
                        ToastUtils.showToast(response.body().getMsg());
                    }
                    myPlanBookActivityPresent.stopRefresh();
                    myPlanBookActivityPresent.stopLoadMore();
                }
            }

        });
    }

    @Override
    public void getMyPlanBookOnMore(final IMyPlanBookActivityPresent myPlanBookActivityPresent) {
        // Raised before the request so that the request carries the next page; after page 1, this
        // sends 2.
        page = page+1;
        RequestMyPlanBookBean requestMyPlanBookBean = new RequestMyPlanBookBean();
        RequestMyPlanBookBean.DataBean dataBean = new RequestMyPlanBookBean.DataBean();
        dataBean.setPage(page);
        dataBean.setNumber(number);
        requestMyPlanBookBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true).getMyPlanBook(requestMyPlanBookBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMyPlanBookBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMyPlanBookBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null){
                    // Undoes the raise so the next load-more asks for the same page again. A reply
                    // with another code keeps the raised page but turns load-more off instead.
                    page = page-1;
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                    myPlanBookActivityPresent.stopRefresh();
                    myPlanBookActivityPresent.stopLoadMore();
                }else {
                    if(response.body().getCode().equals("000")){
                        addList = response.body().getData().getList();
                        if(addList.size()<number){
                            myPlanBookActivityPresent.setPullLoadEnable(false);
                        }
                        // An empty page leaves list and the screen as they are; only the
                        // indicators stop.
                        if(addList.size()>0){
                            list.addAll(addList);
                            myPlanBookActivityPresent.changeDataList(list);
                        }
                    }else{
                        myPlanBookActivityPresent.setPullLoadEnable(false);
                        ToastUtils.showToast(response.body().getMsg());
                    }
                    myPlanBookActivityPresent.stopRefresh();
                    myPlanBookActivityPresent.stopLoadMore();
                }
            }
        });
    }

    /**
     * Deletes one plan by planId. On code "000" it shows the message from the reply's data and
     * calls delMyPlanBookSuccess, and list and page are left for the presenter to deal with. A
     * reply with no body or with another code only shows a toast.
     */
    @Override
    public void delMyPlanBook(String planId, final IMyPlanBookActivityPresent myPlanBookActivityPresent) {
        RequesDelMyPlanBookBean requesDelMyPlanBookBean = new RequesDelMyPlanBookBean();
        RequesDelMyPlanBookBean.DataBean dataBean = new RequesDelMyPlanBookBean.DataBean();
        dataBean.setPlanId(planId);
        requesDelMyPlanBookBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(mContext,true)
                .delMyPlanBook(requesDelMyPlanBookBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDeteleAddrBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseDeteleAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if(response.body() == null){
                    ToastUtils.showToast(mContext.getResources().getString(com.synono.trtb.R.string.string_serviec_error));
                }else {
                    if(response.body().getCode().equals("000")){
                        ToastUtils.showToast(response.body().getData().getMessage());
                        myPlanBookActivityPresent.delMyPlanBookSuccess();
                    }else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }
}
