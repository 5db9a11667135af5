/*
 * Shows an error screen for a general failure, or for a failed update download when started with
 * the "isUpdate" extra set to true. In update mode, both the back key and the left title button
 * require two presses within two seconds to close every activity and end the process. Outside
 * update mode, the back key simply finishes the screen. Tapping the call row places a phone call,
 * first asking for the CALL_PHONE permission if it is not granted.
 */
package com.synono.trtb.baby.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.toast.ToastUtils;

public class ErrorActivity extends BaseActivity {


    @Bind(R.id.text_desc)
    TextView textDesc;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.linear_call)
    LinearLayout linearCall;
    private boolean isExit = false;
    private boolean isUpdate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_error;
    }

    /**
     * 设置标题名称
     *
     * @return
     */
    @Override
    public String setTitleName() {
        // This title depends on isUpdate, so it gives the update wording only if initValues has
        // run first.
        return isUpdate ? "更新下载失败" : "出错提示";
    }




    @Override
    public void initValues() {
        super.initValues();
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
    }

    @Override
    public void initControl() {
        super.initControl();
        // The general message is set first and replaced only in update mode.
        textDesc.setText("您的网络可能存在问题，请稍后再试");
        PandaTools.setTextViewLine(textPhone);
        if (isUpdate) {
            textDesc.setText("请检查您的网络设置或者可以在应用市场搜索示例应用进行下载并安转使用");
            // linear_left comes from BaseActivity; in update mode it leads to the two-press exit
            // instead of its usual behavior.
            linear_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exit();
                }
            });
        }
    }


    /**
     * 重写物理返回键事件
     *
     * @param keyCode 返回码
     * @param event   当前事件
     * @return false
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isUpdate) {
                exit();
            } else {
                finish();
            }
        }
        // Returns false for every key, including back after it has been handled.
        return false;
    }

    /**
     * The first call shows a toast and arms isExit for 2000 ms; a second call within that time
     * closes every activity and calls System.exit(0).
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showToast(context, "再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            LBApp.getInstance().finiActivity();
            System.exit(0);
        }
    }


    /**
     * Any message clears isExit; the only one sent is the delayed message from exit().
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @OnClick(R.id.linear_call)
    public void onClick() {
        PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
        // If CALL_PHONE is missing, a permission request with code 10008 is made instead, and the
        // call is placed from onRequestPermissionsResult.
        if (mPermissionHelper.checkPermission((Activity) context, Manifest.permission.CALL_PHONE)) {
            PandaTools.CallPhone("010-55550100");
        } else {
            mPermissionHelper.permissionsCheck((Activity) context, Manifest.permission.CALL_PHONE, 10008);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10008:
                //打电话
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone("010-55550100");
                } else {
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;
            default:
                // Request codes other than 10008 are passed on to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
