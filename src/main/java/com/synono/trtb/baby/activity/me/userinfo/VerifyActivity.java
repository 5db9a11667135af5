/*
 * Screen for identity verification: a name, an ID number, a province/city/county address and an ID
 * photo. On setup it reads the cached user info's certification status. For "true" and "review" it
 * locks the inputs and asks the presenter for the stored certificate, which comes back through
 * success() and fills the form. Address and photo are picked in other activities and return
 * through event-bus subscribers tagged "1000003" and "UploadPhotosActivity". The presenter reads
 * the form through the VerifyActivityView getters. Submit either certifies with the stored OSS key
 * and URL or calls submit(), and getPostFileCallBackSuccess then certifies with the returned file
 * id and URL.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.CityActivity;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.me.VerifyActivityView;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.ProviceCountBean;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.present.me.imp.VerifyActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

import org.simple.eventbus.Subscriber;

public class VerifyActivity extends BaseActivity implements VerifyActivityView {
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_verify_number)
    EditText editVerifyNumber;
    @Bind(R.id.linear_verfiy)
    PercentLinearLayout linearVerfiy;
    @Bind(R.id.img_verify)
    ImageView imgVerify;
    @Bind(R.id.img_arrow_adrr)
    ImageView imgArrowAdrr;
    @Bind(R.id.button_submit)
    Button buttonSubmit;
    @Bind(R.id.button_verfiy)
    Button buttonVerfiy;
    @Bind(R.id.text_verfiy)
    TextView textVerfiy;
    /**
     * Created in initValues and set to null in onDestroy; initControl and onClick call it, so it
     * must exist before either runs.
     */
    VerifyActivityPresentImp verifyActivityPresentImp;
    /**
     * ossUrl and ossKey are filled only by success() from the stored certificate; a non-empty
     * ossKey lets submit reuse the existing photo.
     */
    String ossUrl;
    /**
     * Photo chosen in UploadPhotosActivity, handed to the presenter through getUri.
     */
    Uri uri;
    String ossKey;
    /**
     * Address parts come either from the CityActivity event or from success(), and are passed back
     * to CityActivity as the current selection.
     */
    private Province mProvince;
    private County mCounty;
    private City mCity;
    private ResponseUserInfoBean responseUserInfoBean;
    /**
     * Turns true once a new photo arrives; submit then ignores the stored ossKey and goes through
     * submit() instead.
     */
    private boolean isCamro = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    public String setTitleName() {
        return getString(R.string.string_verify_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        verifyActivityPresentImp = new VerifyActivityPresentImp(this);
        responseUserInfoBean = LBDataManage.getInstance().getResponseUserInfoBean();
    }

    @Override
    public void initControl() {
        super.initControl();
        // "false" and "fail" leave only the submit button, and so does missing user info; "true"
        // and "review" leave only the status button and make the form read-only. Any other status
        // value leaves both buttons visible.
        if (responseUserInfoBean != null && responseUserInfoBean.getData() != null) {
            if (responseUserInfoBean.getData().getCertification().equals("false")) {
                buttonVerfiy.setVisibility(View.GONE);
            } else if (responseUserInfoBean.getData().getCertification().equals("true")) {
                buttonSubmit.setVisibility(View.GONE);
                buttonVerfiy.setText("已认证");
                //认证
                setViewsetEnabled();
                // The certificate info this requests is shown by success().
                verifyActivityPresentImp.certInfo();
            } else if (responseUserInfoBean.getData().getCertification().equals("review")) {
                buttonSubmit.setVisibility(View.GONE);
                buttonVerfiy.setText("审核中");
                //认证
                setViewsetEnabled();
                verifyActivityPresentImp.certInfo();
            } else if (responseUserInfoBean.getData().getCertification().equals("fail")) {
                buttonVerfiy.setVisibility(View.GONE);
            }
        } else {
            buttonVerfiy.setVisibility(View.GONE);
        }


        PermissionHelper mPermissionHelper = PermissionHelper.getInstance();

        // Storage read/write permission is requested under code 10005, but only when write access
        // is not yet granted.
        if (!mPermissionHelper.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) || !mPermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // We don't have permission so prompt the user
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        10005
                );
            }
        }
    }

    /**
     * Disables every input and hides the address arrow so a certified or under-review form cannot
     * be edited.
     */
    private void setViewsetEnabled() {
        editName.setEnabled(false);
        editVerifyNumber.setEnabled(false);
        textVerfiy.setEnabled(false);
        linearVerfiy.setEnabled(false);
        imgVerify.setEnabled(false);
        imgArrowAdrr.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.button_submit, R.id.img_verify, R.id.linear_verfiy, R.id.button_verfiy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                // Stays disabled until the presenter calls buttonEnabledTrue, which is the only
                // re-enable in this class.
                buttonSubmit.setEnabled(false);
                //提交数据
                if (!TextUtils.isEmpty(ossKey) && !isCamro) {
                    verifyActivityPresentImp.certification(ossKey, ossUrl);
                } else {
                    verifyActivityPresentImp.submit();
                }

                break;
            case R.id.img_verify:
                Bundle bundle = new Bundle();
                bundle.putString("type", "idcard");
                bundle.putBoolean("isSystem", true);
                verifyActivityPresentImp.intentJamp(this, bundle, UploadPhotosActivity.class);
                //图片
                break;
            // The status button has no click action.
            case R.id.button_verfiy:

                break;
            case R.id.linear_verfiy:
                Bundle bundleAdrr = new Bundle();
                //provinceBean
                bundleAdrr.putParcelable("mProvince", getProvince());
                //cityBean
                bundleAdrr.putParcelable("mCity", getCity());
                //countyBean
                bundleAdrr.putParcelable("mCounty", getCounty());
                //接受页面
                bundleAdrr.putString("cityFlag", "1000003");
                verifyActivityPresentImp.intentJamp(this, bundleAdrr, CityActivity.class);
                break;
        }
    }

    @Subscriber(tag = "1000003")
    private void onEventMainThread(ProviceCountBean proviceCountBean) {
        // A null bean is ignored and leaves the previous address unchanged.
        if (proviceCountBean == null) {
            return;
        }
        mProvince = proviceCountBean.getProvince();
        mCity = proviceCountBean.getCity();
        mCounty = proviceCountBean.getCounty();
        // Shows the address as the three names joined by single spaces, for example "P C D".
        textVerfiy.setText(proviceCountBean.getProvince().getName() + " " + proviceCountBean.getCity().getName() + " " + mCounty.getName());
    }

    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri uri) {
        // The background is cleared before the check, so the placeholder is removed even when the
        // event is then ignored.
        imgVerify.setBackground(null);
        if (TextUtils.isEmpty(String.valueOf(uri))) {
            return;
        }
        this.uri = uri;
        PandaTools.setImgValue(uri.toString(), imgVerify);
        // Marks that a fresh photo exists, which switches the submit path to submit().
        isCamro = true;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public EditText editTextName() {
        return editName;
    }

    @Override
    public EditText editTextId() {
        return editVerifyNumber;
    }

    @Override
    public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
        // Completes certification with the file id and URL from the upload callback.
        verifyActivityPresentImp.certification(callBackBean.getData().getFid(), callBackBean.getData().getUrl());
    }

    @Override
    public Province getProvince() {
        return mProvince;
    }

    @Override
    public County getCounty() {
        return mCounty;
    }

    @Override
    public City getCity() {
        return mCity;
    }

    //认证成功
    @Override
    public void success() {
        // With no cached certificate, the form keeps whatever it already shows.
        if (LBDataManage.getInstance().getResponseCertInfoBean() == null) return;
        editName.setText(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getName());
        editVerifyNumber.setText(String.valueOf(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIDNO()));
        // The character class splits on a literal "|"; "c1|c2|c3" gives province, city and county
        // codes at indexes 0, 1 and 2, and the names split the same way.
        String[] adrrCode = LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getCity().split("[|]");
        String[] adrrName = LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getCityName().split("[|]");
        // Beans are created only when missing, so an already picked address keeps its objects but
        // gets its codes and names overwritten.
        if (mProvince == null) {
            mProvince = new Province();
        }
        if (mCity == null) {
            mCity = new City();
        }
        if (mCounty == null) {
            mCounty = new County();
        }
        mProvince.setCode(adrrCode[0]);
        mProvince.setName(adrrName[0]);
        mCity.setCode(adrrCode[1]);
        mCity.setName(adrrName[1]);
        mCounty.setCode(adrrCode[2]);
        mCounty.setName(adrrName[2]);

        textVerfiy.setText(mProvince.getName() + " " + mCity.getName() + " " + mCounty.getName());

        // With a stored photo URL, the image is shown and its URL and key are kept so a later
        // submit without a new photo reuses them.
        if (!TextUtils.isEmpty(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdImageUrl())) {
            PandaTools.setImgValue(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdImageUrl(), imgVerify);
            ossUrl = LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdImageUrl();
            ossKey = LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdOsskey();
        }
    }

    @Override
    public void buttonEnabledTrue() {
        // Lets the user submit again after a click disabled the button.
        buttonSubmit.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is shut down and dropped when the activity is destroyed, so no reference
        // to it remains here.
        verifyActivityPresentImp.onDestroy();
        verifyActivityPresentImp = null;
    }
}
