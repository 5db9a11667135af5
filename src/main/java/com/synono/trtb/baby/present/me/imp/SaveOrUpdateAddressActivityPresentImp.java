/*
 * Validates address form input, builds an address request and sends it to the model as either a
 * new address or an update. Checks run in a fixed order, and only the first failure is shown as a
 * toast. The province, city and county codes, the stored address id and the default switch are
 * read from the view, not from the arguments.
 */
package com.synono.trtb.baby.present.me.imp;

import android.text.TextUtils;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.SaveOrUpdateAddressActivityView;
import com.synono.trtb.baby.bean.request.RequestAddrBean;
import com.synono.trtb.baby.model.imp.me.SaveOrUpdateAddressActivityModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.ISaveOrUpdateAddressActivityPresent;
import com.synono.trtb.baby.widget.toast.ToastUtils;

/**
 * 新增或修改地址
 */

public class SaveOrUpdateAddressActivityPresentImp extends BasePresenterImpl implements ISaveOrUpdateAddressActivityPresent {

    SaveOrUpdateAddressActivityView saveOrUpdateAddressActivityView;
    SaveOrUpdateAddressActivityModelImp mSaveOrUpdateAddressActivityModelImp;

    public SaveOrUpdateAddressActivityPresentImp(BaseActivityView activityView) {
        super(activityView);
        this.saveOrUpdateAddressActivityView = (SaveOrUpdateAddressActivityView) activityView;
        this.mSaveOrUpdateAddressActivityModelImp = new SaveOrUpdateAddressActivityModelImp(saveOrUpdateAddressActivityView.getContext());
    }

    public void saveDelivery(String acceptName, String acceptTelephone, String city, String acceptAddress, boolean isSave) {
        // Order of checks: name, phone present, phone format, city text, street address. For
        // example, an empty name with an empty phone only reports the name.
        if (TextUtils.isEmpty(acceptName)) {
            ToastUtils.showToast(saveOrUpdateAddressActivityView.getContext().getResources().getString(R.string.string_update_address_name_null));
        } else if (TextUtils.isEmpty(acceptTelephone)) {
            ToastUtils.showToast(saveOrUpdateAddressActivityView.getContext().getResources().getString(R.string.string_update_address_phone_null));
        } else if (!LBApp.getInstance().isPhoneNum(acceptTelephone)) {
            ToastUtils.showToast(saveOrUpdateAddressActivityView.getContext().getString(R.string.string_main_phone_input_ok));
        } else if (TextUtils.isEmpty(city)) {
            ToastUtils.showToast(saveOrUpdateAddressActivityView.getContext().getString(R.string.string_update_address_city_null));
        } else if (TextUtils.isEmpty(acceptAddress)) {
            ToastUtils.showToast(saveOrUpdateAddressActivityView.getContext().getResources().getString(R.string.string_update_address_hint));
        } else {
            RequestAddrBean requestAddrBean = new RequestAddrBean();
            RequestAddrBean.DataBean dataBean = new RequestAddrBean.DataBean();
            // A new address is sent with an empty id; an update takes the id of the address the
            // view is editing, so getData must be non-null when isSave is false.
            dataBean.setId(isSave ? "" : saveOrUpdateAddressActivityView.getData().getId());
            dataBean.setAcceptName(acceptName);
            dataBean.setAcceptTelephone(acceptTelephone);
            // Only the city text is checked; the province, city and county selections on the view
            // must be non-null here, or getCode throws.
            dataBean.setAcceptProvince(saveOrUpdateAddressActivityView.getProvince().getCode());
            dataBean.setAcceptCity(saveOrUpdateAddressActivityView.getCity().getCode());
            dataBean.setAcceptTown(saveOrUpdateAddressActivityView.getCounty().getCode());
            // Spaces in the displayed region text become pipes, for example "A B C" becomes
            // "A|B|C".
            dataBean.setPctName(city.replace(" ", "|"));
            dataBean.setAcceptAddress(acceptAddress);
            // The default flag is sent as the string "Y" or "N", taken from the switch state.
            dataBean.setIsDefault(saveOrUpdateAddressActivityView.getSwitchbuttonIsDefault().isChecked() ? "Y" : "N");
            requestAddrBean.setData(dataBean);
            // The same request goes to saveDelivery or updateDelivery, with this presenter as the
            // callback target.
            if (isSave) {
                mSaveOrUpdateAddressActivityModelImp.saveDelivery(requestAddrBean, this);
            } else {
                mSaveOrUpdateAddressActivityModelImp.updateDelivery(requestAddrBean, this);
            }
        }
    }

    @Override
    public void onDestroy() {

    }
}
