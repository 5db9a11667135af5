/*
 * Shows a full-width share window whose url, title, content and bitmap come from the launching
 * intent, and hands them to ShareUtil for one of two share targets, or opens QrCodeActivity. When
 * nameVisible is set, initValues shows the name row and appends the user's name, mobile and icon
 * to the url. The row's listener then switches the url between the original extra and the appended
 * form. Every click handled by onClick ends by finishing the activity.
 */
package com.synono.trtb.baby.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.advisory.QrCodeActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.widget.share.ShareUtil;

import java.net.URLEncoder;

public class ShareActivity extends BaseActivity {

    @Bind(R.id.lienar_wechart)
    LinearLayout lienarWechart;
    @Bind(R.id.liear_friends)
    LinearLayout liearFriends;
    @Bind(R.id.liear_face_face)
    LinearLayout liearFaceFace;
    @Bind(R.id.linear_name_visible)
    LinearLayout linearNameVisible;
    @Bind(R.id.text_name_visible)
    TextView textNameVisible;
    @Bind(R.id.img_name_visible)
    ImageView imgNameVisible;
    @Bind(R.id.text_close)
    TextView textClose;
    /**
     * Holds the link to share. initValues and the name-row listener rewrite it, so it may differ
     * from the "url" extra.
     */
    private String url;
    private String title;
    private String content;
    private Bitmap bitmap;
    private boolean isFaceToFace;
    /**
     * When true, the two share rows call shareImage and do not use url, title, content or bitmap.
     */
    private boolean isBitmap;
    private boolean nameVisible = false;
    private boolean nameCheckIn = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        Window w = getWindow();
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        //设置宽
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //根据窗口大小自动调整
        w.setAttributes(layoutParams);

        url = (String) getIntent().getExtras().get("url");
        title = (String) getIntent().getExtras().get("title");
        content = (String) getIntent().getExtras().get("content");
        bitmap = (Bitmap) getIntent().getExtras().get("bitmap");
        isFaceToFace = getIntent().getBooleanExtra("isFaceToFace", false);
        isBitmap = getIntent().getBooleanExtra("isBitmap", false);
        nameVisible = getIntent().getBooleanExtra("nameVisible", false);
        // The bound views must exist before this runs. The separator depends on whether the url
        // already has a query: "a?x=1" becomes "a?x=1&name=N&mobile=M&headUrl=H", and "a" becomes
        // "a?name=N&mobile=M&headUrl=H". Only the nickname is URL-encoded.
        if (nameVisible) {
            linearNameVisible.setVisibility(View.VISIBLE);
            textNameVisible.setVisibility(View.VISIBLE);
            if (url.contains("?")) {
                url = url + "&name=" + URLEncoder.encode(LBApp.getInstance().getNickName()) + "&mobile=" + LBApp.getInstance().getPhone() + "&headUrl=" + LBApp.getInstance().getUserIcon();
            } else {
                url = url + "?name=" + URLEncoder.encode(LBApp.getInstance().getNickName()) + "&mobile=" + LBApp.getInstance().getPhone() + "&headUrl=" + LBApp.getInstance().getUserIcon();
            }
        }
    }

    @Override
    public void initControl() {
        super.initControl();

        // The face-to-face row shows only when isFaceToFace was passed as true.
        liearFaceFace.setVisibility(isFaceToFace ? View.VISIBLE : View.GONE);

        // Unchecking restores the url extra as passed in. Checking again appends name, mobile and
        // headUrl to it. nameCheckIn starts true to match the appended state set in initValues.
        linearNameVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameCheckIn) {
                    nameCheckIn = false;
                    imgNameVisible.setImageResource(R.mipmap.check_gray);
                    // Reloads the unmodified extra instead of cutting the appended parameters off
                    // the current url.
                    url = (String) getIntent().getExtras().get("url");
                } else {
                    nameCheckIn = true;
                    imgNameVisible.setImageResource(R.mipmap.check_red);
                    if (url.contains("?")) {
                        url = url + "&name=" + URLEncoder.encode(LBApp.getInstance().getNickName()) + "&mobile=" + LBApp.getInstance().getPhone() + "&headUrl=" + LBApp.getInstance().getUserIcon();
                    } else {
                        url = url + "?name=" + URLEncoder.encode(LBApp.getInstance().getNickName()) + "&mobile=" + LBApp.getInstance().getPhone() + "&headUrl=" + LBApp.getInstance().getUserIcon();
                    }
                }
            }
        });
    }

    @OnClick({R.id.lienar_wechart, R.id.liear_friends, R.id.liear_face_face, R.id.text_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lienar_wechart:
                // The boolean argument is false for this row and true for the friends row, and the
                // same flag goes to shareImage.
                if (!isBitmap) {
                    ShareUtil.shareWebPage(context, url, false, bitmap, title, content);
                } else {
                    ShareUtil.shareImage(context, false);
                }
                break;
            case R.id.liear_friends:
                if (!isBitmap) {
                    ShareUtil.shareWebPage(context, url, true, bitmap, title, content);
                } else {
                    ShareUtil.shareImage(context, true);
                }
                break;
            case R.id.liear_face_face:
                Intent intentQrCode = new Intent(context, QrCodeActivity.class);
                startActivity(intentQrCode);
                break;
        }
        // Runs for every handled id, so closing, each share and the QR screen all leave this
        // window. text_close has no case of its own and only reaches this line.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the bitmap taken from the intent once the activity is destroyed.
        bitmap = null;
    }
}
