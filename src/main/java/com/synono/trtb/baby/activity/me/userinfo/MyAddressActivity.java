/*
 * Shows the user's delivery addresses and lets them add, edit, make default or delete one.
 * initControl creates the presenter and the adapter, which onStart and every later callback rely
 * on. Each onStart asks the presenter to load addresses, and deliveryAddrSucess pushes the list
 * held by LBDataManage into the adapter. Row actions from the adapter arrive as a status code in
 * addrOclick. Setting a default is a direct Retrofit call here, while deletion goes through the
 * presenter; both reload the list when they succeed.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.MyAddressActivityView;
import com.synono.trtb.baby.adapter.MyAddrAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestAddrBean;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.bean.response.ResponseSaveOrUpdateAddrBean;
import com.synono.trtb.baby.present.me.imp.MyAddressActivityPresentImp;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class MyAddressActivity extends BaseActivity implements MyAddressActivityView {

    /**
     * Created in initControl, so it is null until that has run; onStart and the success callbacks
     * all call it.
     */
    MyAddressActivityPresentImp myAddressActivityPresentImp;

    MyAddrAdapter myAddrAdapter;
    /**
     * Starts empty and is handed to the adapter; refreshed rows reach the adapter through
     * changeDataList, not through this field.
     */
    List<ResponseDeliveryAddrBean.DataBean.ListBean> list;

    @Bind(R.id.listView_address)
    ListView            listViewAddress;

    @Bind(R.id.button_address)
    Button       buttonAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_myaddress_title);
    }

    @Override
    public void initControl() {
        super.initControl();
        myAddressActivityPresentImp=new MyAddressActivityPresentImp(this);
        list=new ArrayList<>();
        myAddrAdapter=new MyAddrAdapter(this, list, new MyAddrAdapter.AddressListener() {
            @Override
            public void addressOnclick(int status, ResponseDeliveryAddrBean.DataBean.ListBean data) {
                addrOclick(status, data);
            }
        });

        listViewAddress.setAdapter(myAddrAdapter);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start means that returning from SaveOrUpdateAddressActivity shows the
        // added or edited address without extra wiring.
        myAddressActivityPresentImp.deliveryAddr();

    }

    //保存地址
    @OnClick(R.id.button_address)
    public void onClick() {
        // The cap is five saved addresses, checked against the last loaded list: with 5 entries a
        // toast is shown, with 4 the editor opens. If nothing has been loaded yet, the check
        // passes and the editor opens.
        if (LBDataManage.getInstance().getResponseDeliveryAddrBean()!=null&&LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList()!=null&&LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList().size()>=5)
        {
            ToastUtils.showToast(getResources().getString(R.string.string_addressofOrder_max));
        }else
        {
            Intent      intent      = new Intent(context, SaveOrUpdateAddressActivity.class);
            // Add mode sends isSave true and no data extra, unlike the edit path in addrOclick,
            // which sends false plus the row.
            intent.putExtra("isSave",true);
            startActivity(intent);
        }

    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void deliveryAddrSucess() {
        // Without a loaded list the adapter keeps the rows it already shows.
        if (LBDataManage.getInstance().getResponseDeliveryAddrBean()!=null&&LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList()!=null) {
            myAddrAdapter.changeDataList(LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList());
        }

    }

    @Override
    public void deteleAddrSucess() {
        // The whole list is fetched again rather than the deleted row being removed locally.
        myAddressActivityPresentImp.deliveryAddr();

    }

    private void addrOclick(int status, ResponseDeliveryAddrBean.DataBean.ListBean data) {
        // Status codes from the adapter: 0 makes the row the default, 1 opens it for editing, and
        // 2 asks for confirmation before deleting. Any other value is ignored.
        switch (status)
        {

            case 0:
                // 设置默认
                updateDelivery(data.getId());
                break;

            case 1://修改地址
                Intent      intent      = new Intent(context, SaveOrUpdateAddressActivity.class);
                intent.putExtra("isSave",false);
                intent.putExtra("data",data);
                startActivity(intent);
                break;
            case 2: // 删除地址
                dialog(data.getId());
                break;
        }
    }
    /***
     * 设置默认地址
     */
    public void updateDelivery(final String id) {
        // The request carries only the row id and isDefault "Y"; no other address fields are sent.
        RequestAddrBean requestSaveOrUpdateAddrBean=new RequestAddrBean();
        RequestAddrBean.DataBean dataBean=new RequestAddrBean.DataBean();
        dataBean.setId(id);
        dataBean.setIsDefault("Y");
        requestSaveOrUpdateAddrBean.setData(dataBean);
        Call<ResponseSaveOrUpdateAddrBean>
                commonDataBeanCall =
                LBApp.getInstance()
                        .getPandaApiAUTO(context, true)
                        .updateDelivery(requestSaveOrUpdateAddrBean, LBApp.getInstance().getToken());
        commonDataBeanCall.enqueue(new CommonCallBack<ResponseSaveOrUpdateAddrBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseSaveOrUpdateAddrBean> response, Retrofit retrofit) {
                // The base CommonCallBack handling runs before the body is inspected.
                super.onResponse(response, retrofit);

                // A null body shows the generic service error. Code "000" counts as success and
                // reloads the list so the new default shows. Any other code shows the server's own
                // message.
                if (response.body()==null)
                {
                    ToastUtils.showToast(MyAddressActivity.this.context.getString(R.string.string_serviec_error));
                }else if (response.body().getCode().equals("000"))
                {
                    myAddressActivityPresentImp.deliveryAddr();


                }else{
                    ToastUtils.showToast(response.body().getMsg());
                }

            }
        });

    }
    /**
     * Deletion needs confirmation: the positive button passes the captured id to the presenter,
     * whose success comes back through deteleAddrSucess, and the negative button only closes the
     * dialog.
     */
    public void dialog(final  String id) {
        AlertDialog.Builder builder =new AlertDialog.Builder(context);
        builder.setMessage("是否删除地址");
        builder.setTitle("提示");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                myAddressActivityPresentImp.deteleAddr(id);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();
    }
}
