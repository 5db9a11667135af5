/*
 * Lists quote proposals in a pull-to-refresh XListView and lets the user search, page, open,
 * re-quote and delete them. Every load, load-more, re-quote and delete is a call on
 * MyQuotedPriceActivityPresentImp. That presenter is handed this activity as its view, and the
 * view methods below update the list and its pull state. The trimmed search text filters both
 * refresh and load-more. The list reloads on resume, on the search icon, on Enter in the search
 * box and after a successful delete.
 */
package com.synono.trtb.baby.activity.me.quotedprice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.MyQuotedPriceActivityView;
import com.synono.trtb.baby.adapter.MyQuotedPriceAdapter;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.present.me.imp.MyQuotedPriceActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class MyQuotedPriceActivity extends BaseActivity implements MyQuotedPriceActivityView,XListView.IXListViewListener{
    @Bind(R.id.xListView)
    XListView xListView;
    @Bind(R.id.img_serach)
    ImageView imgSerach;

    @Bind(R.id.edit_serach)
    EditText editSerach;
    /**
     * The backing list is handed to the adapter when the adapter is built.
     */
    private List<ResponseQuoteListBean.DataBean.ListBean> listBeenList;
    private MyQuotedPriceAdapter myQuotedPriceAdapter;
    private MyQuotedPriceActivityPresentImp myQuotedPriceActivityPresentImp;

    public int getLayoutId() {
        return R.layout.activity_my_quoted_price;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_my_quoted_price_title);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void initValues() {
        super.initValues();
        listBeenList=new ArrayList<>();
        // The re-quote callback reads the presenter field only when it fires, so creating the
        // presenter after the adapter is fine.
        myQuotedPriceAdapter=new MyQuotedPriceAdapter(MyQuotedPriceActivity.this,listBeenList, new MyQuotedPriceAdapter.ResetQuotePriceListener() {
            @Override
            public void resectCallBack(String proposalId) {
                // 重新报价的回调方法
                myQuotedPriceActivityPresentImp.anewQuote(proposalId);
            }
        });
        myQuotedPriceActivityPresentImp=new MyQuotedPriceActivityPresentImp(this);
    }

    @Override
    public void initControl() {
        super.initControl();
        xListView.setAdapter(myQuotedPriceAdapter);
        //设置上拉加载
        xListView.setPullLoadEnable(true);
        //设置上拉监听
        xListView.setXListViewListener(this);
        // Returning true consumes the long press, so the item click listener below does not also
        // open the detail screen.
        xListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                ResponseQuoteListBean.DataBean.ListBean listBean=(ResponseQuoteListBean.DataBean.ListBean)adapterView.getItemAtPosition(position);
                dialog(listBean.getId());
                return true;
            }
        });
        editSerach.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter produces both a down event and an up event, so reacting only to ACTION_UP
                // searches once per press. Returning false also leaves the key to the EditText.
                if (keyCode==KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_UP) {
                    onRefresh();
                }
                return false;
            }
        });
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ResponseQuoteListBean.DataBean.ListBean listBean=(ResponseQuoteListBean.DataBean.ListBean)adapterView.getItemAtPosition(position);
                // The detail screen gets both the id and the whole list item under "listBean",
                // which requires the bean to be Parcelable or Serializable for putExtra.
                Intent intent=new Intent(context,QuotedPriceActivity.class);
                intent.putExtra("id",listBean.getId());
                intent.putExtra("listBean",listBean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first start and each return from the detail
        // screen.
        onRefresh();
    }

    /**
     * Asks for confirmation before deleting the proposal with this id. Only the positive button
     * calls the presenter, and delSuccess then reloads the list.
     */
    public void dialog(final String id) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setMessage("是否删除报价单");
        builder.setTitle("提示");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                myQuotedPriceActivityPresentImp.delProposal(id);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();

    }

    @OnClick(R.id.img_serach)
    public void onClick() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more use the same trimmed keyword, so paging continues the current
        // search. An empty box sends an empty string.
        myQuotedPriceActivityPresentImp.getQuoteList(editSerach.getText().toString().trim());
    }

    @Override
    public void onLoadMore() {
        myQuotedPriceActivityPresentImp.getQuoteListMore(editSerach.getText().toString().trim());
    }

    @Override
    public void changeDataList(List<ResponseQuoteListBean.DataBean.ListBean> list) {
        // Stamps the current time as the list's last refresh time after the new data is handed to
        // the adapter.
        myQuotedPriceAdapter.changeDataList(list);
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

    /**
     * Lets the presenter turn pull-up loading off when isMore is false.
     */
    @Override
    public void setPullLoadEnable(boolean isMore) {
        xListView.setPullLoadEnable(isMore);
    }

    @Override
    public void delSuccess() {
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's teardown runs after the base class's, and then the reference is dropped.
        myQuotedPriceActivityPresentImp.onDestroy();
        myQuotedPriceActivityPresentImp=null;
    }
}
