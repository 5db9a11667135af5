/*
 * Withdraw screen. It shows the bank account holder, account number, bank name and withdraw count,
 * all read from responses cached in LBDataManage. When the withdraw button is tapped, it hands the
 * account and the typed amount to WithdrawActivityPresentImp. The presenter is created in
 * initValues with this activity as its view, and released in onDestroy. initControl requires
 * LBDataManage to already hold the user-info and usable-income responses, because it reads through
 * them without checks.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.WithdrawActivityView;
import com.synono.trtb.baby.present.me.imp.WithdrawActivityPresentImp;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;

public class WithdrawActivity extends BaseActivity implements WithdrawActivityView {

    @Bind(R.id.img_bank_icon)
    ImageView imgBankIcon;//银行icon
    @Bind(R.id.text_name)
    TextView textName;//名字
    @Bind(R.id.text_bank_number)
    TextView textBankNumber;//卡号
    @Bind(R.id.text_bank_name)
    TextView textBankName;//银行名称
    @Bind(R.id.img_arrow)
    ImageView imgArrow;//标示
    @Bind(R.id.relative_bank)
    PercentRelativeLayout relativeBank;//银行按钮
    @Bind(R.id.text_out_date)
    TextView textOutDate;//出款时间
    @Bind(R.id.img_arrow_date)
    ImageView imgArrowDate;//标示
    @Bind(R.id.linear_out_date)
    PercentRelativeLayout linearOutDate;//出款时间
    @Bind(R.id.edit_price)
    EditText editPrice;//数量
    @Bind(R.id.text_frequency)
    TextView textFrequency;//提现总次数
    @Bind(R.id.button_direct_quotes)
    Button buttonDirectQuotes;//马上提现

    /**
     * The presenter is created in initValues, used by onClick, and released in onDestroy.
     */
    WithdrawActivityPresentImp withdrawActivityPresentImp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_withdraw_title);
    }

    @Override
    public void initValues() {
        super.initValues();

        // Passing this as the WithdrawActivityView lets the presenter reach getContext and the
        // screen.
        withdrawActivityPresentImp = new WithdrawActivityPresentImp(this);
    }

    @Override
    public void initControl() {
        super.initControl();

        // This reads the bank info from the cached user-info response. Each getter in the chain
        // has to return a non-null object.
        textName.setText(LBDataManage.getInstance().getResponseUserInfoBean().getData().getBankInfo().getAccountName());
        // String.valueOf converts the account to text for the view, while the withdraw call passes
        // getAccount unchanged.
        textBankNumber.setText(String.valueOf(LBDataManage.getInstance().getResponseUserInfoBean().getData().getBankInfo().getAccount()));
        textBankName.setText(LBDataManage.getInstance().getResponseUserInfoBean().getData().getBankInfo().getBankName());
        // The withdraw count comes from the cached usable-income response, not from the user info.
        textFrequency.setText(LBDataManage.getInstance().getResponseUsableIncomeBean().getData().getWithdrawNum());
    }


    @OnClick({R.id.button_direct_quotes, R.id.linear_out_date, R.id.relative_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_direct_quotes://马上提现
                // The account name and account come from the cached user info, and the amount is
                // the trimmed text of editPrice, passed unparsed.
                withdrawActivityPresentImp.withdraw(LBDataManage.getInstance().getResponseUserInfoBean().getData().getBankInfo().getAccountName(),
                        LBDataManage.getInstance().getResponseUserInfoBean().getData().getBankInfo().getAccount(),
                        editPrice.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * This returns the context field from BaseActivity, which the presenter reaches through the
     * view interface.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's own onDestroy runs before the reference is dropped, so the presenter
        // must still be set when the activity is destroyed.
        withdrawActivityPresentImp.onDestroy();
        withdrawActivityPresentImp = null;

    }
}
