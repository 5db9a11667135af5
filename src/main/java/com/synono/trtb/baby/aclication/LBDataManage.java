/*
 * Keeps state that screens share for the life of the app process, in one lazily created instance.
 * The instance holds the last server response objects, a chosen quote list entry and car model
 * entry, a few flags and strings, an Activity and a Bitmap. Each field sits behind a plain getter
 * and setter with no checks. One screen sets a value and a later one reads it, so a getter returns
 * null until its setter has run in the same process. The one method with logic asks for OSS upload
 * credentials. On a success code it reports them to the caller and starts uploading a local file
 * with them.
 */
package com.synono.trtb.baby.aclication;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.oss.OssSTSCallBack;
import com.synono.trtb.baby.activity.oss.PostFileCallBack;
import com.synono.trtb.baby.activity.oss.PutObjectSamples;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.city.ProvinceListBean;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.response.ReponseAppVersionBean;
import com.synono.trtb.baby.bean.response.ResponseBankInfoBean;
import com.synono.trtb.baby.bean.response.ResponseBaseInfoBean;
import com.synono.trtb.baby.bean.response.ResponseCarModelBean;
import com.synono.trtb.baby.bean.response.ResponseCarouselBean;
import com.synono.trtb.baby.bean.response.ResponseCertInfoBean;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.bean.response.ResponseDispatchDetailBean;
import com.synono.trtb.baby.bean.response.ResponseExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseGoldBean;
import com.synono.trtb.baby.bean.response.ResponseIncomeDetailBean;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseInsureConfirmBean;
import com.synono.trtb.baby.bean.response.ResponseIssuecharmBean;
import com.synono.trtb.baby.bean.response.ResponseMemberAchievementsBean;
import com.synono.trtb.baby.bean.response.ResponseMyTeamBean;
import com.synono.trtb.baby.bean.response.ResponseNVTeamBean;
import com.synono.trtb.baby.bean.response.ResponseNVTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.bean.response.ResponseProductBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteDetailBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.bean.response.ResponseSecondTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseTeamBean;
import com.synono.trtb.baby.bean.response.ResponseUnReadBean;
import com.synono.trtb.baby.bean.response.ResponseUsableIncomeBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Nothing here is saved to disk. When the process ends all values are lost, and a new instance
 * starts with every reference null, both booleans false and mainIndex at 0.
 */
public class LBDataManage {

    /**
     * Written by getInstance on first use and by setInstance; every caller of getInstance shares
     * whatever object this field holds at the time.
     */
    private static LBDataManage instance = null;

    private ResponseUserInfoBean responseUserInfoBean;
    private ResponseBaseInfoBean responseBaseInfoBean;
    private ResponseQuoteDetailBean responseQuoteDetailBean;
    private ResponseCarouselBean responseCarouselBean;
    private ResponseInsuranceCompanyBean responseInsuranceCompanyBean;
    private ResponseInsureConfirmBean responseInsureConfirmBean;
    private ResponseProposalBean responseProposalBean;
    private ResponseExactQuoteBean responseExactQuoteBean;
    private ResponseCarModelBean responseCarModelBean;
    /**
     * Stored apart from responseCarModelBean. Setting a new model response leaves this entry as it
     * was until setCarListBean is called again.
     */
    private ResponseCarModelBean.DataBean.CarListBean carListBean;
    /**
     * One entry from a quote list response, kept on its own so a later screen can read it through
     * getData without the whole list.
     */
    private ResponseQuoteListBean.DataBean.ListBean data;
    private ResponseMyTeamBean responseMyTeamBean;
    private ResponseNVTeamBean responseNVTeamBean;
    private ResponseNVTeamDetailBean responseNVTeamDetailBean;
    private ResponseTeamBean responseTeamBean;
    private ResponseMemberAchievementsBean responseMemberAchievementsBean;
    private ResponseGoldBean responseGoldBean;
    private ResponseProductBean responseProductBean;
    private ResponseIncomeDetailBean responseIncomeDetailBean;
    private ResponseUsableIncomeBean responseUsableIncomeBean;
    private ResponseCertInfoBean responseCertInfoBean;
    private ResponseBankInfoBean responseBankInfoBean;
    private ResponseDeliveryAddrBean responseDeliveryAddrBean;
    private ResponseDispatchDetailBean responseDispatchDetailBean;
    private ResponseSecondTeamDetailBean responseSecondTeamDetailBean;

    private ProvinceListBean provinceListBean;

    private ReponseAppVersionBean reponseAppVersionBean;
    private ResponseUnReadBean responseUnReadBean;
    private ResponseIssuecharmBean responseIssuecharmBean;

    /**
     * Both flags stay false until their setters run, so a reader cannot tell "set to false" from
     * "never set".
     */
    private boolean isAdvertising;
    private boolean isModelOnline;
    private String pnoId;
    /**
     * Starts at 0 on a new instance.
     */
    private int mainIndex;

    /**
     * Held as a strong reference from this long-lived instance. The Activity stays reachable until
     * setActivity replaces it or is given null.
     */
    private Activity activity;
    private String insurance;
    private Bitmap bitmap;
    private String sumPremium;
    /**
     * Kept only as the string the caller passes in; nothing in this class reads or changes it.
     */
    private String imgCookie;


    /**
     * Private, so outside code can only get an instance through getInstance or install one through
     * setInstance.
     */
    private LBDataManage() {

    }

    /**
     * Creates the instance on the first call and returns that same object on later calls, until
     * setInstance swaps it out.
     */
    public static LBDataManage getInstance() {
        if (instance == null) {
            instance = new LBDataManage();
        }
        return instance;
    }

    public String getImgCookie() {
        return imgCookie;
    }

    public void setImgCookie(String imgCookie) {
        this.imgCookie = imgCookie;
    }

    public boolean isAdvertising() {
        return isAdvertising;
    }

    /**
     * Plain assignment; no listener or other state is updated when the flag changes.
     */
    public void setAdvertising(boolean advertising) {
        isAdvertising = advertising;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    /**
     * Holds whatever version response was last set; this class does not compare versions or act on
     * it.
     */
    public ReponseAppVersionBean getReponseAppVersionBean() {
        return reponseAppVersionBean;
    }

    public void setReponseAppVersionBean(ReponseAppVersionBean reponseAppVersionBean) {
        this.reponseAppVersionBean = reponseAppVersionBean;
    }
    public int getMainIndex() {
        return mainIndex;
    }

    /**
     * Stored as given with no range check, so a negative or out-of-range index passes through to
     * the reader unchanged.
     */
    public void setMainIndex(int mainIndex) {
        this.mainIndex = mainIndex;
    }

    public boolean isModelOnline() {
        return isModelOnline;
    }

    public void setModelOnline(boolean modelOnline) {
        isModelOnline = modelOnline;
    }

    public String getPnoId() {
        return pnoId;
    }

    public void setPnoId(String pnoId) {
        this.pnoId = pnoId;
    }

    /**
     * Replaces the shared instance. For example, passing null makes the next getInstance build a
     * fresh empty object, so every stored response, flag and string reads as unset again.
     */
    public static void setInstance(LBDataManage instance) {
        LBDataManage.instance = instance;
    }

    public ProvinceListBean getProvinceListBean() {
        return provinceListBean;
    }

    public void setProvinceListBean(ProvinceListBean provinceListBean) {
        this.provinceListBean = provinceListBean;
    }

    public ResponseBaseInfoBean getResponseBaseInfoBean() {
        return responseBaseInfoBean;
    }

    public void setResponseBaseInfoBean(ResponseBaseInfoBean responseBaseInfoBean) {
        this.responseBaseInfoBean = responseBaseInfoBean;
    }

    public ResponseCarModelBean getResponseCarModelBean() {
        return responseCarModelBean;
    }

    public void setResponseCarModelBean(ResponseCarModelBean responseCarModelBean) {
        this.responseCarModelBean = responseCarModelBean;
    }

    /**
     * Returns the entry last passed to setCarListBean, which need not come from the current
     * responseCarModelBean.
     */
    public ResponseCarModelBean.DataBean.CarListBean getCarListBean() {
        return carListBean;
    }

    public void setCarListBean(ResponseCarModelBean.DataBean.CarListBean carListBean) {
        this.carListBean = carListBean;
    }

    public ResponseExactQuoteBean getResponseExactQuoteBean() {
        return responseExactQuoteBean;
    }

    public void setResponseExactQuoteBean(ResponseExactQuoteBean responseExactQuoteBean) {
        this.responseExactQuoteBean = responseExactQuoteBean;
    }

    public ResponseProposalBean getResponseProposalBean() {
        return responseProposalBean;
    }

    public void setResponseProposalBean(ResponseProposalBean responseProposalBean) {
        this.responseProposalBean = responseProposalBean;
    }

    public ResponseInsuranceCompanyBean getResponseInsuranceCompanyBean() {
        return responseInsuranceCompanyBean;
    }

    public void setResponseInsuranceCompanyBean(ResponseInsuranceCompanyBean responseInsuranceCompanyBean) {
        this.responseInsuranceCompanyBean = responseInsuranceCompanyBean;
    }

    public ResponseInsureConfirmBean getResponseInsureConfirmBean() {
        return responseInsureConfirmBean;
    }

    public void setResponseInsureConfirmBean(ResponseInsureConfirmBean responseInsureConfirmBean) {
        this.responseInsureConfirmBean = responseInsureConfirmBean;
    }

    public ResponseUserInfoBean getResponseUserInfoBean() {
        return responseUserInfoBean;
    }

    public void setResponseUserInfoBean(ResponseUserInfoBean responseUserInfoBean) {
        this.responseUserInfoBean = responseUserInfoBean;
    }

    /**
     * Returns the quote list entry from setData, or null if none has been set in this process.
     */
    public ResponseQuoteListBean.DataBean.ListBean getData() {
        return data;
    }

    public void setData(ResponseQuoteListBean.DataBean.ListBean data) {
        this.data = data;
    }

    public ResponseMyTeamBean getResponseMyTeamBean() {
        return responseMyTeamBean;
    }

    public void setResponseMyTeamBean(ResponseMyTeamBean responseMyTeamBean) {
        this.responseMyTeamBean = responseMyTeamBean;
    }

    public ResponseNVTeamBean getResponseNVTeamBean() {
        return responseNVTeamBean;
    }

    public void setResponseNVTeamBean(ResponseNVTeamBean responseNVTeamBean) {
        this.responseNVTeamBean = responseNVTeamBean;
    }

    public ResponseNVTeamDetailBean getResponseNVTeamDetailBean() {
        return responseNVTeamDetailBean;
    }

    public void setResponseNVTeamDetailBean(ResponseNVTeamDetailBean responseNVTeamDetailBean) {
        this.responseNVTeamDetailBean = responseNVTeamDetailBean;
    }

    public ResponseTeamBean getResponseTeamBean() {
        return responseTeamBean;
    }

    public void setResponseTeamBean(ResponseTeamBean responseTeamBean) {
        this.responseTeamBean = responseTeamBean;
    }

    public ResponseMemberAchievementsBean getResponseMemberAchievementsBean() {
        return responseMemberAchievementsBean;
    }

    public void setResponseMemberAchievementsBean(ResponseMemberAchievementsBean responseMemberAchievementsBean) {
        this.responseMemberAchievementsBean = responseMemberAchievementsBean;
    }

    public ResponseGoldBean getResponseGoldBean() {
        return responseGoldBean;
    }

    public void setResponseGoldBean(ResponseGoldBean responseGoldBean) {
        this.responseGoldBean = responseGoldBean;
    }

    public ResponseProductBean getResponseProductBean() {
        return responseProductBean;
    }

    public void setResponseProductBean(ResponseProductBean responseProductBean) {
        this.responseProductBean = responseProductBean;
    }

    public ResponseCarouselBean getResponseCarouselBean() {
        return responseCarouselBean;
    }

    public void setResponseCarouselBean(ResponseCarouselBean responseCarouselBean) {
        this.responseCarouselBean = responseCarouselBean;
    }

    public ResponseIncomeDetailBean getResponseIncomeDetailBean() {
        return responseIncomeDetailBean;
    }

    public void setResponseIncomeDetailBean(ResponseIncomeDetailBean responseIncomeDetailBean) {
        this.responseIncomeDetailBean = responseIncomeDetailBean;
    }

    public ResponseUsableIncomeBean getResponseUsableIncomeBean() {
        return responseUsableIncomeBean;
    }

    public void setResponseUsableIncomeBean(ResponseUsableIncomeBean responseUsableIncomeBean) {
        this.responseUsableIncomeBean = responseUsableIncomeBean;
    }

    public ResponseCertInfoBean getResponseCertInfoBean() {
        return responseCertInfoBean;
    }

    public void setResponseCertInfoBean(ResponseCertInfoBean responseCertInfoBean) {
        this.responseCertInfoBean = responseCertInfoBean;
    }

    public ResponseBankInfoBean getResponseBankInfoBean() {
        return responseBankInfoBean;
    }

    public void setResponseBankInfoBean(ResponseBankInfoBean responseBankInfoBean) {
        this.responseBankInfoBean = responseBankInfoBean;
    }

    public ResponseDeliveryAddrBean getResponseDeliveryAddrBean() {
        return responseDeliveryAddrBean;
    }

    public void setResponseDeliveryAddrBean(ResponseDeliveryAddrBean responseDeliveryAddrBean) {
        this.responseDeliveryAddrBean = responseDeliveryAddrBean;
    }

    public ResponseQuoteDetailBean getResponseQuoteDetailBean() {
        return responseQuoteDetailBean;
    }

    public void setResponseQuoteDetailBean(ResponseQuoteDetailBean responseQuoteDetailBean) {
        this.responseQuoteDetailBean = responseQuoteDetailBean;
    }

    /**
     * Free-form string stored as given; no parsing or validation happens here.
     */
    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public ResponseDispatchDetailBean getResponseDispatchDetailBean() {
        return responseDispatchDetailBean;
    }

    public void setResponseDispatchDetailBean(ResponseDispatchDetailBean responseDispatchDetailBean) {
        this.responseDispatchDetailBean = responseDispatchDetailBean;
    }

    public ResponseSecondTeamDetailBean getResponseSecondTeamDetailBean() {
        return responseSecondTeamDetailBean;
    }

    public void setResponseSecondTeamDetailBean(ResponseSecondTeamDetailBean responseSecondTeamDetailBean) {
        this.responseSecondTeamDetailBean = responseSecondTeamDetailBean;
    }

    /**
     * Kept as a String, not a number, so any arithmetic on the premium is left to the caller.
     */
    public String getSumPremium() {
        return sumPremium;
    }

    public void setSumPremium(String sumPremium) {
        this.sumPremium = sumPremium;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Keeps a reference to the caller's Bitmap. Recycling it elsewhere affects what getBitmap
     * later returns.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ResponseUnReadBean getResponseUnReadBean() {
        return responseUnReadBean;
    }

    /**
     * Holds the last unread-count response for screens to read; no refresh happens on read.
     */
    public void setResponseUnReadBean(ResponseUnReadBean responseUnReadBean) {
        this.responseUnReadBean = responseUnReadBean;
    }

    public ResponseIssuecharmBean getResponseIssuecharmBean() {
        return responseIssuecharmBean;
    }

    /**
     * Overwrites any earlier value; passing null clears it.
     */
    public void setResponseIssuecharmBean(ResponseIssuecharmBean responseIssuecharmBean) {
        this.responseIssuecharmBean = responseIssuecharmBean;
    }

    /**
     * 获取oss的授权
     */
    public void getOssSTS(final Context mContext, RequestOssBean requestOssBean, final OssSTSCallBack ossSTSCallBack, final String path, final PostFileCallBack postFileCallBack) {
        // Builds the credential request on the OSS API client from LBApp and sends the current
        // token with it. The call returns at once and the result arrives later through the
        // callback below.
        Call<ResponseOssBean> call = LBApp.getInstance().getPandaApiOSS(mContext, true).getOssSTS(requestOssBean, LBApp.getInstance().getToken());
        // CommonCallBack receives the context so its own handling can use it; only onResponse is
        // overridden here.
        call.enqueue(new CommonCallBack<ResponseOssBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseOssBean> response, Retrofit retrofit) {
                // Runs CommonCallBack's shared response handling before the checks below.
                super.onResponse(response, retrofit);
                // A missing body only shows the generic service-error toast. Neither
                // ossSTSCallBack nor postFileCallBack is called, so the caller gets no result in
                // this case.
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // The loading dialog is started before the upload and is not dismissed
                    // anywhere in this method.
                    DialogUtil.getDialogUtil().startLoadingProgress(mContext, false);
                    // The caller receives the credential response before the upload is started, so
                    // it can act on the credentials first.
                    ossSTSCallBack.getSTSCallBackSuccess(response.body());
                    // A new PutObjectSamples is made for each response, from the returned
                    // credentials and the given local path. The upload result goes to
                    // postFileCallBack, not back through this method.
                    new PutObjectSamples(response.body(), path).asyncPutObjectFromLocalFile(postFileCallBack);
                } else {
                    // Reached for any non-success code. It signals failure with no details and
                    // shows no toast, unlike the missing-body case above.
                    ossSTSCallBack.getSTSCallBackError();
                }
            }
        });
    }
}
