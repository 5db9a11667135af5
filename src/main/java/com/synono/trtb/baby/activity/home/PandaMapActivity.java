/*
 * Shows a set of menu rows and routes each tap to another screen. The view binder fills the @Bind
 * fields and sends every row click to onClick, which switches on the view id. Most rows call jump
 * to start an activity, and the order row adds an isTitlePay extra. The product and share rows
 * post an EventBus event tagged goProduct and then close this screen. The name binding row first
 * fetches the user profile through getUserInfo and caches it before opening the verification
 * screen.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.advisory.RecommendActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.AboutActivity;
import com.synono.trtb.baby.activity.me.MyClientActivity;
import com.synono.trtb.baby.activity.me.MyPlanBookActivity;
import com.synono.trtb.baby.activity.me.gold.MyGoldActivity;
import com.synono.trtb.baby.activity.me.notification.NotificationCenterActivity;
import com.synono.trtb.baby.activity.me.order.MyOrderActivity;
import com.synono.trtb.baby.activity.me.quotedprice.MyQuotedPriceActivity;
import com.synono.trtb.baby.activity.me.userinfo.MyAddressActivity;
import com.synono.trtb.baby.activity.me.userinfo.UserInfoActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import org.simple.eventbus.EventBus;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 功能描述：熊猫地图
 */
public class PandaMapActivity  extends BaseActivity {

    @Bind(R.id.linear_notify)
    LinearLayout linearNotify;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.linear_price)
    LinearLayout linearPrice;
    @Bind(R.id.linear_product)
    LinearLayout linearProduct;
    @Bind(R.id.linear_client)
    LinearLayout linearClient;
    @Bind(R.id.linear_plan_book)
    LinearLayout linearPlanBook;
    @Bind(R.id.linear_addr)
    LinearLayout linearAddr;
    @Bind(R.id.linear_userinfo)
    LinearLayout linearUserinfo;
    @Bind(R.id.linear_my_account)
    LinearLayout linearMyAccount;
    @Bind(R.id.linear_share)
    LinearLayout linearShare;
    @Bind(R.id.linear_team)
    LinearLayout linearTeam;
    @Bind(R.id.linear_name_binding)
    LinearLayout linearNameBinding;//姓名绑定
    @Bind(R.id.linear_about)
    LinearLayout linearAbout;

    /**
     * The root layout is bound as a field but has no click handler.
     */
    @Bind(R.id.activity_panda_map)
    PercentLinearLayout activityPandaMap;

    /**
     * Override of the BaseActivity hook that names this screen's layout resource.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_panda_map;
    }

    /**
     * The title is read from string resources, so it follows the device locale.
     */
    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_pandamap_title);
    }


    @OnClick({R.id.linear_notify, R.id.linear_order, R.id.linear_price, R.id.linear_product, R.id.linear_client, R.id.linear_plan_book, R.id.linear_addr, R.id.linear_userinfo, R.id.linear_my_account, R.id.linear_share, R.id.linear_team, R.id.linear_name_binding,R.id.linear_about})
    public void onClick(View view) {
        // An id that is not in the switch does nothing. Only ids listed in @OnClick reach this
        // method.
        switch (view.getId()) {
            case R.id.linear_notify:    //通知
                jump(NotificationCenterActivity.class);
                break;
            case R.id.linear_order: //订单
                // Unlike the other rows, this one builds its own Intent so it can pass
                // isTitlePay=true to MyOrderActivity.
                Intent intent = new Intent(context, MyOrderActivity.class);
                intent.putExtra("isTitlePay", true);
                startActivity(intent);
                break;
            case R.id.linear_price: //报价
                jump(MyQuotedPriceActivity.class);
                break;
            case R.id.linear_product://添加产品
                // Posts the string "product" under the tag "goProduct", which only subscribers
                // registered for that tag receive. finish then closes this screen.
                EventBus.getDefault().post("product", "goProduct");
                finish();
                break;
            case R.id.linear_client://客户
                jump(MyClientActivity.class);
                break;
            case R.id.linear_plan_book://案例书
                jump(MyPlanBookActivity.class);
                break;
            case R.id.linear_addr://地址
                jump(MyAddressActivity.class);
                break;
            case R.id.linear_userinfo://用户信息
                jump(UserInfoActivity.class);
                break;
            case R.id.linear_my_account: //我的账号
                jump(MyGoldActivity.class);
                break;
            case R.id.linear_share://分享
                // Uses the same tag as the product row and is told apart by the "share" payload.
                EventBus.getDefault().post("share", "goProduct");
                finish();
                break;
            case R.id.linear_team: //我的团队
                jump(RecommendActivity.class);
                break;
            case R.id.linear_name_binding://姓名绑定
                // Navigation waits for the network reply, and VerifyActivity opens only on the
                // success path.
                getUserInfo();
                break;
            case R.id.linear_about://关于
                jump(AboutActivity.class);
                break;
        }
    }

    private void getUserInfo() {

        // The request sends an empty RequestUserInfoBean together with the app's stored token.
        // enqueue runs it asynchronously, and the callback below handles the reply.
        LBApp.getInstance().getPandaApiAUTO(context, true).userInfo(
                new RequestUserInfoBean(), LBApp.getInstance()
                        .getToken()).enqueue(
                new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
                    @Override
                    public void onResponse(
                            Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                        // The base callback's handling runs before the body is examined.
                        super.onResponse(response, retrofit);
                        // A missing body, for example from an HTTP error reply, shows the generic
                        // service error toast and stops here.
                        if (response.body() == null) {
                            ToastUtils.showToast(PandaMapActivity.this.context
                                    .getString(R.string.string_serviec_error));
                            return;
                        }
                        // Only the code "000" takes the success path. Any other code shows the
                        // server's msg as a toast and stays on this screen.
                        if (response.body().getCode().equals("000")) {
                            // The whole response is cached in LBDataManage, and the nickname is
                            // saved under the key nickName. commit writes synchronously, so the
                            // value is stored before VerifyActivity starts.
                            LBDataManage.getInstance().setResponseUserInfoBean(
                                    response.body());
                            LBApp.getSharedPreferences().edit().putString(
                                    "nickName", response.body().getData()
                                            .getNickName()).commit();
                            PandaMapActivity.this.jump(VerifyActivity.class);
                        } else {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });

    }

    /**
     * Starts the given activity with no extras, using the activity's context field.
     */
    private void jump(Class className){
        Intent intent= new Intent(context, className);
        startActivity(intent);
    }
}
