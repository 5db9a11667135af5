/*
 * Wires the views of a HomeFragment layout into the fragment's fields and clears them again. bind
 * looks up each view by its resource id in source through the Finder, casts it to the field's
 * declared type and stores it on target. unbind sets the same seventeen fields back to null. The
 * fields bound here are the ones annotated with Bind in HomeFragment, so a field added there needs
 * a matching pair of lines here and a matching null line in unbind.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class HomeFragment$$ViewBinder<T extends com.synono.trtb.baby.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, and each pair of lines finds a view before
    // assigning its cast form.
    View view;
    // findRequiredView fails when the id is not present in source, and its error names the quoted
    // field description. Every view here is required, so a layout that lacks any of these ids
    // stops binding at that line.
    view = finder.findRequiredView(source, R.id.home_pager, "field 'homePager'");
    // castView converts the view to the declared type of target.homePager, a LoopViewPager, and
    // reports the same description if the view is of another class.
    target.homePager = finder.castView(view, R.id.home_pager, "field 'homePager'");
    view = finder.findRequiredView(source, R.id.ll_pageindictors, "field 'llPageindictors'");
    target.llPageindictors = finder.castView(view, R.id.ll_pageindictors, "field 'llPageindictors'");
    view = finder.findRequiredView(source, R.id.text_car_number, "field 'textCarNumber'");
    target.textCarNumber = finder.castView(view, R.id.text_car_number, "field 'textCarNumber'");
    view = finder.findRequiredView(source, R.id.linear_car_number, "field 'linearCarNumber'");
    target.linearCarNumber = finder.castView(view, R.id.linear_car_number, "field 'linearCarNumber'");
    view = finder.findRequiredView(source, R.id.text_quote_pictures, "field 'textQuotePictures'");
    target.textQuotePictures = finder.castView(view, R.id.text_quote_pictures, "field 'textQuotePictures'");
    view = finder.findRequiredView(source, R.id.button_direct_quotes, "field 'buttonDirectDuotes'");
    target.buttonDirectDuotes = finder.castView(view, R.id.button_direct_quotes, "field 'buttonDirectDuotes'");
    view = finder.findRequiredView(source, R.id.percentRelativeLayout_quote_pictures, "field 'percentRelativeLayout_quote_pictures'");
    target.percentRelativeLayout_quote_pictures = finder.castView(view, R.id.percentRelativeLayout_quote_pictures, "field 'percentRelativeLayout_quote_pictures'");
    view = finder.findRequiredView(source, R.id.edit_car_number, "field 'editCarNumber'");
    target.editCarNumber = finder.castView(view, R.id.edit_car_number, "field 'editCarNumber'");
    view = finder.findRequiredView(source, R.id.text_adrr, "field 'textAdrr'");
    target.textAdrr = finder.castView(view, R.id.text_adrr, "field 'textAdrr'");
    view = finder.findRequiredView(source, R.id.chaeck_new_car, "field 'chaeckNewCar'");
    target.chaeckNewCar = finder.castView(view, R.id.chaeck_new_car, "field 'chaeckNewCar'");
    view = finder.findRequiredView(source, R.id.chaeck_have_car_num, "field 'chaeckHaveCarNum'");
    target.chaeckHaveCarNum = finder.castView(view, R.id.chaeck_have_car_num, "field 'chaeckHaveCarNum'");
    view = finder.findRequiredView(source, R.id.percent_linear_adrr, "field 'percentLinearAdrr'");
    target.percentLinearAdrr = finder.castView(view, R.id.percent_linear_adrr, "field 'percentLinearAdrr'");
    view = finder.findRequiredView(source, R.id.text_new_number, "field 'textNewNumber'");
    target.textNewNumber = finder.castView(view, R.id.text_new_number, "field 'textNewNumber'");
    view = finder.findRequiredView(source, R.id.text_newcar, "field 'textNewcar'");
    target.textNewcar = finder.castView(view, R.id.text_newcar, "field 'textNewcar'");
    view = finder.findRequiredView(source, R.id.text_oldcar, "field 'textOldcar'");
    target.textOldcar = finder.castView(view, R.id.text_oldcar, "field 'textOldcar'");
    view = finder.findRequiredView(source, R.id.relative_no_input, "field 'relativeNoInput'");
    target.relativeNoInput = finder.castView(view, R.id.relative_no_input, "field 'relativeNoInput'");
    view = finder.findRequiredView(source, R.id.img_city, "field 'imgCity'");
    target.imgCity = finder.castView(view, R.id.img_city, "field 'imgCity'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to its view hierarchy. Code that reads
    // them afterwards must expect null, as onPageSelected does with its null check on
    // llPageindictors.
    target.homePager = null;
    target.llPageindictors = null;
    target.textCarNumber = null;
    target.linearCarNumber = null;
    target.textQuotePictures = null;
    target.buttonDirectDuotes = null;
    target.percentRelativeLayout_quote_pictures = null;
    target.editCarNumber = null;
    target.textAdrr = null;
    target.chaeckNewCar = null;
    target.chaeckHaveCarNum = null;
    target.percentLinearAdrr = null;
    target.textNewNumber = null;
    target.textNewcar = null;
    target.textOldcar = null;
    target.relativeNoInput = null;
    target.imgCity = null;
  }
}
