/*
 * Binds SaveOrUpdateAddressActivity's nine view fields to their layout ids. Clicks on the contacts
 * icon, the city row and the save button are routed to the activity's single onClick method. Each
 * of those listeners is a DebouncingOnClickListener, so only its doClick reaches onClick.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

public class SaveOrUpdateAddressActivity$$ViewBinder<T extends SaveOrUpdateAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    // The description names both the field and the method, so the error for a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.img_check_contacts, "field 'imgCheckContacts' and method 'onClick'");
    target.imgCheckContacts = finder.castView(view, R.id.img_check_contacts, "field 'imgCheckContacts'");
    // All three clickable views share the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.text_city, "field 'textCity'");
    target.textCity = finder.castView(view, R.id.text_city, "field 'textCity'");
    view = finder.findRequiredView(source, R.id.linear_city, "field 'linearCity' and method 'onClick'");
    target.linearCity = finder.castView(view, R.id.linear_city, "field 'linearCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_deatil, "field 'editDeatil'");
    target.editDeatil = finder.castView(view, R.id.edit_deatil, "field 'editDeatil'");
    view = finder.findRequiredView(source, R.id.button_address, "field 'buttonAddress' and method 'onClick'");
    target.buttonAddress = finder.castView(view, R.id.button_address, "field 'buttonAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch and its row get no listeners; the activity exposes the switch's checked state
    // through getSwitchbuttonIsDefault.
    view = finder.findRequiredView(source, R.id.switchbutton_isDefault, "field 'switchbuttonIsDefault'");
    target.switchbuttonIsDefault = finder.castView(view, R.id.switchbutton_isDefault, "field 'switchbuttonIsDefault'");
    view = finder.findRequiredView(source, R.id.linear_isdefault, "field 'linearIsdefault'");
    target.linearIsdefault = finder.castView(view, R.id.linear_isdefault, "field 'linearIsdefault'");
  }

  /**
   * Clears each of the nine fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.editName = null;
    target.editPhone = null;
    target.imgCheckContacts = null;
    target.textCity = null;
    target.linearCity = null;
    target.editDeatil = null;
    target.buttonAddress = null;
    target.switchbuttonIsDefault = null;
    target.linearIsdefault = null;
  }
}
