/*
 * Fetches the user's client list page by page for a search query, and starts a client export that
 * may first ask for an email address. Refresh and load-more share the page counter, the page size
 * of 10 and the growing list, so load-more appends to whatever the last successful refresh stored.
 * Refresh must therefore run first for page numbers to match what is shown. Every paging reply
 * ends by stopping the presenter's refresh and load-more indicators, and a short page or a server
 * error switches load-more off. The export path runs exportCustom, then showDialog, then
 * updateEmail, and saving the email does not start the export again.
 */
package com.synono.trtb.baby.model.imp.me;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.BaseRequestBean;
import com.synono.trtb.baby.bean.request.RequestCustomersBean;
import com.synono.trtb.baby.bean.request.RequestUpdateInfoBean;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;
import com.synono.trtb.baby.bean.response.ResponseDeteleAddrBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.model.imp.BaseModelImp;
import com.synono.trtb.baby.model.intface.me.IMyClientActivityModel;
import com.synono.trtb.baby.present.me.inface.IMyClientActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Description: 我的客户数据层实现类
 */
public class MyClientActivityModelImp extends BaseModelImp implements IMyClientActivityModel {

    /**
     * Last page number requested; refresh resets it to 1 and load-more increments it before
     * sending.
     */
    private int page = 1;  //页码
    /**
     * Page size sent with every request and also the end-of-data test: a page with fewer items,
     * for example 7 of 10, turns load-more off.
     */
    private int number = 10; // 数据量
    private RequestCustomersBean requestCustomersBean; //请求Bean
    private RequestCustomersBean.DataBean dataBean; //内层数据对象
    /**
     * Every client shown so far: replaced by each refresh reply and extended by each non-empty
     * load-more reply.
     */
    private List<ResponseCustomersBean.DataBean.ListBean> list; //下拉刷新数据源
    /**
     * Only the latest load-more page, kept until the next one arrives.
     */
    private List<ResponseCustomersBean.DataBean.ListBean> addList;// 数据源


    public MyClientActivityModelImp(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getClientRefresh(String serach, final IMyClientActivityPresent myClientActivityPresent) {
        page = 1;
        //刷新时重置是否可以加载更多
        myClientActivityPresent.setPullLoadEnable(true);
        requestCustomersBean = new RequestCustomersBean();
        dataBean = new RequestCustomersBean.DataBean();
        dataBean.setQuery(serach);
        dataBean.setPage(page);
        dataBean.setNumber(number);
        requestCustomersBean.setData(dataBean);

        // The callback is built with the application context, while the toasts and strings below
        // still use mContext.
        LBApp.getInstance().getPandaApiAUTO(mContext,true).client(requestCustomersBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCustomersBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCustomersBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // With no body, only the indicators are stopped; the shown list and the load-more
                // state stay as they were.
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    myClientActivityPresent.stopRefresh();
                    myClientActivityPresent.stopLoadMore();
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The reply's list replaces the shared list outright, so pages loaded earlier
                    // are dropped.
                    list = response.body().getData().getList();
                    if (list.size() < number) {
                        //不可加载更多数据
                        myClientActivityPresent.setPullLoadEnable(false);
                    }
                    myClientActivityPresent.changeDataList(list);
                } else {
                    //不可加载更多数据
                    myClientActivityPresent.setPullLoadEnable(false);
                    ToastUtils.showToast(response.body().getMsg());
                }
                myClientActivityPresent.stopRefresh();
                myClientActivityPresent.stopLoadMore();


            }
        });

    }

    @Override
    public void getClientMore(String serach, final IMyClientActivityPresent myClientActivityPresent) {
        // The next page number is set before the request goes out; a reply with no body steps it
        // back, and a refresh brings it back to 1.
        page++;
        requestCustomersBean = new RequestCustomersBean();
        dataBean = new RequestCustomersBean.DataBean();
        dataBean.setQuery(serach);
        dataBean.setPage(page);
        dataBean.setNumber(number);
        requestCustomersBean.setData(dataBean);

        LBApp.getInstance().getPandaApiAUTO(mContext,true).client(requestCustomersBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCustomersBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCustomersBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);

                if (response.body() == null) {
                    page--;
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    myClientActivityPresent.stopRefresh();
                    myClientActivityPresent.stopLoadMore();
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    addList = response.body().getData().getList();
                    // For example, if page 3 returns 4 items, 4 < 10 turns load-more off, but the
                    // 4 items are still appended below.
                    if (addList.size() < number) {
                        //不可加载更多数据
                        myClientActivityPresent.setPullLoadEnable(false);
                    }
                    // An empty page changes nothing on screen; its only effect is the load-more
                    // switch set just above.
                    if (addList.size() > 0) {
                        // Without an earlier successful refresh, list starts out empty here.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.addAll(addList);
                        myClientActivityPresent.changeDataList(list);
                    }
                } else {
                    //不可加载更多数据
                    myClientActivityPresent.setPullLoadEnable(false);
                    // After a server error code, page keeps its increased value and load-more
                    // stays off until the next refresh.
                    ToastUtils.showToast(response.body().getMsg());
                }
                myClientActivityPresent.stopRefresh();
                myClientActivityPresent.stopLoadMore();

            }
        });

    }

    @Override
    public void exportCustom() {
        // Sends an empty base request with the token; the reply uses the same response bean as
        // address deletion and is read for its deal flag and message.
        LBApp.getInstance().getPandaApiAUTO(mContext,true).exportCustom(new BaseRequestBean(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDeteleAddrBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseDeteleAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));

                    return;
                }

                if (response.body().getCode().equals("000")) {
                    // A deal flag of "100" opens the email dialog; any other flag shows the
                    // server's deal message instead.
                    if (response.body().getData().getDealFlag().equals("100")) {
                        showDialog();
                    } else {
                        ToastUtils.showToast(response.body().getData().getDealMassage());
                    }
                } else {

                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Builds the email input dialog on mContext, so mContext must be able to host a dialog, such
     * as an Activity.
     */
    private void showDialog() {
        final EditText editText = new EditText(mContext);
        editText.setHint("请输入邮箱");
        // Color 0 makes the field's background transparent, and the padding gives the text its
        // inset inside the dialog.
        editText.setBackgroundColor(0);
        editText.setPadding(20, 20, 20, 20);
        new AlertDialog.Builder(mContext).setTitle("请输入邮箱地址").setIcon(android.R.drawable.ic_dialog_info).setView(editText).setPositiveButton("确定",
                (dialog, which) -> {
                    // The trimmed text is checked with PandaTools.isEmail; an invalid entry only
                    // shows a toast and sends nothing.
                    if (!PandaTools.isEmail(editText.getText().toString().trim())) {
                        ToastUtils.showToast(mContext.getResources().getString(R.string.string_email_error));
                    } else {
                        updateEmail(editText.getText().toString().trim());
                        dialog.dismiss();
                    }


                }).setNegativeButton("取消", null).show();
    }

    /**
     * Wraps the email in base info inside data, the nested shape updateUser takes; the email is
     * the only field this method sets.
     */
    private void updateEmail(String emalil) {
        RequestUpdateInfoBean requestUpdateInfoBean = new RequestUpdateInfoBean();
        RequestUpdateInfoBean.DataBean dataBean = new RequestUpdateInfoBean.DataBean();
        RequestUpdateInfoBean.DataBean.BaseInfoBean baseInfoBean = new RequestUpdateInfoBean.DataBean.BaseInfoBean();
        baseInfoBean.setEmail(emalil);
        dataBean.setBaseInfo(baseInfoBean);
        requestUpdateInfoBean.setData(dataBean);


        LBApp.getInstance().getPandaApiAUTO(mContext,true).updateUser(requestUpdateInfoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getString(R.string.string_serviec_error));
                    return;
                }
                // Success only confirms with a toast; the export is not sent again from here.
                if (response.body().getCode().equals("000")) {
                    ToastUtils.showToast("邮箱设置成功，请继续导出");

                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }

            }
        });
    }
}
