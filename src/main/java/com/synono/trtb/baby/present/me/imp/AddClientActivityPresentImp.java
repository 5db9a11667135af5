/*
 * Validates the add-client form and turns it into a save or update request for the customer model.
 * Both saveClient and updateClient check the four required fields in a fixed order and stop at the
 * first empty one with a toast. They then reject a birthday later than the current moment. Only
 * input that passes is copied into a new request, data and car-info bean trio and handed to the
 * model, with this presenter passed along as the callback target. onDestroy releases the model and
 * view, so neither entry point may run after it.
 */
package com.synono.trtb.baby.present.me.imp;

import android.text.TextUtils;

import com.synono.trtb.R;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.me.AddClientActivityView;
import com.synono.trtb.baby.bean.request.RequestSveCustomerBean;
import com.synono.trtb.baby.model.imp.me.AddClientActivityModel;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IAddClientActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.Calendar;

public class AddClientActivityPresentImp extends BasePresenterImpl implements IAddClientActivityPresent {
    AddClientActivityView addClientActivityView;
    AddClientActivityModel addClientActivityModel;
    /**
     * These three beans are rebuilt on every successful save or update, so no values carry over
     * between submissions; the car-info bean nests inside the data bean, which nests inside the
     * request.
     */
    private RequestSveCustomerBean requestSveCustomerBean;
    private RequestSveCustomerBean.DataBean dataBean;
    private RequestSveCustomerBean.DataBean.CarInfoBean carInfoBean;

    /**
     * Both are reassigned on each validation: maxLong holds the current time in epoch milliseconds
     * and is the upper bound for the birthday.
     */
    Calendar calendar;
    long maxLong;

    /**
     * The view passed in must be an AddClientActivityView, or the cast throws ClassCastException;
     * its context is also used to build the model.
     */
    public AddClientActivityPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        addClientActivityView = (AddClientActivityView) baseActivityView;
        addClientActivityModel = new AddClientActivityModel(addClientActivityView.getContext());
    }

    @Override
    public void onDestroy() {
        // The model is released first; once the view is nulled, a later saveClient or updateClient
        // would throw NullPointerException when it reads the view's context.
        addClientActivityModel.onDestroy();
        addClientActivityModel = null;
        addClientActivityView = null;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as missing, and only the first missing field is
     * reported: with phone and ID both empty, only the phone hint is shown. The other ten
     * arguments are optional and pass through unchecked, even when null.
     */
    public void saveClient(String clientName, String clientPhone, String clientID, String clientBrithDate, String licenseNo, String chassis, String engine, String brandName, String intention, String analysis, String industry, String address, String hobbies, String enrollDate) {
        if (TextUtils.isEmpty(clientName)) {
            ToastUtils.showToast(addClientActivityView.getContext().getResources().getString(R.string.string_addclient_client_name_hint));
        } else if (TextUtils.isEmpty(clientPhone)) {
            ToastUtils.showToast(addClientActivityView.getContext().getResources().getString(R.string.string_addclient_client_phone_hint));
        } else if (TextUtils.isEmpty(clientID)) {
            ToastUtils.showToast(addClientActivityView.getContext().getResources().getString(R.string.string_addclient_client_ID_hint));
        } else if (TextUtils.isEmpty(clientBrithDate)) {
            ToastUtils.showToast(addClientActivityView.getContext().getResources().getString(R.string.string_addclient_client_brathdate_hint));
        } else {
            calendar = Calendar.getInstance();
            maxLong = calendar.getTime().getTime();
            // The comparison is strict, so a parsed time equal to now is accepted. A date parsed
            // as tomorrow gives more milliseconds than maxLong, so it is rejected with a literal
            // message rather than a string resource.
            if (PandaTools.getDateOfString(clientBrithDate).getTime() > maxLong) {
                ToastUtils.showToast("客户生日不能超过今日");
            } else {
                requestSveCustomerBean = new RequestSveCustomerBean();
                dataBean = new RequestSveCustomerBean.DataBean();
                carInfoBean = new RequestSveCustomerBean.DataBean.CarInfoBean();
                // The vehicle fields go into the nested car-info bean, and chassis is stored as
                // the frame number.
                carInfoBean.setLicenseNo(licenseNo);
                carInfoBean.setEngineNo(engine);
                carInfoBean.setFrameNo(chassis);
                carInfoBean.setBrandName(brandName);
                carInfoBean.setEnrollDate(enrollDate);
                dataBean.setPartyName(clientName);
                dataBean.setMobile(clientPhone);
                dataBean.setIdentifyNumber(clientID);
                dataBean.setCarInfo(carInfoBean);
                dataBean.setBirthday(clientBrithDate);
                dataBean.setIntention(intention);
                dataBean.setAnalysis(analysis);
                dataBean.setIndustry(industry);
                dataBean.setHobbies(hobbies);
                dataBean.setAddress(address);
                requestSveCustomerBean.setData(dataBean);
                // This presenter is passed so the model can report the outcome back through it.
                addClientActivityModel.saveCustomer(requestSveCustomerBean, this);
            }
        }
    }

    /**
     * It repeats saveClient's validation and bean building, except that the record id is taken
     * from the view and the request goes to updateCustomer.
     */
    public void updateClient(String clientName, String clientPhone, String clientID, String clientBrithDate, String licenseNo, String chassis, String engine, String brandName, String intention, String analysis, String industry, String address, String hobbies, String enrollDate) {
        if (TextUtils.isEmpty(clientName)) {
            ToastUtils.showToast(addClientActivityView.getContext().getResources().getString(R.string.string_addclient_client_name_hint));
        } else if (TextUtils.isEmpty(clientPhone)) {
            ToastUtils.showToast(addClientActivityView.getContext().getResources().getString(R.string.string_addclient_client_phone_hint));
        } else if (TextUtils.isEmpty(clientID)) {
            ToastUtils.showToast(addClientActivityView.getContext().getResources().getString(R.string.string_addclient_client_ID_hint));
        } else if (TextUtils.isEmpty(clientBrithDate)) {
            ToastUtils.showToast(addClientActivityView.getContext().getResources().getString(R.string.string_addclient_client_brathdate_hint));
        } else {
            calendar = Calendar.getInstance();
            maxLong = calendar.getTime().getTime();
            if (PandaTools.getDateOfString(clientBrithDate).getTime() > maxLong) {
                ToastUtils.showToast("客户生日不能超过今日");
            } else {
                requestSveCustomerBean = new RequestSveCustomerBean();
                dataBean = new RequestSveCustomerBean.DataBean();
                carInfoBean = new RequestSveCustomerBean.DataBean.CarInfoBean();
                carInfoBean.setLicenseNo(licenseNo);
                carInfoBean.setEngineNo(engine);
                carInfoBean.setFrameNo(chassis);
                carInfoBean.setBrandName(brandName);
                carInfoBean.setEnrollDate(enrollDate);
                // The id selects which existing customer the server updates; it is read from the
                // view's current list bean, so the view must hold one before this runs.
                dataBean.setId(addClientActivityView.getListBean().getId());
                dataBean.setPartyName(clientName);
                dataBean.setMobile(clientPhone);
                dataBean.setIdentifyNumber(clientID);
                dataBean.setCarInfo(carInfoBean);
                dataBean.setBirthday(clientBrithDate);
                dataBean.setIntention(intention);
                dataBean.setAnalysis(analysis);
                dataBean.setIndustry(industry);
                dataBean.setHobbies(hobbies);
                dataBean.setAddress(address);
                requestSveCustomerBean.setData(dataBean);
                addClientActivityModel.updateCustomer(requestSveCustomerBean, this);
            }
        }
    }

}
