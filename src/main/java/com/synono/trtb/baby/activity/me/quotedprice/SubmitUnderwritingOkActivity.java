/*
 * Success page shown after the underwriting data is submitted. The title back button, the back key
 * and both buttons all go through onClick. onClick brings MainActivity back to the front,
 * optionally stacks the quote list on top of it, and then finishes this page.
 */
package com.synono.trtb.baby.activity.me.quotedprice;

import android.content.Intent;
import android.view.View;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;

/**
 * 核保资料提交成功。返回时不回到提交页，而是回首页或我的报价列表。
 */
public class SubmitUnderwritingOkActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_underwriting_ok;
    }

    @Override
    public String setTitleName() {
        return "提交成功";
    }

    @Override
    public void initControl() {
        super.initControl();
        // The title bar's back control is routed to onClick, so it returns to home like the back
        // key does.
        linear_left.setOnClickListener(this);
        findViewById(R.id.button_my_price).setOnClickListener(this);
        findViewById(R.id.button_go_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 清掉MainActivity之上的报价、提交页面
        Intent main = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses the running MainActivity and drops every page above it;
        // without them a second MainActivity would be stacked on top.
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (v.getId() == R.id.button_my_price) {
            // startActivities puts main first and the quote list above it, so backing out of the
            // list lands on home, not on the submit pages.
            startActivities(new Intent[]{main, new Intent(context, MyQuotedPriceActivity.class)});
        } else {
            startActivity(main);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back counts as the title back control, which takes the else branch and opens home only.
        onClick(linear_left);
    }
}
