/*
 * Shows a paged notification list with two tabs, service messages ("activity") and system messages
 * ("system"). A presenter loads the data and calls back through the view methods here. The shared
 * state is isServiceNotification together with msgTypeMap: the click handlers set both, then
 * onRefresh asks the presenter for that message type. On the system tab, a refresh also requests
 * the unread flag and the newest system notice, which come back through unRead and
 * setResponseMessageBean. Event bus messages tagged "100001" either update the notice row or
 * trigger a reload.
 */
package com.synono.trtb.baby.activity.me.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activityview.me.NotificationCenterActivityView;
import com.synono.trtb.baby.adapter.MaggerAdapter;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.present.me.NotificationCenterActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 通知中心
 */
public class NotificationCenterActivity extends Activity implements NotificationCenterActivityView, XListView.IXListViewListener {

    @Bind(R.id.xListView)
    XListView xListView;
    @Bind(R.id.text_left)
    TextView textLeft;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.linear_center)
    LinearLayout linearCenter;
    @Bind(R.id.view_left)
    View viewLeft;
    @Bind(R.id.view_right)
    View viewright;
    /**
     * Built in initValues with this activity as both context and view, and it must exist before
     * initControl uses it.
     */
    NotificationCenterActivityPresent notificationCenterActivityPresent;
    private MaggerAdapter adapter;
    private List<ResponseMessageBean.DataBean.AppMessagesBean> list;
    /**
     * Always changed together with msgTypeMap: true goes with "activity" and false with "system".
     */
    private boolean isServiceNotification;
    @Bind(R.id.linear_system_notify)
    LinearLayout linearSystemNotify;
    @Bind(R.id.img_piont)
    ImageView imgPiont;
    @Bind(R.id.text_system_notify)
    TextView textSystemNotify;
    private String msgTypeMap = "activity";

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_notification_center);
        // Added to the app-wide activity list here and removed again in onDestroy.
        LBApp.getInstance().getmListActivity().add(this);
        // Binding needs the content view already set so the ids resolve.
        ButterKnife.bind(this);
        initValues();
        initViews();
        initControl();
    }

    public void initValues() {
        notificationCenterActivityPresent = new NotificationCenterActivityPresent(this, this);
        list = new ArrayList<>();
        EventBus.getDefault().register(this);
    }

    public void initViews() {
        textLeft = (TextView) findViewById(R.id.text_left);
        textRight = (TextView) findViewById(R.id.text_right);
        // Starts on the service tab, matching the left-title background and "activity" set in
        // initControl.
        isServiceNotification = true;
    }

    public void initControl() {
        linearCenter.setBackgroundResource(R.mipmap.notif_left_title);
        //服务通知
        viewLeft.setOnClickListener(v -> {
            linearCenter.setBackgroundResource(R.mipmap.notif_left_title);
            // The system-notice row is only shown on the system tab.
            linearSystemNotify.setVisibility(View.GONE);
            isServiceNotification = true;
            msgTypeMap = "activity";
            onRefresh();
        });
        //系统通知
        viewright.setOnClickListener(v -> {
            linearCenter.setBackgroundResource(R.mipmap.notif_right_title);
            linearSystemNotify.setVisibility(View.VISIBLE);
            isServiceNotification = false;
            msgTypeMap = "system";
            onRefresh();
        });
        //更多,系统公告
        linearSystemNotify.setOnClickListener(v -> {
            Intent intent = new Intent(this, SystemNotifyActivity.class);
            startActivity(intent);
        });
        textLeft.setBackgroundResource(R.mipmap.back_whrit);
        textLeft.setOnClickListener(v -> {
            NotificationCenterActivity.this.finish();
        });
        textRight.setText("一键已读");
        textRight.setOnClickListener(v -> {
            /**
             * 一键已读
             */
            showDialog();
        });
        adapter = new MaggerAdapter(this, list);
        xListView.setAdapter(adapter);
        // Initial load of the "activity" type; onResume runs right after onCreate and calls
        // onRefresh as well.
        notificationCenterActivityPresent.onRefresh(msgTypeMap);
        //上拉加载更多
        xListView.setPullLoadEnable(true);
        //刷新数据监听
        xListView.setXListViewListener(this);

        notificationCenterActivityPresent.OnItemClickListener();


    }

    /**
     * 一键已读
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否要把所有消息标记为已读？");
        builder.setTitle("提示");
        // "是" asks the presenter to mark all messages read; the view's readAll callback then
        // refreshes the current tab.
        builder.setPositiveButton("是", (dialog, which) -> {
            notificationCenterActivityPresent.readAll();
        });
        builder.setNegativeButton("否", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for example after coming back
        // from SystemNotifyActivity.
        onRefresh();
    }

    /**
     * On the system tab, a broadcast (isAll) "系统公告" shows the red dot and its title without
     * reloading. Otherwise the screen reloads only when the event belongs to the visible tab. On
     * the system tab that means any type other than "活动消息" and "系统公告"; on the service tab it means
     * "活动消息". For example, a "系统公告" event on the service tab does nothing, because && binds before
     * ||.
     */
    @Subscriber(tag = "100001")
    public void onEvent(ResponseMessageBean.DataBean.AppMessagesBean event) {
        if (!isServiceNotification && event.isIsAll() && event.getMsgType().equals("系统公告")) {
            imgPiont.setVisibility(View.VISIBLE);
            textSystemNotify.setText(event.getTitle());
        } else {
            if (!isServiceNotification && (!event.getMsgType().equals("活动消息") && !event.getMsgType().equals("系统公告")) ||
                    isServiceNotification && event.getMsgType().equals("活动消息")) {
                //重新刷新页面
                onResume();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the activity from the app list, releases the presenter, unbinds the views and
        // unregisters from the event bus.
        super.onDestroy();
        LBApp.getInstance().getmListActivity().remove(this);
        notificationCenterActivityPresent.onDestroy();
        ButterKnife.unbind(this);
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void changeDataList(List<ResponseMessageBean.DataBean.AppMessagesBean> list) {
        // Hands the new page data to the adapter and stamps the list header with the current time.
        adapter.changeDataList(list);
        xListView.setRefreshTime(PandaTools.getTimeMillis());
    }

    @Override
    public void stopRefresh() {
        xListView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        xListView.stopLoadMore();
    }

    @Override
    public void setPullLoadEnable(boolean isMore) {
        xListView.setPullLoadEnable(isMore);
    }

    @Override
    public XListView getXListView() {
        return xListView;
    }

    @Override
    public boolean getServiceNotification() {
        return isServiceNotification;
    }

    @Override
    public void unRead() {
        // The red dot shows only when the cached unread response, its data and its flag are all
        // present and true; any null hides it.
        if (LBDataManage.getInstance().getResponseUnReadBean() != null && LBDataManage.getInstance().getResponseUnReadBean().getData() != null && LBDataManage.getInstance().getResponseUnReadBean().getData().issFlag()) {
            //红点
            imgPiont.setVisibility(View.VISIBLE);
        } else {
            imgPiont.setVisibility(View.GONE);
        }
    }

    @Override
    public void readAll() {
        onRefresh();
    }

    @Override
    public void setResponseMessageBean(ResponseMessageBean responseMessageBean) {
        // Only the first message's title is used; a null or empty result leaves the current text
        // unchanged.
        if (responseMessageBean != null && responseMessageBean.getData() != null && responseMessageBean.getData().getAppMessages() != null && responseMessageBean.getData().getAppMessages().size() > 0) {
            textSystemNotify.setText(responseMessageBean.getData().getAppMessages().get(0).getTitle());
        }
    }

    @Override
    public void onRefresh() {
        notificationCenterActivityPresent.onRefresh(msgTypeMap);
        // The unread flag and newest notice are only fetched for the system tab.
        if (!isServiceNotification) {
            notificationCenterActivityPresent.unRead();
            notificationCenterActivityPresent.getNewSysNotify();
        }

    }

    @Override
    public void onLoadMore() {
        // Requests the next page of whichever type the current tab selects.
        notificationCenterActivityPresent.onLoadMore(msgTypeMap);
    }


    @Override
    public Context getContext() {
        return this;
    }
}
