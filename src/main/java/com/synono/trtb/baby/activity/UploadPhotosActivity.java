/*
 * Lets the user pick one image, either from the camera or from the gallery, and hands its Uri over
 * EventBus to whichever screen is listening, then finishes. A click in onClick either opens the
 * camera or opens the picker, and both go through start(). The camera opens only once CAMERA and
 * WRITE_EXTERNAL_STORAGE pass the checks; otherwise they are requested first. onActivityResult
 * turns the result into a Uri. The camera path needs photoUri set before the capture starts and
 * kept if the page is recreated, which onSaveInstanceState and onRestoreInstanceState handle. Each
 * finish() here comes right after either the Uri post or the close event from close().
 */
package com.synono.trtb.baby.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;
import com.synono.trtb.baby.widget.EventButFlagUtil;
import com.synono.trtb.baby.widget.ImageUtils;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.io.File;

import org.simple.eventbus.EventBus;

/**
 * 选择图片：拍照或从相册选择。选中的图片Uri通过EventBus标签"UploadPhotosActivity"交回调用页面，
 * 取消时发"UploadPhotosActivityClose"。额外参数type说明图片用途（usericon、idcard、bankcard、uwinfo、license）。
 */
public class UploadPhotosActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult. onActivityResult takes photoUri for REQUEST_CAMERA
     * and reads the returned data for any other code, REQUEST_ALBUM included.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    /**
     * Permission request code for the camera pair; onRequestPermissionsResult hands any other code
     * to super.
     */
    private static final int PERMISSION_CAMERA = 10010;

    /**
     * Read from the "type" extra and used only for the heading; null or an unknown value gets the
     * generic heading.
     */
    private String type;
    /**
     * 相机输出文件的Uri
     */
    private Uri photoUri;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_photos;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initControl() {
        super.initControl();
        TextView textType = (TextView) findViewById(R.id.text_type);
        textType.setText(typeName(type));
        // Camera and album have their own cases in onClick; button_cancel and view_outside both
        // fall to its default branch, which closes without an image.
        findViewById(R.id.button_camera).setOnClickListener(this);
        findViewById(R.id.button_album).setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
        findViewById(R.id.view_outside).setOnClickListener(this);
    }

    /**
     * Maps the type extra to a heading; "usericon", null and any unlisted value all give the same
     * generic text.
     */
    private static String typeName(String type) {
        if ("usericon".equals(type)) return "选择图片";
        if ("idcard".equals(type)) return "身份证照片";
        if ("bankcard".equals(type)) return "银行卡照片";
        if ("license".equals(type)) return "行驶证照片";
        if ("uwinfo".equals(type)) return "核保资料照片";
        return "选择图片";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_camera:
                // Both checks must pass to open the camera at once; otherwise both permissions are
                // requested together, and onRequestPermissionsResult opens the camera only if
                // every one is granted.
                if (PermissionHelper.getInstance().checkPermission(this, Manifest.permission.CAMERA)
                        && PermissionHelper.getInstance().checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openCamera();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                }
                break;
            case R.id.button_album:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                start(intent, REQUEST_ALBUM);
                break;
            default:
                close();
                break;
        }
    }

    private void openCamera() {
        // A fresh output Uri is made on each camera open, named by ImageUtils.getStringToday()
        // plus ".jpg" under PHOTO_PATH. It is stored in the field because the camera result is
        // read from it, not from the returned Intent.
        photoUri = ImageUtils.getOutUri(new File(BaseHttpRequestInterface.PHOTO_PATH), ImageUtils.getStringToday() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to photoUri, so the result data is
        // not needed for this request.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        start(intent, REQUEST_CAMERA);
    }

    private void start(Intent intent, int requestCode) {
        // If no app handles the Intent, a toast worded by request code is shown and the page stays
        // open for another choice.
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(requestCode == REQUEST_CAMERA ? "无法打开相机" : "无法打开相册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        // Any non-OK result, such as the user backing out of the camera or picker, leaves uri
        // null.
        if (resultCode == RESULT_OK) {
            // A missing data Intent from the gallery yields null rather than a crash.
            uri = requestCode == REQUEST_CAMERA ? photoUri : (data != null ? data.getData() : null);
        }
        // With no image, the close event still goes out so the waiting page is not left hanging.
        if (uri == null) {
            close();
            return;
        }
        // 先让等待上传的页面显示加载框，收到Uri后由它关闭
        EventBus.getDefault().post(true, EventButFlagUtil.TAG_UPLOADPHOTO_Activity_SHOWLODING);
        EventBus.getDefault().post(uri, EventButFlagUtil.TAG_UPLOADPHOTO_Activity);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_CAMERA) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Starts true only when there is at least one result, so an empty array, as from an
        // interrupted request, counts as denied. Each result that is not PERMISSION_GRANTED clears
        // the flag: [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            openCamera();
        } else {
            // On denial the page stays open, so the user can still pick from the album or cancel.
            ToastUtils.showToast("没有相机权限，请在设置中开启");
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through close() so the close event is posted, unlike a plain finish.
        close();
    }

    /**
     * 没有选图就关闭
     */
    private void close() {
        // The payload is a fixed string; listeners match on the tag.
        EventBus.getDefault().post("close", EventButFlagUtil.TAG_UPLOADPHOTO_Activity_CLOSE);
        finish();
    }

    // 相机期间本页可能被回收，保留输出文件的Uri
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts back the Uri saved above, so a camera result that arrives after recreation still
        // finds the output file.
        photoUri = savedInstanceState.getParcelable("photoUri");
    }
}
