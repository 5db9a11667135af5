/*
 * Connects each view field of the client-row holder to the view with the matching id inside a row,
 * and later clears those fields. bind looks up every id in source through the finder, which treats
 * each one as required, and then casts the found view to the field's declared type. unbind sets
 * the same fourteen fields back to null. The text passed with each lookup names the target field,
 * so a failure about a missing or wrongly typed view points at the holder field it was meant for.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

/**
 * The type parameter lets this binder fill the holder or any subclass of it, since it only touches
 * fields declared on the holder.
 */
public class MyClientActivityAdapter$ViewHolder$$ViewBinder<T extends MyClientActivityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each found view is needed only until the next
    // line casts and stores it.
    View view;
    // The lookup and the cast repeat the same id and field name, so both steps report the same
    // field if either one fails.
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit'");
    target.imgEdit = finder.castView(view, R.id.img_edit, "field 'imgEdit'");
    view = finder.findRequiredView(source, R.id.relative_policy_info, "field 'relativePolicyInfo'");
    target.relativePolicyInfo = finder.castView(view, R.id.relative_policy_info, "field 'relativePolicyInfo'");
    view = finder.findRequiredView(source, R.id.text_intention, "field 'textIntention'");
    target.textIntention = finder.castView(view, R.id.text_intention, "field 'textIntention'");
    view = finder.findRequiredView(source, R.id.relative_intention, "field 'relativeIntention'");
    target.relativeIntention = finder.castView(view, R.id.relative_intention, "field 'relativeIntention'");
    view = finder.findRequiredView(source, R.id.text_new_contact, "field 'textNewContact'");
    target.textNewContact = finder.castView(view, R.id.text_new_contact, "field 'textNewContact'");
    view = finder.findRequiredView(source, R.id.text_contact_number, "field 'textContactNumber'");
    target.textContactNumber = finder.castView(view, R.id.text_contact_number, "field 'textContactNumber'");
    // The id and the field name must match the spelling text_contact_srarch used in the layout and
    // the holder, or the required lookup fails.
    view = finder.findRequiredView(source, R.id.text_contact_srarch, "field 'textContactSrarch'");
    target.textContactSrarch = finder.castView(view, R.id.text_contact_srarch, "field 'textContactSrarch'");
    view = finder.findRequiredView(source, R.id.text_intention_value, "field 'textIntentionValue'");
    target.textIntentionValue = finder.castView(view, R.id.text_intention_value, "field 'textIntentionValue'");
    view = finder.findRequiredView(source, R.id.text_label, "field 'textLabel'");
    target.textLabel = finder.castView(view, R.id.text_label, "field 'textLabel'");
    view = finder.findRequiredView(source, R.id.text_industry, "field 'textIndustry'");
    target.textIndustry = finder.castView(view, R.id.text_industry, "field 'textIndustry'");
    view = finder.findRequiredView(source, R.id.text_hobby, "field 'textHobby'");
    target.textHobby = finder.castView(view, R.id.text_hobby, "field 'textHobby'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the holder's references to the row's views, so any holder
    // read after this point finds null instead of a view.
    target.textName = null;
    target.imgPhone = null;
    target.textPhone = null;
    target.imgEdit = null;
    target.relativePolicyInfo = null;
    target.textIntention = null;
    target.relativeIntention = null;
    target.textNewContact = null;
    target.textContactNumber = null;
    target.textContactSrarch = null;
    target.textIntentionValue = null;
    target.textLabel = null;
    target.textIndustry = null;
    target.textHobby = null;
  }
}
