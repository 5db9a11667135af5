/*
 * Lists system notifications with pull-to-refresh and load-more, handing all loading to a
 * presenter that receives this activity as its view. The presenter pushes results back through
 * changeDataList, stopRefresh, stopLoadMore and setPullLoadEnable, and each refresh or load-more
 * call passes "system". The list reloads whenever the screen resumes, when the list is pulled
 * down, and when an event announces a new system message. initValues must run before initControl,
 * since the adapter is built on the list created there.
 */
package com.synono.trtb.baby.activity.me.notification;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.NotificationCenterActivityView;
import com.synono.trtb.baby.adapter.MaggerAdapter;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.present.me.NotificationCenterActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 系统消息
 */
public class SystemNotifyActivity extends BaseActivity implements NotificationCenterActivityView,XListView.IXListViewListener{
    NotificationCenterActivityPresent notificationCenterActivityPresent;
    @Bind(R.id.xListView)
    XListView xListView;
    private List<ResponseMessageBean.DataBean.AppMessagesBean> mList;
    private  MaggerAdapter adapter;
    @Override
    public int getLayoutId() {
        return  R.layout.activity_system_notify;
    }

    @Override
    public String setTitleName() {
        return "系统消息";
    }

    @Override
    public Context getContext() {
        return context;
    }
    @Override
    public void initValues() {
        super.initValues();
        notificationCenterActivityPresent = new NotificationCenterActivityPresent(this,this);
        mList =  new ArrayList<>();
    }

    @Override
    public void initControl() {
        super.initControl();
        // The adapter starts on the empty mList; later data reaches it through changeDataList
        // rather than through mList.
        adapter = new MaggerAdapter(this,mList);
        xListView.setAdapter(adapter);
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);
        // Item click handling is set up by the presenter rather than here.
        notificationCenterActivityPresent.OnItemClickListener();
        // The right title button is reused as a mark-all-read action; clearing its background
        // leaves only the text.
        text_right.setBackground(null);
        text_right.setText("一键已读");
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here covers the first display and every later return to this screen.
        notificationCenterActivityPresent.onRefresh("system");
    }
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SystemNotifyActivity.this);
        builder.setMessage("是否要把所有消息标记为已读？");
        builder.setTitle("提示");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts the mark-all-read call; the negative one just
                // closes the dialog.
                notificationCenterActivityPresent.readAll();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }

    /**
     * Receives messages posted on the event bus under tag "100001". Only those whose type is
     * "系统公告" reload this list, and others are ignored.
     */
    @Subscriber(tag = "100001")
    public void onEvent(ResponseMessageBean.DataBean.AppMessagesBean appMessagesBean) {
        if(appMessagesBean.getMsgType().equals("系统公告")){
            // onResume is called directly to reuse its refresh of the system list.
            onResume();
        }
    }

    @Override
    public void changeDataList(List<ResponseMessageBean.DataBean.AppMessagesBean> list) {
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
        return true;
    }

    @Override
    public void unRead() {}

    /**
     * Reloads the list through onRefresh.
     */
    @Override
    public void readAll() {
        onRefresh();
    }

    @Override
    public void setResponseMessageBean(ResponseMessageBean responseMessageBean) {}

    /**
     * Both list gestures hand the work to the presenter with "system": pull-down calls onRefresh
     * and pull-up calls onLoadMore.
     */
    @Override
    public void onRefresh() {
        notificationCenterActivityPresent.onRefresh("system");
    }

    @Override
    public void onLoadMore() {
        notificationCenterActivityPresent.onLoadMore("system");
    }
}
