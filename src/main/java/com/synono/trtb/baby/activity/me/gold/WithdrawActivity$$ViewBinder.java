/*
 * Binds the withdraw screen's twelve view fields and wires three of them to the screen's onClick.
 * bind looks up, casts and assigns each view the same way as the detail binder does. For the bank
 * row, the pay-out date row and the withdraw button, it also installs a DebouncingOnClickListener
 * that forwards the tapped view to target.onClick, where the view id picks the action. unbind
 * clears all twelve fields but leaves the listeners set on the views.
 */
package com.synono.trtb.baby.activity.me.gold;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_bank_icon, "field 'imgBankIcon'");
    target.imgBankIcon = finder.castView(view, R.id.img_bank_icon, "field 'imgBankIcon'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_bank_number, "field 'textBankNumber'");
    target.textBankNumber = finder.castView(view, R.id.text_bank_number, "field 'textBankNumber'");
    view = finder.findRequiredView(source, R.id.text_bank_name, "field 'textBankName'");
    target.textBankName = finder.castView(view, R.id.text_bank_name, "field 'textBankName'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
    // The description names both the field and the click method, so an error for a missing id
    // reports both uses of this view.
    view = finder.findRequiredView(source, R.id.relative_bank, "field 'relativeBank' and method 'onClick'");
    target.relativeBank = finder.castView(view, R.id.relative_bank, "field 'relativeBank'");
    // ButterKnife's debouncing listener drops taps that repeat before the previous click has been
    // released. Its doClick receives the view that was actually tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured from bind's final parameter. It receives the real view, so onClick
        // can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_out_date, "field 'textOutDate'");
    target.textOutDate = finder.castView(view, R.id.text_out_date, "field 'textOutDate'");
    view = finder.findRequiredView(source, R.id.img_arrow_date, "field 'imgArrowDate'");
    target.imgArrowDate = finder.castView(view, R.id.img_arrow_date, "field 'imgArrowDate'");
    view = finder.findRequiredView(source, R.id.linear_out_date, "field 'linearOutDate' and method 'onClick'");
    target.linearOutDate = finder.castView(view, R.id.linear_out_date, "field 'linearOutDate'");
    // This is the same forwarding as for the bank row. Only the view it is attached to differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.text_frequency, "field 'textFrequency'");
    target.textFrequency = finder.castView(view, R.id.text_frequency, "field 'textFrequency'");
    view = finder.findRequiredView(source, R.id.button_direct_quotes, "field 'buttonDirectQuotes' and method 'onClick'");
    target.buttonDirectQuotes = finder.castView(view, R.id.button_direct_quotes, "field 'buttonDirectQuotes'");
    // The withdraw button goes through the same debounced forwarding. Its id is the one case that
    // onClick acts on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The three click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.imgBankIcon = null;
    target.textName = null;
    target.textBankNumber = null;
    target.textBankName = null;
    target.imgArrow = null;
    target.relativeBank = null;
    target.textOutDate = null;
    target.imgArrowDate = null;
    target.linearOutDate = null;
    target.editPrice = null;
    target.textFrequency = null;
    target.buttonDirectQuotes = null;
  }
}
