/*
 * Shows an invite screen. On setup it cuts and scales the app icon into a share thumbnail, then
 * enqueues two independent requests. One fetches how many members the user has invited so far. The
 * other fetches a QR code as text, which is decoded into a bitmap and shown. One onClick, switched
 * on view id, handles every click: sharing the invitation page with the thumbnail, opening the
 * team member screen, or saving the QR bitmap once storage permission is held, possibly after the
 * permission result callback. Each network callback checks its bound view for null before touching
 * it, and onDestroy clears the bitmap fields.
 */
package com.synono.trtb.baby.activity.advisory;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.me.team.TeamMemberActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.ResponseInviteRewardBean;
import com.synono.trtb.baby.bean.response.ResponseRqCodeBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.share.ShareUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 邀请有礼页面
 */
public class RecommendActivity extends BaseActivity {
    /**
     * These fields are filled and cleared by the generated ViewBinder, which refers to them by
     * these exact names and ids.
     */
    @Bind(R.id.img_invite_rule)
    ImageView imgInviteRule;
    @Bind(R.id.img_code)
    ImageView imgCode;
    @Bind(R.id.lienar_wechart)
    LinearLayout lienarWechart;
    @Bind(R.id.liear_friends)
    LinearLayout liearFriends;

    @Bind(R.id.text_recommend_desc)
    TextView textRecommendDesc;

    @Bind(R.id.linear_recommend_desc)
    LinearLayout linearRecommendDesc;

    @Bind(R.id.linear_img_code_download)
    LinearLayout linearImgCodeDownload;
    /**
     * bitmap is the share thumbnail made in initValues. codeBitmap is the decoded QR image and
     * stays null until the QR request succeeds. carBitmap is the full decoded icon that the
     * thumbnail is cut from.
     */
    private Bitmap bitmap;
    private Bitmap codeBitmap;
    private Bitmap carBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_recommend_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        carBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.panda_icon);
        // A square whose side equals the icon's height is cut from the icon's top-left corner,
        // then passed to ShareUtil.zoomImage with 140.0 both ways. For example, a 200 by 200 icon
        // is taken whole before zooming. This runs before any share click, and both share cases
        // pass bitmap as the thumbnail.
        bitmap = ShareUtil.zoomImage(Bitmap.createBitmap(carBitmap, 0, 0, carBitmap.getHeight(), carBitmap.getHeight()), 140.0, 140.0);
    }

    @Override
    public void initControl() {
        super.initControl();
        // Both requests are enqueued without waiting, so their callbacks can arrive in either
        // order. Each one writes only its own view.
        inviteReward();
        getRqCode();
    }

    private void getRqCode() {
        // 二维码邀请好友url地址：.../panda/index.html?v=时间戳#!/invitation/{user_code}/{user_name}
        String name = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() : LBApp.getInstance().getNickName();
        // The path apis/qrcode/ is appended to the service base. The second argument is the
        // invitation page address with a v= millisecond timestamp, the user code and the display
        // name, the same page the share buttons send.
        String urlAPI = new StringBuffer().append("apis").append("/qrcode").append("/").toString();
        LBApp.getInstance().getPandaApiAUTO(this, true)
                .getRqCode("https://esb.panda-insure.example/" + urlAPI, "http://spa.panda-insure.example/" + "panda/index.html?v=" + System.currentTimeMillis() + new StringBuffer().append("#!").append("/invitation").append("/").append(LBApp.getInstance().getUserId_2()).append("/").append(name).toString(), LBApp.getInstance().getUserIcon(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseRqCodeBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseRqCodeBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // The body is missing on some responses, and an empty qrcodeURL has nothing to
                // decode. imgCode is null once the ViewBinder has unbound the views, so each check
                // guards a separate case.
                if (response != null && response.body() != null && !TextUtils.isEmpty(response.body().getQrcodeURL()) && null != imgCode) {
                    // If decoding fails, stringtoBitmap returns null and codeBitmap becomes null,
                    // which keeps the download click from doing anything.
                    codeBitmap = stringtoBitmap(response.body().getQrcodeURL());
                    imgCode.setBackground(new BitmapDrawable(codeBitmap));
                }
            }
        });
    }

    /**
     *字符串转图片
     * @param string
     * @return
     */
    public Bitmap stringtoBitmap(String string){
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // The text from the first comma onward is decoded, so for a data URI such as
        // data:image/png;base64,ABCD the header before the comma is dropped. With no comma,
        // indexOf returns -1 and substring throws, which the catch turns into a null result.
        try {
            //base64.decode是Android提供的utils方法，将字符串转换为byte数组
           byte[] bitmapArray = Base64.decode(string.substring(string.indexOf(",")), Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a recognised image, so a null
            // result can come back without an exception.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取当前邀请多少人了
     */
    private void inviteReward() {
        LBApp.getInstance().getPandaApiAUTO(context, true).
                inviteReward(new RequestUserInfoBean(), LBApp.getInstance().getToken()).
                enqueue(new CommonCallBack<ResponseInviteRewardBean>(LBApp.getContext()) {
                    @Override
                    public void onResponse(Response<ResponseInviteRewardBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        // A body with code "000" and non-null data counts as success. Any other
                        // body shows its msg as a toast, and a missing body shows nothing.
                        if (response.body() != null && response.body().getCode().equals("000") && response.body().getData() != null && null != textRecommendDesc) {
                            // Zero invited members shows the default description string. Otherwise
                            // the count is embedded in the text, so 3 gives 已成功增员3人.
                            if (response.body().getData().getTotalMember() == 0) {
                                textRecommendDesc.setText(getResources().getString(R.string.string_recommend_desc));
                                return;
                            }
                            textRecommendDesc.setText("已成功增员" + response.body().getData().getTotalMember() + "人");
                        } else if (response.body() != null) {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    @OnClick({R.id.img_invite_rule, R.id.linear_recommend_desc, R.id.lienar_wechart, R.id.liear_friends, R.id.linear_img_code_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_img_code_download:
                // codeBitmap is still null until the QR request has succeeded, so tapping download
                // before then does nothing.
                if (codeBitmap != null) {
                    PermissionHelper permissionHelper = PermissionHelper.getInstance();
                    // If both storage permissions are already held, the image is saved at once.
                    // Otherwise any granted request comes back through onRequestPermissionsResult
                    // under code 10005.
                    if (permissionHelper.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE") && permissionHelper.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                saveCodeImg();
                    } else {
                        String[] PERMISSIONS_STORAGE = {
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        // The request is made only when write permission is missing.
                        int permission = ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") ;
                        //检测是否有写的权限
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            // 没有写的权限，去申请写的权限，会弹出对话框
                            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,10005);
                        }
                    }
                }
                break;
            case R.id.linear_recommend_desc:
                Intent intent = new Intent(this, TeamMemberActivity.class);
                // The current year and month from PandaTools are passed under the keys year and
                // month for TeamMemberActivity.
                intent.putExtra("year", PandaTools.getDateYear());
                intent.putExtra("month", PandaTools.getDateMonth());
                startActivity(intent);
                break;
            case R.id.liear_face_face:
                Intent intentQrCode = new Intent(context, QrCodeActivity.class);
                startActivity(intentQrCode);
                break;
            case R.id.lienar_wechart:
                String name = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() : LBApp.getInstance().getNickName();
                // The page address is rebuilt on every click with a fresh timestamp in v=, the
                // user code, and the nickname, or the formatted phone when no nickname is set.
                // This case and the next differ only in the boolean passed to shareWebPage.
                ShareUtil.shareWebPage(context, "http://spa.panda-insure.example/" + "panda/index.html?v=" + System.currentTimeMillis() + new StringBuffer().append("#!").append("/invitation").append("/").append(LBApp.getInstance().getUserId_2()).append("/").append(name).toString(),
                        false, bitmap, getResources().getString(R.string.string_recommend_contex_title), getResources().getString(R.string.string_recommend_contex_right));
                break;
            case R.id.liear_friends:
                String name_ = TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() : LBApp.getInstance().getNickName();
                ShareUtil.shareWebPage(context, "http://spa.panda-insure.example/" + "panda/index.html?v=" + System.currentTimeMillis() + new StringBuffer().append("#!").append("/invitation").append("/").append(LBApp.getInstance().getUserId_2()).append("/").append(name_).toString(),
                        true, bitmap, getResources().getString(R.string.string_recommend_contex_title), getResources().getString(R.string.string_recommend_contex_right));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10005://存储卡权限回调
                // Only the first result is checked, which is the read permission in the order
                // requested at the download click. An empty result array also falls through to the
                // toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveCodeImg();
                } else {
                    ToastUtils.showToast("当前没有开启相册权限，请到设置里设置权限");
                }
                break;
            default:
                // Request codes other than 10005 are left to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    /**
     * 保存图片到手机本地
     */
    private void saveCodeImg() {
        DialogUtil.getDialogUtil().startLoadingProgress(this, true);
        // The file name is the nickname plus "的二维码.png". With no nickname, it is the formatted
        // phone plus ".png". Saving runs on this thread between showing and dismissing the loading
        // dialog.
        if (PandaTools.saveBitmap(codeBitmap, TextUtils.isEmpty(LBApp.getInstance().getNickName()) ? PandaTools.getPhoneFormat() + ".png" : new StringBuffer().append(LBApp.getInstance().getNickName()).append("的二维码").append(".png").toString(), RecommendActivity.this)) {
            ToastUtils.showToast("已保存到手机");
        } else {
            ToastUtils.showToast("下载失败，请重试");
        }
        DialogUtil.getDialogUtil().dismissLoadingprogress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The references are dropped after super.onDestroy. recycle is not called, so the bitmaps'
        // memory is freed only once nothing else refers to them.
        carBitmap = null;
        bitmap = null;
        codeBitmap = null;
    }
}
