/*
 * Lets the user type and submit either a feedback message or a question. One boolean from the
 * launching intent picks the mode, and with it the title, hint, heading, empty-input message,
 * request type and success message. On submit, the trimmed text is wrapped in a request bean and
 * sent through the app's API with the current token. The callback shows a toast, and it closes the
 * screen only when the server reports success.
 */
package com.synono.trtb.baby.activity.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestAdviceBean;
import com.synono.trtb.baby.bean.response.ResponseMemberAchievementsBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 我的——意见反馈，我想提问
 */
public class OpinionsFeedbackActivity extends BaseActivity {

    @Bind(R.id.edit_desc)
    EditText editDesc;
    @Bind(R.id.button_next)
    ImageView buttonNext;
    @Bind(R.id.text_title)
    TextView textTitle;

    RequestAdviceBean requestAdviceBean;
    RequestAdviceBean.DataBean dataBean;

    boolean isOpinionsFeedback;//true意见反馈  false想提问

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinions_feedback;
    }

    /**
     * If this is read before initValues runs, isOpinionsFeedback still holds Java's default false
     * and the question title is returned.
     */
    @Override
    public String setTitleName() {
        return isOpinionsFeedback ? getResources().getString(R.string.string_me_support) :
                getResources().getString(R.string.string_me_want_question);
    }

    @Override
    public void initValues() {
        super.initValues();
        // Needs the intent to carry an extras bundle. When the key is absent, the screen falls
        // back to feedback mode.
        isOpinionsFeedback = getIntent().getExtras().getBoolean("isOpinionsFeedback", true);
    }

    @Override
    public void initControl() {
        super.initControl();
        // The title bar's right-hand text is hidden on this screen.
        text_right.setVisibility(View.GONE);
        editDesc.setHint(isOpinionsFeedback ? getResources().getString(R.string.string_qpinions_feedback_desc_hint) :
                getResources().getString(R.string.string_qpinions_want_question_desc_hint));
        textTitle.setText(isOpinionsFeedback ? getResources().getString(R.string.string_qpinions_feedback_desc) :
                getResources().getString(R.string.string_qpinions_question_desc));
    }


    @OnClick(R.id.button_next)
    public void onClick() {
        // Whitespace-only input counts as empty: "   " trims to "", so a mode-specific toast is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(editDesc.getText().toString().trim())) {
            ToastUtils.showToast(isOpinionsFeedback ? getResources().getString(R.string.string_qpinions_feedback_desc_no) :
                    getResources().getString(R.string.string_qpinions_question_desc_no));
            return;
        }
        // Fresh beans are built on each tap, so the fields only hold the most recent submission.
        requestAdviceBean = new RequestAdviceBean();
        dataBean = new RequestAdviceBean.DataBean();
        dataBean.setContent(editDesc.getText().toString().trim());
        // 1 意见反馈，2 想提问
        dataBean.setType(isOpinionsFeedback ? "1" : "2");
        requestAdviceBean.setData(dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).advice(requestAdviceBean, LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseMemberAchievementsBean>(context) {
                    @Override
                    public void onResponse(Response<ResponseMemberAchievementsBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        // A null body shows a generic service error toast. Code "000" shows the
                        // success toast and closes the activity. Any other code shows the server's
                        // msg text and keeps the input on screen.
                        if (response.body() == null) {
                            ToastUtils.showToast(OpinionsFeedbackActivity.this.context.getString(R.string.string_serviec_error));
                        } else if (response.body().getCode().equals("000")) {
                            ToastUtils.showToast(isOpinionsFeedback ? getResources().getString(R.string.string_qpinions_feedback_submit_ok) :
                                    getResources().getString(R.string.string_qpinions_question_submit_ok));
                            finish();
                        } else {
                            ToastUtils.showToast(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBean = null;
        requestAdviceBean = null;
    }



}
