/*
 * Connects a CrossSuppliersFragment to the views of its inflated layout. bind looks up each view
 * by its resource id under the given source, casts it to the type of the matching field and stores
 * it directly on the fragment; unbind clears those same fields again. Twelve of the views also get
 * a debouncing click listener, and all twelve forward to the fragment's single onClick method with
 * the tapped view. bind must run after the layout exists and before the fragment reads any of
 * these fields, and unbind releases the references afterwards. A missing id or a view of an
 * unexpected class stops bind with an exception.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * ButterKnife finds this binder by appending "$$ViewBinder" to the target's class name, so this
 * class name and package have to stay in step with the fragment's. The bound fields are written as
 * target.name, so they cannot be private on CrossSuppliersFragment; this class shares its package,
 * so package-private fields are enough. Because T only has to extend CrossSuppliersFragment, an
 * instance of a subclass can be bound with this same code.
 */
public class CrossSuppliersFragment$$ViewBinder<T extends CrossSuppliersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable holds each freshly found view and is overwritten by every lookup. The
    // cast, and the listener where there is one, must use it before the next findRequiredView call
    // replaces it.
    View view;
    // findRequiredView throws an IllegalStateException when source holds no view with this id; the
    // quoted third argument only feeds that error message. The lookups run one after another with
    // no rollback, so if one fails, the fields assigned before it keep their views and the ones
    // after it are left unassigned.
    view = finder.findRequiredView(source, R.id.switch_high_insurance, "field 'switchHighInsurance'");
    // castView returns the found view as whatever type the target field declares, inferred from
    // this assignment. If the layout puts a view of another class under this id, it throws an
    // IllegalStateException naming the field rather than a bare ClassCastException, so the
    // mismatch shows up at bind time and not at first use.
    target.switchHighInsurance = finder.castView(view, R.id.switch_high_insurance, "field 'switchHighInsurance'");
    view = finder.findRequiredView(source, R.id.text_high_insurance_start_date, "field 'textHighInsuranceStartDate'");
    target.textHighInsuranceStartDate = finder.castView(view, R.id.text_high_insurance_start_date, "field 'textHighInsuranceStartDate'");
    // For views that also receive a click handler, the description names both the field and the
    // method, so a missing id is reported against both bindings at once.
    view = finder.findRequiredView(source, R.id.relative_high_insurance_start_date, "field 'relativeHighInsuranceStartDate' and method 'onClick'");
    target.relativeHighInsuranceStartDate = finder.castView(view, R.id.relative_high_insurance_start_date, "field 'relativeHighInsuranceStartDate'");
    // The listener is set on view, the object just looked up for relativeHighInsuranceStartDate.
    // It must follow that lookup directly; placing it after the next findRequiredView would attach
    // it to a different view. DebouncingOnClickListener lets a click through only while a switch
    // shared by all its instances is on, turns the switch off, and posts a runnable to the view
    // that turns it back on, so a second tap on any bound view before that runnable runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every handler in this method calls the same target.onClick with the tapped view as p0.
        // The fragment gets nothing else, so that view, for example its id, is all it has to tell
        // the twelve click sources apart.
        target.onClick(p0);
      }
    });
    // The business start date repeats the high insurance pattern: a text that is only stored,
    // followed by a surrounding container that takes the clicks.
    view = finder.findRequiredView(source, R.id.text_business_insurance_start_date, "field 'textBusinessInsuranceStartDate'");
    target.textBusinessInsuranceStartDate = finder.castView(view, R.id.text_business_insurance_start_date, "field 'textBusinessInsuranceStartDate'");
    view = finder.findRequiredView(source, R.id.relative_business_insurance_start_date, "field 'relativeBusinessInsuranceStartDate' and method 'onClick'");
    target.relativeBusinessInsuranceStartDate = finder.castView(view, R.id.relative_business_insurance_start_date, "field 'relativeBusinessInsuranceStartDate'");
    // Second handler, bound to relativeBusinessInsuranceStartDate. It reaches the same onClick as
    // the first, so making another view clickable needs only one more such block here and handling
    // for that view inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Here the clickable view is the price text itself and not a container around it, so only taps
    // that land on this text reach onClick.
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_price, "field 'textPremiumsInsurancePrice' and method 'onClick'");
    target.textPremiumsInsurancePrice = finder.castView(view, R.id.text_premiums_insurance_price, "field 'textPremiumsInsurancePrice'");
    // Handler for textPremiumsInsurancePrice; like the others it passes the text view itself as
    // p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The deductible checkbox and switch are only stored. This binder sets no listener on them, so
    // any reaction to their checked state has to be wired up or read by the fragment itself.
    view = finder.findRequiredView(source, R.id.checkbox_premiums_insurance_deductible, "field 'checkboxPremiumsInsuranceDeductible'");
    target.checkboxPremiumsInsuranceDeductible = finder.castView(view, R.id.checkbox_premiums_insurance_deductible, "field 'checkboxPremiumsInsuranceDeductible'");
    view = finder.findRequiredView(source, R.id.switch_premiums_insurance_deductible, "field 'switchPremiumsInsuranceDeductible'");
    target.switchPremiumsInsuranceDeductible = finder.castView(view, R.id.switch_premiums_insurance_deductible, "field 'switchPremiumsInsuranceDeductible'");
    // In the third-party row the text is only stored, while the linear container found next takes
    // the click.
    view = finder.findRequiredView(source, R.id.text_third_party, "field 'textThirdParty'");
    target.textThirdParty = finder.castView(view, R.id.text_third_party, "field 'textThirdParty'");
    view = finder.findRequiredView(source, R.id.linear_insurance_third_party_price, "field 'linearInsuranceThirdPartyPrice' and method 'onClick'");
    target.linearInsuranceThirdPartyPrice = finder.castView(view, R.id.linear_insurance_third_party_price, "field 'linearInsuranceThirdPartyPrice'");
    // Handler for linearInsuranceThirdPartyPrice; p0 is that container, not the text inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Checkbox and switch of the third-party row, stored without listeners, like the deductible
    // pair above.
    view = finder.findRequiredView(source, R.id.checkbox_third_party, "field 'checkboxThirdParty'");
    target.checkboxThirdParty = finder.castView(view, R.id.checkbox_third_party, "field 'checkboxThirdParty'");
    view = finder.findRequiredView(source, R.id.switch_third_party, "field 'switchThirdParty'");
    target.switchThirdParty = finder.castView(view, R.id.switch_third_party, "field 'switchThirdParty'");
    // The driver row has the same four-view shape as the third-party row: a text, a clickable
    // container, a checkbox and a switch. All four ids must be present in the layout, or bind
    // stops here.
    view = finder.findRequiredView(source, R.id.text_insurance_driver, "field 'textInsuranceDriver'");
    target.textInsuranceDriver = finder.castView(view, R.id.text_insurance_driver, "field 'textInsuranceDriver'");
    view = finder.findRequiredView(source, R.id.linear_insurance_driver_price, "field 'linearInsuranceDriverPrice' and method 'onClick'");
    target.linearInsuranceDriverPrice = finder.castView(view, R.id.linear_insurance_driver_price, "field 'linearInsuranceDriverPrice'");
    // Handler for linearInsuranceDriverPrice, routed to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Driver checkbox and switch; they are stored only, and their state is left to the fragment.
    view = finder.findRequiredView(source, R.id.checkbox_insurance_driver, "field 'checkboxInsuranceDriver'");
    target.checkboxInsuranceDriver = finder.castView(view, R.id.checkbox_insurance_driver, "field 'checkboxInsuranceDriver'");
    view = finder.findRequiredView(source, R.id.switch_insurance_driver, "field 'switchInsuranceDriver'");
    target.switchInsuranceDriver = finder.castView(view, R.id.switch_insurance_driver, "field 'switchInsuranceDriver'");
    // The passenger row repeats the same text, container, checkbox and switch sequence.
    view = finder.findRequiredView(source, R.id.text_insurance_passenger, "field 'textInsurancePassenger'");
    target.textInsurancePassenger = finder.castView(view, R.id.text_insurance_passenger, "field 'textInsurancePassenger'");
    view = finder.findRequiredView(source, R.id.linear_insurance_passenger_price, "field 'linearInsurancePassengerPrice' and method 'onClick'");
    target.linearInsurancePassengerPrice = finder.castView(view, R.id.linear_insurance_passenger_price, "field 'linearInsurancePassengerPrice'");
    // Handler for linearInsurancePassengerPrice, routed to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Passenger checkbox and switch, stored without listeners.
    view = finder.findRequiredView(source, R.id.checkbox_insurance_passenger, "field 'checkboxInsurancePassenger'");
    target.checkboxInsurancePassenger = finder.castView(view, R.id.checkbox_insurance_passenger, "field 'checkboxInsurancePassenger'");
    view = finder.findRequiredView(source, R.id.switch_insurance_passenger, "field 'switchInsurancePassenger'");
    target.switchInsurancePassenger = finder.castView(view, R.id.switch_insurance_passenger, "field 'switchInsurancePassenger'");
    // Like the premiums price text, the pilfer price text is itself the clickable view, and no
    // container around it is bound for clicks.
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_pilfer_price, "field 'textPremiumsInsurancePilferPrice' and method 'onClick'");
    target.textPremiumsInsurancePilferPrice = finder.castView(view, R.id.text_premiums_insurance_pilfer_price, "field 'textPremiumsInsurancePilferPrice'");
    // Handler for textPremiumsInsurancePilferPrice; p0 here is a text view, as with the premiums
    // price handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Pilfer checkbox and switch, stored without listeners.
    view = finder.findRequiredView(source, R.id.checkbox_insurance_pilfer, "field 'checkboxInsurancePilfer'");
    target.checkboxInsurancePilfer = finder.castView(view, R.id.checkbox_insurance_pilfer, "field 'checkboxInsurancePilfer'");
    view = finder.findRequiredView(source, R.id.switch_insurance_pilfer, "field 'switchInsurancePilfer'");
    target.switchInsurancePilfer = finder.castView(view, R.id.switch_insurance_pilfer, "field 'switchInsurancePilfer'");
    // The glass row binds a text, a clickable container and a switch but no checkbox, so this
    // binder supplies no glass checkbox field for code that walks the rows in one way.
    view = finder.findRequiredView(source, R.id.text_passenger_glass, "field 'textPassengerGlass'");
    target.textPassengerGlass = finder.castView(view, R.id.text_passenger_glass, "field 'textPassengerGlass'");
    view = finder.findRequiredView(source, R.id.linear_insurance_passenger_glass, "field 'linearInsurancePassengerGlass' and method 'onClick'");
    target.linearInsurancePassengerGlass = finder.castView(view, R.id.linear_insurance_passenger_glass, "field 'linearInsurancePassengerGlass'");
    // Handler for linearInsurancePassengerGlass, routed to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_passenger_glass, "field 'switchPassengerGlass'");
    target.switchPassengerGlass = finder.castView(view, R.id.switch_passenger_glass, "field 'switchPassengerGlass'");
    // The nick row returns to the full four-view shape: price text, clickable container, checkbox
    // and switch.
    view = finder.findRequiredView(source, R.id.text_insurance_passenger_nick_price, "field 'textInsurancePassengerNickPrice'");
    target.textInsurancePassengerNickPrice = finder.castView(view, R.id.text_insurance_passenger_nick_price, "field 'textInsurancePassengerNickPrice'");
    view = finder.findRequiredView(source, R.id.linear_insurance_passenger_nick, "field 'linearInsurancePassengerNick' and method 'onClick'");
    target.linearInsurancePassengerNick = finder.castView(view, R.id.linear_insurance_passenger_nick, "field 'linearInsurancePassengerNick'");
    // Handler for linearInsurancePassengerNick, routed to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Nick checkbox and switch, stored without listeners.
    view = finder.findRequiredView(source, R.id.checkbox_insurance_passenger_nick, "field 'checkboxInsurancePassengerNick'");
    target.checkboxInsurancePassengerNick = finder.castView(view, R.id.checkbox_insurance_passenger_nick, "field 'checkboxInsurancePassengerNick'");
    view = finder.findRequiredView(source, R.id.switch_insurance_passenger_nick, "field 'switchInsurancePassengerNick'");
    target.switchInsurancePassengerNick = finder.castView(view, R.id.switch_insurance_passenger_nick, "field 'switchInsurancePassengerNick'");
    // The combustion row starts with its price text and clickable container, like the rows before
    // it.
    view = finder.findRequiredView(source, R.id.text_insurance_passenger_combustion_price, "field 'textInsurancePassengerCombustionPrice'");
    target.textInsurancePassengerCombustionPrice = finder.castView(view, R.id.text_insurance_passenger_combustion_price, "field 'textInsurancePassengerCombustionPrice'");
    view = finder.findRequiredView(source, R.id.linear_insurance_passenger_combustion, "field 'linearInsurancePassengerCombustion' and method 'onClick'");
    target.linearInsurancePassengerCombustion = finder.castView(view, R.id.linear_insurance_passenger_combustion, "field 'linearInsurancePassengerCombustion'");
    // Handler for linearInsurancePassengerCombustion, routed to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // linearInsuranceAdditional is looked up between the combustion container and the combustion
    // checkbox. Lookups of different ids do not depend on each other, so where it sits makes no
    // difference to the result; only each find, cast and listener triple has to stay together.
    view = finder.findRequiredView(source, R.id.linear_insurance_additional, "field 'linearInsuranceAdditional'");
    target.linearInsuranceAdditional = finder.castView(view, R.id.linear_insurance_additional, "field 'linearInsuranceAdditional'");
    // Combustion checkbox and switch, stored without listeners.
    view = finder.findRequiredView(source, R.id.checkbox_insurance_passenger_combustion, "field 'checkboxInsurancePassengerCombustion'");
    target.checkboxInsurancePassengerCombustion = finder.castView(view, R.id.checkbox_insurance_passenger_combustion, "field 'checkboxInsurancePassengerCombustion'");
    view = finder.findRequiredView(source, R.id.switch_insurance_passenger_combustion, "field 'switchInsurancePassengerCombustion'");
    target.switchInsurancePassengerCombustion = finder.castView(view, R.id.switch_insurance_passenger_combustion, "field 'switchInsurancePassengerCombustion'");
    // The wading row binds text, clickable container, checkbox and switch in the same four-step
    // shape as the rows above.
    view = finder.findRequiredView(source, R.id.text_insurance_spontaneous_wading, "field 'textInsuranceSpontaneousWading'");
    target.textInsuranceSpontaneousWading = finder.castView(view, R.id.text_insurance_spontaneous_wading, "field 'textInsuranceSpontaneousWading'");
    view = finder.findRequiredView(source, R.id.linear_insurance_passenger_wading, "field 'linearInsurancePassengerWading' and method 'onClick'");
    target.linearInsurancePassengerWading = finder.castView(view, R.id.linear_insurance_passenger_wading, "field 'linearInsurancePassengerWading'");
    // Handler for linearInsurancePassengerWading, routed to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Wading checkbox and switch, stored without listeners.
    view = finder.findRequiredView(source, R.id.checkbox_insurance_spontaneous_wading, "field 'checkboxInsuranceSpontaneousWading'");
    target.checkboxInsuranceSpontaneousWading = finder.castView(view, R.id.checkbox_insurance_spontaneous_wading, "field 'checkboxInsuranceSpontaneousWading'");
    view = finder.findRequiredView(source, R.id.switch_insurance_spontaneous_wading, "field 'switchInsuranceSpontaneousWading'");
    target.switchInsuranceSpontaneousWading = finder.castView(view, R.id.switch_insurance_spontaneous_wading, "field 'switchInsuranceSpontaneousWading'");
    // The specialize and no-third-party entries bind only a switch each, with no text, container
    // or checkbox in this part of bind.
    view = finder.findRequiredView(source, R.id.switch_insurance_spontaneous_specialize, "field 'switchInsuranceSpontaneousSpecialize'");
    target.switchInsuranceSpontaneousSpecialize = finder.castView(view, R.id.switch_insurance_spontaneous_specialize, "field 'switchInsuranceSpontaneousSpecialize'");
    view = finder.findRequiredView(source, R.id.switch_no_third_party, "field 'switchNoThirdParty'");
    target.switchNoThirdParty = finder.castView(view, R.id.switch_no_third_party, "field 'switchNoThirdParty'");
    // buttonPremiumsNext is the last view given a click handler. It goes through the same onClick
    // as the row containers, so the fragment tells it apart only by the view it receives.
    view = finder.findRequiredView(source, R.id.button_premiums_next, "field 'buttonPremiumsNext' and method 'onClick'");
    target.buttonPremiumsNext = finder.castView(view, R.id.button_premiums_next, "field 'buttonPremiumsNext'");
    // The twelfth and final debounced handler. The shared switch means a tap here can also be
    // swallowed if another bound view was tapped just before.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // From here to the end of bind every lookup only stores a field. None of these views gets a
    // listener from this binder, and that includes the arrow and additional containers that
    // follow.
    view = finder.findRequiredView(source, R.id.edit_remark_desc, "field 'editRemarkDesc'");
    target.editRemarkDesc = finder.castView(view, R.id.edit_remark_desc, "field 'editRemarkDesc'");
    // Arrow image and its container for the additional section, stored only; any toggling on tap
    // would have to be set up outside this binder.
    view = finder.findRequiredView(source, R.id.img_additional_arrow, "field 'imgAdditionalArrow'");
    target.imgAdditionalArrow = finder.castView(view, R.id.img_additional_arrow, "field 'imgAdditionalArrow'");
    view = finder.findRequiredView(source, R.id.linear_additional_arrow, "field 'linearAdditionalArrow'");
    target.linearAdditionalArrow = finder.castView(view, R.id.linear_additional_arrow, "field 'linearAdditionalArrow'");
    view = finder.findRequiredView(source, R.id.linear_additional, "field 'linearAdditional'");
    target.linearAdditional = finder.castView(view, R.id.linear_additional, "field 'linearAdditional'");
    // Containers, texts and arrow images for the purchase and business start date areas, stored
    // only.
    view = finder.findRequiredView(source, R.id.linear_premiums_purchase_to_pay_high_insurance, "field 'linearPremiumsPurchaseToPayHighInsurance'");
    target.linearPremiumsPurchaseToPayHighInsurance = finder.castView(view, R.id.linear_premiums_purchase_to_pay_high_insurance, "field 'linearPremiumsPurchaseToPayHighInsurance'");
    view = finder.findRequiredView(source, R.id.text_premiums_purchase_to_pay_high_insurance, "field 'textPremiumsPurchaseToPayHighInsurance'");
    target.textPremiumsPurchaseToPayHighInsurance = finder.castView(view, R.id.text_premiums_purchase_to_pay_high_insurance, "field 'textPremiumsPurchaseToPayHighInsurance'");
    view = finder.findRequiredView(source, R.id.img_arrow_right1, "field 'imgArrowRight1'");
    target.imgArrowRight1 = finder.castView(view, R.id.img_arrow_right1, "field 'imgArrowRight1'");
    view = finder.findRequiredView(source, R.id.linear_premiums_business_insurance_start_date, "field 'linearPremiumsBusinessInsuranceStartDate'");
    target.linearPremiumsBusinessInsuranceStartDate = finder.castView(view, R.id.linear_premiums_business_insurance_start_date, "field 'linearPremiumsBusinessInsuranceStartDate'");
    view = finder.findRequiredView(source, R.id.img_arrow_right2, "field 'imgArrowRight2'");
    target.imgArrowRight2 = finder.castView(view, R.id.img_arrow_right2, "field 'imgArrowRight2'");
    // Loss-of-vehicles container, text and description, stored only. The deductible relative
    // container sits among them, and its position among these unrelated lookups has no effect.
    view = finder.findRequiredView(source, R.id.text_insurance_loss_of_vehicles, "field 'textInsuranceLossOfVehicles'");
    target.textInsuranceLossOfVehicles = finder.castView(view, R.id.text_insurance_loss_of_vehicles, "field 'textInsuranceLossOfVehicles'");
    view = finder.findRequiredView(source, R.id.linear_insurance_loss_of_vehicles, "field 'linearInsuranceLossOfVehicles'");
    target.linearInsuranceLossOfVehicles = finder.castView(view, R.id.linear_insurance_loss_of_vehicles, "field 'linearInsuranceLossOfVehicles'");
    view = finder.findRequiredView(source, R.id.relative_premiums_insurance_deductible, "field 'relativePremiumsInsuranceDeductible'");
    target.relativePremiumsInsuranceDeductible = finder.castView(view, R.id.relative_premiums_insurance_deductible, "field 'relativePremiumsInsuranceDeductible'");
    view = finder.findRequiredView(source, R.id.text_insurance_loss_of_vehicles_desc, "field 'textInsuranceLossOfVehiclesDesc'");
    target.textInsuranceLossOfVehiclesDesc = finder.castView(view, R.id.text_insurance_loss_of_vehicles_desc, "field 'textInsuranceLossOfVehiclesDesc'");
    // The third-party group here, and the driver, passenger and pilfer groups after it, each bind
    // four views in turn: a title text, a linear container, a relative container and a description
    // text.
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_third_party, "field 'textPremiumsInsuranceThirdParty'");
    target.textPremiumsInsuranceThirdParty = finder.castView(view, R.id.text_premiums_insurance_third_party, "field 'textPremiumsInsuranceThirdParty'");
    // The view is stored under the field name exactly as spelled on the left. The quoted
    // descriptor repeats that spelling only so that an error names the real field; it has no
    // effect on which field receives the view.
    view = finder.findRequiredView(source, R.id.linaer_premiums_insurance_third_party, "field 'linaerPremiumsInsuranceThirdParty'");
    target.linaerPremiumsInsuranceThirdParty = finder.castView(view, R.id.linaer_premiums_insurance_third_party, "field 'linaerPremiumsInsuranceThirdParty'");
    view = finder.findRequiredView(source, R.id.relative_premiums_insurance_third_party_price, "field 'relativePremiumsInsuranceThirdPartyPrice'");
    target.relativePremiumsInsuranceThirdPartyPrice = finder.castView(view, R.id.relative_premiums_insurance_third_party_price, "field 'relativePremiumsInsuranceThirdPartyPrice'");
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_third_party_desc, "field 'textPremiumsInsuranceThirdPartyDesc'");
    target.textPremiumsInsuranceThirdPartyDesc = finder.castView(view, R.id.text_premiums_insurance_third_party_desc, "field 'textPremiumsInsuranceThirdPartyDesc'");
    // Driver group: title text, linear container, relative container and description.
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_driver, "field 'textPremiumsInsuranceDriver'");
    target.textPremiumsInsuranceDriver = finder.castView(view, R.id.text_premiums_insurance_driver, "field 'textPremiumsInsuranceDriver'");
    view = finder.findRequiredView(source, R.id.linear_premiums_insurance_driver, "field 'linearPremiumsInsuranceDriver'");
    target.linearPremiumsInsuranceDriver = finder.castView(view, R.id.linear_premiums_insurance_driver, "field 'linearPremiumsInsuranceDriver'");
    view = finder.findRequiredView(source, R.id.relative_premiums_insurance_driver, "field 'relativePremiumsInsuranceDriver'");
    target.relativePremiumsInsuranceDriver = finder.castView(view, R.id.relative_premiums_insurance_driver, "field 'relativePremiumsInsuranceDriver'");
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_driver_desc, "field 'textPremiumsInsuranceDriverDesc'");
    target.textPremiumsInsuranceDriverDesc = finder.castView(view, R.id.text_premiums_insurance_driver_desc, "field 'textPremiumsInsuranceDriverDesc'");
    // Passenger group with the same four views.
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_passenger, "field 'textPremiumsInsurancePassenger'");
    target.textPremiumsInsurancePassenger = finder.castView(view, R.id.text_premiums_insurance_passenger, "field 'textPremiumsInsurancePassenger'");
    view = finder.findRequiredView(source, R.id.linear_premiums_insurance_passenger, "field 'linearPremiumsInsurancePassenger'");
    target.linearPremiumsInsurancePassenger = finder.castView(view, R.id.linear_premiums_insurance_passenger, "field 'linearPremiumsInsurancePassenger'");
    view = finder.findRequiredView(source, R.id.relative_premiums_insurance_passenger, "field 'relativePremiumsInsurancePassenger'");
    target.relativePremiumsInsurancePassenger = finder.castView(view, R.id.relative_premiums_insurance_passenger, "field 'relativePremiumsInsurancePassenger'");
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_passenger_desc, "field 'textPremiumsInsurancePassengerDesc'");
    target.textPremiumsInsurancePassengerDesc = finder.castView(view, R.id.text_premiums_insurance_passenger_desc, "field 'textPremiumsInsurancePassengerDesc'");
    // Pilfer group with the same four views.
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_pilfer, "field 'textPremiumsInsurancePilfer'");
    target.textPremiumsInsurancePilfer = finder.castView(view, R.id.text_premiums_insurance_pilfer, "field 'textPremiumsInsurancePilfer'");
    view = finder.findRequiredView(source, R.id.linear_premiums_insurance_pilfer, "field 'linearPremiumsInsurancePilfer'");
    target.linearPremiumsInsurancePilfer = finder.castView(view, R.id.linear_premiums_insurance_pilfer, "field 'linearPremiumsInsurancePilfer'");
    view = finder.findRequiredView(source, R.id.relative_premiums_insurance_pilfer, "field 'relativePremiumsInsurancePilfer'");
    target.relativePremiumsInsurancePilfer = finder.castView(view, R.id.relative_premiums_insurance_pilfer, "field 'relativePremiumsInsurancePilfer'");
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_pilfer_desc, "field 'textPremiumsInsurancePilferDesc'");
    target.textPremiumsInsurancePilferDesc = finder.castView(view, R.id.text_premiums_insurance_pilfer_desc, "field 'textPremiumsInsurancePilferDesc'");
    // The glass group binds three views (text, title container and description), while the nick
    // and combustion groups after it add a relative container and bind four.
    view = finder.findRequiredView(source, R.id.text_insurance_passenger_glass, "field 'textInsurancePassengerGlass'");
    target.textInsurancePassengerGlass = finder.castView(view, R.id.text_insurance_passenger_glass, "field 'textInsurancePassengerGlass'");
    view = finder.findRequiredView(source, R.id.linear_insurance_passenger_glass_title, "field 'linearInsurancePassengerGlassTitle'");
    target.linearInsurancePassengerGlassTitle = finder.castView(view, R.id.linear_insurance_passenger_glass_title, "field 'linearInsurancePassengerGlassTitle'");
    view = finder.findRequiredView(source, R.id.text_insurance_passenger_glass_title_desc, "field 'textInsurancePassengerGlassTitleDesc'");
    target.textInsurancePassengerGlassTitleDesc = finder.castView(view, R.id.text_insurance_passenger_glass_title_desc, "field 'textInsurancePassengerGlassTitleDesc'");
    // Nick title group: text, title container, relative container and description.
    view = finder.findRequiredView(source, R.id.text_insurance_passenger_nick, "field 'textInsurancePassengerNick'");
    target.textInsurancePassengerNick = finder.castView(view, R.id.text_insurance_passenger_nick, "field 'textInsurancePassengerNick'");
    view = finder.findRequiredView(source, R.id.linear_insurance_passenger_nick_title, "field 'linearInsurancePassengerNickTitle'");
    target.linearInsurancePassengerNickTitle = finder.castView(view, R.id.linear_insurance_passenger_nick_title, "field 'linearInsurancePassengerNickTitle'");
    view = finder.findRequiredView(source, R.id.relative_premiums_insurance_nick, "field 'relativePremiumsInsuranceNick'");
    target.relativePremiumsInsuranceNick = finder.castView(view, R.id.relative_premiums_insurance_nick, "field 'relativePremiumsInsuranceNick'");
    view = finder.findRequiredView(source, R.id.text_insurance_passenger_nick_title_desc, "field 'textInsurancePassengerNickTitleDesc'");
    target.textInsurancePassengerNickTitleDesc = finder.castView(view, R.id.text_insurance_passenger_nick_title_desc, "field 'textInsurancePassengerNickTitleDesc'");
    // Combustion title group, in the same order as the nick group.
    view = finder.findRequiredView(source, R.id.text_insurance_passenger_combustion, "field 'textInsurancePassengerCombustion'");
    target.textInsurancePassengerCombustion = finder.castView(view, R.id.text_insurance_passenger_combustion, "field 'textInsurancePassengerCombustion'");
    view = finder.findRequiredView(source, R.id.linear_insurance_passenger_combustion_title, "field 'linearInsurancePassengerCombustionTitle'");
    target.linearInsurancePassengerCombustionTitle = finder.castView(view, R.id.linear_insurance_passenger_combustion_title, "field 'linearInsurancePassengerCombustionTitle'");
    view = finder.findRequiredView(source, R.id.relative_premiums_insurance_combustion, "field 'relativePremiumsInsuranceCombustion'");
    target.relativePremiumsInsuranceCombustion = finder.castView(view, R.id.relative_premiums_insurance_combustion, "field 'relativePremiumsInsuranceCombustion'");
    view = finder.findRequiredView(source, R.id.text_insurance_passenger_combustion_title_desc, "field 'textInsurancePassengerCombustionTitleDesc'");
    target.textInsurancePassengerCombustionTitleDesc = finder.castView(view, R.id.text_insurance_passenger_combustion_title_desc, "field 'textInsurancePassengerCombustionTitleDesc'");
    // Wading group: title text, linear container, relative container and description.
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_spontaneous_wading, "field 'textPremiumsInsuranceSpontaneousWading'");
    target.textPremiumsInsuranceSpontaneousWading = finder.castView(view, R.id.text_premiums_insurance_spontaneous_wading, "field 'textPremiumsInsuranceSpontaneousWading'");
    view = finder.findRequiredView(source, R.id.linear_premiums_insurance_spontaneous_wading, "field 'linearPremiumsInsuranceSpontaneousWading'");
    target.linearPremiumsInsuranceSpontaneousWading = finder.castView(view, R.id.linear_premiums_insurance_spontaneous_wading, "field 'linearPremiumsInsuranceSpontaneousWading'");
    view = finder.findRequiredView(source, R.id.relative_premiums_insurance_wading, "field 'relativePremiumsInsuranceWading'");
    target.relativePremiumsInsuranceWading = finder.castView(view, R.id.relative_premiums_insurance_wading, "field 'relativePremiumsInsuranceWading'");
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_spontaneous_wading_desc, "field 'textPremiumsInsuranceSpontaneousWadingDesc'");
    target.textPremiumsInsuranceSpontaneousWadingDesc = finder.castView(view, R.id.text_premiums_insurance_spontaneous_wading_desc, "field 'textPremiumsInsuranceSpontaneousWadingDesc'");
    // The specialize and no-third-party groups each bind just a container and a description text.
    view = finder.findRequiredView(source, R.id.linear_premiums_insurance_spontaneous_specialize, "field 'linearPremiumsInsuranceSpontaneousSpecialize'");
    target.linearPremiumsInsuranceSpontaneousSpecialize = finder.castView(view, R.id.linear_premiums_insurance_spontaneous_specialize, "field 'linearPremiumsInsuranceSpontaneousSpecialize'");
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_spontaneous_specialize_desc, "field 'textPremiumsInsuranceSpontaneousSpecializeDesc'");
    target.textPremiumsInsuranceSpontaneousSpecializeDesc = finder.castView(view, R.id.text_premiums_insurance_spontaneous_specialize_desc, "field 'textPremiumsInsuranceSpontaneousSpecializeDesc'");
    view = finder.findRequiredView(source, R.id.linear_premiums_insurance_spontaneous_no_third_party, "field 'linearPremiumsInsuranceSpontaneousNoThirdParty'");
    target.linearPremiumsInsuranceSpontaneousNoThirdParty = finder.castView(view, R.id.linear_premiums_insurance_spontaneous_no_third_party, "field 'linearPremiumsInsuranceSpontaneousNoThirdParty'");
    view = finder.findRequiredView(source, R.id.text_premiums_insurance_spontaneous_no_third_party_desc, "field 'textPremiumsInsuranceSpontaneousNoThirdPartyDesc'");
    target.textPremiumsInsuranceSpontaneousNoThirdPartyDesc = finder.castView(view, R.id.text_premiums_insurance_spontaneous_no_third_party_desc, "field 'textPremiumsInsuranceSpontaneousNoThirdPartyDesc'");
    // The id is what findRequiredView searches for, and the field name is only where the view is
    // stored, so one can change without the other, as long as the descriptor and the matching
    // unbind line follow the field name.
    view = finder.findRequiredView(source, R.id.linear_premiums_insurance_deductible, "field 'linearPremiumsDnsuranceDeductible'");
    target.linearPremiumsDnsuranceDeductible = finder.castView(view, R.id.linear_premiums_insurance_deductible, "field 'linearPremiumsDnsuranceDeductible'");
    // img1 to img12 are looked up and stored one by one, each as a separate required id.
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
    target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    view = finder.findRequiredView(source, R.id.img5, "field 'img5'");
    target.img5 = finder.castView(view, R.id.img5, "field 'img5'");
    view = finder.findRequiredView(source, R.id.img6, "field 'img6'");
    target.img6 = finder.castView(view, R.id.img6, "field 'img6'");
    view = finder.findRequiredView(source, R.id.img7, "field 'img7'");
    target.img7 = finder.castView(view, R.id.img7, "field 'img7'");
    view = finder.findRequiredView(source, R.id.img8, "field 'img8'");
    target.img8 = finder.castView(view, R.id.img8, "field 'img8'");
    view = finder.findRequiredView(source, R.id.img9, "field 'img9'");
    target.img9 = finder.castView(view, R.id.img9, "field 'img9'");
    view = finder.findRequiredView(source, R.id.img10, "field 'img10'");
    target.img10 = finder.castView(view, R.id.img10, "field 'img10'");
    view = finder.findRequiredView(source, R.id.img11, "field 'img11'");
    target.img11 = finder.castView(view, R.id.img11, "field 'img11'");
    view = finder.findRequiredView(source, R.id.img12, "field 'img12'");
    // Once this line completes, every field bind touched refers to a view under source, and all
    // twelve click listeners are attached.
    target.img12 = finder.castView(view, R.id.img12, "field 'img12'");
  }

  /**
   * The counterpart of bind, run through ButterKnife's unbind for this target. After it returns,
   * every field listed here reads null until bind runs again on a fresh view tree.
   */
  @Override
  public void unbind(T target) {
    // Only the fields are reset. The click listeners set in bind stay on their views and each
    // keeps its reference to target, and the views themselves are not touched.
    target.switchHighInsurance = null;
    target.textHighInsuranceStartDate = null;
    target.relativeHighInsuranceStartDate = null;
    target.textBusinessInsuranceStartDate = null;
    target.relativeBusinessInsuranceStartDate = null;
    target.textPremiumsInsurancePrice = null;
    target.checkboxPremiumsInsuranceDeductible = null;
    target.switchPremiumsInsuranceDeductible = null;
    target.textThirdParty = null;
    target.linearInsuranceThirdPartyPrice = null;
    target.checkboxThirdParty = null;
    target.switchThirdParty = null;
    target.textInsuranceDriver = null;
    target.linearInsuranceDriverPrice = null;
    target.checkboxInsuranceDriver = null;
    target.switchInsuranceDriver = null;
    target.textInsurancePassenger = null;
    target.linearInsurancePassengerPrice = null;
    target.checkboxInsurancePassenger = null;
    target.switchInsurancePassenger = null;
    target.textPremiumsInsurancePilferPrice = null;
    target.checkboxInsurancePilfer = null;
    target.switchInsurancePilfer = null;
    target.textPassengerGlass = null;
    target.linearInsurancePassengerGlass = null;
    target.switchPassengerGlass = null;
    target.textInsurancePassengerNickPrice = null;
    target.linearInsurancePassengerNick = null;
    target.checkboxInsurancePassengerNick = null;
    target.switchInsurancePassengerNick = null;
    target.textInsurancePassengerCombustionPrice = null;
    target.linearInsurancePassengerCombustion = null;
    // linearInsuranceAdditional is cleared at the same point in the sequence where bind looked it
    // up; the order of these assignments does not matter.
    target.linearInsuranceAdditional = null;
    target.checkboxInsurancePassengerCombustion = null;
    target.switchInsurancePassengerCombustion = null;
    target.textInsuranceSpontaneousWading = null;
    target.linearInsurancePassengerWading = null;
    target.checkboxInsuranceSpontaneousWading = null;
    target.switchInsuranceSpontaneousWading = null;
    target.switchInsuranceSpontaneousSpecialize = null;
    target.switchNoThirdParty = null;
    target.buttonPremiumsNext = null;
    target.editRemarkDesc = null;
    target.imgAdditionalArrow = null;
    target.linearAdditionalArrow = null;
    target.linearAdditional = null;
    target.linearPremiumsPurchaseToPayHighInsurance = null;
    target.textPremiumsPurchaseToPayHighInsurance = null;
    target.imgArrowRight1 = null;
    target.linearPremiumsBusinessInsuranceStartDate = null;
    target.imgArrowRight2 = null;
    target.textInsuranceLossOfVehicles = null;
    target.linearInsuranceLossOfVehicles = null;
    target.relativePremiumsInsuranceDeductible = null;
    target.textInsuranceLossOfVehiclesDesc = null;
    target.textPremiumsInsuranceThirdParty = null;
    target.linaerPremiumsInsuranceThirdParty = null;
    target.relativePremiumsInsuranceThirdPartyPrice = null;
    target.textPremiumsInsuranceThirdPartyDesc = null;
    target.textPremiumsInsuranceDriver = null;
    target.linearPremiumsInsuranceDriver = null;
    target.relativePremiumsInsuranceDriver = null;
    target.textPremiumsInsuranceDriverDesc = null;
    target.textPremiumsInsurancePassenger = null;
    target.linearPremiumsInsurancePassenger = null;
    target.relativePremiumsInsurancePassenger = null;
    target.textPremiumsInsurancePassengerDesc = null;
    target.textPremiumsInsurancePilfer = null;
    target.linearPremiumsInsurancePilfer = null;
    target.relativePremiumsInsurancePilfer = null;
    target.textPremiumsInsurancePilferDesc = null;
    target.textInsurancePassengerGlass = null;
    target.linearInsurancePassengerGlassTitle = null;
    target.textInsurancePassengerGlassTitleDesc = null;
    target.textInsurancePassengerNick = null;
    target.linearInsurancePassengerNickTitle = null;
    target.relativePremiumsInsuranceNick = null;
    target.textInsurancePassengerNickTitleDesc = null;
    target.textInsurancePassengerCombustion = null;
    target.linearInsurancePassengerCombustionTitle = null;
    target.relativePremiumsInsuranceCombustion = null;
    target.textInsurancePassengerCombustionTitleDesc = null;
    target.textPremiumsInsuranceSpontaneousWading = null;
    target.linearPremiumsInsuranceSpontaneousWading = null;
    target.relativePremiumsInsuranceWading = null;
    target.textPremiumsInsuranceSpontaneousWadingDesc = null;
    target.linearPremiumsInsuranceSpontaneousSpecialize = null;
    target.textPremiumsInsuranceSpontaneousSpecializeDesc = null;
    target.linearPremiumsInsuranceSpontaneousNoThirdParty = null;
    target.textPremiumsInsuranceSpontaneousNoThirdPartyDesc = null;
    target.linearPremiumsDnsuranceDeductible = null;
    // img1 to img12 are cleared in turn, matching their one-by-one lookups at the end of bind.
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img8 = null;
    target.img9 = null;
    target.img10 = null;
    target.img11 = null;
    // Any field added to bind needs a matching line in this method, or the fragment keeps that
    // view referenced after unbind.
    target.img12 = null;
  }
}
