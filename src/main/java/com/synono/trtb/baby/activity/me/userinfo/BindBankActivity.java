/*
 * Lets the user bind a bank card: enter an account name and number, pick a bank, attach a card
 * photo and submit through BindBankActivityPresentImp. initControl reads the stored authentication
 * status and chooses between an editable form and a locked form. The locked form is prefilled by
 * bankInfo(), whose result arrives in success(). The bank choice and the card photo come back from
 * other screens through EventBus subscribers tagged CheckBankActivity and UploadPhotosActivity. On
 * submit, either the photo goes through submit() or the stored image key is sent straight to
 * cardbank.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.oss.CallBackBean;
import com.synono.trtb.baby.activityview.me.BindBankActivityView;
import com.synono.trtb.baby.bean.response.ResponseBankBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.present.me.imp.BindBankActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

import org.simple.eventbus.Subscriber;

public class BindBankActivity extends BaseActivity implements BindBankActivityView {

    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_bank_number)
    EditText editBankNumber;
    @Bind(R.id.text_bank)
    TextView textBank;
    @Bind(R.id.linear_bank)
    PercentLinearLayout linearBank;
    @Bind(R.id.img_bank)
    ImageView imgBank;
    @Bind(R.id.button_submit)
    Button buttonSubmit;
    @Bind(R.id.button_authenticateing)
    Button buttonAuthenticateing;
    /**
     * Local URI of a newly cropped card photo; it is null until the upload screen returns one or
     * after a reset.
     */
    Uri uri;
    /**
     * Selected bank, set by the CheckBankActivity event or built in success() from stored bank
     * info. It is also handed to the bank picker.
     */
    ResponseBankBean.DataBean.BanksBean banksBean;
    BindBankActivityPresentImp bindBankActivityPresentImp;
    private ResponseUserInfoBean responseUserInfoBean;
    /**
     * ossUrl and ossKey hold the URL and key of an already stored card image. They are filled in
     * success() and cleared when rebinding.
     */
    String ossUrl;
    String ossKey;
    /**
     * Becomes true once a new photo is picked, which makes submit ignore the stored ossKey.
     */
    private boolean isCamro = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_bindbank_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        bindBankActivityPresentImp = new BindBankActivityPresentImp(this);
        responseUserInfoBean = LBDataManage.getInstance().getResponseUserInfoBean();
    }

    @Override
    public void initControl() {
        super.initControl();
        // Status strings are compared exactly; a value matching none of the four branches changes
        // nothing here.
        if (responseUserInfoBean.getData().getAbcuthentication().equals("false")) {
            buttonAuthenticateing.setVisibility(View.GONE);
        } else if (responseUserInfoBean.getData().getAbcuthentication().equals("true")) {
            //已认证
            buttonSubmit.setVisibility(View.GONE);
            // For an authenticated user, the form is locked and filled from bankInfo(). The button
            // turns into a rebind action whose listener unlocks and clears the form and swaps back
            // to the submit button.
            buttonAuthenticateing.setText("重新绑定");
            buttonAuthenticateing.setBackgroundResource( R.mipmap.orange_button);
            setViewsetEnabled();
            bindBankActivityPresentImp.bankInfo();
            buttonAuthenticateing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setViewsetEnabledTrue();
                    buttonAuthenticateing.setVisibility(View.GONE);
                    buttonSubmit.setVisibility(View.VISIBLE);
                }
            });
        } else if (responseUserInfoBean.getData().getAbcuthentication().equals("review")) {
           //审核中
            buttonSubmit.setVisibility(View.GONE);
            // Under review, the form is locked and prefilled in the same way, but the button only
            // shows the status and gets no new listener.
            buttonAuthenticateing.setText("审核中");
            buttonAuthenticateing.setBackgroundResource(R.mipmap.gray_button);
            setViewsetEnabled();
            bindBankActivityPresentImp.bankInfo();
        } else if (responseUserInfoBean.getData().getAbcuthentication().equals("fail")) {
            // Like "false": the form is not locked and only the submit button stays visible,
            // allowing another attempt.
            buttonAuthenticateing.setVisibility(View.GONE);
        }
    }

    private void setViewsetEnabled() {
        editName.setEnabled(false);
        editBankNumber.setEnabled(false);
        textBank.setEnabled(false);
        linearBank.setEnabled(false);
        imgBank.setEnabled(false);
    }
    /**
     * Unlocks the form and wipes every value from the previous binding, including the photo URI,
     * the stored URL and key, and isCamro, so the next submit starts fresh. The card image returns
     * to the bank_top placeholder.
     */
    private void setViewsetEnabledTrue() {
        editName.setEnabled(true);
        editBankNumber.setEnabled(true);
        textBank.setEnabled(true);
        linearBank.setEnabled(true);
        imgBank.setEnabled(true);
        editName.setText("");
        editBankNumber.setText("");
        textBank.setText("");
        imgBank.setBackground(null);
        imgBank.setBackgroundResource(R.mipmap.bank_top);
        PandaTools.setImgValue("drawable://" + R.mipmap.bank_top, imgBank);
        uri = null;
        ossUrl = "";
        ossKey = "";
        isCamro=false;
    }

    @OnClick({R.id.linear_bank, R.id.img_bank, R.id.button_submit, R.id.button_authenticateing})
    public void onClick(View view) {
        switch (view.getId()) {
            // The current banksBean, possibly null, goes to the bank picker. The choice returns
            // through the subscriber tagged CheckBankActivity.
            case R.id.linear_bank:
                Bundle bundle = new Bundle();
                bundle.putParcelable("banksBean", banksBean);
                bindBankActivityPresentImp.intentJamp(this, bundle, CheckBankActivity.class);
                break;
            case R.id.img_bank:
                Bundle bundle_bank = new Bundle();
                // The type "bankcard" goes to UploadPhotosActivity. The cropped image URI returns
                // through the subscriber tagged UploadPhotosActivity.
                bundle_bank.putString("type","bankcard");
                bindBankActivityPresentImp.intentJamp(this, bundle_bank, UploadPhotosActivity.class);
                break;
            case R.id.button_submit:
                //认证
                buttonSubmit.setEnabled(false);
                // Submit stays disabled until buttonEnabledTrue. A new photo or an empty stored
                // key goes through submit(); otherwise the stored key and URL go straight to
                // cardbank with no new upload.
                if(TextUtils.isEmpty(ossKey)||isCamro){
                    bindBankActivityPresentImp.submit();
                }else {
                    bindBankActivityPresentImp.cardbank(ossKey,ossUrl);
                }
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "CheckBankActivity")
    private void onEventMainThread(ResponseBankBean.DataBean.BanksBean mBanksBean) {
        // A null event is ignored, so the previously chosen bank is kept.
        if (mBanksBean != null) {
            textBank.setText(mBanksBean.getBankName());
            banksBean = mBanksBean;
        }
    }

    @Subscriber(tag = "UploadPhotosActivity")
    @SuppressLint("NewApi")
    private void onEventMainThread(Uri mCropImageUri) {
        //加载银行卡图片
        imgBank.setBackground(null);
        // A picked photo sets isCamro, so the next submit sends it through submit() instead of
        // reusing ossKey.
        if (!TextUtils.isEmpty(String.valueOf(mCropImageUri))) {
            uri = mCropImageUri;
            PandaTools.setImgValue(mCropImageUri.toString(), imgBank);
            isCamro=true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the activity is destroyed, the presenter is released and the activity drops its
        // reference to it.
        bindBankActivityPresentImp.onDestroy();
        bindBankActivityPresentImp = null;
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
    public EditText editTextBank() {
        return editBankNumber;
    }

    @Override
    public TextView textViewBank() {
        return textBank;
    }

    @Override
    public ResponseBankBean.DataBean.BanksBean getBanksBean() {
        return banksBean;
    }

    @Override
    public void getPostFileCallBackSuccess(CallBackBean callBackBean) {
        // Passes the fid and URL from the file callback to cardbank as its key and URL, the same
        // pair that onClick otherwise takes from ossKey and ossUrl.
        bindBankActivityPresentImp.cardbank(callBackBean.getData().getFid(),callBackBean.getData().getUrl());

    }

    @Override
    public void success() {
        // Fills the locked form from the stored bank info. banksBean is created if needed, so the
        // bank picker and any submit carry the stored bank name and code. ossUrl and ossKey are
        // set only when a card image URL exists.
        if(LBDataManage.getInstance().getResponseBankInfoBean()!=null){
            editName.setText(LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getAccountName());
            editBankNumber.setText(String.valueOf(LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getAccount()));
            textBank.setText(LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getBankName());
            if(banksBean==null){
                banksBean=new ResponseBankBean.DataBean.BanksBean();
            }
            banksBean.setBankName(LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getBankName());
            banksBean.setBankCode(LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getBankCode());
            if(!TextUtils.isEmpty(LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getCardImageUrl())){
                PandaTools.setImgValue(LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getCardImageUrl(), imgBank);
                ossUrl=LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getCardImageUrl();
                ossKey=LBDataManage.getInstance().getResponseBankInfoBean().getData().getBankInfo().getCardOsskey();
            }
        }

    }

    @Override
    public void buttonEnabledTrue() {
        // Undoes the disable done on submit in onClick.
        buttonSubmit.setEnabled(true);
    }
}
