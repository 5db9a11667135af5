/*
 * Collects vehicle document photos and the insured and applicant details. It shows four photo
 * slots whose labels, example pages and server images depend on isNew and usageType, plus two
 * switches that hide or show extra person fields. initValues reads the intent extras and creates
 * the presenter; initControl then sets up the switches and labels and calls selectVehicle, whose
 * result proposalSuess uses to prefill fields and images. A photo tap stores its slot in mIndex
 * and opens the upload page, and the image returns as an event placed in that slot. Next-step
 * passes six typed values to submit, and the presenter can read everything else through the
 * getters.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.home.VdleInfoActivityView;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseSelectVehicleBean;
import com.synono.trtb.baby.present.home.imp.VdleInfoActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;

import org.simple.eventbus.Subscriber;

/**
 * Implements the view interface so the presenter can query photos, change flags, switches and
 * extras through getters. It also listens to both switches itself.
 */
public class VdleInfoActivity extends BaseActivity implements VdleInfoActivityView, CompoundButton.OnCheckedChangeListener{


    /**
     * Created in initValues; every later call on it assumes initValues has already run.
     */
    VdleInfoActivityPresentImp vdleInfoActivityPresentImp;
    /**
     * Holds the last response passed to proposalSuess and stays null until one arrives, so
     * getResponseSelectVehicleBean may return null.
     */
    private ResponseSelectVehicleBean mResponseSelectVehicleBean;
    /**视图*/
    @Bind(R.id.text_carinfo_desc1)
    TextView textCarinfoDesc1;
    /**
     * Bound fields are package-private rather than private because the generated binder assigns
     * them from outside this class.
     */
    @Bind(R.id.linear_eg1)
    LinearLayout linearEg1;
    @Bind(R.id.img_view1)
    ImageView imgView1;
    @Bind(R.id.text_carinfo_desc2)
    TextView textCarinfoDesc2;
    @Bind(R.id.linear_eg2)
    LinearLayout linearEg2;
    @Bind(R.id.img_view2)
    ImageView imgView2;
    @Bind(R.id.text_carinfo_desc3)
    TextView textCarinfoDesc3;
    @Bind(R.id.linear_eg3)
    LinearLayout linearEg3;
    @Bind(R.id.img_view3)
    ImageView imgView3;
    @Bind(R.id.text_carinfo_desc4)
    TextView textCarinfoDesc4;
    @Bind(R.id.linear_eg4)
    LinearLayout linearEg4;
    @Bind(R.id.img_view4)
    ImageView imgView4;
    /**
     * When checked, linear1 is hidden. initControl checks it at start, and proposalSuess may reset
     * it from isoFlag.
     */
    @Bind(R.id.switchbutton_insured_with_owners)
    SwitchButton switchbuttonInsuredWithOwners;
    @Bind(R.id.edit_insured_with_owners_name)
    EditText editInsuredWithOwnersName;
    @Bind(R.id.edit_insured_with_owners_car_ID_number)
    EditText editInsuredWithOwnersCarIDNumber;
    @Bind(R.id.edit_insured_with_owners_phone)
    EditText editInsuredWithOwnersPhone;
    @Bind(R.id.linear1)
    LinearLayout linear1;
    /**
     * Mirrors the first switch for linear2, driven by asoFlag in proposalSuess.
     */
    @Bind(R.id.switchbutton_insured_with_owners2)
    SwitchButton switchbuttonInsuredWithOwners2;
    @Bind(R.id.edit_insured_with_owners_name2)
    EditText editInsuredWithOwnersName2;
    @Bind(R.id.edit_insured_with_owners_car_ID_number2)
    EditText editInsuredWithOwnersCarIDNumber2;
    @Bind(R.id.edit_insured_with_owners_phone2)
    EditText editInsuredWithOwnersPhone2;
    @Bind(R.id.linear2)
    LinearLayout linear2;
    @Bind(R.id.button_choose_insurance_nextstep)
    Button buttonChooseInsuranceNextstep;
    /**
     * Both are hidden for a used car whose usageType is not "1", which is the case with only three
     * documents.
     */
    @Bind(R.id.linear4_title)
    LinearLayout linear4Title;
    @Bind(R.id.linear4_body)
    LinearLayout linear4Body;

    /**
     * Slot of the photo last tapped, from 0 to 3. photoCarme sets it and the upload event reads
     * it, so only the most recent tap's slot receives the image.
     */
    private int mIndex = 0;             // 图片点击下标
    /**
     * Each change flag becomes true only when an uploaded image is placed in its slot, and it is
     * never cleared. Images prefilled from the server leave it false.
     */
    private boolean oneIsChange = false;//第一张图片是否更改
    private boolean twoIsChange = false;//第二张图片是否更改
    private boolean threeIsChange =false;
    private boolean fourIsChange = false;
    /**
     * Read once from the "isNew" extra; together with usageType it picks one of three slot
     * layouts.
     */
    private boolean isNew;              //判断是否是新车
    /**
     * When isNew is false this must be non-null, since several branches call usageType.equals("1")
     * on it.
     */
    private String usageType;           //车辆使用性质
    /**
     * Each Uri is set together with the matching change flag; a slot never filled by upload keeps
     * null here.
     */
    private Uri uriOne,uriTwo,uriThree,uriFour;//图片
    private ResponseInsuranceCompanyBean.DataBean.ListBean mDataBean;//上个页面传递的保险公司信息
    @Override
    public int getLayoutId() {
        return R.layout.activity_vdle_info;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_main_car_information_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // getExtras() must be non-null, so the launching intent has to carry these extras. A
        // missing isNew key reads as false.
        isNew = getIntent().getExtras().getBoolean("isNew");
        usageType = getIntent().getExtras().getString("usageType");
        mDataBean = (ResponseInsuranceCompanyBean.DataBean.ListBean) getIntent().getExtras().get("data");
        // The presenter is built only after the extras are read, and initControl relies on it to
        // call selectVehicle.
        vdleInfoActivityPresentImp = new VdleInfoActivityPresentImp(this);
    }

    @Override
    public void initControl() {
        super.initControl();
        // Listeners are attached before setChecked(true), so any change the switches report while
        // being checked runs through onCheckedChanged and hides linear1 and linear2.
        switchbuttonInsuredWithOwners.setOnCheckedChangeListener(this);
        switchbuttonInsuredWithOwners2.setOnCheckedChangeListener(this);
        switchbuttonInsuredWithOwners.setChecked(true);
        switchbuttonInsuredWithOwners2.setChecked(true);

        // There are three layouts. A new car shows ID front, ID back, vehicle certificate and
        // purchase invoice. A used car with usageType "1" shows both ID sides and both driving
        // licence pages. Any other used car shows a business licence and the two licence pages,
        // and hides the fourth slot.
        if(isNew){
            textCarinfoDesc1.setText("车主身份证正面");
            textCarinfoDesc2.setText("车主身份证反面");
            textCarinfoDesc3.setText("车辆合格证");
            textCarinfoDesc4.setText("购车发票");
        }else {
            if(usageType.equals("1")){
                textCarinfoDesc1.setText("车主身份证正面");
                textCarinfoDesc2.setText("车主身份证反面");
                textCarinfoDesc3.setText("行驶证正本");
                textCarinfoDesc4.setText("行驶证副本");
            }else{
                textCarinfoDesc1.setText("三证合一的营业执照");
                textCarinfoDesc2.setText("行驶证正本");
                textCarinfoDesc3.setText("行驶证副本");
                linear4Title.setVisibility(View.GONE);
                linear4Body.setVisibility(View.GONE);
            }
        }
        // Requests the saved vehicle data once the labels are set. The answer arrives through
        // proposalSuess, which fills the slots using the same three-way split.
        vdleInfoActivityPresentImp.selectVehicle();

    }

    @OnClick({R.id.linear_eg1, R.id.img_view1, R.id.linear_eg2, R.id.img_view2, R.id.linear_eg3, R.id.img_view3,
            R.id.linear_eg4, R.id.img_view4, R.id.button_choose_insurance_nextstep})
    public void onClick(View view) {
        // Example rows open help pages, while image taps call photoCarme with a 0-based slot. For
        // example, tapping img_view3 passes 2, so the returned image goes to imgView3 and
        // uriThree.
        switch (view.getId()) {
            case R.id.linear_eg1:
                linearEg1OnClick();
                break;
            case R.id.img_view1:
                photoCarme(0);
                break;
            case R.id.linear_eg2:
                linearEg2OnClick();
                break;
            case R.id.img_view2:
                photoCarme(1);
                break;
            case R.id.linear_eg3:
                linearEg3OnClick();
                break;
            case R.id.img_view3:
                photoCarme(2);
                break;
            case R.id.linear_eg4:
                linearEg4OnClick();
                break;
            case R.id.img_view4:
                photoCarme(3);
                break;
            case R.id.button_choose_insurance_nextstep:
                // Passes the trimmed insured name, ID number and phone, followed by the
                // applicant's three values, in that order, whether or not the switches hide those
                // fields.
                vdleInfoActivityPresentImp.submit(editInsuredWithOwnersName.getText().toString().trim(),editInsuredWithOwnersCarIDNumber.getText().toString().trim(),
                        editInsuredWithOwnersPhone.getText().toString().trim(),editInsuredWithOwnersName2.getText().toString().trim(),editInsuredWithOwnersCarIDNumber2.getText().toString().trim(),
                        editInsuredWithOwnersPhone2.getText().toString().trim());
                break;
        }
    }

    /**
     * 打开第一张图片的示例帮助页
     */
    private void linearEg1OnClick() {
        // The help index follows the document the slot shows, not the slot number. ID front gets 5
        // in both ID layouts, while the other used-car case puts the business licence here with
        // 14.
        Intent intent = new Intent(context,ImgriverLicenseHelpActivity.class);
        if(isNew()){
            intent.putExtra("index",5);
        }else {
            if(usageType.equals("1")){
                intent.putExtra("index",5);
            }else{
                intent.putExtra("index",14);
            }
        }
        startActivity(intent);
    }
    /**
     * 打开第二张图片的示例帮助页
     */
    private void linearEg2OnClick() {
        // The licence original page gets 12 here because in the three-slot layout it sits in slot
        // two. In the ID layouts slot two is the ID back, which gets index 6.
        Intent intent = new Intent(context,ImgriverLicenseHelpActivity.class);
        if(isNew()){
            intent.putExtra("index",6);
        }else {
            if(usageType.equals("1")){
                intent.putExtra("index",6);
            }else{
                intent.putExtra("index",12);
            }
        }
        startActivity(intent);
    }
    /**
     * 打开第三张图片的示例帮助页
     */
    private void linearEg3OnClick() {
        // In the usageType "1" layout slot three is the licence original, so it gets 12, the same
        // index slot two uses for it in the three-slot layout. For a new car it is the
        // certificate, which gets 10.
        Intent intent = new Intent(context,ImgriverLicenseHelpActivity.class);
        if(isNew()){
            intent.putExtra("index",10);
        }else {
            if(usageType.equals("1")){
                intent.putExtra("index",12);
            }else{
                intent.putExtra("index",13);
            }
        }
        startActivity(intent);
    }
    /**
     * 打开第四张图片的示例帮助页
     */
    private void linearEg4OnClick() {
        // For a new car the invoice gets 11. In the usageType "1" layout the licence duplicate
        // gets 13, matching slot three of the three-slot layout.
        Intent intent = new Intent(context,ImgriverLicenseHelpActivity.class);
        if(isNew()){
            intent.putExtra("index",11);
        }else {
            if(usageType.equals("1")){
                intent.putExtra("index",13);
            }else{
                intent.putExtra("index",10);
            }
        }
        startActivity(intent);
    }

    /**
     * 拍照
     *
     * @param  index 图片下标
     */
    private void photoCarme(int index) {
        // The slot must be saved before leaving, because the returned event carries only the Uri
        // and relies on mIndex to know where it goes.
        mIndex = index;
        Bundle bundle_bank = new Bundle();
        bundle_bank.putString("type", "uwinfo");
        // Navigation goes through the presenter. The result comes back as event-bus posts tagged
        // UploadPhotosActivity rather than through onActivityResult.
        vdleInfoActivityPresentImp.intentJamp(VdleInfoActivity.this, bundle_bank, UploadPhotosActivity.class);
    }
    /**
     * 接收上传页面返回的图片
     *
     * @param cropImageUri 裁剪后的图片Uri
     */
    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri cropImageUri) {
        // Closes the loading dialog opened by onEventShowLoding, whichever slot the image is for.
        vdleInfoActivityPresentImp.dismissLoadingprogress();
        // The image is applied only when the Uri's string form is non-empty.
        if (!TextUtils.isEmpty(String.valueOf(cropImageUri))) {
            // mIndex chooses the slot. Each case marks it changed, shows the image and keeps the
            // Uri for the presenter; a value outside 0 to 3 changes nothing.
            switch (mIndex) {
                case 0:
                    oneIsChange = true;
                    PandaTools.setImgValue(cropImageUri.toString(), imgView1);
                    uriOne = cropImageUri;
                    break;
                case 1:
                    twoIsChange = true;
                    PandaTools.setImgValue(cropImageUri.toString(), imgView2);
                    uriTwo = cropImageUri;
                    break;
                case 2:
                    threeIsChange = true;
                    PandaTools.setImgValue(cropImageUri.toString(), imgView3);
                    uriThree = cropImageUri;
                    break;
                case 3:
                    fourIsChange = true;
                    PandaTools.setImgValue(cropImageUri.toString(), imgView4);
                    uriFour = cropImageUri;
                    break;
            }
        }
    }

    /**
     * 显示加载小菊花
     */
    @Subscriber(tag = "UploadPhotosActivity_ShowLogding")
    private void onEventShowLoding(boolean aClickCarme) {
        // Shows a loading dialog with an empty message; it stays open until the image event
        // dismisses it.
        vdleInfoActivityPresentImp.createLoadingDialog(this, "").show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch controls one group: checked hides it and unchecked shows it, so the group is
        // visible only when that person differs from the owner.
        switch (buttonView.getId()){
            case R.id.switchbutton_insured_with_owners:
                if(isChecked){
                    //车主与被保人相同
                    linear1.setVisibility(View.GONE);
                }else {
                    linear1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.switchbutton_insured_with_owners2:
                if(isChecked){
                    //投保人与车主相同
                    linear2.setVisibility(View.GONE);
                }else {
                    linear2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void proposalSuess(ResponseSelectVehicleBean responseSelectVehicleBean) {
        // Stored before anything else so the presenter can read it back through
        // getResponseSelectVehicleBean.
        mResponseSelectVehicleBean = responseSelectVehicleBean;
        // An isoFlag of "1" checks the first switch, any other non-empty value unchecks it, and an
        // empty flag leaves the state set in initControl. Name and ID are always overwritten, but
        // the phone only when the response has a non-empty value.
        if(responseSelectVehicleBean.getData().getInsuredInfo() != null){
            if(!TextUtils.isEmpty( responseSelectVehicleBean.getData().getInsuredInfo().getIsoFlag())){
                switchbuttonInsuredWithOwners.setChecked(responseSelectVehicleBean.getData().getInsuredInfo().getIsoFlag().equals("1") ? true : false);
            }
            editInsuredWithOwnersName.setText(responseSelectVehicleBean.getData().getInsuredInfo().getInsuredName());
            editInsuredWithOwnersCarIDNumber.setText(responseSelectVehicleBean.getData().getInsuredInfo().getIdentifyNo());
            if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getInsuredInfo().getTelephone())){
                editInsuredWithOwnersPhone.setText(responseSelectVehicleBean.getData().getInsuredInfo().getTelephone());
            }
        }

        // The applicant block follows the same rules, with asoFlag driving the second switch and
        // linear2.
        if(responseSelectVehicleBean.getData().getAppliInfo() != null ){
            if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getAppliInfo().getAsoFlag())){
                switchbuttonInsuredWithOwners2.setChecked(responseSelectVehicleBean.getData().getAppliInfo().getAsoFlag().equals("1") ? true : false);
            }
            editInsuredWithOwnersName2.setText(responseSelectVehicleBean.getData().getAppliInfo().getAppliName());
            editInsuredWithOwnersCarIDNumber2.setText(responseSelectVehicleBean.getData().getAppliInfo().getAppliIDNo());
            if(!TextUtils.isEmpty( responseSelectVehicleBean.getData().getAppliInfo().getAppliTel())){
                editInsuredWithOwnersPhone2.setText(responseSelectVehicleBean.getData().getAppliInfo().getAppliTel());
            }
        }

        // Server images follow the label layout. A new car uses the ID front, ID back, certificate
        // and invoice URLs; usageType "1" uses both ID sides and both licence pages; otherwise the
        // business licence and licence pages go to slots one to three. Empty URLs leave the slot
        // as it is.
        if(responseSelectVehicleBean != null && responseSelectVehicleBean.getData().getExtInfo() != null){
            if(isNew){
                if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getIdImageUrl())){
                    // These loads set neither change flags nor Uris, so prefilled slots still
                    // report unchanged and a null Uri to the presenter.
                    PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getIdImageUrl(),imgView1);
                }
                if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getIdbackImageUrl())){
                    PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getIdbackImageUrl(), imgView2);
                }
                if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getVqcImageUrl())){
                    PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getVqcImageUrl(), imgView3);
                }
                if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getPiImageUrl())){
                    PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getPiImageUrl(), imgView4);
                }
            }else {
                if(usageType.equals("1")){
                    if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getIdImageUrl())){
                        PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getIdImageUrl(),imgView1);
                    }
                    if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getIdbackImageUrl())){
                        PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getIdbackImageUrl(), imgView2);
                    }
                    if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getVdlImageUrl())){
                        PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getVdlImageUrl(), imgView3);
                    }
                    if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getVdlbackImageUrl())){
                        PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getVdlbackImageUrl(), imgView4);
                    }
                }else{
                    if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getBlImageUrl())){
                        PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getBlImageUrl(),imgView1);
                    }
                    if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getVdlImageUrl())){
                        PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getVdlImageUrl(), imgView2);
                    }
                    if(!TextUtils.isEmpty(responseSelectVehicleBean.getData().getExtInfo().getVdlbackImageUrl())){
                        PandaTools.setImgValue(responseSelectVehicleBean.getData().getExtInfo().getVdlbackImageUrl(), imgView3);
                    }
                }
            }
        }
    }

    @Override
    public ResponseSelectVehicleBean getResponseSelectVehicleBean() {
        return mResponseSelectVehicleBean;
    }

    /**
     * True only for slots that received an uploaded image during this screen's life.
     */
    @Override
    public boolean isOneIsChange() {
        return oneIsChange;
    }

    @Override
    public boolean isTwoIsChange() {
        return twoIsChange;
    }

    @Override
    public boolean isThreeIsChange() {
        return threeIsChange;
    }

    @Override
    public boolean isFourIsChange() {
        return fourIsChange;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Null for any slot not filled through the upload page, including slots prefilled from the
     * server.
     */
    @Override
    public Uri getUriOne() {
        return uriOne;
    }

    @Override
    public Uri getUriTwo() {
        return uriTwo;
    }

    @Override
    public Uri getUriThree() {
        return uriThree;
    }

    @Override
    public Uri getUriFour() {
        return uriFour;
    }

    /**
     * Exposes the switches themselves, so callers read their current checked state rather than a
     * cached value.
     */
    @Override
    public SwitchButton getSwitchButtonOne() {
        return switchbuttonInsuredWithOwners;
    }

    @Override
    public SwitchButton getSwitchButtonTwo() {
        return switchbuttonInsuredWithOwners2;
    }

    @Override
    public boolean isNew() {
        return isNew;
    }

    @Override
    public String getUsageType() {
        return usageType;
    }

    /**
     * The object read from the "data" extra in initValues, or null if that key was absent.
     */
    @Override
    public ResponseInsuranceCompanyBean.DataBean.ListBean getCompanyBean() {
        return mDataBean;
    }
}
