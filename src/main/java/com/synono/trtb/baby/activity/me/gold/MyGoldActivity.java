/*
 * Shows the user's gold balance and frozen amount, prompts for identity verification or bank
 * binding, and opens the withdrawal, Q&A and gold-detail screens. Each onStart requests usable
 * income and writes the two amounts into text views. onRestart also refetches user info, stores it
 * in LBDataManage and reruns setVaule. setVaule and the withdraw button both read the cached user
 * info in LBDataManage and apply the same two checks, certification first and bank binding second.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.userinfo.BindBankActivity;
import com.synono.trtb.baby.activity.me.userinfo.VerifyActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestTeamBean;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.ResponseUsableIncomeBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class MyGoldActivity extends BaseActivity {


    @Bind(R.id.linear_qa)
    PercentLinearLayout linearQa;

    @Bind(R.id.text_gold_price)
    TextView textGoldPrice;

    @Bind(R.id.linear_gold_detil)
    PercentLinearLayout linearGoldDetil;

    @Bind(R.id.text_price_desc)
    TextView textPriceDesc;

    @Bind(R.id.button_next)
    Button buttonNext;

    @Bind(R.id.text_authenticate)
    TextView textAuthenticate;


    ResponseUserInfoBean responseUserInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gold;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_mygold_title);
    }

    @Override
    public void initControl() {
        super.initControl();
        PandaTools.setTextViewLine(textAuthenticate);
        // No user info fetch has run yet in this activity, so this uses whatever is already
        // cached; with nothing cached, the prompt keeps its layout's default visibility.
        setVaule();
        // text_right comes from BaseActivity; clearing its background and giving it a label turns
        // it into a second way into GoldDetailActivity, alongside the detail row.
        text_right.setBackground(null);
        text_right.setText("明细");
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoldDetailActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from screens opened here, so the balance is
        // refreshed each time the activity becomes visible.
        LBApp.getInstance().getPandaApiAUTO(this, false).usableIncome(new RequestTeamBean(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUsableIncomeBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUsableIncomeBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A null body is reported as a generic server error; a body whose code is anything
                // but "000" shows the server's own message instead.
                if (response.body() == null) {
                    com.synono.trtb.baby.widget.toast.ToastUtils.showToast(MyGoldActivity.this.context.getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        // The income is cached in LBDataManage before the views are touched, so it
                        // is stored even when the views below are gone.
                        LBDataManage.getInstance().setResponseUsableIncomeBean(response.body());
                        // The asynchronous response may arrive after unbind has cleared these
                        // fields, and in that case the text update is skipped.
                        if (textGoldPrice != null && textPriceDesc != null) {
                            textGoldPrice.setText(PandaTools.getPriceFormat(response.body().getData().getCurrentGold()));
                            textPriceDesc.setText("冻结中金币" + PandaTools.getPriceFormat(response.body().getData().getSettleGold()));
                        }


                    } else {
                        com.synono.trtb.baby.widget.toast.ToastUtils.showToast(response.body().getMsg());

                    }
                }
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when returning to a stopped activity, such as after VerifyActivity
        // or BindBankActivity opened from here. User info is refetched then, but not on first
        // launch.
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        responseUserInfoBean = LBDataManage.getInstance().getResponseUserInfoBean();
        LBApp.getInstance().getPandaApiAUTO(context, false).userInfo(new RequestUserInfoBean(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    com.synono.trtb.baby.widget.toast.ToastUtils.showToast(MyGoldActivity.this.context.getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")) {
                        LBDataManage.getInstance().setResponseUserInfoBean(response.body());
                        // commit writes the preference synchronously on the calling thread before
                        // setVaule updates the prompt.
                        LBApp.getSharedPreferences().edit().putString("nickName", response.body().getData().getNickName()).commit();
                        setVaule();
                    } else {
                        com.synono.trtb.baby.widget.toast.ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Picks the prompt by priority: missing certification first, then missing bank binding. The
     * prompt is hidden only when both flags equal "true". For example, certification "true" with
     * bank binding "false" shows the bind-bank string. When no user info is cached, nothing
     * changes.
     */
    private void setVaule() {
        responseUserInfoBean = LBDataManage.getInstance().getResponseUserInfoBean();
        if (responseUserInfoBean != null) {
            if (!LBDataManage.getInstance().getResponseUserInfoBean().getData().getCertification().equals("true")) {
                textAuthenticate.setVisibility(View.VISIBLE);
                textAuthenticate.setText(getResources().getString(R.string.string_mygold_authenticate));
            } else if (!LBDataManage.getInstance().getResponseUserInfoBean().getData().getAbcuthentication().equals("true")) {
                textAuthenticate.setVisibility(View.VISIBLE);
                textAuthenticate.setText(getResources().getString(R.string.string_mygold_bind_bank));
            } else {
                textAuthenticate.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.linear_qa, R.id.linear_gold_detil, R.id.button_next, R.id.text_authenticate})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.linear_qa:
                intent = new Intent(context, QAActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_gold_detil:
                intent = new Intent(context, GoldDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.button_next:

                // Reads the cached user info directly, so it must already be in LBDataManage when
                // the button is pressed. WithdrawActivity opens only when both flags equal "true";
                // otherwise the first missing step is shown as a toast.
                if (!LBDataManage.getInstance().getResponseUserInfoBean().getData().getCertification().equals("true")) {
                    ToastUtils.showToast(getResources().getString(R.string.string_mygold_authenticate_error));

                } else {

                    if (!LBDataManage.getInstance().getResponseUserInfoBean().getData().getAbcuthentication().equals("true")) {
                        ToastUtils.showToast(getResources().getString(R.string.string_mygold_bank_error));
                    } else {
                        intent = new Intent(context, WithdrawActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.text_authenticate:
                // The target is chosen from the label setVaule put on the link: the authenticate
                // string opens VerifyActivity, and any other text, such as the bind-bank string,
                // opens BindBankActivity.
                if (textAuthenticate.getText().toString().equals(getResources().getString(R.string.string_mygold_authenticate))) {
                    intent = new Intent(context, VerifyActivity.class);
                } else {
                    intent = new Intent(context, BindBankActivity.class);
                }
                startActivity(intent);
                break;
        }
    }
}
