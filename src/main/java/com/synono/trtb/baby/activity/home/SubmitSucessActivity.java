/*
 * Shows a confirmation page after an inquiry has been submitted. The launching intent decides
 * whether the work section stays as laid out or is swapped for a service-time line. Every click on
 * the page is routed through onClick, either to a phone dialog, the inquiry-history page or the
 * home screen. initValues must run before initControl, because initControl reads the isWork and
 * workTime values it fills in.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.quotedprice.MyQuotedPriceActivity;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

public class SubmitSucessActivity extends BaseActivity {
    @Bind(R.id.button_go_home)
    Button buttonGoHome;
    @Bind(R.id.img_phone)
    ImageView imgPhone;
    @Bind(R.id.text_my_price)
    TextView textMyPrice;
    @Bind(R.id.text_work_desc)
    TextView textWorkDesc;
    @Bind(R.id.text_work_time)
    TextView textWorkTime;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.linear_work)
    LinearLayout linearWork;

    /**
     * Filled from the intent in initValues. It defaults to true, so a caller that omits the extra
     * keeps the work layout unchanged.
     */
    private boolean isWork;
    private String workTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_sucess;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_insurance_inquiry_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        isWork = getIntent().getBooleanExtra("isWork", true);
        // The value is used only when isWork is false. If the extra is missing, the text reads
        // "null" inside the label.
        workTime = getIntent().getExtras().getString("workTime");
    }

    @Override
    public void initControl() {
        super.initControl();
        // When isWork is false, the work section is hidden and the description is shown with
        // workTime wrapped in a fixed label. For example, workTime "9:00-18:00" is shown between
        // that label's prefix and its workday suffix.
        if (!isWork) {
            linearWork.setVisibility(View.GONE);
            textWorkDesc.setVisibility(View.VISIBLE);
            textWorkTime.setVisibility(View.VISIBLE);
            textWorkTime.setText("服务时间：" + workTime + "（工作日）");
        }
    }

    /**
     * Both phone views open the same dialog. Both back-style views and the home button all go to
     * MainActivity.
     */
    @OnClick({R.id.text_phone, R.id.button_go_home, R.id.img_phone, R.id.text_my_price, R.id.linear_left, R.id.text_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_phone://客服电话
            case R.id.img_phone://客服电话
                showDialog(true);
                break;
            case R.id.button_go_home://回到首页
                goHome();
                break;
            case R.id.text_my_price://我的询价记录
                Intent intent = new Intent(context, MyQuotedPriceActivity.class);
                startActivity(intent);
                break;
            case R.id.text_left:
            case R.id.linear_left:
                goHome();
                break;
        }
    }

    /**
     * Handles request code 10008. The call is placed only when at least one result came back and
     * the first one was granted. An empty grantResults, which can happen if the request was
     * interrupted, falls to the denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10008://直接拨打电话
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone("000-12345678");
                } else {
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }


    private void goHome() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Back starts MainActivity first. The key event is then still passed to the default handling,
     * because the return value comes from super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goHome();
        }
        return super.onKeyDown(keyCode, event);
    }
}
