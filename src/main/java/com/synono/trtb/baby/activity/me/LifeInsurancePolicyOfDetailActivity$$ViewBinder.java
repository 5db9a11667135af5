/*
 * Connects each view field of LifeInsurancePolicyOfDetailActivity to its widget in the given
 * layout source, and later clears those fields again. bind looks up twelve TextViews and one
 * ListView by resource id. unbind nulls the same thirteen fields, so the activity's display code
 * may only touch them between the two calls. No click handlers are attached here; the activity
 * only writes text and an adapter into these views.
 */
package com.synono.trtb.baby.activity.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class LifeInsurancePolicyOfDetailActivity$$ViewBinder<T extends LifeInsurancePolicyOfDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws an exception naming the quoted field if the id is absent
     * from source. A layout missing any of these ids therefore stops binding at the first gap
     * rather than leaving a null field. castView then casts the found View to the field's declared
     * type, TextView or ListView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_policty_no, "field 'textPolictyNo'");
        target.textPolictyNo = finder.castView(view, R.id.text_policty_no, "field 'textPolictyNo'");
        view = finder.findRequiredView(source, R.id.text_policy_number, "field 'textPolicyNumber'");
        target.textPolicyNumber = finder.castView(view, R.id.text_policy_number, "field 'textPolicyNumber'");
        view = finder.findRequiredView(source, R.id.text_premiums_center, "field 'textPremiumsCenter'");
        target.textPremiumsCenter = finder.castView(view, R.id.text_premiums_center, "field 'textPremiumsCenter'");
        view = finder.findRequiredView(source, R.id.text_sumprice, "field 'textSumprice'");
        target.textSumprice = finder.castView(view, R.id.text_sumprice, "field 'textSumprice'");
        view = finder.findRequiredView(source, R.id.text_start_date, "field 'textStartDate'");
        target.textStartDate = finder.castView(view, R.id.text_start_date, "field 'textStartDate'");
        view = finder.findRequiredView(source, R.id.text_end_date, "field 'textEndDate'");
        target.textEndDate = finder.castView(view, R.id.text_end_date, "field 'textEndDate'");
        view = finder.findRequiredView(source, R.id.text_appliInfo_name, "field 'textAppliInfoName'");
        target.textAppliInfoName = finder.castView(view, R.id.text_appliInfo_name, "field 'textAppliInfoName'");
        view = finder.findRequiredView(source, R.id.text_appliInfo_id, "field 'textAppliInfoId'");
        target.textAppliInfoId = finder.castView(view, R.id.text_appliInfo_id, "field 'textAppliInfoId'");
        view = finder.findRequiredView(source, R.id.text_appliInfo_phone, "field 'textAppliInfoPhone'");
        target.textAppliInfoPhone = finder.castView(view, R.id.text_appliInfo_phone, "field 'textAppliInfoPhone'");
        view = finder.findRequiredView(source, R.id.text_insuredInfo_name, "field 'textInsuredInfoName'");
        target.textInsuredInfoName = finder.castView(view, R.id.text_insuredInfo_name, "field 'textInsuredInfoName'");
        view = finder.findRequiredView(source, R.id.text_insuredInfo_id, "field 'textInsuredInfoId'");
        target.textInsuredInfoId = finder.castView(view, R.id.text_insuredInfo_id, "field 'textInsuredInfoId'");
        view = finder.findRequiredView(source, R.id.text_insuredInfo_phone, "field 'textInsuredInfoPhone'");
        target.textInsuredInfoPhone = finder.castView(view, R.id.text_insuredInfo_phone, "field 'textInsuredInfoPhone'");
        // The ListView is bound like the text fields, but the activity leaves it alone until
        // proposal data with a non-empty map arrives.
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    }

    /**
     * Clears every field set in bind, so the activity no longer holds its views after unbinding.
     * Any code that writes to these fields afterwards, such as a setText, would dereference null.
     */
    @Override public void unbind(T target) {
        target.textPolictyNo = null;
        target.textPolicyNumber = null;
        target.textPremiumsCenter = null;
        target.textSumprice = null;
        target.textStartDate = null;
        target.textEndDate = null;
        target.textAppliInfoName = null;
        target.textAppliInfoId = null;
        target.textAppliInfoPhone = null;
        target.textInsuredInfoName = null;
        target.textInsuredInfoId = null;
        target.textInsuredInfoPhone = null;
        target.listview = null;
    }
}
