/*
 * Switches between the two fragments declared in the layout under a two-tab header, one for income
 * and one for expenditure. initValues looks both fragments up by id into a two-element array.
 * initControl shows index 0 with the income icon highlighted. onClick restyles the labels,
 * underlines and icons for the tapped tab, then shows the matching index through
 * PandaTools.showOrHide.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseFragmentActivity;
import com.synono.trtb.baby.widget.PandaTools;

/**
 * Description：金币明细
 */
public class GoldDetailActivity extends BaseFragmentActivity {
    @Bind(R.id.text_income)
    TextView textIncome;
    @Bind(R.id.linear_income)
    LinearLayout linearIncome;
    @Bind(R.id.img_line1)
    ImageView imgLine1;
    @Bind(R.id.text_expenditure)
    TextView textExpenditure;
    @Bind(R.id.linear_expenditure)
    LinearLayout linearExpenditure;
    @Bind(R.id.img_line2)
    ImageView imgLine2;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    /**
     * Index 0 holds the income fragment and index 1 the expenditure fragment. Every showOrHide
     * call relies on this order.
     */
    Fragment[] fragments;
    private FragmentManager fragmentManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_detail;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_gold_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        fragments = new Fragment[2];
        fragmentManager = getSupportFragmentManager();
        // findFragmentById returns null if the layout holds no fragment with that id.
        fragments[0] = fragmentManager.findFragmentById(R.id.fragment_IncomeFragment);
        fragments[1] = fragmentManager.findFragmentById(R.id.fragment_ExpenditureFragment);
    }

    @Override
    public void initControl() {
        super.initControl();
        // The icons and the shown fragment match the income branch of onClick, so the screen opens
        // on the income tab.
        img1.setBackgroundResource(R.mipmap.income_orange);
        img2.setBackgroundResource(R.mipmap.expenditure_gray);
        PandaTools.showOrHide(fragments, fragmentManager, 0);
    }

    @OnClick({R.id.linear_income, R.id.linear_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_income: //收入
                // The tapped tab's label gets color_27A1E5 while the other turns grey, only its
                // underline stays visible, and the icons swap. The expenditure case mirrors this
                // exactly.
                textIncome.setTextColor(getResources().getColor(R.color.color_27A1E5));
                textExpenditure.setTextColor(getResources().getColor(R.color.color_808080));
                imgLine1.setVisibility(View.VISIBLE);
                imgLine2.setVisibility(View.INVISIBLE);
                img1.setBackgroundResource(R.mipmap.income_orange);
                img2.setBackgroundResource(R.mipmap.expenditure_gray);
                PandaTools.showOrHide(fragments, fragmentManager, 0);

                break;
            case R.id.linear_expenditure: //支出
                textIncome.setTextColor(getResources().getColor(R.color.color_808080));
                textExpenditure.setTextColor(getResources().getColor(R.color.color_27A1E5));
                imgLine1.setVisibility(View.INVISIBLE);
                imgLine2.setVisibility(View.VISIBLE);
                img1.setBackgroundResource(R.mipmap.income_gray);
                img2.setBackgroundResource(R.mipmap.expenditure_orange);
                // Index 1 shows the expenditure fragment and hides the other, matching the array
                // filled in initValues.
                PandaTools.showOrHide(fragments, fragmentManager, 1);

                break;
        }
    }
}
