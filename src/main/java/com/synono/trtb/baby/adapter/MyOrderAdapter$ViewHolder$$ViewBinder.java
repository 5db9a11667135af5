/*
 * Connects the sixteen view fields of MyOrderAdapter.ViewHolder to the views of an inflated order
 * row, and later releases them. bind looks up each view by its resource ID through the ButterKnife
 * finder and casts it to the field's type. unbind sets each of those fields back to null.
 * ViewHolder's constructor reaches bind through ButterKnife.bind, so every field is filled before
 * the holder is first used.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synono.trtb.R;

/**
 * The type bound lets the binder write the package-private fields of MyOrderAdapter.ViewHolder or
 * any subclass of it. The binder keeps no state of its own, so one instance can serve every row.
 */
public class MyOrderAdapter$ViewHolder$$ViewBinder<T extends MyOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * For each field, findRequiredView fetches the view from source and castView converts it to
     * the field's type. The quoted string names the field in the library's error when the view is
     * missing or has another type, so a layout that lacks one of these IDs fails here rather than
     * later in getView.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // view is a scratch variable that every lookup reuses. The pairs may run in any order, but
        // both calls of a pair must use the same ID.
        view = (View) finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
        target.textNumber = (TextView) finder.castView(view, R.id.text_number, "field 'textNumber'");
        view = (View) finder.findRequiredView(source, R.id.text_person, "field 'textPerson'");
        target.textPerson = (TextView) finder.castView(view, R.id.text_person, "field 'textPerson'");
        view = (View) finder.findRequiredView(source, R.id.text_myorder_insure_person, "field 'textMyorderInsurePerson'");
        target.textMyorderInsurePerson = (TextView) finder.castView(view, R.id.text_myorder_insure_person, "field 'textMyorderInsurePerson'");
        view = (View) finder.findRequiredView(source, R.id.text_insure_date_title, "field 'textInsureDateTitle'");
        target.textInsureDateTitle = (TextView) finder.castView(view, R.id.text_insure_date_title, "field 'textInsureDateTitle'");
        view = (View) finder.findRequiredView(source, R.id.text_insure_date, "field 'textInsureDate'");
        target.textInsureDate = (TextView) finder.castView(view, R.id.text_insure_date, "field 'textInsureDate'");
        view = (View) finder.findRequiredView(source, R.id.text_myorder_car_num, "field 'textMyorderCarNum'");
        target.textMyorderCarNum = (TextView) finder.castView(view, R.id.text_myorder_car_num, "field 'textMyorderCarNum'");
        view = (View) finder.findRequiredView(source, R.id.text_myorder_toubao_date_tilte, "field 'textMyorderToubaoDateTitle'");
        target.textMyorderToubaoDateTitle = (TextView) finder.castView(view, R.id.text_myorder_toubao_date_tilte, "field 'textMyorderToubaoDateTitle'");
        view = (View) finder.findRequiredView(source, R.id.text_myorder_toubao_date, "field 'textMyorderToubaoDate'");
        target.textMyorderToubaoDate = (TextView) finder.castView(view, R.id.text_myorder_toubao_date, "field 'textMyorderToubaoDate'");
        view = (View) finder.findRequiredView(source, R.id.text_price_title, "field 'textPriceTitle'");
        target.textPriceTitle = (TextView) finder.castView(view, R.id.text_price_title, "field 'textPriceTitle'");
        view = (View) finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
        target.textPrice = (TextView) finder.castView(view, R.id.text_price, "field 'textPrice'");
        view = (View) finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
        target.textStatus = (TextView) finder.castView(view, R.id.text_status, "field 'textStatus'");
        view = (View) finder.findRequiredView(source, R.id.text_status2, "field 'textStatus2'");
        target.textStatus2 = (TextView) finder.castView(view, R.id.text_status2, "field 'textStatus2'");
        view = (View) finder.findRequiredView(source, R.id.text_myorder_car_num1, "field 'textMyorderCarNum1'");
        target.textMyorderCarNum1 = (TextView) finder.castView(view, R.id.text_myorder_car_num1, "field 'textMyorderCarNum1'");
        view = (View) finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
        target.textDate = (TextView) finder.castView(view, R.id.text_date, "field 'textDate'");
        view = (View) finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
        target.imgStatus = (ImageView) finder.castView(view, R.id.img_status, "field 'imgStatus'");
        view = (View) finder.findRequiredView(source, R.id.img_expired, "field 'imgExpired'");
        target.imgExpired = (ImageView) finder.castView(view, R.id.img_expired, "field 'imgExpired'");
    }

    /**
     * Clears exactly the fields that bind set, which drops the holder's references to the row's
     * views. A field added to bind must also be added here.
     */
    @Override
    public void unbind(T target) {
        target.textNumber = null;
        target.textPerson = null;
        target.textMyorderInsurePerson = null;
        target.textInsureDateTitle = null;
        target.textInsureDate = null;
        target.textMyorderCarNum = null;
        target.textMyorderToubaoDateTitle = null;
        target.textMyorderToubaoDate = null;
        target.textPriceTitle = null;
        target.textPrice = null;
        target.textStatus = null;
        target.textStatus2 = null;
        target.textMyorderCarNum1 = null;
        target.textDate = null;
        target.imgStatus = null;
        target.imgExpired = null;
    }
}
