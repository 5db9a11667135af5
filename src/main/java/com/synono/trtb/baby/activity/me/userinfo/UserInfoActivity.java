/*
 * Shows the logged-in user's profile and lets the user edit parts of it, change the avatar or log
 * out. Each onResume fetches the profile from the server and stores a successful result in
 * LBDataManage; setVaule then fills the views from that cached copy, not from the response.
 * Tapping the avatar row opens UploadPhotosActivity and sets isUploadPhotos, so the tagged crop
 * event that comes back triggers postImg. The upload reports back through the callbacks this class
 * implements, and getPostFileCallBackSuccess passes the file id and URL to updateIcon, which saves
 * them to the server and refetches the profile. isActive stops late network replies from touching
 * views after onDestroy.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.login.ResetPassWordActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activity.oss.OssSTSCallBack;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.api.TokenCache;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.api.mqtt.MqttService;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.request.RequestUpdateInfoBean;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.UriToPathUtil;
import com.synono.trtb.baby.widget.roundimg.CircularImage;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements both callback interfaces so that postImg can pass this activity as the receiver for
 * each stage of the avatar upload.
 */
public class UserInfoActivity extends BaseActivity implements OssSTSCallBack, PostFileCallBack {

    @Bind(R.id.img_icon_arrow)
    ImageView imgIconArrow;
    @Bind(R.id.text_nickname)
    TextView textNickname;
    @Bind(R.id.img_icon_arrow2)
    ImageView imgIconArrow2;
    @Bind(R.id.button_out_login)
    Button buttonOutLogin;
    /**
     * A snapshot of the profile, read again from LBDataManage on every setVaule call; it is never
     * written back.
     */
    private ResponseUserInfoBean responseUserInfoBean;
    /**
     * Set by the crop event just before postImg reads it to resolve a file path.
     */
    private Uri uri;
    /**
     * Set to true only by the avatar row. It is cleared by initControl, by the verify and bank
     * rows, and by the event handler itself. While it is false, a crop result is ignored.
     */
    private boolean isUploadPhotos = false;
    /**
     * True from onResume, false once onDestroy has run. setVaule and the refetch in updateIcon
     * check it before touching views.
     */
    private boolean isActive = true;


    @Override
    public int getLayoutId() {
        // This layout must contain every id that the ViewBinder looks up.
        return R.layout.activity_user_info;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_userinfo_title);
    }

    /**
     * The profile is refetched on every return to the foreground, so changes made in the child
     * screens opened from onClick appear when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        getUserInfo();
    }

    private void getUserInfo() {
        // Sends an empty RequestUserInfoBean along with the current token. The callback is built
        // with the application context rather than the activity.
        LBApp.getInstance().getPandaApiAUTO(context, true).userInfo(new RequestUserInfoBean(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                // With no body, only a generic error toast is shown; the cached profile and the
                // views keep their previous values.
                if (response.body() == null) {
                    ToastUtils.showToast(UserInfoActivity.this.context.getString(R.string.string_serviec_error));
                    return;
                }
                // Only the code "000" counts as success. The bean is stored in LBDataManage before
                // setVaule runs because setVaule reads from there. The nickname is also saved
                // under "nickName", which outLogin later blanks.
                if (response.body().getCode().equals("000")) {
                    LBDataManage.getInstance().setResponseUserInfoBean(response.body());
                    LBApp.getSharedPreferences().edit().putString("nickName", response.body().getData().getNickName()).commit();
                    setVaule();
                } else {
                    // For any other code, the server's own message is shown and the displayed
                    // values stay as they were.
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Clears any pending avatar upload and fills the views from whatever profile is already
     * cached; it draws nothing if none is cached yet.
     */
    @Override
    public void initControl() {
        super.initControl();
        isUploadPhotos = false;
        setVaule();
    }

    /**
     * Returns without changes when the activity is inactive or when no profile or profile data is
     * cached. The avatar is reloaded only for a non-empty URL, so an empty URL keeps the current
     * image.
     */
    private void setVaule() {
        if (isActive) {
            responseUserInfoBean = LBDataManage.getInstance().getResponseUserInfoBean();
            if (responseUserInfoBean == null || responseUserInfoBean.getData() == null)
                return;
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().getHeadImageUrl())) {
                PandaTools.setImgValue(responseUserInfoBean.getData().getHeadImageUrl(), imgIcon);
            }
            textNickname.setText(responseUserInfoBean.getData().getNickName());
            textEmail.setText(responseUserInfoBean.getData().getEmail());
            // Reads the same cached bean through LBDataManage again instead of through the local
            // snapshot.
            textLevel.setText(LBDataManage.getInstance().getResponseUserInfoBean().getData().getPositionName());
            textPhone.setText(String.valueOf(responseUserInfoBean.getData().getMobile()));
            // Maps the four known status strings ("false", "true", "review", "fail") to a label
            // each, all in the same color. Any other value leaves the label as it was last set,
            // for example by an earlier fetch or by the layout.
            if (responseUserInfoBean.getData().getCertification().equals("false")) {
                textVerified.setText("未认证");
                textVerified.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getCertification().equals("true")) {
                textVerified.setText("已认证");
                textVerified.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getCertification().equals("review")) {
                textVerified.setText("审核中");
                textVerified.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getCertification().equals("fail")) {
                textVerified.setText("认证失败");
                textVerified.setTextColor(getResources().getColor(R.color.color_27A1E5));
            }
            // The bank-binding status uses the same four strings with its own labels. An unknown
            // value again leaves the text unchanged.
            if (responseUserInfoBean.getData().getAbcuthentication().equals("false")) {
                textBank.setText("未绑定");
                textBank.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getAbcuthentication().equals("true")) {
                textBank.setText("已绑定");
                textBank.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getAbcuthentication().equals("review")) {
                textBank.setText("审核中");
                textBank.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getAbcuthentication().equals("fail")) {
                textBank.setText("审核失败");
                textBank.setTextColor(getResources().getColor(R.color.color_27A1E5));
            }

            // A third status with the same four-way mapping and its own label texts.
            if (responseUserInfoBean.getData().getAptcertification().equals("false")) {
                textCertification.setText("未认证");
                textCertification.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getAptcertification().equals("true")) {
                textCertification.setText("已认证");
                textCertification.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getAptcertification().equals("review")) {
                textCertification.setText("认证审核中");
                textCertification.setTextColor(getResources().getColor(R.color.color_27A1E5));
            } else if (responseUserInfoBean.getData().getAptcertification().equals("fail")) {
                textCertification.setText("审核失败");
                textCertification.setTextColor(getResources().getColor(R.color.color_27A1E5));
            }

            // An empty flag and "false" both fall into the else branch and show the unsigned
            // label. "true" and "review" each get their own label. Any other non-empty value, such
            // as "x", matches neither inner branch, so the label is left unchanged.
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().getSignFlag()) && !responseUserInfoBean.getData().getSignFlag().equals("false")) {
                if (responseUserInfoBean.getData().getSignFlag().equals("true")) {
                    textSigned.setText("已签约");
                    textSigned.setTextColor(getResources().getColor(R.color.color_27A1E5));
                } else if (responseUserInfoBean.getData().getSignFlag().equals("review")) {
                    textSigned.setText("签约审核中");
                    textSigned.setTextColor(getResources().getColor(R.color.color_27A1E5));
                }
            } else {
                textSigned.setText("未签约");
                textSigned.setTextColor(getResources().getColor(R.color.color_27A1E5));
            }

        }
    }

    /**
     * The ids listed here match the ten listeners the ViewBinder attaches. Each row only starts
     * its screen, and the updated data is shown when onResume refetches on return.
     */
    @OnClick({R.id.relative_icon, R.id.relative_nickname, R.id.relative_card, R.id.relative_email, R.id.relative_pass, R.id.relative_verified, R.id.relative_bank_verified, R.id.relative_certification, R.id.relative_addr, R.id.button_out_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_icon:
                // The flag is set before the picker starts, so the crop event it produces is
                // recognized by the handler below.
                isUploadPhotos = true;
                Intent intentIcon = new Intent(this, UploadPhotosActivity.class);
                // The "usericon" type matches the resource name that postImg sends for the upload.
                intentIcon.putExtra("type", "usericon");
                startActivity(intentIcon);
                break;
            case R.id.relative_nickname:
                Intent intentNickName = new Intent(this, UpdateNickNameActivity.class);
                startActivity(intentNickName);
                break;
            case R.id.relative_card:
                Intent intentCard = new Intent(this, MyCardActivity.class);
                startActivity(intentCard);
                break;
            case R.id.relative_email:
                Intent intentEmail = new Intent(this, EmailActivity.class);
                startActivity(intentEmail);
                break;
            case R.id.relative_pass:
                Intent intentPass = new Intent(this, ResetPassWordActivity.class);
                startActivity(intentPass);

                break;
            case R.id.relative_verified:
                // Clearing the flag here means a crop event that arrives after leaving for this
                // screen no longer uploads an avatar.
                isUploadPhotos = false;
                Intent i = new Intent(this, VerifyActivity.class);
                startActivity(i);
                break;
            case R.id.relative_bank_verified:
                isUploadPhotos = false;
                Intent intentPassBank = new Intent(this, BindBankActivity.class);
                startActivity(intentPassBank);
                break;
            case R.id.relative_certification:
                Intent intentCertification = new Intent(this, CertificationActivity.class);
                startActivity(intentCertification);
                break;
            case R.id.relative_addr:
                Intent intentAddr = new Intent(this, MyAddressActivity.class);
                startActivity(intentAddr);
                break;
            // Logs out through outLogin; no confirmation step happens in this method.
            case R.id.button_out_login:
                outLogin();
                break;
        }
    }

    // Receives the cropped image; only uploads it when the avatar row started the pick.
    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri cropImageUri) {
        // The flag is cleared before uploading, so a second event with the same tag cannot start a
        // second upload. uri is stored first because postImg reads the field rather than taking a
        // parameter.
        if (isUploadPhotos) {
            isUploadPhotos = false;
            uri = cropImageUri;
            postImg();
        }
    }

    /**
     * Describes the upload as a "usericon" resource of type "jpg", resolves uri to an absolute
     * file path, and passes this activity as both callbacks. Success is acted on only in
     * getPostFileCallBackSuccess, because getSTSCallBackSuccess is empty.
     */
    private void postImg() {
        RequestOssBean requestOssBean = new RequestOssBean();
        RequestOssBean.DataBean dataBean = new RequestOssBean.DataBean();
        dataBean.setResource("usericon");
        dataBean.setFiletype("jpg");
        requestOssBean.setData(dataBean);
        LBDataManage.getInstance().getOssSTS(context, requestOssBean, this, UriToPathUtil.getImageAbsolutePath(context, uri), this);
    }

    /**
     * The cleanup in onResponse runs for any response that reaches it, without checking the body
     * or the code.
     */
    private void outLogin() {
        LBApp.getInstance().getPandaApiUM(context, true).loginOut(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSetPassBean>(context) {
            @Override
            public void onResponse(Response<ResponseSetPassBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                ToastUtils.showToast(getResources().getString(R.string.string_update_code_loginout_ok));
                // Blanks the stored token, nickname, phone and MQTT key. Each commit writes
                // synchronously before the next edit starts.
                LBApp.getSharedPreferences().edit().putString("token", "").commit();
                LBApp.getSharedPreferences().edit().putString("nickName", "").commit();
                LBApp.getSharedPreferences().edit().putString("phone", "").commit();
                LBApp.getSharedPreferences().edit().putString("mqttKey", "").commit();
                TokenCache.saveToken("");
                // With the cached profile gone, setVaule returns early until a new profile is
                // stored.
                LBDataManage.getInstance().setResponseUserInfoBean(null);
                // Stops the MQTT service and drops the connection, so nothing stays connected
                // under the old credentials.
                Intent intentServiceStop = new Intent(UserInfoActivity.this.context, MqttService.class);
                stopService(intentServiceStop);
                MqttManager.getInstance().disConnect();
                Intent intent = new Intent(UserInfoActivity.this.context, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing MainActivity in
                // the task, this one included, instead of stacking a new screen on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * These request objects are rebuilt from scratch on every updateIcon call; they keep no state
     * between uploads.
     */
    RequestUpdateInfoBean requestUpdateInfoBean;
    RequestUpdateInfoBean.DataBean dataBean;
    RequestUpdateInfoBean.DataBean.BaseInfoBean baseInfoBean;

    /**
     * Sends only the base info block with the new file key and URL. headOsskey receives the
     * upload's file id and url receives its URL, as passed by getPostFileCallBackSuccess.
     */
    private void updateIcon(String headOsskey, String url) {
        requestUpdateInfoBean = new RequestUpdateInfoBean();
        dataBean = new RequestUpdateInfoBean.DataBean();
        baseInfoBean = new RequestUpdateInfoBean.DataBean.BaseInfoBean();
        baseInfoBean.setHeadImageUrl(LBDataManage.getInstance().getResponseUserInfoBean().getData().getHeadImageUrl());
        baseInfoBean.setHeadOsskey(headOsskey);
        baseInfoBean.setHeadImageUrl(url);
        dataBean.setBaseInfo(baseInfoBean);
        requestUpdateInfoBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, false).updateUser(requestUpdateInfoBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                if (response.body() == null) {
                    ToastUtils.showToast(UserInfoActivity.this.context.getString(R.string.string_serviec_error));
                    return;
                }
                if (response.body().getCode().equals("000")) {
                    // The avatar and the stored "userIcon" value change only when the server
                    // returns a non-empty URL.
                    if (!TextUtils.isEmpty(response.body().getData().getHeadImageUrl())) {
                        PandaTools.setImgValue(response.body().getData().getHeadImageUrl(), imgIcon);
                        LBApp.getSharedPreferences().edit().putString("userIcon", response.body().getData().getHeadImageUrl()).commit();
                    }

                    // Refetching the profile lets the cache and every row pick up
                    // the new avatar.
                    if (isActive) getUserInfo();
                } else {
                    // For a code other than "000", the server message is shown and the avatar on
                    // screen is left as it was.
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Intentionally empty: this screen acts only on the post-file result.
     */
    @Override
    public void getSTSCallBackSuccess(ResponseOssBean responseOssBean) {

    }

    @Override
    public void getSTSCallBackError() {
        // The upload is not retried. isUploadPhotos is already false, so the user has to tap the
        // avatar row and pick an image again.
        ToastUtils.showToast("头像修改失败，请重新上传");
    }

    @Override
    public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
        // The returned file id becomes the head OSS key and the returned URL becomes the head
        // image URL in the update request.
        updateIcon(callBackBean.getData().getFid(), callBackBean.getData().getUrl());
    }

    @Override
    public void getPostFileCallBackError() {
        // Same message as the STS failure, so both failures look alike to the user.
        ToastUtils.showToast("头像修改失败，请重新上传");
    }

    /**
     * These fields are package-private so that the generated ViewBinder in the same package can
     * assign and clear them.
     */
    @Bind(R.id.text_verified)
    TextView textVerified;
    @Bind(R.id.img_icon_arrow_level)
    ImageView imgIconArrowLevel;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.img_arrow3)
    ImageView imgArrow3;
    @Bind(R.id.img_arrow4)
    ImageView imgArrow4;
    @Bind(R.id.text_bank)
    TextView textBank;
    /**
     * The avatar view that both setVaule and updateIcon load images into.
     */
    @Bind(R.id.img_icon)
    CircularImage imgIcon;
    @Bind(R.id.relative_card)
    RelativeLayout relativeCard;
    @Bind(R.id.text_level)
    TextView textLevel;
    @Bind(R.id.relative_icon)
    RelativeLayout relativeIcon;
    @Bind(R.id.text_email)
    TextView textEmail;
    @Bind(R.id.img_email)
    ImageView imgEmail;
    @Bind(R.id.relative_nickname)
    RelativeLayout relativeNickname;
    @Bind(R.id.relative_pass)
    RelativeLayout relativePass;
    @Bind(R.id.relative_verified)
    RelativeLayout relativeVerified;
    @Bind(R.id.relative_bank_verified)
    RelativeLayout relativeBankVerified;
    @Bind(R.id.relative_email)
    RelativeLayout relativeEmail;

    @Bind(R.id.relative_addr)
    RelativeLayout relativeAddr;
    @Bind(R.id.img_verified)
    ImageView imgVerified;
    @Bind(R.id.text_certification)
    TextView textCertification;
    @Bind(R.id.relative_certification)
    RelativeLayout relativeCertification;
    @Bind(R.id.text_signed)
    TextView textSigned;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isActive is cleared after super.onDestroy. Pending callbacks still update LBDataManage
        // and the preferences, but they skip setVaule and the refetch.
        isActive = false;
    }
}
