/*
 * Lets the user pick an insurance company and then continue to the next screen. initValues builds
 * the presenter and an empty request bean, and reads the isHome, isNew and usageType extras from
 * the launching intent. initControl wires the next-step button and then starts the presenter's
 * getData and proposal calls. refreshData fills the list from the company response held in the
 * shared LBDataManage singleton. The adapter reports taps through onClickItem into mDataBean, and
 * the button forwards that entry with the extras to VdleInfoActivity.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.home.ChooseInsuranceCompanyActivityView;
import com.synono.trtb.baby.adapter.InsuranceCompanyListAdapter;
import com.synono.trtb.baby.bean.request.RequestSaveInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.present.home.imp.ChooseInsuranceCompanyActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

public class ChooseInsuranceCompanyActivity extends BaseActivity implements ChooseInsuranceCompanyActivityView {

    @Bind(R.id.text_left)
    ImageView textLeft;

    @Bind(R.id.linear_left)
    LinearLayout linearLeft;

    @Bind(R.id.text_center)
    TextView textCenter;

    @Bind(R.id.text_right)
    TextView textRight;

    @Bind(R.id.listviw_insurancecompanys)
    ListView listviwInsurancecompanys;

    @Bind(R.id.button_choose_insurance_nextstep)
    Button buttonChooseInsuranceNextstep;

    private ChooseInsuranceCompanyActivityPresentImp chooseInsuranceCompanyActivityPresent;
    private InsuranceCompanyListAdapter insuranceCompanyListAdapter;
    RequestSaveInsuranceCompanyBean requestSaveInsuranceCompanyBean;

    /**
     * Entry most recently chosen in the list. It stays null until the user taps one, and the
     * next-step button checks it.
     */
    private ResponseInsuranceCompanyBean.DataBean.ListBean mDataBean;

    private boolean isHome;
    private boolean isNew;
    private String usageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_insurance_company;
    }

    @Override
    public String setTitleName() {
        return getString(R.string.string_chooseinsurancecompany_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        chooseInsuranceCompanyActivityPresent = new ChooseInsuranceCompanyActivityPresentImp(context, this);
        requestSaveInsuranceCompanyBean = new RequestSaveInsuranceCompanyBean();

        // Both flags default to true when the intent lacks them, and they are passed on to the
        // next screen unchanged.
        isHome = getIntent().getBooleanExtra("isHome",true);
        isNew = getIntent().getBooleanExtra("isNew",true);
        usageType = getIntent().getExtras().getString("usageType");

    }

    @Override
    public void initControl() {
        super.initControl();


        buttonChooseInsuranceNextstep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, the button only shows a toast and stays on this screen.
                if (mDataBean == null) {
                    ToastUtils.showToast(context, "请选择保险公司");
                } else {
                    Intent intent = new Intent(context, VdleInfoActivity.class);
                    intent.putExtra("isHome",isHome);
                    intent.putExtra("data",mDataBean);
                    intent.putExtra("isNew",isNew);
                    intent.putExtra("usageType",usageType);
                    // Records in the shared singleton whether the chosen company's model is
                    // exactly "online", along with its code, before the next screen starts.
                    LBDataManage.getInstance().setModelOnline(mDataBean.getModel().equals("online"));
                    LBDataManage.getInstance().setInsurance(mDataBean.getCode());
                    startActivity(intent);
                }
            }
        });

        // Runs last, after the button listener is in place.
        chooseInsuranceCompanyActivityPresent.getData();
        chooseInsuranceCompanyActivityPresent.proposal();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void refreshData() {
        // Becomes true if at least one company's selected flag is the string "true". Empty or null
        // flags are skipped and the loop never stops early, so flags "", "false", "true" give
        // true.
        boolean isSelected = false;
        for ( ResponseInsuranceCompanyBean.DataBean.ListBean data:LBDataManage.getInstance().getResponseInsuranceCompanyBean().getData().getList()) {
            if (!TextUtils.isEmpty(data.getSelected())) {
                if (data.getSelected().equals("true")) {
                    isSelected = true;
                }
            }
        }
        // The adapter gets the same list, the flag, and onClickItem, so a tap in any row updates
        // mDataBean.
        insuranceCompanyListAdapter = new InsuranceCompanyListAdapter(context, LBDataManage.getInstance().getResponseInsuranceCompanyBean().getData().getList(),isSelected,onClickItem);
        listviwInsurancecompanys.setAdapter(insuranceCompanyListAdapter);
        PandaTools.setListViewHeightBasedOnChildren(listviwInsurancecompanys);
    }

    @Override
    public void saveToServerSucess() {
        // Opens the premiums screen with no extras.
        Intent intent = new Intent(context,PremiumsActivity.class);
        startActivity(intent);
    }

    InsuranceCompanyListAdapter.OnClickItem onClickItem = new InsuranceCompanyListAdapter.OnClickItem() {
        @Override
        public void OnChange(ResponseInsuranceCompanyBean.DataBean.ListBean data) {
            // Overwritten on each change, so only the latest choice reaches the next screen.
            mDataBean = data;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter tear itself down after the base teardown, then drops the reference.
        chooseInsuranceCompanyActivityPresent.onDestroy();
        chooseInsuranceCompanyActivityPresent = null;
    }
}
