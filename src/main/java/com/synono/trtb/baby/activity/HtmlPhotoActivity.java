/*
 * Shows a photo-source choice as a window sized to full width and content height. Each of the
 * three text views posts an integer code to the default EventBus under tag "htmlPhoto" and then
 * finishes, so a subscriber learns the choice from the number alone. The back key posts the same
 * code as close.
 */
package com.synono.trtb.baby.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;

import org.simple.eventbus.EventBus;

/**
 * Description：H5网页拍照Activity
 */
public class HtmlPhotoActivity extends BaseActivity {
    @Bind(R.id.text_photograph)
    TextView textPhotograph;
    @Bind(R.id.text_gallery)
    TextView textGallery;
    @Bind(R.id.text_close)
    TextView textClose;
    @Bind(R.id.relative)
    RelativeLayout relative;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_photo;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @OnClick({R.id.text_close, R.id.text_photograph, R.id.text_gallery})
    public void onClick(View view) {
        // Codes are 0 for photograph, 1 for gallery and 2 for close. Each post runs before finish,
        // so the event is sent before the activity closes.
        switch (view.getId()) {
            case R.id.text_close:
                EventBus.getDefault().post(2, "htmlPhoto");
                finish();
                break;
            case R.id.text_photograph:
                EventBus.getDefault().post(0, "htmlPhoto");
                finish();
                break;
            case R.id.text_gallery:
                EventBus.getDefault().post(1, "htmlPhoto");
                finish();
                break;
        }
    }

    @Override
    public void initValues() {
        // The base setup runs first, then the window size is overridden.
        super.initValues();
        //宽高设置
        Window window = this.getWindow();
        // Changing the fetched params has no effect until they are passed back through
        // setAttributes.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled exactly like close, posting 2.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(2, "htmlPhoto");
            finish();
        }
        // The method returns false for every key, including back after it has called finish.
        return false;
    }
}
