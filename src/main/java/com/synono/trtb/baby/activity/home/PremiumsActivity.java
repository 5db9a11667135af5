/*
 * Shows two quotation fragments from the layout as tabs, one of which left() or right() makes
 * visible. initValues looks up both fragments, then picks the starting tab from the quotation type
 * of the proposal cached in LBDataManage. After that, taps on the two labels switch tabs. left()
 * and right() keep the highlight colour, underline and visible fragment in step, and they rely on
 * initValues having filled the fragments array first.
 */
package com.synono.trtb.baby.activity.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseFragmentActivity;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.widget.PandaTools;

/**
 * 报价方案
 */
public class PremiumsActivity extends BaseFragmentActivity implements View.OnClickListener {


    @Bind(R.id.text_premiums_cross_suppliers)
    TextView textPremiumsCrossSuppliers;
    @Bind(R.id.text_premiums_singles_paul)
    TextView textPremiumsSinglesPaul;
    @Bind(R.id.img_line1)
    ImageView imgLine1;
    @Bind(R.id.img_line2)
    ImageView imgLine2;
    /**
     * Index 0 holds the cross-suppliers fragment and index 1 the singles one;
     * PandaTools.showOrHide receives the index to show.
     */
    private Fragment[] fragments;
    private FragmentManager fragmentManager;
    ResponseProposalBean responseProposalBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_premiums;
    }

    @Override
    public String setTitleName() {
        // Online mode takes the title from a string resource; otherwise a fixed Chinese title is
        // returned.
        return LBDataManage.getInstance().isModelOnline()?getResources().getString(R.string.string_premiums_title):"报价方案";
    }

    @Override
    public void initValues() {
        super.initValues();
        fragments = new Fragment[2];
        fragmentManager = getSupportFragmentManager();
        fragments[0] = fragmentManager.findFragmentById(R.id.fragment_cross_suppliers);
        fragments[1] = fragmentManager.findFragmentById(R.id.fragment_singles_paul);

        // The first tab is chosen when there is no cached proposal, when its quotation type is
        // empty, or when the type is "2" or "3". Any other value, for example "1", opens the
        // second tab. getData() is not null-checked.
        if (LBDataManage.getInstance().getResponseProposalBean()==null||TextUtils.isEmpty(LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType())||LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType().equals("2")||LBDataManage.getInstance().getResponseProposalBean().getData().getQuotationType().equals("3")){
            left();
        }else {
            right();
        }

    }

    @Override
    public void initControl() {
        super.initControl();
        textPremiumsCrossSuppliers.setOnClickListener(this);
        textPremiumsSinglesPaul.setOnClickListener(this);
        text_left.setBackgroundResource(R.mipmap.back_whrit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_premiums_cross_suppliers:

                left();
                break;
            case R.id.text_premiums_singles_paul:

                right();
                break;
        }
    }

    // 第一个Fragment
    private void left() {

        // The active tab gets colour F94700 and a visible underline, and the other gets 808080
        // with its line set INVISIBLE. INVISIBLE still reserves the line's space, so the tab row
        // does not shift when switching.
        textPremiumsCrossSuppliers.setTextColor(getResources().getColor(R.color.color_F94700));
        textPremiumsSinglesPaul.setTextColor(getResources().getColor(R.color.color_808080));
        imgLine1.setVisibility(View.VISIBLE);
        imgLine2.setVisibility(View.INVISIBLE);
        PandaTools.showOrHide(fragments, fragmentManager, 0);
    }

    // 第二个Fragment
    private void right() {

        textPremiumsCrossSuppliers.setTextColor(getResources().getColor(R.color.color_808080));
        textPremiumsSinglesPaul.setTextColor(getResources().getColor(R.color.color_F94700));
        imgLine1.setVisibility(View.INVISIBLE);
        imgLine2.setVisibility(View.VISIBLE);
        PandaTools.showOrHide(fragments, fragmentManager, 1);
    }

}
