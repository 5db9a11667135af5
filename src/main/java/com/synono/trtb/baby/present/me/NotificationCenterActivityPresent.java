package com.synono.trtb.baby.present.me;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.me.notification.NotificationDetailActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationDetailWebViewActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.NotificationCenterActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesMessageBean;
import com.synono.trtb.baby.bean.response.ResponseDeteleAddrBean;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.bean.response.ResponseUnReadBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.Date;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Presenter for the paged notification list, unread state, mark-all-read and item navigation.
 * onDestroy nulls the view reference, so every callback checks it before updating the UI.
 */
public class NotificationCenterActivityPresent extends BasePresenterImp {

    private NotificationCenterActivityView notificationCenterActivityView;
    /**
     * Set only by onRefresh. onLoadMore sends the same value, so every later page uses the same
     * expDate cut-off as page 1.
     */
    private Date sinceDate;
    /**
     * Pages are 1-based. onRefresh resets to 1 and onLoadMore increments before sending, so the
     * first load-more asks for page "2" with limit "10".
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Holds every loaded message. onLoadMore appends to it, so a refresh must have filled it
     * first.
     */
    private List<ResponseMessageBean.DataBean.AppMessagesBean> list;
    private List<ResponseMessageBean.DataBean.AppMessagesBean> listAdd;

    public NotificationCenterActivityPresent(Context mContext, BaseActivityView mView) {
        super(mContext, mView);
        notificationCenterActivityView = (NotificationCenterActivityView) mView;
    }

    /**
     * Reloads from page 1 with a fresh cut-off date. Load-more is re-enabled first, which clears
     * an earlier end-of-list state.
     */
    public void onRefresh(String msgTypeMap) {
        page = 1;
        notificationCenterActivityView.setPullLoadEnable(true);
        sinceDate = new Date();
        Log.e("this is data:", sinceDate.toString());
        RequesMessageBean requesMessageBean = new RequesMessageBean();
        RequesMessageBean.DataBean dataBean = new RequesMessageBean.DataBean();
        dataBean.setExpDate(sinceDate);
        dataBean.setIsAll(notificationCenterActivityView.getServiceNotification());
        dataBean.setMsgType(msgTypeMap);
        requesMessageBean.setData(dataBean);
        LBApp.getInstance().getPandaApiMESSAGE(mContext, true).getMessmage(requesMessageBean, String.valueOf(page), String.valueOf(limit), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMessageBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMessageBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // The view may have been detached by onDestroy while the request was in flight.
                if (notificationCenterActivityView != null) {
                    if (response.body() == null) {
                        ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                        notificationCenterActivityView.stopRefresh();
                        notificationCenterActivityView.stopLoadMore();
                    } else {
                        // "000" is the success code. A null message list is handled like an error:
                        // load-more is disabled and the server message is shown.
                        if (response.body().getCode().equals("000") && response.body().getData().getAppMessages() != null) {
                            list = response.body().getData().getAppMessages();
                            // A short page means no more data. For example, 7 results disables
                            // load-more.
                            if (list.size() < limit) {
                                notificationCenterActivityView.setPullLoadEnable(false);
                            }
                            // The first page replaces whatever the view was showing.
                            notificationCenterActivityView.changeDataList(list);
                        } else {
                            notificationCenterActivityView.setPullLoadEnable(false);
                            ToastUtils.showToast(response.body().getMsg());
                        }
                        // Both indicators are stopped on every path, so the refresh and load-more
                        // spinners never stay visible.
                        notificationCenterActivityView.stopRefresh();
                        notificationCenterActivityView.stopLoadMore();
                    }
                }
            }
        });
    }

    public void onLoadMore(String msgTypeMap) {
        page++;
        RequesMessageBean requesMessageBean = new RequesMessageBean();
        RequesMessageBean.DataBean dataBean = new RequesMessageBean.DataBean();
        dataBean.setExpDate(sinceDate);
        dataBean.setIsAll(notificationCenterActivityView.getServiceNotification());
        dataBean.setMsgType(msgTypeMap);
        requesMessageBean.setData(dataBean);
        LBApp.getInstance().getPandaApiMESSAGE(mContext, true).getMessmage(requesMessageBean, String.valueOf(page), String.valueOf(limit), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMessageBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMessageBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (notificationCenterActivityView != null) {
                    if (response.body() == null && response.body() == null) {
                        page--;
                        ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                        notificationCenterActivityView.stopRefresh();
                        notificationCenterActivityView.stopLoadMore();
                    } else {
                        if (response.body().getCode().equals("000") && response.body().getData().getAppMessages() != null) {
                            listAdd = response.body().getData().getAppMessages();
                            if (listAdd.size() < limit) {
                                notificationCenterActivityView.setPullLoadEnable(false);
                            }
                            // An empty page leaves the shown list unchanged. For example, after 3
                            // full pages, a 4th page with 0 items only disables load-more.
                            if (listAdd.size() > 0) {
                                // Appends to the same list instance and passes it back to the
                                // view.
                                if (list == null) {
                                    list = listAdd;
                                } else {
                                    list.addAll(listAdd);
                                }
                                notificationCenterActivityView.changeDataList(list);
                            }
                        } else {
                            notificationCenterActivityView.setPullLoadEnable(false);
                            ToastUtils.showToast(response.body().getMsg());
                        }
                        notificationCenterActivityView.stopRefresh();
                        notificationCenterActivityView.stopLoadMore();
                    }
                }
            }
        });
    }

    /**
     * 获取最新系统通知
     */
    public void getNewSysNotify() {
        RequesMessageBean requesMessageBean = new RequesMessageBean();
        RequesMessageBean.DataBean dataBean = new RequesMessageBean.DataBean();
        // This local variable shadows the field, so the paging cut-off used by onRefresh and
        // onLoadMore is left alone.
        Date sinceDate = new Date();
        dataBean.setExpDate(sinceDate);
        dataBean.setIsAll(true);
        dataBean.setMsgType("system");
        requesMessageBean.setData(dataBean);
        // Page "1" with limit "1" fetches only the newest "system" message. isAll is forced true
        // regardless of the view's setting.
        LBApp.getInstance().getPandaApiMESSAGE(mContext, true).getMessmage(requesMessageBean, "1", "1", LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseMessageBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseMessageBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (notificationCenterActivityView != null) {
                    if (response.body() == null && response.body() == null) {
                        ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                    } else {
                        // Codes other than "000" are ignored without a toast.
                        if (response.body().getCode().equals("000")) {
                            notificationCenterActivityView.setResponseMessageBean(response.body());
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取未读消息状态
     */
    public void unRead() {
        // The result is stored in LBDataManage even when the view is gone. Only the view
        // notification depends on it being attached. A null body is ignored silently.
        LBApp.getInstance().getPandaApiMESSAGE(mContext, false).unread(true, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUnReadBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUnReadBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() != null) {
                    LBDataManage.getInstance().setResponseUnReadBean(response.body());
                    if (notificationCenterActivityView != null) {
                        notificationCenterActivityView.unRead();
                    }
                }
            }
        });
    }

    /**
     * 消息设置已读
     */

    public void readAll() {
        LBApp.getInstance().getPandaApiMESSAGE(mContext, true).unread(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseDeteleAddrBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseDeteleAddrBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // These toasts do not need the view, so they still show after onDestroy.
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        if (notificationCenterActivityView != null) {
                            notificationCenterActivityView.readAll();
                        }
                    } else {
                        ToastUtils.showToast("设置失败，请重新设置");
                    }
                }
            }
        });
    }

    /**
     * ListView 的监听事件
     */
    public void OnItemClickListener() {
        // Must run after the view's list exists. Each click opens a detail screen with the message
        // in the bundle under "appMessagesBean".
        notificationCenterActivityView.getXListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResponseMessageBean.DataBean.AppMessagesBean appMessagesBean = (ResponseMessageBean.DataBean.AppMessagesBean) parent.getItemAtPosition(position);
                /**
                 * 没有 Url 进入 NotificationDetailActivity，否则进入 NotificationDetailWebViewActivity
                 */
                Bundle bundle = new Bundle();
                bundle.putParcelable("appMessagesBean", appMessagesBean);
                // TextUtils.isEmpty treats both a null and an empty htmlUrl as missing. A null
                // item fails this test and goes to the web-view screen.
                if (appMessagesBean != null && TextUtils.isEmpty(appMessagesBean.getHtmlUrl())) {
                    intentJamp(mContext, bundle, NotificationDetailActivity.class);
                } else {
                    intentJamp(mContext, bundle, NotificationDetailWebViewActivity.class);
                }
            }
        });
    }

    /**
     * Drops the view so pending callbacks skip UI work. The list and page state are kept.
     */
    public void onDestroy() {
        notificationCenterActivityView = null;
    }
}
