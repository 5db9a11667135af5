/*
 * Full-screen splash ad that shows the image whose address and size LBApp holds. It counts down on
 * the skip label once a second and finishes at zero, on a skip tap or on an image tap. An image
 * tap also posts the ad's web address on EventBus when one is set. The countDown runnable and the
 * seconds field are shared between initControl, which queues the first tick, and recovery, which
 * removes the pending one.
 */
package com.synono.trtb.baby.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.widget.EventButFlagUtil;

import org.simple.eventbus.EventBus;

/**
 * 开屏广告：显示MainActivityPresentImp存下的广告图，几秒后或点"跳过"关闭。
 * 点图片时把广告页地址以标签"openAdvertising"交给首页H5打开。
 */
public class OpenAdvertisingActivity extends BaseActivity {

    private static final int SECONDS = 5;

    private TextView textSkip;
    /**
     * Remaining seconds; each tick decrements it before checking, and the label shows the new
     * value.
     */
    private int seconds = SECONDS;

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // Pre-decrement: with SECONDS at 5 the label starts at 5, ticks show 4, 3, 2 and 1,
            // and the fifth tick reaches 0 and finishes, about five seconds after start.
            if (--seconds <= 0) {
                finish();
            } else {
                textSkip.setText("跳过 " + seconds);
                // The runnable reschedules itself, so the countdown keeps going until it finishes
                // or is removed in recovery.
                textSkip.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_advertising;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initControl() {
        super.initControl();
        ImageView imgAdvertising = (ImageView) findViewById(R.id.img_advertising);
        textSkip = (TextView) findViewById(R.id.text_skip);
        // 按保存的广告尺寸定高，宽度占满屏幕
        float width = LBApp.getInstance().getAdvertisingWidth();
        float height = LBApp.getInstance().getAdvertisingHeight();
        // Both saved sizes must be positive, which also keeps width out of the division; otherwise
        // the layout's own height stays.
        if (width > 0 && height > 0) {
            ViewGroup.LayoutParams params = imgAdvertising.getLayoutParams();
            // Height keeps the ad's aspect ratio at full screen width: a 1080-pixel-wide screen
            // and a 750×1334 ad give 1080×1334/750 = 1920.96, cast down to 1920.
            params.height = (int) (getResources().getDisplayMetrics().widthPixels * height / width);
            imgAdvertising.setLayoutParams(params);
        }
        ImageLoader.getInstance().displayImage(LBApp.getInstance().getAdvertisingImageUrl(), imgAdvertising);
        imgAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String webUrl = LBApp.getInstance().getAdvertisingWebViewUrl();
                // With no address set nothing is posted, but the page still closes below.
                if (!TextUtils.isEmpty(webUrl)) {
                    EventBus.getDefault().post(webUrl, EventButFlagUtil.TAG_OPENADVERTISING);
                }
                finish();
            }
        });
        textSkip.setText("跳过 " + seconds);
        textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textSkip.postDelayed(countDown, 1000);
    }

    @Override
    public void recovery() {
        super.recovery();
        // Removes the queued tick so countDown neither reschedules itself nor calls finish() after
        // this hook.
        textSkip.removeCallbacks(countDown);
    }
}
