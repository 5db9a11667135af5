/*
 * Shows delivery details for one policy: a four-step progress strip, the owner, policy number,
 * licence, start date and premium, and a list of accept entries. The policy number arrives as an
 * intent extra. initValues stores it and creates the presenter, passing this activity as its view.
 * initControl then grays the strip and asks the presenter for the dispatch detail.
 * dispatchDetailSuccess fills the screen from the response held by the LBDataManage singleton, and
 * signForSuccess jumps the strip to its final step. The reminder and receipt buttons open a
 * confirmation dialog that sends the matching presenter request for the same policy number.
 */
package com.synono.trtb.baby.activity.me;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.DeliveryDetailsActivityView;
import com.synono.trtb.baby.adapter.AcceptsAdapter;
import com.synono.trtb.baby.bean.response.ResponseDispatchDetailBean;
import com.synono.trtb.baby.present.me.imp.DeliveryDetailsActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

public class DeliveryDetailsActivity extends BaseActivity implements DeliveryDetailsActivityView {

    @Bind(R.id.img_type1)
    ImageView imgType1;
    @Bind(R.id.view_type1_right)
    View viewType1Right;
    @Bind(R.id.text_date1)
    TextView textDate1;
    @Bind(R.id.view_type2_left)
    View viewType2Left;
    @Bind(R.id.img_type2)
    ImageView imgType2;
    @Bind(R.id.view_type2_right)
    View viewType2Right;
    @Bind(R.id.text_date2)
    TextView textDate2;
    @Bind(R.id.view_type3_left)
    View viewType3Left;
    @Bind(R.id.img_type3)
    ImageView imgType3;
    @Bind(R.id.view_type3_right)
    View viewType3Right;
    @Bind(R.id.text_date3)
    TextView textDate3;
    @Bind(R.id.view_type4_left)
    View viewType4Left;
    @Bind(R.id.img_type4)
    ImageView imgType4;
    @Bind(R.id.text_date4)
    TextView textDate4;
    @Bind(R.id.listview_accepts)
    ListView listviewAccepts;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_policyno)
    TextView textPolicyno;
    @Bind(R.id.text_carnumber)
    TextView textCarnumber;
    @Bind(R.id.text_start_date)
    TextView textStartDate;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_reminders)
    TextView textReminders;
    @Bind(R.id.text_receipt)
    TextView textReceipt;
    @Bind(R.id.view_reminders_receipt)
    View viewRemindersReceipt;
    @Bind(R.id.relative_reminders_receipt)
    PercentLinearLayout relativeRemindersReceipt;
    /**
     * Read once from the intent in initValues, and null if the extra is missing. It is passed
     * unchanged to every presenter request.
     */
    private String policyNo;
    /**
     * Created in initValues and set to null in onDestroy; initControl and the dialog buttons use
     * it in between.
     */
    DeliveryDetailsActivityPresentImp deliveryDetailsActivityPresentImp;

    /**
     * Replaced each time dispatchDetailSuccess runs, wrapping the accepts list of the current
     * response.
     */
    private AcceptsAdapter acceptsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_details;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_deliverydetails_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        policyNo = getIntent().getStringExtra("policyNo");
        deliveryDetailsActivityPresentImp = new DeliveryDetailsActivityPresentImp(this);
    }

    @Override
    public void initControl() {
        super.initControl();
        // Relies on initValues having run first, since the presenter is created there.
        deliveryDetailsActivityPresentImp.dispatchDetail(policyNo);
        // Starts all four step markers gray, so a status outside 1 to 4 leaves the strip unmarked.
        imgType1.setBackgroundResource(R.mipmap.round_gray);
        imgType2.setBackgroundResource(R.mipmap.round_gray);
        imgType3.setBackgroundResource(R.mipmap.round_gray);
        imgType4.setBackgroundResource(R.mipmap.round_gray);
        // Disabling the list turns off item presses; it is used only to display the entries.
        listviewAccepts.setEnabled(false);
    }


    @Override
    public void dispatchDetailSuccess() {
        // Reads from the response stored in LBDataManage, not from a parameter, so that store must
        // hold the dispatch detail before this is called.
        textName.setText(LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getCarOwner());
        textPolicyno.setText(LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getPolicyNo());
        // A null or empty licence number shows the string_main_input_new_car text instead.
        textCarnumber.setText(TextUtils.isEmpty(LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getLicenseNo()) ?
                getResources().getString(R.string.string_main_input_new_car) : LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getLicenseNo());
        textStartDate.setText(LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getStartDate());
        textPrice.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getSumPremium()));

        // Status n marks steps 1 through n with check_red_bag and colors the connectors between
        // them. For example, status 3 checks circles 1-3, colors type1Right, type2Left, type2Right
        // and type3Left, and shows the receipt button. Case 1 colors no connector. parseInt throws
        // NumberFormatException on a non-numeric status, and a number outside 1-4 matches no case.
        switch (Integer.parseInt(LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getStatus())) {
            case 1:
                imgType1.setBackgroundResource(R.mipmap.check_red_bag);
                imgType2.setBackgroundResource(R.mipmap.round_gray);
                imgType3.setBackgroundResource(R.mipmap.round_gray);
                imgType4.setBackgroundResource(R.mipmap.round_gray);
                break;
            case 2:
                imgType1.setBackgroundResource(R.mipmap.check_red_bag);
                imgType2.setBackgroundResource(R.mipmap.check_red_bag);
                imgType3.setBackgroundResource(R.mipmap.round_gray);
                imgType4.setBackgroundResource(R.mipmap.round_gray);

                viewType1Right.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
                viewType2Left.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
                break;
            case 3:
                imgType1.setBackgroundResource(R.mipmap.check_red_bag);
                imgType2.setBackgroundResource(R.mipmap.check_red_bag);
                imgType3.setBackgroundResource(R.mipmap.check_red_bag);
                imgType4.setBackgroundResource(R.mipmap.round_gray);

                viewType1Right.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
                viewType2Left.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
                viewType2Right.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
                viewType3Left.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));

                textReceipt.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Status 4 reuses the same completed state that a successful sign-for applies.
                setType4();
                break;
        }

        for (ResponseDispatchDetailBean.DataBean.AcceptsBean acceptsBean : LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getAccepts()) {
            // Takes characters 5 to 9 of the operator time, e.g. the MM-DD part of a yyyy-MM-dd
            // HH:mm string. A time shorter than 10 characters throws
            // StringIndexOutOfBoundsException.
            String date = acceptsBean.getOperatorTime().substring(5, 10);
            // Each operator type from 1 to 4 writes its step's date label, and other types are
            // skipped. A later entry of the same type overwrites an earlier one.
            switch (Integer.parseInt(acceptsBean.getOperatorType())) {
                case 1:
                    textDate1.setText(date);
                    break;
                case 2:
                    textDate2.setText(date);
                    break;
                case 3:
                    textDate3.setText(date);
                    break;
                case 4:
                    textDate4.setText(date);
                    break;
            }
        }
        acceptsAdapter = new AcceptsAdapter(DeliveryDetailsActivity.this, LBDataManage.getInstance().getResponseDispatchDetailBean().getData().getAccepts());
        listviewAccepts.setAdapter(acceptsAdapter);
        // Called after setAdapter, so PandaTools gets the list with its adapter already attached.
        PandaTools.setListViewHeightBasedOnChildren(listviewAccepts);
    }

    /**
     * Final state: all four steps checked and all six connectors colored. The reminder and receipt
     * bar and its divider view are hidden with GONE, so they take no space.
     */
    private void setType4() {
        imgType1.setBackgroundResource(R.mipmap.check_red_bag);
        imgType2.setBackgroundResource(R.mipmap.check_red_bag);
        imgType3.setBackgroundResource(R.mipmap.check_red_bag);
        imgType4.setBackgroundResource(R.mipmap.check_red_bag);

        viewType1Right.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
        viewType2Left.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
        viewType2Right.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
        viewType3Left.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
        viewType3Right.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));
        viewType4Left.setBackgroundColor(getResources().getColor(R.color.color_27A1E5));

        viewRemindersReceipt.setVisibility(View.GONE);
        relativeRemindersReceipt.setVisibility(View.GONE);
    }

    /**
     * Applies the completed state without requesting the detail again, so the dates and the
     * accepts list keep their earlier values.
     */
    @Override
    public void signForSuccess() {
        setType4();
    }


    @Override
    public Context getContext() {
        // Returns the context field inherited from BaseActivity.
        return context;
    }

    @OnClick({R.id.text_reminders, R.id.text_receipt})
    public void onClick(View view) {
        // Both ids share one handler: reminder passes true to dialog and receipt passes false.
        switch (view.getId()) {
            case R.id.text_reminders://催单
                dialog(true);
                break;
            case R.id.text_receipt://签收
                dialog(false);
                break;
        }
    }

    /**
     * 催单或签收的确认对话框
     */
    public void dialog(boolean isReminder) {
        // The positive button's text and action both follow isReminder, which the lambda captures.
        // The request is sent only on confirm, and cancel just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(isReminder ? getResources().getString(R.string.string_deliverydetails_ispostreminders) : getResources().getString(R.string.string_deliverydetails_ispostreceipt));
        builder.setTitle("提示");
        builder.setPositiveButton(isReminder ? "催单" : "签收", (dialog, which) -> {
            if (isReminder) {
                deliveryDetailsActivityPresentImp.reminder(policyNo);
            } else {
                deliveryDetailsActivityPresentImp.signFor(policyNo);
            }
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy runs after the base class teardown and before the reference is
        // dropped.
        deliveryDetailsActivityPresentImp.onDestroy();
        deliveryDetailsActivityPresentImp = null;
    }
}
