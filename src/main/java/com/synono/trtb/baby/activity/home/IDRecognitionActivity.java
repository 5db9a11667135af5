/*
 * Runs the identity-verification screen for the current user. It reads the cached user info and
 * shows one of three layouts depending on the certification status string. Taps and photo handling
 * go to an IDRecognitionActivityPresentImp created in initValues. The view-interface methods
 * expose the photo URI, upload key and URL, chosen region and input fields, and accept OCR
 * results, OCR failure and saved certification details. New photo URIs and region choices arrive
 * through @Subscriber methods selected by tag. initValues must run before initControl, because
 * initControl reads the user info and presenter that initValues sets.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.home.IDRecognitionActivityView;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.ProviceCountBean;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.present.home.imp.IDRecognitionActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

import org.simple.eventbus.Subscriber;

public class IDRecognitionActivity extends BaseActivity implements IDRecognitionActivityView {
    //拍摄成功
    @Bind(R.id.img_driving_license)
    ImageView imgDrivingLicense;
    //拍摄
    @Bind(R.id.img_photograph_driving_license)
    ImageView imgPhotographDrivingLicense;
    @Bind(R.id.button_update_save)
    Button buttonUpdateSave;
    @Bind(R.id.button_verfiy)
    Button buttonVerfiy;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_id)
    EditText editId;
    @Bind(R.id.text_desc)
    TextView textDesc;
    @Bind(R.id.linear_info)
    PercentLinearLayout linearInfo;
    @Bind(R.id.img_hlpe)
    ImageView imgHlpe;
    @Bind(R.id.text_help)
    TextView textHelp;
    @Bind(R.id.percent_linear_adrr)
    LinearLayout percentLinearAdrr;
    @Bind(R.id.text_adrr)
    TextView textAdrr;
    /**
     * URI of the ID photo now shown. It is set by a photo event or from the saved image URL in
     * success, and returned by getDVUri.
     */
    private Uri mDVUri;

    /**
     * Taken from LBDataManage in initValues. When it or its data is null, initControl leaves the
     * layout as inflated.
     */
    ResponseUserInfoBean responseUserInfoBean;

    private IDRecognitionActivityPresentImp idRecognitionActivityPresentImp;

    /**
     * Upload key of the ID image, paired with ossUrl below. Both are filled from the saved
     * certification in success or from an upload callback in setCallBackBean, and are read back
     * through getOssKey and getOssURL.
     */
    String ossKey;

    String ossUrl;

    /**
     * Chosen region, together with mCity and mCounty. A 1000002 event replaces all three objects,
     * while success overwrites their code and name in place.
     */
    private Province mProvince;

    private City mCity;

    private County mCounty;



    @Override
    public int getLayoutId() {
        return R.layout.activity_idrecognition;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_verify_title);
    }

    /**
     * Creates the presenter with this activity as its view, so every later presenter call can
     * reach the methods below.
     */
    @Override
    public void initValues() {
        super.initValues();
        responseUserInfoBean = LBDataManage.getInstance().getResponseUserInfoBean();
        idRecognitionActivityPresentImp = new IDRecognitionActivityPresentImp(this);
    }

    /**
     * The status string picks the screen. false and fail both show the editable empty form. true
     * shows a locked form whose submit button is disabled. review shows a locked form with
     * buttonVerfiy in place of the submit button. true and review also call certInfo, whose saved
     * details success can display. Any other value leaves the layout unchanged.
     */
    @Override
    public void initControl() {
        super.initControl();
        if (responseUserInfoBean!=null && responseUserInfoBean.getData() != null) {
            if (responseUserInfoBean.getData().getCertification().equals("false")) {
                setInfoValueOfCertificationFalse();

            } else if (responseUserInfoBean.getData().getCertification().equals("true")) {
                setInfoValueOfCertificationTrue();
                idRecognitionActivityPresentImp.certInfo();
            } else if (responseUserInfoBean.getData().getCertification().equals("review")) {
                setInfoValueOfCertificationReview();
                idRecognitionActivityPresentImp.certInfo();
            }else if(responseUserInfoBean.getData().getCertification().equals("fail")) {
                setInfoValueOfCertificationFalse();
            }
        }

    }


    /**
     * All five bound views go to the presenter's onClick, which receives the tapped view.
     */
    @OnClick({R.id.img_photograph_driving_license, R.id.button_update_save,
            R.id.text_help, R.id.img_hlpe, R.id.percent_linear_adrr})
    public void onClick(View view) {
        idRecognitionActivityPresentImp.onClick(view);
    }

    @Override
    public Context getContext() {
        return context;
    }


    /**
     * Becomes true once a photo URI arrives from either capture screen, and nothing in this class
     * sets it back to false. isCmaro reports it.
     */
    private boolean mIsCmaro = false;

    /**
     * Both photo subscribers act the same way. Each shows the image, sets the button to the
     * recognition label and enables it, so a photo arriving under either tag restarts the
     * recognise step.
     */
    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThreadUploadphoto(Uri uri) {
        if (!TextUtils.isEmpty(String.valueOf(uri))) {
            mIsCmaro = true;
            setImgDrivingLicense(uri);
            buttonUpdateSave.setText(getResources().getString(R.string.string_driving_license_recognition));
            buttonUpdateSave.setEnabled(true);

        }


    }

    @Subscriber(tag = "CredentialsPhotographActivity")
    private void onEventMainThread(Uri uri) {
        if (!TextUtils.isEmpty(String.valueOf(uri))) {
            mIsCmaro = true;
            setImgDrivingLicense(uri);
            buttonUpdateSave.setText(getResources().getString(R.string.string_driving_license_recognition));
            buttonUpdateSave.setEnabled(true);
        }
    }

    /**
     * Clears the view's background so only the image handed to PandaTools.setImgValue shows. The
     * URI is kept for getDVUri.
     */
    public void setImgDrivingLicense(Uri imgUri) {

        imgDrivingLicense.setBackground(null);
        mDVUri = imgUri;
        PandaTools.setImgValue(imgUri.toString(), imgDrivingLicense);
    }

    @Override
    public Uri getDVUri() {
        return mDVUri;
    }

    /**
     * Each OCR value setter also calls ocrOk, so whichever value arrives first reveals the info
     * section. The second call just repeats the same settings.
     */
    @Override
    public void setEditNameValue(String value) {
        editName.setText(value);
        ocrOk();
    }

    @Override
    public void setEditIdValue(String value) {
        editId.setText(value);
        ocrOk();
    }

    /**
     * Shows the info section, the confirm label and the second description, and leaves the
     * button's enabled state as it was. The manual-input choice in ocrError reuses it.
     */
    private void ocrOk() {
        linearInfo.setVisibility(View.VISIBLE);
        buttonUpdateSave.setText(getResources().getString(R.string.string_driving_license_ok));
        textDesc.setText(getResources().getString(R.string.string_id_recognition_desc2));
    }

    /**
     * Also used for the fail status, so a failed verification gets the same editable empty form as
     * an unverified user.
     */
    private void setInfoValueOfCertificationFalse() {
        linearInfo.setVisibility(View.GONE);
        textDesc.setText(getResources().getString(R.string.string_id_recognition_desc1));
        buttonUpdateSave.setText(getResources().getString(R.string.string_driving_license_recognition));
        buttonUpdateSave.setEnabled(true);
    }

    /**
     * Locks the name, ID and address row and hides the photo button. The submit button stays
     * visible but disabled.
     */
    private void setInfoValueOfCertificationTrue() {
        linearInfo.setVisibility(View.VISIBLE);
        textDesc.setText(getResources().getString(R.string.string_id_recognition_desc2));
        buttonUpdateSave.setText(getResources().getString(R.string.string_driving_certification_true));
        buttonUpdateSave.setEnabled(false);
        editName.setEnabled(false);
        editId.setEnabled(false);
        percentLinearAdrr.setEnabled(false);
        imgPhotographDrivingLicense.setVisibility(View.GONE);

    }

    /**
     * Review differs from true by hiding the submit button entirely and showing buttonVerfiy
     * instead.
     */
    private void setInfoValueOfCertificationReview() {
        linearInfo.setVisibility(View.VISIBLE);
        textDesc.setText(getResources().getString(R.string.string_id_recognition_desc2));
        buttonUpdateSave.setVisibility(View.GONE);
        buttonVerfiy.setVisibility(View.VISIBLE);
        editName.setEnabled(false);
        editId.setEnabled(false);
        percentLinearAdrr.setEnabled(false);
        imgPhotographDrivingLicense.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no certification info is cached.
     */
    @Override
    public void success() {

        if(LBDataManage.getInstance().getResponseCertInfoBean()!=null){
            editName.setText(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getName());
            editId.setText(String.valueOf(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIDNO()));
            // split("[|]") matches a literal pipe; a bare "|" regex would match the empty string
            // between every character. For example "A|B|C" gives ["A","B","C"], and parts 0, 1 and
            // 2 go to province, city and county. Each string therefore needs at least three parts.
            String[] adrrCode = LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getCity().split("[|]");
            String[] adrrName = LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getCityName().split("[|]");
            // Existing region objects are reused and overwritten in place, so a region picked
            // earlier is replaced by the saved one.
            if(mProvince == null){
                mProvince = new Province();
            }
            if(mCity == null){
                mCity = new City();
            }
            if(mCounty == null){
                mCounty = new County();
            }
            mProvince.setCode(adrrCode[0]);
            mProvince.setName(adrrName[0]);

            mCity.setCode(adrrCode[1]);
            mCity.setName(adrrName[1]);

            mCounty.setCode(adrrCode[2]);
            mCounty.setName(adrrName[2]);
            textAdrr.setText(mProvince.getName()+" "+mCity.getName()+" "+mCounty.getName());
            // Only when a saved image URL is present do the image, mDVUri, ossUrl and ossKey come
            // from it. Otherwise they keep their previous values.
            if(!TextUtils.isEmpty(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdImageUrl())){
                PandaTools.setImgValue(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdImageUrl(),imgDrivingLicense);
                mDVUri = Uri.parse(LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdImageUrl());
                ossUrl = LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdImageUrl();
                ossKey = LBDataManage.getInstance().getResponseCertInfoBean().getData().getIdentityInfo().getIdOsskey();
            }
        }



    }

    @Override
    public Button getButtonUpdateSave() {
        return buttonUpdateSave;
    }

    /**
     * The negative button switches to manual entry by revealing the fields through ocrOk. The
     * positive button goes back to photo capture through the presenter. Touching outside does not
     * dismiss the dialog.
     */
    @Override
    public void ocrError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("您可以手动输入或者重新拍照识别");
        builder.setTitle("很抱歉，识别失败");
        builder.setNegativeButton("手动输入", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ocrOk();
            }
        });
        builder.setPositiveButton("重新拍照", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                idRecognitionActivityPresentImp.jumpUploadPhoto();
            }
        });
        AlertDialog Dialogs = builder.create();
        Dialogs.setCanceledOnTouchOutside(false);
        Dialogs.show();
    }

    @Override
    public EditText editTextName() {
        return editName;
    }

    @Override
    public EditText editTextId() {
        return editId;
    }

    @Override
    public String getOssKey() {
        return this.ossKey;
    }

    @Override
    public String getOssURL() {
        return this.ossUrl;
    }

    /**
     * A null bean is ignored. Otherwise its url and fid replace ossUrl and ossKey, overriding any
     * values loaded in success.
     */
    @Override
    public void setCallBackBean(CallBackBean callBackBean) {
        if(callBackBean!=null){
            this.ossUrl = callBackBean.getData().getUrl();
            this.ossKey = callBackBean.getData().getFid();
        }
    }

    /**
     * Region-picker result. All three parts are replaced and shown separated by spaces, e.g. "P C
     * D" for province P, city C and county D.
     */
    @Subscriber(tag = "1000002")
    private void onEventMainThread(ProviceCountBean proviceCountBean) {
        if(proviceCountBean!=null){
            mProvince = proviceCountBean.getProvince();
            mCity = proviceCountBean.getCity();
            mCounty = proviceCountBean.getCounty();
            textAdrr.setText(proviceCountBean.getProvince().getName() + " " + proviceCountBean.getCity().getName() + " " + mCounty.getName());
        }

    }

    @Override
    public boolean isCmaro() {
        return mIsCmaro;
    }

    @Override
    public void setSubmitButton(boolean isEnabled) {
        buttonUpdateSave.setEnabled(isEnabled);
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


    /**
     * The presenter's onDestroy runs after the base teardown. The reference is then cleared so
     * this activity no longer holds the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        idRecognitionActivityPresentImp.onDestroy();
        idRecognitionActivityPresentImp = null;
    }
}
