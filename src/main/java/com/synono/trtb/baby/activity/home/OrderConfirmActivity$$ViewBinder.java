/*
 * Binds the order-confirm layout's views into fields of an OrderConfirmActivity and routes clicks
 * on five of those views to the activity's one onClick method. bind looks up each id in source
 * through the Butter Knife Finder, casts the view to the field's type and stores it on target. The
 * five clickable views also get a DebouncingOnClickListener that forwards to target.onClick.
 * unbind later sets every field that bind assigned back to null, so bind must run after the layout
 * is inflated and before any code reads these fields.
 */
package com.synono.trtb.baby.activity.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups one after another. Every lookup is required, so the first id the layout
     * lacks stops bind, and the fields after it stay unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch variable reused for every lookup: each castView and setOnClickListener acts on
        // the view found just before it, so a lookup and the lines that use it must stay together
        // and in this order.
        View view;
        // The description string names the field, so a layout without this id makes
        // findRequiredView fail with a message that says which field could not be bound.
        view = finder.findRequiredView(source, R.id.img_rect_orange, "field 'imgRectOrange'");
        // castView converts the found view to the field's declared type, so a layout view of the
        // wrong class fails here with the field named, not later at some use site.
        target.imgRectOrange = finder.castView(view, R.id.img_rect_orange, "field 'imgRectOrange'");
        // The description names both the field and onClick because this view fills imgAdd and also
        // gets the click listener attached just below.
        view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
        target.imgAdd = finder.castView(view, R.id.img_add, "field 'imgAdd'");
        // Butter Knife's debouncing listener ignores further clicks until a reset it posts to the
        // main thread has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final parameter captured by the listener; the activity's single
                // onClick receives the tapped view and passes it on to its presenter.
                target.onClick(p0);
            }
        });
        // Company name and total price rows; the activity fills both from the proposal's provider
        // name and its formatted sum premium.
        view = finder.findRequiredView(source, R.id.text_compent, "field 'textCompent'");
        target.textCompent = finder.castView(view, R.id.text_compent, "field 'textCompent'");
        view = finder.findRequiredView(source, R.id.text_compent_price, "field 'textCompentPrice'");
        target.textCompentPrice = finder.castView(view, R.id.text_compent_price, "field 'textCompentPrice'");
        // Premium texts; the activity fills the second of them with the JQX premium and the
        // vehicle tax, joined by a slash.
        view = finder.findRequiredView(source, R.id.text_business_price, "field 'textBusinessPrice'");
        target.textBusinessPrice = finder.castView(view, R.id.text_business_price, "field 'textBusinessPrice'");
        view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
        target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
        // The activity hides this row and relativeBusinessStartDate when the quotation type is 1.
        view = finder.findRequiredView(source, R.id.relative_business_insurance, "field 'relativeBusinessInsurance'");
        target.relativeBusinessInsurance = finder.castView(view, R.id.relative_business_insurance, "field 'relativeBusinessInsurance'");
        view = finder.findRequiredView(source, R.id.text_high_ship_price, "field 'textHighShipPrice'");
        target.textHighShipPrice = finder.castView(view, R.id.text_high_ship_price, "field 'textHighShipPrice'");
        // The activity hides this row, relativeHighStartDate and both separator lines when the
        // quotation type is 2.
        view = finder.findRequiredView(source, R.id.relative_high_ship, "field 'relativeHighShip'");
        target.relativeHighShip = finder.castView(view, R.id.relative_high_ship, "field 'relativeHighShip'");
        view = finder.findRequiredView(source, R.id.text_insurance_city, "field 'textInsuranceCity'");
        target.textInsuranceCity = finder.castView(view, R.id.text_insurance_city, "field 'textInsuranceCity'");
        view = finder.findRequiredView(source, R.id.text_order_business_date, "field 'textOrderBusinessDate'");
        target.textOrderBusinessDate = finder.castView(view, R.id.text_order_business_date, "field 'textOrderBusinessDate'");
        view = finder.findRequiredView(source, R.id.relative_business_start_date, "field 'relativeBusinessStartDate'");
        target.relativeBusinessStartDate = finder.castView(view, R.id.relative_business_start_date, "field 'relativeBusinessStartDate'");
        view = finder.findRequiredView(source, R.id.text_order_high_date, "field 'textOrderHighDate'");
        target.textOrderHighDate = finder.castView(view, R.id.text_order_high_date, "field 'textOrderHighDate'");
        view = finder.findRequiredView(source, R.id.relative_high_start_date, "field 'relativeHighStartDate'");
        target.relativeHighStartDate = finder.castView(view, R.id.relative_high_start_date, "field 'relativeHighStartDate'");
        // Vehicle rows: plate number, brand name and, in textOrderCarPrice2, the purchase price.
        view = finder.findRequiredView(source, R.id.text_order_car_number, "field 'textOrderCarNumber'");
        target.textOrderCarNumber = finder.castView(view, R.id.text_order_car_number, "field 'textOrderCarNumber'");
        view = finder.findRequiredView(source, R.id.text_order_car_price, "field 'textOrderCarPrice'");
        target.textOrderCarPrice = finder.castView(view, R.id.text_order_car_price, "field 'textOrderCarPrice'");
        view = finder.findRequiredView(source, R.id.text_order_car_price2, "field 'textOrderCarPrice2'");
        target.textOrderCarPrice2 = finder.castView(view, R.id.text_order_car_price2, "field 'textOrderCarPrice2'");
        // Owner name, phone and id number, always filled from the proposal's car info.
        view = finder.findRequiredView(source, R.id.text_order_owner_name, "field 'textOrderOwnerName'");
        target.textOrderOwnerName = finder.castView(view, R.id.text_order_owner_name, "field 'textOrderOwnerName'");
        view = finder.findRequiredView(source, R.id.text_order_owner_phone, "field 'textOrderOwnerPhone'");
        target.textOrderOwnerPhone = finder.castView(view, R.id.text_order_owner_phone, "field 'textOrderOwnerPhone'");
        view = finder.findRequiredView(source, R.id.text_order_owner_ID, "field 'textOrderOwnerID'");
        target.textOrderOwnerID = finder.castView(view, R.id.text_order_owner_ID, "field 'textOrderOwnerID'");
        // Applicant title and block, which the activity hides as a pair when the applicant flag
        // says it matches the owner.
        view = finder.findRequiredView(source, R.id.linear_insure_info_title, "field 'linearInsureInfoTitle'");
        target.linearInsureInfoTitle = finder.castView(view, R.id.linear_insure_info_title, "field 'linearInsureInfoTitle'");
        view = finder.findRequiredView(source, R.id.text_order_insure_name, "field 'textOrderInsureName'");
        target.textOrderInsureName = finder.castView(view, R.id.text_order_insure_name, "field 'textOrderInsureName'");
        view = finder.findRequiredView(source, R.id.text_order_insure_phone, "field 'textOrderInsurePhone'");
        target.textOrderInsurePhone = finder.castView(view, R.id.text_order_insure_phone, "field 'textOrderInsurePhone'");
        view = finder.findRequiredView(source, R.id.text_order_insure_ID, "field 'textOrderInsureID'");
        target.textOrderInsureID = finder.castView(view, R.id.text_order_insure_ID, "field 'textOrderInsureID'");
        view = finder.findRequiredView(source, R.id.linear_insure_info, "field 'linearInsureInfo'");
        target.linearInsureInfo = finder.castView(view, R.id.linear_insure_info, "field 'linearInsureInfo'");
        // Insured title and block, hidden as a pair under the same kind of rule, driven by the
        // insured flag.
        view = finder.findRequiredView(source, R.id.linear_insured_info_title, "field 'linearInsuredInfoTitle'");
        target.linearInsuredInfoTitle = finder.castView(view, R.id.linear_insured_info_title, "field 'linearInsuredInfoTitle'");
        view = finder.findRequiredView(source, R.id.text_order_insured_name, "field 'textOrderInsuredName'");
        target.textOrderInsuredName = finder.castView(view, R.id.text_order_insured_name, "field 'textOrderInsuredName'");
        view = finder.findRequiredView(source, R.id.text_order_insured_phone, "field 'textOrderInsuredPhone'");
        target.textOrderInsuredPhone = finder.castView(view, R.id.text_order_insured_phone, "field 'textOrderInsuredPhone'");
        view = finder.findRequiredView(source, R.id.text_order_insured_ID, "field 'textOrderInsuredID'");
        target.textOrderInsuredID = finder.castView(view, R.id.text_order_insured_ID, "field 'textOrderInsuredID'");
        view = finder.findRequiredView(source, R.id.linear_insured_info, "field 'linearInsuredInfo'");
        target.linearInsuredInfo = finder.castView(view, R.id.linear_insured_info, "field 'linearInsuredInfo'");
        // Label shown when the applicant is the owner; it pairs with textWithOwners for the
        // viewLine decision in the activity.
        view = finder.findRequiredView(source, R.id.text_with_owners2, "field 'textWithOwners2'");
        target.textWithOwners2 = finder.castView(view, R.id.text_with_owners2, "field 'textWithOwners2'");
        // viewLine is declared as a plain View, so the found view is stored directly with no cast.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.text_with_owners, "field 'textWithOwners'");
        target.textWithOwners = finder.castView(view, R.id.text_with_owners, "field 'textWithOwners'");
        // The button whose label the activity switches between confirm and pay, depending on
        // whether a proposal is already cached.
        view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
        target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Edit fields and labels that are bound here but not read by the activity code shown.
        view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
        target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
        view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
        target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
        view = finder.findRequiredView(source, R.id.edit_adrr, "field 'editAdrr'");
        target.editAdrr = finder.castView(view, R.id.edit_adrr, "field 'editAdrr'");
        view = finder.findRequiredView(source, R.id.text_adrr, "field 'textAdrr'");
        target.textAdrr = finder.castView(view, R.id.text_adrr, "field 'textAdrr'");
        // Another clickable row that forwards to the shared onClick.
        view = finder.findRequiredView(source, R.id.linear_adrr, "field 'linearAdrr' and method 'onClick'");
        target.linearAdrr = finder.castView(view, R.id.linear_adrr, "field 'linearAdrr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Separator views that the activity hides when the quotation type is 2.
        view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
        target.viewLine1 = view;
        view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
        target.viewLine2 = view;
        // Delivery address texts that the activity's setAddressValue fills.
        view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
        target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
        view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
        target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
        view = finder.findRequiredView(source, R.id.text_address, "field 'textAddress'");
        target.textAddress = finder.castView(view, R.id.text_address, "field 'textAddress'");
        // The address row is both a field and a click source, so it gets the same forwarding
        // listener.
        view = finder.findRequiredView(source, R.id.linear_address, "field 'linearAddress' and method 'onClick'");
        target.linearAddress = finder.castView(view, R.id.linear_address, "field 'linearAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Delivery info block and the check-address prompt; the activity shows one or the other
        // depending on whether an address is known.
        view = finder.findRequiredView(source, R.id.text_sum_price, "field 'textSumPrice'");
        target.textSumPrice = finder.castView(view, R.id.text_sum_price, "field 'textSumPrice'");
        view = finder.findRequiredView(source, R.id.relative_delivery_info, "field 'relativeDeliveryInfo'");
        target.relativeDeliveryInfo = finder.castView(view, R.id.relative_delivery_info, "field 'relativeDeliveryInfo'");
        // The prompt row is also clickable and forwards to onClick.
        view = finder.findRequiredView(source, R.id.relative_check_addr, "field 'relativeCheckAddr' and method 'onClick'");
        target.relativeCheckAddr = finder.castView(view, R.id.relative_check_addr, "field 'relativeCheckAddr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // viewPrice2 and relativePrice2 are the pair the activity hides when the purchase price is
        // zero.
        view = finder.findRequiredView(source, R.id.view_price2, "field 'viewPrice2'");
        target.viewPrice2 = view;
        view = finder.findRequiredView(source, R.id.relative_price2, "field 'relativePrice2'");
        target.relativePrice2 = finder.castView(view, R.id.relative_price2, "field 'relativePrice2'");
    }

    /**
     * Clears every field that bind assigned, in the same order, so the activity drops its
     * references to the inflated views; the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.imgRectOrange = null;
        target.imgAdd = null;
        target.textCompent = null;
        target.textCompentPrice = null;
        target.textBusinessPrice = null;
        target.imgArrow = null;
        target.relativeBusinessInsurance = null;
        target.textHighShipPrice = null;
        target.relativeHighShip = null;
        target.textInsuranceCity = null;
        target.textOrderBusinessDate = null;
        target.relativeBusinessStartDate = null;
        target.textOrderHighDate = null;
        target.relativeHighStartDate = null;
        target.textOrderCarNumber = null;
        target.textOrderCarPrice = null;
        target.textOrderCarPrice2 = null;
        target.textOrderOwnerName = null;
        target.textOrderOwnerPhone = null;
        target.textOrderOwnerID = null;
        target.linearInsureInfoTitle = null;
        target.textOrderInsureName = null;
        target.textOrderInsurePhone = null;
        target.textOrderInsureID = null;
        target.linearInsureInfo = null;
        target.linearInsuredInfoTitle = null;
        target.textOrderInsuredName = null;
        target.textOrderInsuredPhone = null;
        target.textOrderInsuredID = null;
        target.linearInsuredInfo = null;
        target.textWithOwners2 = null;
        target.viewLine = null;
        target.textWithOwners = null;
        target.buttonNext = null;
        target.editName = null;
        target.editPhone = null;
        target.editAdrr = null;
        target.textAdrr = null;
        target.linearAdrr = null;
        target.viewLine1 = null;
        target.viewLine2 = null;
        target.textName = null;
        target.textPhone = null;
        target.textAddress = null;
        target.linearAddress = null;
        target.textSumPrice = null;
        target.relativeDeliveryInfo = null;
        target.relativeCheckAddr = null;
        target.viewPrice2 = null;
        target.relativePrice2 = null;
    }
}
