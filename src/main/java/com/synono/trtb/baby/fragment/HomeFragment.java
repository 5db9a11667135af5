/*
 * Drives the home screen: a looping image banner, a choice between a new car and an existing plate
 * number, and a province, city and county pick that also fills the plate prefix. initValues has
 * Dagger inject a HomeFragmentPresent and starts location. initControl wires the listeners and
 * asks the presenter for the carousel, and carouselSuccess then builds the banner pages and
 * indicator dots. mProvince, mCity and mCounty are written by the event-bus pick and by
 * CityAsyncTask's match of a location fix against local region data, and the presenter reads them
 * back through the getters. mRegionPicks lets a user pick override a location match that finishes
 * later.
 */
package com.synono.trtb.baby.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activity.component.home.DaggerHomeFragmentComponent;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activityview.home.HomeFragmentView;
import com.synono.trtb.baby.adapter.HomeLoopingViewPagerAdapter;
import com.synono.trtb.baby.bean.city.City;
import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.bean.city.ProviceCountBean;
import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.bean.response.ResponseCarouselBean;
import com.synono.trtb.baby.present.home.imp.HomeFragmentPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.keyboardview.KeyboardUtil;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.viewPager.LoopViewPager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * describe :主页
 */
public class HomeFragment extends BaseFragment implements HomeFragmentView, View.OnClickListener {

    @Bind(R.id.home_pager)
    LoopViewPager homePager;
    @Bind(R.id.ll_pageindictors)
    LinearLayout llPageindictors;
    @Bind(R.id.text_car_number)
    TextView textCarNumber;
    @Bind(R.id.linear_car_number)
    LinearLayout linearCarNumber;
    @Bind(R.id.text_quote_pictures)
    TextView textQuotePictures;
    @Bind(R.id.button_direct_quotes)
    PercentLinearLayout buttonDirectDuotes;
    @Bind(R.id.percentRelativeLayout_quote_pictures)
    PercentRelativeLayout percentRelativeLayout_quote_pictures;
    @Bind(R.id.edit_car_number)
    EditText editCarNumber;
    @Bind(R.id.text_adrr)
    TextView textAdrr;
    @Bind(R.id.chaeck_new_car)
    CheckBox chaeckNewCar;
    @Bind(R.id.chaeck_have_car_num)
    CheckBox chaeckHaveCarNum;
    @Bind(R.id.percent_linear_adrr)
    PercentLinearLayout percentLinearAdrr;
    @Bind(R.id.text_new_number)
    TextView textNewNumber;
    @Bind(R.id.text_newcar)
    TextView textNewcar;
    @Bind(R.id.text_oldcar)
    TextView textOldcar;
    @Bind(R.id.relative_no_input)
    PercentRelativeLayout relativeNoInput;
    @Bind(R.id.img_city)
    ImageView imgCity;
    /**
     * Set by HomeFragment_MembersInjector during the injection in initValues. Clicks on the
     * registered views are forwarded to it.
     */
    @Inject
    HomeFragmentPresent homeFragmentPresent;
    /*banner*/
    List<ResponseCarouselBean.DataBean.ListsBean> imgs;
    /**
     * Holds one page view per entry in imgs, in the same order, and is handed to the looping
     * adapter, so page i and dot i both come from imgs entry i.
     */
    private List<View> data;
    private HomeLoopingViewPagerAdapter adapter;
    private int currFocusIndex = 0;
    /*区县选择*/
    private Province mProvince;//省
    private City mCity;//市
    private County mCounty;//区
    /**
     * Counts the region picks received from the event bus. CityAsyncTask compares its own snapshot
     * of this value with the current one to tell whether a pick arrived while it was matching.
     */
    private int mRegionPicks;
    /*定位获取*/
    public LocationClient mLocationClient = null;
    /**
     * Kept so that onDestroy unregisters the same listener instance that initValues registered.
     */
    private MyLocationListener mLocationListener;

    @Override
    protected View getContentView(LayoutInflater inflater) {
        // The layout is inflated with a null parent, so the layout params of its root from the XML
        // are not applied against a container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, null);
    }

    @Override
    public void initValues() {
        super.initValues();
        // Injection has to come before anything touches homeFragmentPresent, because initControl
        // calls carousel on it and onClick forwards to it.
        DaggerHomeFragmentComponent.builder().homeModule(new HomeModule(getContext(), this)).build().inject(this);
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);
        /*定位初始化*/
        PandaTools.initLocation(mLocationClient);
        // Start comes after the listener is registered and PandaTools.initLocation has set the
        // options, so results arrive at MyLocationListener with those options.
        mLocationClient.start();//启动定位
    }

    @Override
    public void onDestroy() {
        // The client exists only once initValues has run, hence the null check. Unregistering
        // first keeps any later result from reaching this fragment's listener.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void initControl() {
        super.initControl();

        // All these views share onClick, which passes the clicked view to the presenter, so the
        // presenter tells them apart by the view itself.
        percentRelativeLayout_quote_pictures.setOnClickListener(this);
        buttonDirectDuotes.setOnClickListener(this);
        linearCarNumber.setOnClickListener(this);
        percentLinearAdrr.setOnClickListener(this);
        textNewcar.setOnClickListener(this);
        textOldcar.setOnClickListener(this);
        relativeNoInput.setOnClickListener(this);
        /*车牌号*/
        editCarNumber.setFilters(PandaTools.getInputFilter(6));
        imgCity.setBackgroundResource(R.mipmap.arrow_orange_below);
        editCarNumber.setHintTextColor(getResources().getColor(R.color.color_CCCCCC));
        /*设置默认*/
        chaeckHaveCarNum.setChecked(true);
        // The two boxes work as a pair, with each listener setting the other box to the opposite
        // state. CompoundButton notifies only on a real change, so the cross-calls stop after one
        // round. For example, checking chaeckNewCar unchecks chaeckHaveCarNum, whose listener then
        // sets chaeckNewCar to true, which it already is.
        chaeckNewCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chaeckHaveCarNum.setChecked(false);
                    editCarNumber.setVisibility(View.GONE);
                    // textNewNumber is switched only in this listener. The other listener hides
                    // editCarNumber but reaches textNewNumber only through its cross-call to this
                    // one.
                    textNewNumber.setVisibility(View.VISIBLE);
                } else {
                    chaeckHaveCarNum.setChecked(true);
                    editCarNumber.setVisibility(View.VISIBLE);
                    textNewNumber.setVisibility(View.GONE);
                }
                // For a new car the prefix text turns grey, the arrow takes its grey image and
                // linearCarNumber is disabled, so the prefix cannot be changed while no plate is
                // entered.
                textCarNumber.setTextColor(isChecked ? getResources().getColor(R.color.color_808080) : getResources().getColor(R.color.color_27A1E5));
                imgCity.setBackgroundResource(isChecked ? R.mipmap.arrow_griy_below : R.mipmap.arrow_orange_below);
                linearCarNumber.setEnabled(!isChecked);
            }
        });

        chaeckHaveCarNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chaeckNewCar.setChecked(false);
                    editCarNumber.setVisibility(View.VISIBLE);
                } else {
                    chaeckNewCar.setChecked(true);
                    editCarNumber.setVisibility(View.GONE);
                }
                textCarNumber.setTextColor(!isChecked ? getResources().getColor(R.color.color_808080) : getResources().getColor(R.color.color_27A1E5));
                imgCity.setBackgroundResource(!isChecked ? R.mipmap.arrow_griy_below : R.mipmap.arrow_orange_below);
                linearCarNumber.setEnabled(isChecked);
            }
        });
        homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset to grey before one is lit.
                if (llPageindictors != null) {
                    for (int i = 0; i < llPageindictors.getChildCount(); i++) {
                        // Each child of llPageindictors is a wrapper LinearLayout built by
                        // addFollowImage, with the dot as its child 0, which is what this cast and
                        // getChildAt(0) rely on.
                        LinearLayout linearLayout = (LinearLayout) llPageindictors.getChildAt(i);
                        linearLayout.getChildAt(0).setBackgroundResource(R.mipmap.active_gray);
                    }
                    // Positions 1 to imgs.size() light dot position - 1, and any other position
                    // lights the first dot. With three images, position 2 lights dot 1, while
                    // position 0 or 4 lights dot 0.
                    if (position <= imgs.size() && position > 0) {
                        LinearLayout linearLayout = (LinearLayout) llPageindictors.getChildAt(position - 1);
                        linearLayout.getChildAt(0).setBackgroundResource(R.mipmap.active_orange);
                    } else {
                        LinearLayout linearLayout = (LinearLayout) llPageindictors.getChildAt(0);
                        linearLayout.getChildAt(0).setBackgroundResource(R.mipmap.active_orange);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The result comes back through carouselSuccess, which reads the data from LBDataManage
        // rather than from a parameter.
        homeFragmentPresent.carousel();

        /*软键盘*/
        editCarNumber.setOnTouchListener((view, event) -> {
            closeInputMethodManager();
            setEditViewInputType(editCarNumber);
            KeyboardUtil keyboardUtil = new KeyboardUtil(getActivity(), context, editCarNumber);
            keyboardUtil.showKeyboard();
            return false;
        });
    }

    /**
     * 隐藏自带键盘
     */
    private void closeInputMethodManager() {
        // Only the view that currently has focus supplies the window token, and with nothing
        // focused the hide call is skipped.
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置inputType =0，隐藏系统键盘
     *
     * @param editText
     */
    private void setEditViewInputType(EditText editText) {
        // On API 10 and below, TYPE_NULL stops the soft keyboard at the cost of the field's normal
        // input type.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            // Newer versions keep the input type. Instead they hide the keyboard at window level
            // and call setShowSoftInputOnFocus(false) by reflection, and any exception from that
            // lookup or call is only printed.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 区县选择事件监听
     *
     * @param proviceCountBean
     */
    @Subscriber(tag = "1000002")
    private void onEventMainThread(ProviceCountBean proviceCountBean) {
        if (proviceCountBean != null) {
            // The count goes up before anything else, so a CityAsyncTask started earlier sees a
            // changed count in onPostExecute and drops its result.
            mRegionPicks++;
            mProvince = proviceCountBean.getProvince();
            mCity = proviceCountBean.getCity();
            mCounty = proviceCountBean.getCounty();
            textAdrr.setText(proviceCountBean.getProvince().getName() + " " + proviceCountBean.getCity().getName() + " " + mCounty.getName());
            // The province prefix replaces the shown prefix only while the plate field is empty,
            // so a prefix already paired with typed characters is kept.
            if (TextUtils.isEmpty(editCarNumber.getText().toString().trim())) {
                /*区域控制*/
                textCarNumber.setText(proviceCountBean.getProvince().getLprefix());
            }
        }
    }

    @Subscriber(tag = "CityAbbreviationActivity")
    private void onEventMainThread(String city) {
        // Sets the plate prefix straight from the posted string, without touching mProvince or the
        // pick count.
        textCarNumber.setText(city);
    }

    @Override
    public void onClick(View v) {
        homeFragmentPresent.onClick(v);
    }

    @Override
    public void baseInfo() {
        // The user id falls back to "" when LBDataManage holds no data. The plate is "" for a new
        // car, and otherwise the lower-cased prefix followed by the trimmed field text. For
        // example, prefix "AB" and text " 12345 " give "ab12345".
        homeFragmentPresent.baseInfo(LBDataManage.getInstance().getData() == null ? ""
                        : LBDataManage.getInstance().getData().getId()
                , mProvince, mCity, mCounty, chaeckNewCar.isChecked() ? ""
                        : textCarNumber.getText().toString().toLowerCase() + editCarNumber.getText().toString().trim()
        );
    }

    @Override
    public void carouselSuccess() {
        imgs = LBDataManage.getInstance().getResponseCarouselBean().getData().getLists();
        // A missing or empty list returns before any dot or page is made, which leaves the pager
        // without an adapter.
        if (imgs == null || imgs.size() == 0) return;
        // Dots are added before the pages, so llPageindictors already holds one dot per image by
        // the time the adapter is set.
        addFollowImage();
        data = new ArrayList<>();
        for (ResponseCarouselBean.DataBean.ListsBean curr : imgs) {
            data.add(getItemView(curr.getImageUrl()));
        }
        adapter = new HomeLoopingViewPagerAdapter(homePager, data);
        homePager.setAdapter(adapter);
    }

    /**
     * 添加指示点
     */
    private void addFollowImage() {
        for (int i = 0; i < imgs.size(); i++) {
            LinearLayout layout = new LinearLayout(context);
            // The padding and the 10 by 10 size are raw pixel values, not dp.
            layout.setPadding(12, 0, 12, 0);
            layout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView addImageCurr = new ImageView(context);
            // The tag records the dot's index, although onPageSelected finds dots by child
            // position instead.
            addImageCurr.setTag(i);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(10, 10);
            addImageCurr.setScaleType(ImageView.ScaleType.FIT_XY);
            addImageCurr.setLayoutParams(params);
            // The first dot starts lit, matching the first image.
            if (i == 0) {
                addImageCurr.setBackgroundResource(R.mipmap.active_orange);
            } else {
                addImageCurr.setBackgroundResource(R.mipmap.active_gray);
            }
            layout.addView(addImageCurr);
            llPageindictors.addView(layout);
        }
    }

    /**
     * 创建轮播图的单页视图
     *
     * @return
     */
    private View getItemView(String imgUrl) {

        ImageView mImageView = new ImageView(context);

        ViewGroup.LayoutParams vl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mImageView.setLayoutParams(vl);
        // The URL is stored as the tag even when it is empty, and an empty URL leaves the view
        // without an image.
        mImageView.setTag(imgUrl);
        if (!TextUtils.isEmpty(imgUrl)) {
            // 异步加载图片
            PandaTools.setImgValue(imgUrl, mImageView);
        }
        mImageView.setEnabled(true);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mImageView;
    }

    @Override
    public boolean chaeckHaveCarNum() {
        // The presenter reads this to learn whether an existing plate is being entered.
        return chaeckHaveCarNum.isChecked();
    }

    @Override
    public String getEditCarNumber() {
        return editCarNumber.getText().toString().trim();
    }

    @Override
    public void isNewCar(boolean isNew) {
        // Setting both boxes relies on the listeners for visibility and colours. The second call
        // changes nothing when the first call's listener has already set that box.
        chaeckNewCar.setChecked(isNew);
        chaeckHaveCarNum.setChecked(!isNew);
    }

    @Override
    public Province getProvince() {
        // null until a region is picked or a location fix is matched.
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

    /**************************定位服务***********************************/
    /*百度定位*/
    class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only a network-based fix is used. Any other result type is ignored and the client
            // keeps running.
            if (location == null) return;
            // 161： 网络定位结果
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                // Stopping after the first network fix means that each client start leads to at
                // most one CityAsyncTask.
                mLocationClient.stop();
                // The address text shows the location's own names at once, while matching to local
                // Province, City and County objects happens in the background.
                textAdrr.setText(location.getProvince() + " " + location.getCity() + " " + location.getDistrict());
                new CityAsyncTask(location).execute();
            }
        }
    }

    /**
     * 创建异步操作，用于从本地获取 省、市、区三级数据 并显示出来
     */
    class CityAsyncTask extends AsyncTask {

        BDLocation mLocation;

        /**
         * This is a snapshot of mRegionPicks taken when the task is created. For example, it holds
         * 0 while a pick made during matching raises mRegionPicks to 1, so onPostExecute returns
         * without writing anything.
         */
        private final int mPicks;

        CityAsyncTask(BDLocation location) {
            mLocation = location;
            mPicks = mRegionPicks;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs off the main thread and only returns the matches; onPostExecute writes the
            // fragment's mProvince, mCity and mCounty fields.
            Province matchedProvince = null;
            City matchedCity = null;
            County matchedCounty = null;
            // The province name and the district name must be equal to the location's values. The
            // city name is never compared, so the first county in that province bearing the
            // district's name decides the city.
            for (Province province : LBDataManage.getInstance().getProvinceListBean().getProvince()) {
                //匹配省
                if (province.getName().equals(mLocation.getProvince())) {
                    // The province is returned as soon as its name matches, even if no district
                    // matches; onPostExecute keeps it only together with a city and county.
                    matchedProvince = province;
                    //匹配 市
                    for (City city : province.getCity()) {
                        //匹配区
                        for (County county : city.getCounty()) {
                            if (county.getName().equals(mLocation.getDistrict())) {
                                matchedCity = city;
                                matchedCounty = county;
                                return new Object[]{matchedProvince, matchedCity, matchedCounty};
                            }
                        }
                    }
                }
            }
            // This is reached with [province, null, null] when only the province matched, or with
            // all nulls when no province matched.
            return new Object[]{matchedProvince, matchedCity, matchedCounty};
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A region picked while matching ran takes precedence over the location result.
            if (mPicks != mRegionPicks) return;
            Object[] matched = (Object[]) o;
            // With no city match, the earlier mProvince, mCity and mCounty stay as they were, and
            // the prefix below comes from that earlier province, if there is one.
            if (matched[1] != null) {
                mProvince = (Province) matched[0];
                mCity = (City) matched[1];
                mCounty = (County) matched[2];
            }
            /*区域控制*/
            if (mProvince != null) {
                textCarNumber.setText(mProvince.getLprefix());
            }
        }
    }
}
