/*
 * A form screen for adding a new delivery address or editing an existing one, chosen by the
 * "isSave" intent extra, which defaults to true. initValues reads the mode and, when editing, the
 * address passed as "data"; initControl then fills the form from that address. The region comes
 * from CityActivity through an event-bus subscriber that replaces the province, city and county
 * fields. The contacts icon fills in name and phone from a picked contact once the read-contacts
 * permission is granted. The save button hands the trimmed form text and the mode to the
 * presenter, and the view-interface getters expose the region, the default switch and the original
 * data.
 */
package com.synono.trtb.baby.activity.me.userinfo;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.CityActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.SaveOrUpdateAddressActivityView;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.ProviceCountBean;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.present.me.imp.SaveOrUpdateAddressActivityPresentImp;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import org.simple.eventbus.Subscriber;

public class SaveOrUpdateAddressActivity extends BaseActivity implements SaveOrUpdateAddressActivityView {

    @Bind(R.id.switchbutton_isDefault)
    SwitchButton switchbuttonIsDefault;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.img_check_contacts)
    ImageView imgCheckContacts;
    @Bind(R.id.text_city)
    TextView textCity;
    @Bind(R.id.linear_city)
    LinearLayout linearCity;
    @Bind(R.id.edit_deatil)
    EditText editDeatil;
    @Bind(R.id.button_address)
    Button buttonAddress;
    @Bind(R.id.linear_isdefault)
    LinearLayout linearIsdefault;
    /**
     * 数据
     */
    private boolean isSave;
    /**
     * The region picked for the address. In add mode it stays null until the subscriber receives a
     * choice; in edit mode it holds only codes, with no names, until then.
     */
    private Province mProvince;
    private City mCity;
    private County mCounty;
    /**
     * The address being edited; stays null when isSave is true.
     */
    private ResponseDeliveryAddrBean.DataBean.ListBean data;
    private SaveOrUpdateAddressActivityPresentImp saveOrUpdateAddressActivityPresentImp;
    @Override
    public int getLayoutId() {
        return R.layout.activity_save_or_update_address;
    }

    @Override
    public String setTitleName() {
        // isSave is false until initValues reads the intent, so the add title depends on
        // initValues having run first.
        return isSave ? getResources().getString(R.string.string_save_address_title) : getResources().getString(R.string.string_update_address_title);
    }
    @Override
    public void initValues() {
        super.initValues();
        // A missing extra means add mode.
        isSave = getIntent().getBooleanExtra("isSave", true);//存储地址OR修改地址
        if (!isSave) {
            // Edit mode requires the "data" extra, because initControl reads from it without a
            // null check.
            data = (ResponseDeliveryAddrBean.DataBean.ListBean) getIntent().getExtras().get("data");
        }
        saveOrUpdateAddressActivityPresentImp = new SaveOrUpdateAddressActivityPresentImp(this);
    }

    @Override
    public void initControl() {
        super.initControl();
        // Add mode starts with the switch off; edit mode overwrites this below from the stored
        // flag.
        switchbuttonIsDefault.setChecked(false);
        if (!isSave) {//修改地址
            editName.setText(data.getAcceptName());
            editPhone.setText(data.getAcceptTelephone());
            // Stored region names are pipe-separated, so "A|B|C" shows as "A B C", the same
            // space-separated form the city subscriber writes.
            textCity.setText(data.getPctName().replace("|"," "));
            editDeatil.setText(data.getAcceptAddress());
            // Only the exact string "Y" turns the switch on.
            switchbuttonIsDefault.setChecked(data.getIsDefault().equals("Y") ? true : false);
            // Only codes are copied into the new region objects, so opening the city picker before
            // choosing anything passes objects that carry codes alone.
            mProvince = new Province();
            mCity = new City();
            mCounty = new County();
            mProvince.setCode(data.getAcceptProvince());
            mCity.setCode(data.getAcceptCity());
            mCounty.setCode(data.getAcceptTown());

        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Province getProvince() {
        return mProvince;
    }

    @Override
    public County getCounty() {
        return mCounty;
    }

    @Override
    public City getCity() {
        return mCity;
    }

    @Override
    public SwitchButton getSwitchbuttonIsDefault() {
        return switchbuttonIsDefault;
    }

    @Override
    public ResponseDeliveryAddrBean.DataBean.ListBean getData() {
        return data;
    }

    /**
     * 接收城市
     * @param proviceCountBean
     */
    @Subscriber(tag = "1000001")
    private void onEventMainThread(ProviceCountBean proviceCountBean) {
        // The subscriber tag equals the cityFlag put in the bundle sent to CityActivity. A null
        // bean is ignored; otherwise all three region fields are replaced together.
        if (proviceCountBean != null) {
            mProvince = proviceCountBean.getProvince();
            mCity = proviceCountBean.getCity();
            mCounty = proviceCountBean.getCounty();
            // Joins the names with single spaces; for example, province, city and county names P,
            // C and X become "P C X".
            textCity.setText(proviceCountBean.getProvince().getName() + " " + proviceCountBean.getCity().getName() + " " + mCounty.getName());
        }
    }

    @OnClick({R.id.img_check_contacts, R.id.linear_city, R.id.button_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_check_contacts:
                PermissionHelper permissionHelper =PermissionHelper.getInstance();
                // With the permission granted, the contacts picker opens at once. Without it, a
                // request is made with code 60001, and onRequestPermissionsResult opens the picker
                // if the user grants it.
                if(permissionHelper.checkPermission((Activity) context,Manifest.permission.READ_CONTACTS)){
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, 0);

                }else{
                    ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.READ_CONTACTS},60001);

                }

                break;
            case R.id.linear_city:
                Bundle bundle = new Bundle();
                // The current region objects, which may be null in add mode, go along with the
                // cityFlag string that matches this class's subscriber tag.
                bundle.putParcelable("mProvince", getProvince());
                bundle.putParcelable("mCity", getCity());
                bundle.putParcelable("mCounty", getCounty());
                bundle.putString("cityFlag","1000001");
                saveOrUpdateAddressActivityPresentImp.intentJamp(getContext(), bundle, CityActivity.class);
                break;
            case R.id.button_address:
                // Fields are trimmed before the presenter sees them. The region is passed as its
                // displayed text, while its codes stay available through the getters.
                saveOrUpdateAddressActivityPresentImp.saveDelivery(editName.getText().toString().trim(), editPhone.getText().toString().trim(),
                        textCity.getText().toString().trim(), editDeatil.getText().toString().trim(), isSave);
                break;
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 60001:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as denied and shows the settings hint.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, 0);
                }else{
                    ToastUtils.showToast("当前没有读取权限，请到设置里设置权限");
                }
                break;
            default:
                // Other request codes go to the base class unchanged.
                super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is read; data.getData() is the URI of the picked contact.
        if (resultCode == RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            Cursor cursor = context.getContentResolver().query(contactData, null, null, null, null);
            // The picked URI names one contact, so the first row holds its display name and id.
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            editName.setText(username);
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //得到联系人的ID号
            Cursor phone = reContentResolverol.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
            // The loop overwrites usernumber on each row. A contact with several numbers ends up
            // with the last row's number, and one with no numbers leaves it empty.
            String usernumber = "";
            while (phone.moveToNext()){
                //得到手机号码
                usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            // Spaces are removed before display, so "12 34 56" becomes "123456".
            editPhone.setText(usernumber.replace(" ",""));
            // Both cursors are closed once the fields are set.
            cursor.close();
            phone.close();
        }
    }

}
