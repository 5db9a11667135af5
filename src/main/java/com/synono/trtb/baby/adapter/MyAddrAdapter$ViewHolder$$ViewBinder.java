/*
 * Looks up each view of an address list row by its id in the given source and stores it, cast, in
 * the matching field of MyAddrAdapter.ViewHolder; unbind clears those same fields. The bind order
 * follows the holder's field order. Each string passed with an id names the field for error
 * messages.
 */
package com.synono.trtb.baby.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.synono.trtb.R;

public class MyAddrAdapter$ViewHolder$$ViewBinder<T extends com.synono.trtb.baby.adapter.MyAddrAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView. findRequiredView fails with an exception
   * naming the field when the id is absent from source. castView converts the view to the field's
   * declared type, for example TextView for textName and LinearLayout for linearEdit. A layout
   * that lacks any one of the twelve ids makes the whole bind fail at that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_addr_detail, "field 'textAddrDetail'");
    target.textAddrDetail = finder.castView(view, R.id.text_addr_detail, "field 'textAddrDetail'");
    view = finder.findRequiredView(source, R.id.img_detail, "field 'imgDetail'");
    target.imgDetail = finder.castView(view, R.id.img_detail, "field 'imgDetail'");
    view = finder.findRequiredView(source, R.id.text_detail, "field 'textDetail'");
    target.textDetail = finder.castView(view, R.id.text_detail, "field 'textDetail'");
    view = finder.findRequiredView(source, R.id.linear_add_detail, "field 'linearAddDetail'");
    target.linearAddDetail = finder.castView(view, R.id.linear_add_detail, "field 'linearAddDetail'");
    view = finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit'");
    target.imgEdit = finder.castView(view, R.id.img_edit, "field 'imgEdit'");
    view = finder.findRequiredView(source, R.id.text_edit, "field 'textEdit'");
    target.textEdit = finder.castView(view, R.id.text_edit, "field 'textEdit'");
    view = finder.findRequiredView(source, R.id.linear_edit, "field 'linearEdit'");
    target.linearEdit = finder.castView(view, R.id.linear_edit, "field 'linearEdit'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view = finder.findRequiredView(source, R.id.text_delete, "field 'textDelete'");
    target.textDelete = finder.castView(view, R.id.text_delete, "field 'textDelete'");
    view = finder.findRequiredView(source, R.id.linear_detele, "field 'linearDetele'");
    target.linearDetele = finder.castView(view, R.id.linear_detele, "field 'linearDetele'");
  }

  /**
   * Sets all twelve view fields that bind filled back to null, so the holder no longer refers to
   * the row's views; bind must run again before these fields are read.
   */
  @Override public void unbind(T target) {
    target.textName = null;
    target.textPhone = null;
    target.textAddrDetail = null;
    target.imgDetail = null;
    target.textDetail = null;
    target.linearAddDetail = null;
    target.imgEdit = null;
    target.textEdit = null;
    target.linearEdit = null;
    target.imgDelete = null;
    target.textDelete = null;
    target.linearDetele = null;
  }
}
