/*
 * Lets the user record one of five intentions and a free-text remark for the customer passed in
 * the "listBean" extra, and sends them through the update-customer API. The text of the selected
 * option is kept in intention, and setViewBackGround makes that option the only highlighted one.
 * saveCustomer nests the intention and remark under the customer's id and enqueues the request. On
 * code "000" the activity shows a success toast and closes; otherwise it shows the server's
 * message.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestTouchCordBean;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;
import com.synono.trtb.baby.bean.response.ResponseSveCustomerBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 添加客户意向
 */
public class ClientIntentionAcitiviy extends BaseActivity {
  @Bind(R.id.text_client_intention_have) TextView textClientIntentionHave;
  @Bind(R.id.text_client_intention_undecided) TextView textClientIntentionUndecided;
  @Bind(R.id.text_client_intention_sincerityd) TextView textClientIntentionSincerityd;
  @Bind(R.id.text_have_no) TextView textHaveNo;
  @Bind(R.id.text_contacts_no) TextView textContactsNo;
  @Bind(R.id.edit_desc) EditText editDesc;
  //客户意向（所选按钮的文字）
  private String intention;
  /**
   * The three request beans are rebuilt on every saveCustomer call, so they only ever hold the
   * most recent request.
   */
  private RequestTouchCordBean requestTouchCordBean;
  private RequestTouchCordBean.DataBean dataBean;
  private RequestTouchCordBean.DataBean.TouchCordBean touchCordBean;
  /**
   * The customer record from the intent; its id tells the server which customer to update.
   */
  private ResponseCustomersBean.DataBean.ListBean data;
  @Override public int getLayoutId() {
    return R.layout.activity_client_intention_acitiviy;
  }

  @Override public String setTitleName() {
    return  getResources().getString(R.string.string_client_intention_title);
  }

  @Override public void initControl() {
    super.initControl();
    data = (ResponseCustomersBean.DataBean.ListBean) getIntent().getExtras().get("listBean");
    // Until an option is tapped, the first option's label is the intention that gets saved.
    intention = textClientIntentionHave.getText().toString();
    text_right.setBackground(null);
    text_right.setText("完成");
    // Replaces the listener the view binder set for text_right; both listeners end up calling
    // saveCustomer.
    text_right.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        saveCustomer();
      }
    });
  }

  @OnClick({
      R.id.text_client_intention_have, R.id.text_client_intention_undecided, R.id.text_client_intention_sincerityd, R.id.text_have_no, R.id.text_contacts_no,R.id.text_right
  })
  public void onClick(View view) {
    // Each option stores its own label text, so the text the server receives is whatever the
    // string resource displays.
    switch (view.getId()) {
      case R.id.text_client_intention_have:
        intention = textClientIntentionHave.getText().toString();
        setViewBackGround(view);
        break;
      case R.id.text_client_intention_undecided:
        intention = textClientIntentionUndecided.getText().toString();
        setViewBackGround(view);
        break;
      case R.id.text_client_intention_sincerityd:
        intention = textClientIntentionSincerityd.getText().toString();
        setViewBackGround(view);
        break;
      case R.id.text_have_no:
        intention = textHaveNo.getText().toString();
        setViewBackGround(view);
        break;
      case R.id.text_contacts_no:
        intention = textContactsNo.getText().toString();
        setViewBackGround(view);
        break;
      case R.id.text_right:
        saveCustomer();
        break;
      default:
        break;
    }
  }

  /**
   * Keeps selection single by resetting all five options to gray and then highlighting the tapped
   * one in orange. The cast assumes the view is a TextView, which holds for all five callers.
   */
  private void setViewBackGround(View view) {
    textClientIntentionHave.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_soil));
    textClientIntentionHave.setTextColor(getResources().getColor(R.color.color_AAA));
    textClientIntentionUndecided.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_soil));
    textClientIntentionUndecided.setTextColor(getResources().getColor(R.color.color_AAA));
    textClientIntentionSincerityd.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_soil));
    textClientIntentionSincerityd.setTextColor(getResources().getColor(R.color.color_AAA));
    textHaveNo.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_soil));
    textHaveNo.setTextColor(getResources().getColor(R.color.color_AAA));
    textContactsNo.setBackground(getResources().getDrawable(R.drawable.shape_round_gray_soil));
    textContactsNo.setTextColor(getResources().getColor(R.color.color_AAA));
    view.setBackground(getResources().getDrawable(R.drawable.shape_round_orange_red_stroke_fac146));
    ((TextView)view).setTextColor(getResources().getColor(R.color.color_FAC146));
  }
  /**
   * Builds request.data = { id: customer id, touchCord: { intention, remark } }. The remark is
   * trimmed, so an input of "  ok " is sent as "ok".
   */
  public void saveCustomer() {
    requestTouchCordBean = new RequestTouchCordBean();
    dataBean = new RequestTouchCordBean.DataBean();
    touchCordBean = new RequestTouchCordBean.DataBean.TouchCordBean();
    touchCordBean.setIntention(intention);
    touchCordBean.setRemark(editDesc.getText().toString().trim());
    dataBean.setId(data.getId());
    dataBean.setTouchCord(touchCordBean);
    requestTouchCordBean.setData(dataBean);
    // The user's token travels as a separate argument next to the request body.
    LBApp.getInstance()
        .getPandaApiAUTO(context, true)
        .updateCustomer(requestTouchCordBean, LBApp.getInstance().getToken())
        .enqueue(new CommonCallBack<ResponseSveCustomerBean>(LBApp.getContext()) {
          @Override public void onResponse(Response<ResponseSveCustomerBean> response,
              Retrofit retrofit) {
            // The shared callback handling runs first, before the body is inspected.
            super.onResponse(response, retrofit);
            // A missing body shows the service-error toast and leaves the activity open so the
            // user can retry.
            if (response.body() == null) {
              ToastUtils.showToast(ClientIntentionAcitiviy.this.context.getString(R.string.string_serviec_error));
              return;
            }
            // Only "000" counts as success and closes the screen. Any other code keeps it open and
            // shows the server's msg.
            if (response.body().getCode().equals("000")) {
              ToastUtils.showToast("意向添加成功");
              finish();
            }else {
              ToastUtils.showToast(response.body().getMsg());
            }
          }
        });
  }
}
