/*
 * Withdrawal presenter that checks a requested amount against cached income data before sending it
 * to the model. The checks run in order and stop at the first failure with a toast: the daily
 * withdrawal count, empty input, number format, the minimum of 100, the current balance, and then
 * PandaTools.goldCheck. Only input that passes all of them reaches the model. onDestroy shuts the
 * model down and clears its reference, so withdraw must not run afterwards.
 */
package com.synono.trtb.baby.present.me.imp;

import android.text.TextUtils;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.WithdrawActivityView;
import com.synono.trtb.baby.model.imp.me.WithdrawActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IWithdrawActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

/**
 * * 提现申请
 */
public class WithdrawActivityPresentImp extends BasePresenterImpl implements IWithdrawActivityPresent {

    WithdrawActivityView withdrawActivityView;
    WithdrawActivityModelImp withdrawActivityModelImp;

    public WithdrawActivityPresentImp(BaseActivityView activityView) {
        super(activityView);
        this.withdrawActivityView = (WithdrawActivityView) activityView;
        this.withdrawActivityModelImp = new WithdrawActivityModelImp(withdrawActivityView.getContext());
    }

    public void withdraw(String payee, String account, String amount) {
        // The cached usable-income bean must already hold data, and its withdraw count must parse
        // as an integer, or this throws. A count of 1 or more blocks any further request.
        if (Integer.parseInt(LBDataManage.getInstance().getResponseUsableIncomeBean().getData().getWithdrawNum()) >= 1) {
            ToastUtils.showToast("按照规则，一天只能提取一次哦，如果您有急需，请致电我们的客服电话4000000000");
        } else if (TextUtils.isEmpty(amount)) {
            ToastUtils.showToast(withdrawActivityView.getContext().getResources().getString(R.string.string_mygold_null));
        } else if (!isNumber(amount)) {
            ToastUtils.showToast(withdrawActivityView.getContext().getResources().getString(R.string.string_mygold_gold_error));
        } else if (Float.parseFloat(amount) < 100) {
            ToastUtils.showToast(withdrawActivityView.getContext().getResources().getString(R.string.string_mygold_less_than));
        } else if (Float.parseFloat(amount) > LBDataManage.getInstance().getResponseUsableIncomeBean().getData().getCurrentGold()) {
            ToastUtils.showToast(withdrawActivityView.getContext().getResources().getString(R.string.string_mygold_more_than));
        } else if (!PandaTools.goldCheck(amount)) {
            ToastUtils.showToast(withdrawActivityView.getContext().getResources().getString(R.string.string_mygold_gold_error));
        } else {
            withdrawActivityModelImp.withdraw(payee, account, amount, this);
        }
    }

    /**
     * Accepts anything Float.parseFloat can parse, including exponent forms such as "1e3", which
     * equals 1000; the final format rule is left to goldCheck.
     */
    private static boolean isNumber(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // The model is shut down before its reference is dropped; the view reference is left in
        // place.
        withdrawActivityModelImp.onDestroy();
        withdrawActivityModelImp = null;
    }
}
