/*
 * Lets the user attach underwriting photos for one quote item and submit them through
 * SubmitUnderwritingInfoPresentImp. initValues reads the item passed in the intent and builds two
 * photo strips whose limits come from that item. initControl shows only the sections the item
 * marks as shown. onClick either opens an example, starts the photo upload screen, or hands off to
 * the presenter. A tap on an upload target stores a type code in mIndex. When the upload screen
 * posts the resulting Uri on the event bus, onEventMainThread uses that code to choose which field
 * and image receive it, and the presenter later reads the Uris back through the getters.
 */
package com.synono.trtb.baby.activity.me.quotedprice;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.UploadPhotosActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activityview.me.SubmitUnderwritingInfoActivityView;
import com.synono.trtb.baby.adapter.SubmitUnderwritingInfoAdapter;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.present.me.imp.SubmitUnderwritingInfoPresentImp;
import com.synono.trtb.baby.widget.HorizontalListView;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SubmitUnderwritingInfoActivity extends BaseActivity implements SubmitUnderwritingInfoActivityView {
    @Bind(R.id.horizontal_listView)
    HorizontalListView horizontalListView;
    @Bind(R.id.horizontal_listView_other)
    HorizontalListView horizontalListViewOther;
    @Bind(R.id.img_view1)
    ImageView imgView1;
    @Bind(R.id.img_view2)
    ImageView imgView2;
    @Bind(R.id.img_view3)
    ImageView imgView3;
    @Bind(R.id.img_view4)
    ImageView imgView4;
    @Bind(R.id.img_view7)
    ImageView imgView7;
    @Bind(R.id.img_view8)
    ImageView imgView8;
    @Bind(R.id.button_choose_insurance_nextstep)
    Button buttonChooseInsuranceNextstep;
    @Bind(R.id.linear_eg1)
    LinearLayout linearEg1;
    @Bind(R.id.linear_eg2)
    LinearLayout linearEg2;
    @Bind(R.id.linear_eg3)
    LinearLayout linearEg3;
    @Bind(R.id.linear_eg4)
    LinearLayout linearEg4;
    @Bind(R.id.linear_eg5)
    LinearLayout linearEg5;
    @Bind(R.id.linear_eg6)
    LinearLayout linearEg6;
    @Bind(R.id.linear_eg7)
    LinearLayout linearEg7;
    @Bind(R.id.linear_eg8)
    LinearLayout linearEg8;
    @Bind(R.id.linear_tetle1)
    LinearLayout linearTetle1;
    @Bind(R.id.linear_value1)
    LinearLayout linearValue1;
    @Bind(R.id.linear_tetle2)
    LinearLayout linearTetle2;
    @Bind(R.id.linear_value2)
    LinearLayout linearValue2;
    @Bind(R.id.linear_tetle3)
    LinearLayout linearTetle3;
    @Bind(R.id.linear_value3)
    LinearLayout linearValue3;
    @Bind(R.id.linear_tetle4)
    LinearLayout linearTetle4;
    @Bind(R.id.linear_value4)
    LinearLayout linearValue4;
    @Bind(R.id.linear_tetle5)
    LinearLayout linearTetle5;
    @Bind(R.id.linear_value5)
    LinearLayout linearValue5;
    @Bind(R.id.linear_tetle6)
    LinearLayout linearTetle6;
    @Bind(R.id.linear_value6)
    LinearLayout linearValue6;
    @Bind(R.id.linear_tetle7)
    LinearLayout linearTetle7;
    @Bind(R.id.linear_value7)
    LinearLayout linearValue7;
    @Bind(R.id.linear_tetle8)
    LinearLayout linearTetle8;
    @Bind(R.id.linear_value8)
    LinearLayout linearValue8;
    @Bind(R.id.lienar_fail_desc)
    LinearLayout lienarFailDesc;
    @Bind(R.id.scrollView_body)
    ScrollView scrollViewBody;
    @Bind(R.id.button_fail_submit)
    Button buttonFailSubmit;


    private SubmitUnderwritingInfoPresentImp submitUnderwritingInfoPresentImp;
    private SubmitUnderwritingInfoAdapter submitUnderwritingInfoAdapter;
    private SubmitUnderwritingInfoAdapter submitUnderwritingInfoAdapterOther;
    /**
     * The string lists back the two photo strips, dataList for the first and dataListOther for the
     * second. Each always ends with the touch_photo marker.
     */
    private List<String> dataList;
    private List<String> dataListOther;


    /**
     * Each single-photo Uri stays null until its upload returns, so the matching getter hands the
     * presenter null if that photo was never picked.
     */
    private Uri idCardTopUri;//身份证正面
    private Uri idCardBottomUri;//身份证反面
    private Uri insuredIdCardTopUri;//被保险人身份证正面
    private Uri insuredIdCardBottomUri;//被保险人身份证反面
    private Uri blImageUrl;//行驶证
    private Uri hispolicyUri;//理赔记录
    /**
     * The photo lists are created on the first upload, so they are null rather than empty before
     * then. Their order matches the strings in the strip lists minus the trailing marker, which
     * lets the delete callbacks remove from both by the same index.
     */
    private List<Uri> carcheckUri;//查勘照片
    private List<Uri> carcheckUriOther;//其他险种照片

    /**
     * The quote item from the launching intent. Its underwrite item list sets both the photo
     * limits and which sections are shown.
     */
    private ResponseQuoteListBean.DataBean.ListBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_underwriting_info;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_submit_underwritingInfo_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // Reads the item the caller put under the "data" key. Later checks treat a null item as
        // having no underwrite items.
        data = (ResponseQuoteListBean.DataBean.ListBean) getIntent().getExtras().get("data");
        submitUnderwritingInfoPresentImp = new SubmitUnderwritingInfoPresentImp(this, this);
        dataList = new ArrayList<>();
        // touch_photo is a marker kept as the last entry. Uploads are inserted before it, so a
        // list of size 1 holds no photo.
        dataList.add("touch_photo");
        dataListOther = new ArrayList<>();
        dataListOther.add("touch_photo");
        // The first callback deletes the photo at location. The size check refuses it when only
        // the marker remains, which keeps the marker from being removed. The limit is item 6's
        // image count when the list has at least seven items, otherwise 5. For example, with four
        // items the strip allows 5 photos, while with eight items it uses item 6's count. The
        // second callback starts an upload with type 4.
        submitUnderwritingInfoAdapter = new SubmitUnderwritingInfoAdapter(this, dataList, location -> {
            if (dataList != null && dataList.size() > 1) {
                dataList.remove(location);
                submitUnderwritingInfoAdapter.changeDataList(dataList);
                carcheckUri.remove(location);
            }
        }, data != null && data.getUnderwriteItem() != null && data.getUnderwriteItem().size() > 6 ? data.getUnderwriteItem().get(6).getImgCount() : 5/*默认最多5张*/, location -> {
            photoCarme(4);

        });
        // The second strip works the same way. It reads its limit from item 7, which needs eight
        // items, and uploads with type 10.
        submitUnderwritingInfoAdapterOther = new SubmitUnderwritingInfoAdapter(this, dataListOther, location -> {
            if (dataListOther != null && dataListOther.size() > 1) {
                dataListOther.remove(location);
                submitUnderwritingInfoAdapterOther.changeDataList(dataListOther);
                carcheckUriOther.remove(location);
            }
        }, data != null && data.getUnderwriteItem() != null && data.getUnderwriteItem().size() > 7 ? data.getUnderwriteItem().get(7).getImgCount() : 5/*默认最多5张*/, location -> {
            photoCarme(10);
        });

    }

    @Override
    public void initControl() {
        super.initControl();
        // The adapters are set whatever data holds, so both strips exist even when the sections
        // keep their layout defaults.
        horizontalListView.setAdapter(submitUnderwritingInfoAdapter);//查勘图片
        horizontalListViewOther.setAdapter(submitUnderwritingInfoAdapterOther);//其他险种图片
        // Only a non-empty item list switches the screen to the form, showing the body and hiding
        // the failure description. With a null or empty list, these views keep the visibility the
        // layout gives them.
        if (data != null && data.getUnderwriteItem() != null && data.getUnderwriteItem().size() > 0) {
            scrollViewBody.setVisibility(View.VISIBLE);
            lienarFailDesc.setVisibility(View.GONE);
            // Pair n is visible when item n-1 exists and reports isShow. For example, with three
            // items pairs 4 to 8 are all hidden, because isItemShown fails its size check for
            // indexes 3 to 7.
            linearTetle1.setVisibility(isItemShown(0) ? View.VISIBLE : View.GONE);
            linearValue1.setVisibility(isItemShown(0) ? View.VISIBLE : View.GONE);
            linearTetle2.setVisibility(isItemShown(1) ? View.VISIBLE : View.GONE);
            linearValue2.setVisibility(isItemShown(1) ? View.VISIBLE : View.GONE);
            linearTetle3.setVisibility(isItemShown(2) ? View.VISIBLE : View.GONE);
            linearValue3.setVisibility(isItemShown(2) ? View.VISIBLE : View.GONE);
            linearTetle4.setVisibility(isItemShown(3) ? View.VISIBLE : View.GONE);
            linearValue4.setVisibility(isItemShown(3) ? View.VISIBLE : View.GONE);
            linearTetle5.setVisibility(isItemShown(4) ? View.VISIBLE : View.GONE);
            linearValue5.setVisibility(isItemShown(4) ? View.VISIBLE : View.GONE);
            linearTetle6.setVisibility(isItemShown(5) ? View.VISIBLE : View.GONE);
            linearValue6.setVisibility(isItemShown(5) ? View.VISIBLE : View.GONE);
            linearTetle7.setVisibility(isItemShown(6) ? View.VISIBLE : View.GONE);
            linearValue7.setVisibility(isItemShown(6) ? View.VISIBLE : View.GONE);
            linearTetle8.setVisibility(isItemShown(7) ? View.VISIBLE : View.GONE);
            linearValue8.setVisibility(isItemShown(7) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Checks the size before get, so an index past the end reads as hidden instead of throwing.
     * data and its item list must be non-null, which the guard in initControl ensures.
     */
    private boolean isItemShown(int index) {
        return data.getUnderwriteItem().size() > index && data.getUnderwriteItem().get(index).isShow();
    }

    /**
     * One handler serves every clickable id. Codes passed to intentJampEg pick the example to
     * open, and the applicant and insured ID examples share codes 5 and 6. Codes passed to
     * photoCarme must match a case in onEventMainThread, or the returned photo is dropped.
     */
    @OnClick({R.id.button_choose_insurance_nextstep, R.id.linear_eg1, R.id.linear_eg2, R.id.linear_eg7, R.id.linear_eg8, R.id.linear_eg3, R.id.linear_eg4, R.id.linear_eg5, R.id.img_view8, R.id.img_view7, R.id.img_view1, R.id.img_view2, R.id.img_view3, R.id.img_view4, R.id.button_fail_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_choose_insurance_nextstep:/**提交*/
                submitUnderwritingInfoPresentImp.submit();
                break;
            case R.id.button_fail_submit:/**重新提交*/
                submitUnderwritingInfoPresentImp.failSubmit();
                break;
            case R.id.linear_eg1:/**身份证正面示例*/
                submitUnderwritingInfoPresentImp.intentJampEg(5);
                break;
            case R.id.img_view1:/**照片上传身份证正面*/
                photoCarme(0);
                break;
            case R.id.linear_eg2:/**身份证背面示例*/
                submitUnderwritingInfoPresentImp.intentJampEg(6);
                break;
            case R.id.img_view2:/**身份证背面*/
                photoCarme(1);
                break;

            case R.id.linear_eg7:/**被保险人身份证正面示例*/
                submitUnderwritingInfoPresentImp.intentJampEg(5);
                break;
            case R.id.img_view7:/**照片上传被保险人身份证正面*/
                photoCarme(7);
                break;
            case R.id.linear_eg8:/**被保险人身份证背面示例*/
                submitUnderwritingInfoPresentImp.intentJampEg(6);
                break;
            case R.id.img_view8:/**被保险人身份证背面*/
                photoCarme(8);
                break;


            case R.id.linear_eg3:/**行驶证示例*/
                submitUnderwritingInfoPresentImp.intentJampEg(7);
                break;
            case R.id.img_view3:/**照片上传行驶证*/
                photoCarme(2);
                break;
            case R.id.linear_eg4:/**理赔记录示例*/
                submitUnderwritingInfoPresentImp.intentJampEg(8);
                break;
            case R.id.img_view4:/**照片上传理赔记录*/
                photoCarme(3);
                break;
            case R.id.linear_eg5:/**车辆查勘示例*/
                submitUnderwritingInfoPresentImp.intentJampEg(9);
                break;
        }
    }

    /**
     * Holds the last upload target tapped and is shared by photoCarme and onEventMainThread. If a
     * second target is tapped before the first result arrives, the result goes to the newer
     * target.
     */
    private int mIndex = 0;

    /**
     * Records the target code, then opens UploadPhotosActivity with type "uwinfo" through the
     * presenter. The photo comes back later as a bus event, not as a return from this call.
     */
    private void photoCarme(int type) {
        mIndex = type;
        Bundle bundle_bank = new Bundle();
        bundle_bank.putString("type", "uwinfo");
        submitUnderwritingInfoPresentImp.intentJamp(SubmitUnderwritingInfoActivity.this, bundle_bank, UploadPhotosActivity.class);
    }

    /**
     * Receives the Uri posted under the UploadPhotosActivity tag. The loading dialog is dismissed
     * first, so it closes even when mIndex matches no case.
     */
    @Subscriber(tag = "UploadPhotosActivity")
    private void onEventMainThread(Uri uri) {
        submitUnderwritingInfoPresentImp.dismissLoadingprogress();
        if (!TextUtils.isEmpty(String.valueOf(uri))) {
            switch (mIndex) {
                case 0:
                    PandaTools.setImgValue(uri.toString(), imgView1);
                    idCardTopUri = uri;
                    break;
                case 1:
                    PandaTools.setImgValue(uri.toString(), imgView2);
                    idCardBottomUri = uri;
                    break;
                case 2:
                    PandaTools.setImgValue(uri.toString(), imgView3);
                    blImageUrl = uri;
                    break;
                case 3:
                    PandaTools.setImgValue(uri.toString(), imgView4);
                    hispolicyUri = uri;
                    break;
                case 4:
                    // Inserting at size()-1 keeps the marker last. ["touch_photo"] becomes
                    // ["uri1", "touch_photo"], and a second upload gives ["uri1", "uri2",
                    // "touch_photo"]. The same Uri is appended to carcheckUri, so both lists keep
                    // the photo at the same index.
                    dataList.add(dataList.size() - 1, uri.toString());
                    if (carcheckUri == null) {
                        carcheckUri = new ArrayList<>();
                        carcheckUri.add(uri);
                    } else {
                        carcheckUri.add(uri);
                    }
                    submitUnderwritingInfoAdapter.changeDataList(dataList);
                    break;
                case 7:
                    PandaTools.setImgValue(uri.toString(), imgView7);
                    insuredIdCardTopUri = uri;
                    break;
                case 8:
                    PandaTools.setImgValue(uri.toString(), imgView8);
                    insuredIdCardBottomUri = uri;
                    break;
                case 10:
                    // Same insertion for the second strip: the string goes before the marker and
                    // the Uri is appended to carcheckUriOther at the matching index.
                    dataListOther.add(dataListOther.size() - 1, uri.toString());
                    if (carcheckUriOther == null) {
                        carcheckUriOther = new ArrayList<>();
                        carcheckUriOther.add(uri);
                    } else {
                        carcheckUriOther.add(uri);
                    }
                    submitUnderwritingInfoAdapterOther.changeDataList(dataListOther);
                    break;
            }

        }
    }

    /**
     * Shows a loading dialog when the upload screen signals it. The boolean payload is ignored,
     * and onEventMainThread dismisses the dialog when the Uri arrives.
     */
    @Subscriber(tag = "UploadPhotosActivity_ShowLogding")
    private void onEventShowLoding(boolean b) {
        submitUnderwritingInfoPresentImp.createLoadingDialog(this, "").show();
    }

    /**
     * These getters let the presenter read this screen's state. Each returns the live field, so
     * the values change as uploads arrive.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Uri getIdCardTopUri() {
        return idCardTopUri;
    }

    @Override
    public Uri getIdCardBottomUri() {
        return idCardBottomUri;
    }

    @Override
    public Uri getInsuredIdCardTopUri() {
        return insuredIdCardTopUri;

    }

    @Override
    public Uri getInsuredIdCardBottomUri() {
        return insuredIdCardBottomUri;
    }

    @Override
    public Uri getBlImageUrl() {
        return blImageUrl;
    }

    @Override
    public Uri getHispolicyUri() {
        return hispolicyUri;
    }

    /**
     * Returns null until the first photo is uploaded to the first strip.
     */
    @Override
    public List<Uri> getCarcheckUri() {
        return carcheckUri;
    }

    @Override
    public List<Uri> getCarcheckUriOther() {
        // Returns null until the first photo is uploaded to the second strip.
        return carcheckUriOther;
    }

    @Override
    public ResponseQuoteListBean.DataBean.ListBean getData() {
        return data;
    }
}
