/*
 * Lets the user pick a delivery address while placing an order. Addresses load through the same
 * presenter and view interface as the plain address list, and the add button applies the same
 * five-address cap. Tapping a row posts that address on EventBus under the tag
 * "MyAddressOfOrderActivity" and closes the screen. The address passed in the "data" extra goes to
 * the adapter, and only the edit action is handled among row actions.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.MyAddressActivityView;
import com.synono.trtb.baby.adapter.MyAddrOfOrderAdapter;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.present.me.imp.MyAddressActivityPresentImp;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MyAddressOfOrderActivity extends BaseActivity implements MyAddressActivityView {

    MyAddressActivityPresentImp myAddressActivityPresentImp;

    MyAddrOfOrderAdapter myAddrAdapter;
    List<ResponseDeliveryAddrBean.DataBean.ListBean> list;
    /**
     * Read from the intent in initValues and passed to the adapter; it is not the value posted
     * when a row is tapped.
     */
    ResponseDeliveryAddrBean.DataBean.ListBean  data;
    @Bind(R.id.listView_address)
    ListView            listViewAddress;

    @Bind(R.id.button_address)
    Button       buttonAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address_of_order;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_addressofOrder_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // initControl hands this field to the adapter, so the extra reaches the adapter only if
        // initValues has run first.
        data= (ResponseDeliveryAddrBean.DataBean.ListBean) getIntent().getParcelableExtra("data");
    }

    @Override
    public void initControl() {
        super.initControl();
        myAddressActivityPresentImp=new MyAddressActivityPresentImp(this);
        list=new ArrayList<>();
        myAddrAdapter=new MyAddrOfOrderAdapter(this, list, data, new MyAddrOfOrderAdapter.AddressListener() {
            @Override
            public void addressOnclick(int status, ResponseDeliveryAddrBean.DataBean.ListBean data) {
                addrOclick(status, data);
            }
        });

        listViewAddress.setAdapter(myAddrAdapter);
        listViewAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local shadows the field: the tapped row, not the intent extra, is what gets
                // posted.
                ResponseDeliveryAddrBean.DataBean.ListBean data= (ResponseDeliveryAddrBean.DataBean.ListBean) parent.getItemAtPosition(position);
                // Subscribers registered for this tag receive the chosen address, and finish then
                // returns to the calling screen.
                EventBus.getDefault().post(data,"MyAddressOfOrderActivity");
                finish();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every start, so an address added or edited from here appears when the user
        // comes back.
        myAddressActivityPresentImp.deliveryAddr();

    }

    //保存地址
    @OnClick(R.id.button_address)
    public void onClick() {
        // Same cap as the address list: 5 or more loaded addresses shows a toast, and fewer, or no
        // loaded list, opens the editor in add mode.
        if (LBDataManage.getInstance().getResponseDeliveryAddrBean()!=null&&LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList()!=null&&LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList().size()>=5)
        {
            ToastUtils.showToast(getResources().getString(R.string.string_addressofOrder_max));
        }else
        {
            Intent      intent      = new Intent(context, SaveOrUpdateAddressActivity.class);
            intent.putExtra("isSave",true);
            startActivity(intent);
        }

    }



    @Override
    public void deliveryAddrSucess() {
        // With no loaded list the adapter keeps its current rows.
        if (LBDataManage.getInstance().getResponseDeliveryAddrBean()!=null&&LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList()!=null) {
            myAddrAdapter.changeDataList(LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList());
        }

    }

    @Override
    public void deteleAddrSucess() {
        // After a delete, the full list is fetched again.
        myAddressActivityPresentImp.deliveryAddr();

    }

    private void addrOclick(int status, ResponseDeliveryAddrBean.DataBean.ListBean data) {
        // Only status 1 (edit) is handled; the row and isSave false go to the editor. Any other
        // status from the adapter does nothing here.
        switch (status)
        {

            case 1://修改地址
                Intent      intent      = new Intent(context, SaveOrUpdateAddressActivity.class);
                intent.putExtra("isSave",false);
                intent.putExtra("data",data);
                startActivity(intent);
                break;
        }
    }
    @Override
    public Context getContext() {
        return context;
    }
}
