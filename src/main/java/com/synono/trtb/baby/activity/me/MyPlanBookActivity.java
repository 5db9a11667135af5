/*
 * Shows the user's plan books in a pull-to-refresh list, where a tap opens one and a long press
 * offers to delete it. initValues builds the presenter with this activity as its view. The
 * presenter calls back into changeDataList, stopRefresh, stopLoadMore, setPullLoadEnable and
 * delMyPlanBookSuccess to update the list. The adapter wraps listBeanList, which is created once,
 * so new data goes through the adapter rather than replacing that list. A refresh is requested on
 * every resume and after each successful deletion, so the list also reloads when returning from
 * the detail screen.
 */
package com.synono.trtb.baby.activity.me;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.MyPlanBookActivityView;
import com.synono.trtb.baby.adapter.MyPlanBookAdapter;
import com.synono.trtb.baby.bean.response.ResponseMyPlanBookBean;
import com.synono.trtb.baby.present.me.imp.MyPlanBookActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的计划书列表
 */

public class MyPlanBookActivity extends BaseActivity implements MyPlanBookActivityView, XListView.IXListViewListener {

    @Bind(R.id.xListView)
    XListView xListView;
    private MyPlanBookAdapter myPlanBookAdapter;
    private MyPlanBookActivityPresentImp myPlanBookActivityPresentImp;
    private List<ResponseMyPlanBookBean.DataBean.ListBean> listBeanList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_plan_book;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_my_planbook_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        myPlanBookActivityPresentImp = new MyPlanBookActivityPresentImp(this);
        listBeanList = new ArrayList<ResponseMyPlanBookBean.DataBean.ListBean>();
        myPlanBookAdapter = new MyPlanBookAdapter(context, listBeanList);
    }

    @Override
    public void initControl() {
        super.initControl();
        // Needs initValues to have run first, otherwise the adapter set here is still null.
        xListView.setAdapter(myPlanBookAdapter);
        // Load-more starts enabled; the presenter may switch it later through setPullLoadEnable.
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);
        // Returning true consumes the long press, so the click listener below does not also open
        // the detail screen.
        xListView.setOnItemLongClickListener((adapterView, view, i, l) -> {
                    Object obj = adapterView.getItemAtPosition(i);
                    ResponseMyPlanBookBean.DataBean.ListBean itemBean = (ResponseMyPlanBookBean.DataBean.ListBean) obj;
                    dialog(itemBean);
                    return true;
                }
        );
        // The id, abbreviated product name and provider code go in as extras under the keys that
        // MyPlanBookDetailActivity reads back to build its page address.
        xListView.setOnItemClickListener((adapterView, view, i, l) -> {
            Object obj = adapterView.getItemAtPosition(i);
            ResponseMyPlanBookBean.DataBean.ListBean itemBean = (ResponseMyPlanBookBean.DataBean.ListBean) obj;
            Intent intent = new Intent(context, MyPlanBookDetailActivity.class);
            intent.putExtra("id", itemBean.getId());
            intent.putExtra("name", itemBean.getProductAbbr());
            intent.putExtra("providerCode", itemBean.getProviderCode());
            startActivity(intent);
        });
    }

    /**
     * Only the positive button calls the presenter's delete with the item's id. The list refreshes
     * later, when the presenter reports success through delMyPlanBookSuccess.
     */
    public void dialog(ResponseMyPlanBookBean.DataBean.ListBean itemBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否删除我的计划书");
        builder.setTitle("提示");
        builder.setPositiveButton("删除", (dialog, which) -> {
            myPlanBookActivityPresentImp.delMyPlanBook(itemBean.getId());
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        myPlanBookActivityPresentImp.getMyPlanBookOnRefresh();
    }

    @Override
    public void onLoadMore() {
        myPlanBookActivityPresentImp.getMyPlanBookOnMore();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void changeDataList(List<ResponseMyPlanBookBean.DataBean.ListBean> list) {
        // Hands the full list to the adapter, then stamps the list header's refresh time with the
        // value from PandaTools.getTimeMillis.
        myPlanBookAdapter.changeDataList(list);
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
    public void delMyPlanBookSuccess() {
        onRefresh();
    }

}
