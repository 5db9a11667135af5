/*
 * Lists clients with a search box, pull-to-refresh and load-more paging, and lets the user add or
 * export clients. Every reload goes through onRefresh or onLoadMore, which pass the trimmed search
 * text to MyClientActivityPresentImp. The presenter answers through the view callbacks
 * changeDataList, stopRefresh, stopLoadMore and setPullLoadEnable. The adapter is created once
 * over listBeenList in initValues and attached in initControl. onStart triggers a refresh each
 * time the screen becomes visible, such as after returning from AddClientActivity.
 */
package com.synono.trtb.baby.activity.me;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.MyClientActivityView;
import com.synono.trtb.baby.adapter.MyClientActivityAdapter;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;
import com.synono.trtb.baby.present.me.imp.MyClientActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class MyClientActivity extends BaseActivity implements MyClientActivityView, XListView.IXListViewListener {
    @Bind(R.id.img_serach)
    ImageView imgSerach;
    @Bind(R.id.edit_serach)
    EditText editSerach;
    @Bind(R.id.xListView)
    XListView xListView;
    @Bind(R.id.button_deriving)
    Button buttonDeriving;
    /**
     * Created in initValues; onRefresh and onLoadMore use it, so neither may run before
     * initValues.
     */
    MyClientActivityPresentImp myClientActivityPresentImp;
    private List<ResponseCustomersBean.DataBean.ListBean> listBeenList;
    /**
     * Built over listBeenList; new data reaches it through changeDataList, not by editing
     * listBeenList here.
     */
    private MyClientActivityAdapter myClientActivityAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_client;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_myclient_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        myClientActivityPresentImp = new MyClientActivityPresentImp(this);
        listBeenList = new ArrayList<>();
        myClientActivityAdapter = new MyClientActivityAdapter(this, listBeenList);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first display and on every return to this screen, so the list is fetched
        // again with the current search text each time.
        onRefresh();
    }

    @Override
    public void initControl() {
        super.initControl();
        xListView.setAdapter(myClientActivityAdapter);
        // Paging starts enabled; the presenter may change this later through setPullLoadEnable.
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);
        // text_right comes from BaseActivity and is shown as an add-client icon whose listener
        // opens AddClientActivity.
        text_right.setBackgroundResource(R.mipmap.add_clien_icon);
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddClientActivity.class);
                startActivity(intent);
            }
        });

        editSerach.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ENTER key's ACTION_UP runs a search, so one key press causes one
                // refresh instead of one each for down and up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    onRefresh();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // ENTER itself.
                return false;
            }
        });
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more send the same trimmed query, so surrounding spaces never change
        // the request, and an empty box sends an empty string.
        myClientActivityPresentImp.getClientOnRefresh(editSerach.getText().toString().trim());
    }

    @Override
    public void onLoadMore() {
        myClientActivityPresentImp.getClientOnMore(editSerach.getText().toString().trim());
    }

    @Override
    public void changeDataList(List<ResponseCustomersBean.DataBean.ListBean> list) {
        myClientActivityAdapter.changeDataList(list);
        // Every delivered list also stamps the list header's refresh time with the current time.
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

    /**
     * Switches on the clicked view's id. The search icon repeats onRefresh with the box's text,
     * export hands off to the presenter, and text_right opens AddClientActivity just as the
     * listener set in initControl does.
     */
    @OnClick({R.id.img_serach, R.id.button_deriving, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_serach:
                onRefresh();
                break;
            case R.id.button_deriving:
                myClientActivityPresentImp.exportCustom();
                break;
            case R.id.text_right:
                Intent intent=new Intent(this,AddClientActivity.class);
                startActivity(intent);
                break;
        }
    }
}
