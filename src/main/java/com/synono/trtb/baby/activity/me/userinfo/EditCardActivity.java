/*
 * Edits the card section of the user profile. The form is pre-filled from the user info cached in
 * LBDataManage, and Save sends the five trimmed values to the updateUser endpoint. On a 000
 * response the returned user info replaces the cached copy and the screen closes; any other code
 * shows the server's message and keeps the form open.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestUpdateInfoBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class EditCardActivity extends BaseActivity {

    @Bind(R.id.edit_job_title)
    EditText editJobTitle;
    @Bind(R.id.edit_service_address)
    EditText editServiceAddress;
    @Bind(R.id.edit_service_company)
    EditText editServiceCompany;
    @Bind(R.id.edit_service_field)
    EditText editServiceField;
    @Bind(R.id.edit_service_idea)
    EditText editServiceIdea;
    @Bind(R.id.button_save)
    Button buttonSave;

    //个人信息
    private RequestUpdateInfoBean requestUpdateInfoBean;
    /**
     * Cached profile read in initValues; initControl relies on it having been loaded first.
     */
    private ResponseUserInfoBean responseUserInfoBean;
    //可修改的信息
    private RequestUpdateInfoBean.DataBean dataBean;
    private RequestUpdateInfoBean.DataBean.CardInfo cardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_card;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_mycard_edit_card);
    }

    @Override
    public void initValues() {
        super.initValues();
        responseUserInfoBean = LBDataManage.getInstance().getResponseUserInfoBean();
    }

    @Override
    public void initControl() {
        super.initControl();
        // Fields are pre-filled only when cached user info and its card info both exist; otherwise
        // they start empty.
        if (responseUserInfoBean != null && responseUserInfoBean.getData().getCardInfo() != null) {
            editJobTitle.setText(responseUserInfoBean.getData().getCardInfo().getJobTitle());
            editServiceAddress.setText(responseUserInfoBean.getData().getCardInfo().getSerRegion());
            editServiceCompany.setText(responseUserInfoBean.getData().getCardInfo().getCompany());
            editServiceField.setText(responseUserInfoBean.getData().getCardInfo().getSpecialty());
            editServiceIdea.setText(responseUserInfoBean.getData().getCardInfo().getSerPhilosophy());
        }
    }

    @OnClick(R.id.button_save)
    public void onClick() {
        // dataBean and cardInfo are created on the first save and reused on later saves, while the
        // request wrapper is rebuilt every time.
        if (dataBean == null) {
            dataBean = new RequestUpdateInfoBean.DataBean();
        }
        if (cardInfo == null) {
            cardInfo = new RequestUpdateInfoBean.DataBean.CardInfo();
        }
        requestUpdateInfoBean = new RequestUpdateInfoBean();
        //赋值
        cardInfo.setJobTitle(editJobTitle.getText().toString().trim());
        cardInfo.setSerRegion(editServiceAddress.getText().toString().trim());
        cardInfo.setCompany(editServiceCompany.getText().toString().trim());
        cardInfo.setSpecialty(editServiceField.getText().toString().trim());
        cardInfo.setSerPhilosophy(editServiceIdea.getText().toString().trim());

        // Only the card info is set on the data bean, so no other profile values are filled in
        // from this screen.
        dataBean.setCardInfo(cardInfo);
        requestUpdateInfoBean.setData(dataBean);

        LBApp.getInstance().getPandaApiAUTO(context, true)
                .updateUser(requestUpdateInfoBean, LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseUserInfoBean>(LBApp.getContext()) {
                    @Override
                    public void onResponse(Response<ResponseUserInfoBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        if (response.body() == null) {
                            ToastUtils.showToast(EditCardActivity.this.context.getString(R.string.string_serviec_error));
                        } else {
                            // Only code "000" counts as success.
                            if (response.body().getCode().equals("000")){
                                ToastUtils.showToast("修改成功");
                                // Storing the response keeps the cache in step with the server, so
                                // the next time this screen opens it pre-fills the saved values.
                                LBDataManage.getInstance().setResponseUserInfoBean(response.body());
                                finish();
                            }else{
                                // On failure the form stays open with the user's edits, so the
                                // save can be retried.
                                ToastUtils.showToast(response.body().getMsg());
                            }
                        }
                    }
                });

    }
}
