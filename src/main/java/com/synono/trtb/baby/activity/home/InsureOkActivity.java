/*
 * Shows the confirmation screen after insuring and offers a phone call or a way back to
 * MainActivity. Clicks on the bound views all reach onClick, which splits them into calling and
 * going home. Calling checks the CALL_PHONE permission first; if it is missing, it asks for it
 * with request code 10008, which onRequestPermissionsResult matches to place the call or show a
 * denial toast. The back key and the inherited text_left view also lead to goHome.
 */
package com.synono.trtb.baby.activity.home;

import android.Manifest;
import android.app.Activity;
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
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.toast.ToastUtils;

public class InsureOkActivity extends BaseActivity {
    @Bind(R.id.button_go_home)
    Button buttonGoHome;
    @Bind(R.id.img_phone)
    ImageView imgPhone;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.linear_left)
    LinearLayout linearLeft;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insure_ok;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_insurance_insure_ok);
    }

    @Override
    public void initControl() {
        super.initControl();

        // Either way a tap on text_left ends in goHome, since onClick also maps text_left to it.
        text_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHome();
            }
        });
    }

    @OnClick({R.id.text_phone, R.id.img_phone, R.id.button_go_home, R.id.linear_left, R.id.text_left})
    public void onClick(View view) {
        // The phone image and the phone text share one branch, and the three navigation views
        // share the other; an id outside these cases does nothing.
        switch (view.getId()) {
            case R.id.text_phone:
            case R.id.img_phone:
                callPhone();
                break;
            case R.id.linear_left:
            case R.id.text_left:
            case R.id.button_go_home:
                goHome();
                break;
        }
    }

    private void callPhone() {
        PermissionHelper mPermissionHelper = PermissionHelper.getInstance();

        // The inherited context is cast to Activity for both the check and the request, so it must
        // refer to an Activity.
        if (mPermissionHelper.checkPermission((Activity) context, Manifest.permission.CALL_PHONE)) {
            PandaTools.CallPhone("010-12345678");
        } else {
            // The request code passed here must stay equal to the case in
            // onRequestPermissionsResult; otherwise the result falls through to the superclass and
            // no call follows.
            mPermissionHelper.permissionsCheck((Activity) context, Manifest.permission.CALL_PHONE, 10008);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10008: {
                // An empty grantResults array, which happens when the request is interrupted,
                // counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone("010-12345678");
                } else {
                    ToastUtils.showToast("CALL_PHONE Denied");
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Starts MainActivity with no intent flags and does not finish this activity itself.
     */
    private void goHome() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first starts MainActivity and then still passes to the superclass, so the
        // default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goHome();
        }
        return super.onKeyDown(keyCode, event);
    }
}
