/*
 * Shows the user's orders in a pull-to-refresh list split into a paid tab and an unpaid tab. A
 * presenter loads the data and reports back through the view callbacks: changeDataList,
 * stopRefresh, stopLoadMore, setPullLoadEnable and delSuccess. The payFlag field holds the current
 * tab and is sent with every getOrders and getOrderMore call, so switching tabs changes what
 * refresh and load-more fetch. initValues must run before initControl, because it creates the
 * adapter and presenter that initControl wires to the list. A tap opens a detail screen chosen by
 * product type or carPay, and a long press offers deletion.
 */
package com.synono.trtb.baby.activity.me.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.InsurancePolicyDetailOfOederActivity;
import com.synono.trtb.baby.activityview.me.MyOrderActivityView;
import com.synono.trtb.baby.adapter.MyOrderAdapter;
import com.synono.trtb.baby.bean.response.ResponseOrdersBean;
import com.synono.trtb.baby.present.me.imp.MyOrderActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面
 */
public class MyOrderActivity extends BaseActivity implements MyOrderActivityView, XListView.IXListViewListener {

    @Bind(R.id.text_pay_ok)
    TextView textPayOk;
    @Bind(R.id.img_line1)
    ImageView imgLine1;
    @Bind(R.id.text_pay_no)
    TextView textPayNo;
    @Bind(R.id.img_line2)
    ImageView imgLine2;
    @Bind(R.id.xListView)
    XListView xListView;

    // 是否为已支付
    private String payFlag = "0";

    /**
     * The adapter is built over mList, and each new page of data reaches it through
     * changeDataList.
     */
    MyOrderAdapter myOrderAdapter;
    /**
     * Created in initValues with this activity as its view, and released in onDestroy.
     */
    MyOrderActivityPresentImp myOrderActivityPresentImp;
    // 订单数据集
    List<ResponseOrdersBean.DataBean.ListBean> mList;
    private boolean isTitlePay; //是否进入直接为已支付状态
    private boolean isToMain=false;         //用于返回判断的标识

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_myorder_title);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void initValues() {
        super.initValues();
        // Both extras default to false when the launching intent leaves them out.
        isTitlePay = getIntent().getBooleanExtra("isTitlePay", false);
        isToMain = getIntent().getBooleanExtra("isToMain", false);
        myOrderActivityPresentImp = new MyOrderActivityPresentImp(MyOrderActivity.this);
        mList = new ArrayList<>();
        // The adapter calls this lambda with an order's proposalID when the user asks for a
        // re-quote.
        myOrderAdapter = new MyOrderAdapter(MyOrderActivity.this, mList, proposalID -> {
            // 重新报价
            myOrderActivityPresentImp.anewQuote(proposalID);
        });
    }

    @Override
    public void initControl() {
        super.initControl();
        // 初始化订单数据集显示界面
        xListView.setAdapter(myOrderAdapter);
        // Load-more starts enabled; the presenter can turn it off later through setPullLoadEnable.
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(MyOrderActivity.this);
        // When opened with isTitlePay, the screen switches to the paid tab before the user does
        // anything.
        if (isTitlePay) {
            payOk();
        }
        xListView.setOnItemClickListener((parent, view, position, id) -> {
            ResponseOrdersBean.DataBean.ListBean listBean = (ResponseOrdersBean.DataBean.ListBean) parent.getItemAtPosition(position);
            // A non-empty productType opens the web order detail; otherwise the native screen is
            // chosen by carPay.
            if(!TextUtils.isEmpty(listBean.getProductType())) {
                //跳转到H5订单详情
                Intent intent = new Intent(context,OrderListDetailActivity.class);
                // The query parameters come after the hash fragment and carry the app version, the
                // order source and the product type.
                String url="http://spa.insurer.example/products/index.html?v="+LBApp.getInstance().getVsersionJson()+ "#!/commonConfirm?source="+listBean.getSource()+"&type="+listBean.getProductType();
                // Type "101" adds the order id and the item's own payFlag as hideFloat. Type "2"
                // also adds the proposal number and id. For any other type, source "3" adds only
                // the policy number; otherwise hideFloat is 0 when payFlag is "0" and 1 for
                // anything else, so "0X" gives hideFloat=1.
                if(listBean.getProductType().equals("101")) {
                    url =url+ "&orderId="+listBean.getId()+"&hideFloat="+listBean.getPayFlag();
                }else if(listBean.getProductType().equals("2")){
                    url =url+"&proposalNo="+listBean.getProposalNo()+"&proposalId="+listBean.getProposalID()+ "&orderId="+listBean.getId()+"&hideFloat="+listBean.getPayFlag();
                }else {
                     if(listBean.getSource().equals("3")){
                        url += "&policyNo="+listBean.getPolicyNo();
                    }else if(listBean.getPayFlag().equals("0")){
                        url +="&orderId="+listBean.getId()+"&hideFloat=0";
                    }else {
                        url +="&orderId="+listBean.getId()+"&hideFloat=1";
                    }
                }
                intent.putExtra("url", url);
                startActivity(intent);
            }else {
                Intent intent;
                // carPay "1" with payFlag other than "1" goes to the policy detail screen for
                // payment. The proposal ID is stored in the shared LBDataManage instance before
                // that screen starts.
                if (listBean.getCarPay().equals("1") && !listBean.getPayFlag().equals("1")) {
                    // 待支付
                    intent = new Intent(context, InsurancePolicyDetailOfOederActivity.class);
                    LBDataManage.getInstance().setPnoId(listBean.getProposalID());
                    intent.putExtra("proposalNo", listBean.getProposalNo());
                    intent.putExtra("payFlag", listBean.getPayFlag());
                    intent.putExtra("payUrl", listBean.getPayUrl());
                    intent.putExtra("model", listBean.getModel());

                } else {
                    intent = new Intent(context, OrderDetailOfWebViewActivity.class);
                    intent.putExtra("carPay", listBean.getCarPay());
                    intent.putExtra("orderId", listBean.getId());
                    intent.putExtra("proposalNo", listBean.getProposalNo());
                    intent.putExtra("policyNo", listBean.getPolicyNo());
                    intent.putExtra("payFlag", listBean.getPayFlag());
                    intent.putExtra("providerName", listBean.getProviderName());
                    // The amount is formatted with PandaTools.getPriceFormat before it is passed
                    // on.
                    intent.putExtra("sumPremium", PandaTools.getPriceFormat(listBean.getAccount()));
                }
                // An intent is built for any carPay value, but the screen starts only for "0",
                // "1", "2" or "11"; any other value leaves the tap with no effect.
                if (listBean.getCarPay().equals("0") || listBean.getCarPay().equals("1") || listBean.getCarPay().equals("2") || listBean.getCarPay().equals("11")) {
                    startActivity(intent);

                }

            }
        });
        xListView.setOnItemLongClickListener((parent, view, position, id) -> {
            ResponseOrdersBean.DataBean.ListBean listBean = (ResponseOrdersBean.DataBean.ListBean) parent.getItemAtPosition(position);
            // Orders with carPay "2" get no delete dialog. Returning true consumes the long press,
            // so the normal item click does not also fire.
            if(!listBean.getCarPay().equals("2")) {
                dialog(listBean);
            }
            return true;
        });
        // Only with isToMain does the title back button open MainActivity; otherwise the base
        // activity's handler stays in place.
        if(isToMain){
            linear_left.setOnClickListener(v -> {
                Intent intent=new Intent(context, MainActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With isToMain, the back key opens MainActivity instead of finishing this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isToMain){
                Intent intent=new Intent(context,MainActivity.class);
                startActivity(intent);
            }else {
                finish();
            }
        }
        return false;
    }

    public void dialog(ResponseOrdersBean.DataBean.ListBean listBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Deletion is offered only for payFlag "0" or "0X"; any other status gets an information
        // dialog. A confirmed delete goes to the presenter, and its success comes back through
        // delSuccess, which reloads the list.
        if (listBean.getPayFlag().equals("0X") || listBean.getPayFlag().equals("0")) {
            builder.setMessage("是否删除订单");
            builder.setTitle("提示");
            builder.setPositiveButton("删除", (dialog, which) -> {
                //	删除订单
                myOrderActivityPresentImp.delOrder(listBean.getId());
            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
        } else {
            builder.setMessage("只能删除待支付订单");
            builder.setTitle("提示");
            builder.setNegativeButton("确定", (dialog, which) -> {
                dialog.dismiss();
            });
        }
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab every time the screen returns to the foreground, so changes made
        // on a detail screen appear when the user comes back.
        onRefresh();
    }



    @OnClick({R.id.text_pay_ok, R.id.text_pay_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_pay_ok:
                payOk();
                break;
            case R.id.text_pay_no:
                payNo();
                break;
        }
    }

    /**
     * Highlights the paid tab and swaps which underline is shown. It requests orders for "1"
     * directly, then sets payFlag and calls onRefresh, which requests them again with the same
     * flag.
     */
    private void payOk() {
        textPayOk.setTextColor(getResources().getColor(R.color.color_27A1E5));
        textPayNo.setTextColor(getResources().getColor(R.color.color_808080));
        imgLine1.setVisibility(View.INVISIBLE);
        imgLine2.setVisibility(View.VISIBLE);
        myOrderActivityPresentImp.getOrders("1");
        payFlag = "1";
        onRefresh();
    }

    private void payNo() {
        textPayNo.setTextColor(getResources().getColor(R.color.color_27A1E5));
        textPayOk.setTextColor(getResources().getColor(R.color.color_808080));
        imgLine1.setVisibility(View.VISIBLE);
        imgLine2.setVisibility(View.INVISIBLE);
        // payFlag must be set before onRefresh, because onRefresh reads it to choose what to
        // fetch.
        payFlag = "0";
        onRefresh();
    }

    @Override
    public void changeDataList(List<ResponseOrdersBean.DataBean.ListBean> mList) {
        // The parameter shadows the mList field, so the list goes straight to the adapter and the
        // field is not replaced. The list's refresh time is then stamped with the current time.
        myOrderAdapter.changeDataList(mList);
        xListView.setRefreshTime(PandaTools.getTimeMillis());
    }

    /**
     * 结束刷新
     */
    @Override
    public void stopRefresh() {
        xListView.stopRefresh();
    }

    /**
     * 结束加载更多
     */
    @Override
    public void stopLoadMore() {
        xListView.stopLoadMore();
    }

    /**
     * 设置是否可以加载更多
     */
    @Override
    public void setPullLoadEnable(boolean isPullLoadEnable) {
        xListView.setPullLoadEnable(isPullLoadEnable);
    }

    /**
     * 删除某个订单成功后，重载页面
     */
    @Override
    public void delSuccess() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Reads payFlag on each call, so a pull-to-refresh always reloads the tab currently
        // selected.
        myOrderActivityPresentImp.getOrders(payFlag);
    }

    @Override
    public void onLoadMore() {
        // Fetches the next page for the same tab as the last refresh.
        myOrderActivityPresentImp.getOrderMore(payFlag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is gone after the base class has run its own teardown.
        myOrderActivityPresentImp.onDestroy();
    }
}
