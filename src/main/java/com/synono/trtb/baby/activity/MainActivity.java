/*
 * Hosts a four-tab main screen (home, wealth, share, me) and acts as the view for
 * MainActivityPresentImp, which Dagger injects in initValues. initValues finds the four layout
 * fragments, and initControl, which needs those fields, wires the clicks and picks the opening
 * tab. Tab clicks go to the presenter, while changeBackground colours one tab, sets its title bar
 * and shows its fragment. mIndex and LBDataManage's main index hold the selected tab. EventBus
 * subscribers switch tabs, swap the title bar between a root state and a back-button detail state
 * tracked by isRootDirectory, and request permissions whose results return through
 * onRequestPermissionsResult.
 */
package com.synono.trtb.baby.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.advisory.RecommendActivity;
import com.synono.trtb.baby.activity.base.BaseFragmentActivity;
import com.synono.trtb.baby.activity.component.home.DaggerMainActivityComponent;
import com.synono.trtb.baby.activity.login.CheckVersionService;
import com.synono.trtb.baby.activity.login.LoginActivity;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activityview.home.MainActivityView;
import com.synono.trtb.baby.api.AccountStatus;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.api.mqtt.MqttService;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.present.home.imp.MainActivityPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class MainActivity extends BaseFragmentActivity implements MainActivityView, View.OnClickListener {

    @Bind(R.id.tab_bt_home)
    ImageView tabBt_home;
    @Bind(R.id.tab_bt_wealth)
    ImageView tabBt_wealth;
    @Bind(R.id.tab_bt_share)
    ImageView tabBt_share;
    @Bind(R.id.tab_bt_me)
    ImageView tabBt_me;

    @Bind(R.id.linear_home)
    LinearLayout linearHome;
    @Bind(R.id.linear_wealth)
    LinearLayout linearWealth;
    @Bind(R.id.linear_share)
    LinearLayout linearShare;
    @Bind(R.id.linear_me)
    LinearLayout linearMe;

    @Bind(R.id.text_home)
    TextView textHome;
    @Bind(R.id.text_wealth)
    TextView textWealth;
    @Bind(R.id.text_share)
    TextView textShare;
    @Bind(R.id.text_me)
    TextView textMe;

    @Bind(R.id.main_include_bt)
    LinearLayout mainIncludeBt;
    @Bind(R.id.title)
    RelativeLayout title;

    /**
     * Index of the tab on screen, 0 to 3. changeBackground sets it for each index, and postBack,
     * onEventBtVisible, onEventShare and goToRootDirectory read it.
     */
    private int mIndex = 0;

    private FragmentManager fragmentManager;
    /**
     * Four fragments in tab order home, wealth, share, me. Every tab index used in this class is a
     * position in this array, so it must stay 0 to 3.
     */
    Fragment[] fragments;

    NotificationManager mNotificationManager;
    Notification.Builder builder;
    PopupWindow popupWindow;
    TextView textEdit;

    /**
     * Set only by the Dagger inject call in initValues, and null before that call returns.
     */
    @Inject
    MainActivityPresentImp mainActivityPresentImp;

    /**
     * True while the title bar is in its root state. onEventBtVisible clears it for a detail
     * title, and onResume then skips the message-icon refresh and the tab restore.
     */
    private boolean isRootDirectory = true;

    /**
     * Read from the launching intent's "isProduct" extra. When true, the screen opens on tab 1
     * instead of tab 0.
     */
    private boolean isProduct = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_main_menu_home);
    }

    /**
     * Must run before initControl, since initControl uses textEdit, the presenter and the
     * fragments set here.
     */
    @Override
    public void initValues() {
        super.initValues();

        // 设置属性标签
        textEdit = (TextView) findViewById(R.id.text_edit);
        isProduct = getIntent().getBooleanExtra("isProduct", false);
        // Injection has to come before getUserInfo at the end of this method, because the
        // presenter field is null until inject returns.
        DaggerMainActivityComponent.builder()
                .homeModule(new HomeModule(this, this))
                .build().inject(this);
        fragments = new Fragment[4];
        fragmentManager = getSupportFragmentManager();
        // The fragments are declared in the layout, so they are looked up by id rather than
        // created here.
        fragments[0] = fragmentManager.findFragmentById(R.id.fragment_home);
        fragments[1] = fragmentManager.findFragmentById(R.id.fragment_wealth);
        fragments[2] = fragmentManager.findFragmentById(R.id.fragment_share);
        fragments[3] = fragmentManager.findFragmentById(R.id.fragment_me);

        // The whole array goes to PandaTools.showOrHide together with index 0, so the first
        // fragment shown is home.
        PandaTools.showOrHide(fragments, fragmentManager, 0);

        // The manager and a single reusable builder are kept here so the presenter can reach them
        // through getNotificationManager and getBuilder.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(this);
        mainActivityPresentImp.getUserInfo();

    }

    @Override
    public void initControl() {
        super.initControl();

        // 设置属性控件状态
        textEdit.setBackgroundResource(LBApp.getInstance().getEyeValue() ? R.mipmap.eyes_open : R.mipmap.eyes_closed);

        popupWindow = new PopupWindow(context);


        // The four tab containers and the right title button share this activity's onClick.
        // text_right's listener is replaced again by the setTextRight method that changeBackground
        // calls below.
        linearHome.setOnClickListener(this);
        linearWealth.setOnClickListener(this);
        linearShare.setOnClickListener(this);
        linearMe.setOnClickListener(this);
        text_right.setOnClickListener(this);

        // 设置属性鼠标点击事件
        textEdit.setOnClickListener((View v) -> {
            eseSetValue();
        });

        text_left.setBackground(null);
        text_left.setBackgroundResource(R.mipmap.information);

        // The shared main index is reset on every initControl, so a value left by an earlier
        // screen cannot choose the opening tab. isProduct then moves it to 1.
        LBDataManage.getInstance().setMainIndex(0);
        if (isProduct) {
            LBDataManage.getInstance().setMainIndex(1);
        }

        // With isProduct false this is changeBackground(0, home_orange), and with true it is
        // changeBackground(1, wealth_orange), matching the index just stored.
        changeBackground(LBDataManage.getInstance().getMainIndex(), isProduct ? R.mipmap.wealth_orange : R.mipmap.home_orange);

        // This listener is set again by changeBackground for index 0 and by textLeftValue, so
        // later calls replace it.
        linear_left.setOnClickListener((View v) -> {
            mainActivityPresentImp.jampNotification();
        });

        // The version check service starts at once only if storage permissions are already held.
        // Otherwise the start waits for the result of request code 500.
        startService();


    }

    /**
     * Writes the opposite of getEyeValue under "ISEYSOPEN" with a synchronous commit and swaps the
     * icon to match. It posts the same "EYEOPEN" event in both branches, so subscribers are told
     * of every change whichever way it went.
     */
    private void eseSetValue() {
        if (LBApp.getInstance().getEyeValue()) {
            textEdit.setBackgroundResource(R.mipmap.eyes_closed);
            LBApp.getSharedPreferences().edit().putBoolean("ISEYSOPEN", false).commit();
            EventBus.getDefault().post("EYEOPEN", "EYEOPEN");
        } else {
            textEdit.setBackgroundResource(R.mipmap.eyes_open);
            LBApp.getSharedPreferences().edit().putBoolean("ISEYSOPEN", true).commit();
            EventBus.getDefault().post("EYEOPEN", "EYEOPEN");
        }
    }

    private void startService() {
        PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
        // Both read and write permissions must be granted to start CheckVersionService directly.
        if (!(mPermissionHelper.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && mPermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            String[] PERMISSIONS_STORAGE = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // The request goes out only when write permission is not granted. If read alone is
            // missing, nothing is requested here and the service is not started.
            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 500);
            }
        } else {
            Intent intent = new Intent(this, CheckVersionService.class);
            startService(intent);
        }
    }

    /**
     * Each click registered with this listener is forwarded unchanged, and the presenter decides
     * what the clicked view means.
     */
    @Override
    public void onClick(View v) {
        mainActivityPresentImp.onClick(v);
    }

    /**
     * Resets all four tabs to grey icons and grey labels. The event handlers below run it before
     * changeBackground, which colours only the chosen tab, so skipping it would leave the previous
     * tab highlighted as well.
     */
    @Override
    public void setMenuValue() {
        tabBt_home.setBackgroundResource(R.mipmap.home_gray);
        tabBt_wealth.setBackgroundResource(R.mipmap.wealth_gray);
        tabBt_share.setBackgroundResource(R.mipmap.share_gray);
        tabBt_me.setBackgroundResource(R.mipmap.me_gray);

        textHome.setTextColor(getResources().getColor(R.color.color_main_gray));
        textWealth.setTextColor(getResources().getColor(R.color.color_main_gray));
        textShare.setTextColor(getResources().getColor(R.color.color_main_gray));
        textMe.setTextColor(getResources().getColor(R.color.color_main_gray));
    }

    /**
     * index must be 0 to 3. Each case records mIndex, sets the eye button, the left and right
     * title buttons and the title, and tints that tab's icon with resource and its label with the
     * highlight colour. An index outside 0 to 3 matches no case but still reaches
     * setFragmentShowOrHide, which indexes the four-slot array.
     */
    @Override
    public void changeBackground(int index, int resource) {

        switch (index) {
            case 0:
                // Only tab 3 shows the eye toggle, and every other case hides it.
                textEdit.setVisibility(View.GONE);
                mIndex = 0;
                linear_left.setVisibility(View.VISIBLE);
                text_left.setVisibility(View.VISIBLE);
                linear_left.setOnClickListener((View v) -> {
                    mainActivityPresentImp.jampNotification();
                });
                text_left.setOnClickListener((View v) -> {
                    mainActivityPresentImp.jampNotification();
                });
                // Home puts the add-client button on the right, and a click on it sends a user
                // without a token to LoginActivity.
                setTextRightRecommend();

                textLeftValue();

                tabBt_home.setBackgroundResource(resource);
                textHome.setTextColor(getResources().getColor(R.color.color_27A1E5));
                setTitleContent(getResources().getString(R.string.string_main_menu_home));
                title.setVisibility(View.VISIBLE);
                break;
            case 1:
                // 设置属性标签影藏
                textEdit.setVisibility(View.GONE);
                mIndex = 1;
                // The wealth tab hides both the left area and the whole title bar.
                linear_left.setVisibility(View.GONE);
                text_left.setBackground(null);
                setTextRightCallPhone();


                tabBt_wealth.setBackgroundResource(resource);
                textWealth.setTextColor(getResources().getColor(R.color.color_27A1E5));
                LBDataManage.getInstance().setData(null);
                setTitleContent(getResources().getString(R.string.string_main_menu_wealth));
                title.setVisibility(View.GONE);
                break;
            case 2:
                // 设置属性标签影藏
                textEdit.setVisibility(View.GONE);
                mIndex = 2;
                linear_left.setVisibility(View.VISIBLE);

                // setTextRightAdvisory further down replaces this icon and listener, so the share
                // tab ends up with the search button.
                setTextRightCallPhone();
                textLeftValue();


                tabBt_share.setBackgroundResource(resource);
                textShare.setTextColor(getResources().getColor(R.color.color_27A1E5));

                setTextRightAdvisory();
                LBDataManage.getInstance().setData(null);
                setTitleContent(getResources().getString(R.string.string_main_menu_learn));
                title.setVisibility(View.VISIBLE);
                break;
            case 3:
                // 设置属性标签显示
                textEdit.setVisibility(View.VISIBLE);
                mIndex = 3;
                linear_left.setVisibility(View.VISIBLE);
                setTextRightCallPhone();

                textLeftValue();

                tabBt_me.setBackgroundResource(resource);
                textMe.setTextColor(getResources().getColor(R.color.color_27A1E5));
                LBDataManage.getInstance().setData(null);
                setTitleContent(getResources().getString(R.string.string_main_menu_me));
                title.setVisibility(View.VISIBLE);
                break;
        }

        // Runs after the switch for every index, so the matching fragment appears whichever case
        // ran.
        setFragmentShowOrHide(index);

    }

    /**
     * Each request code belongs to one caller: 500 comes from startService, 10005 from the
     * download event and 10009 from the callPhone event, while 10008 dials a fixed number. Only
     * the first entry of grantResults is checked. For 500 and 10005, read is requested first, so a
     * granted read is enough to go on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 500:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, CheckVersionService.class);
                    startService(intent);
                } else {
                    ToastUtils.showToast("当前没有存储权限，请到设置里设置权限");
                }
                break;
            case 10005:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // mParam holds the argument of the last download event, saved before the
                    // permission request so that the download can resume here.
                    mainActivityPresentImp.downLoad(mParam);
                } else {
                    ToastUtils.showToast("当前没有打开本地文件权限，请到设置里设置权限");
                }
                break;
            case 10008:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PandaTools.CallPhone("000-00000000");
                } else {
                    ToastUtils.showToast("当前没有拨打电话权限，请到设置里设置权限");
                }
                break;
            case 10009:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // webViewPhone holds the number from the last callPhone event.
                    PandaTools.CallPhone(webViewPhone);
                } else {
                    ToastUtils.showToast("当前没有拨打电话权限，请到设置里设置权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    /**
     * showOrHide is called only when the target fragment is hidden, so choosing the fragment
     * already on screen changes nothing.
     */
    @Override
    public void setFragmentShowOrHide(int index) {
        if (fragments[index].isHidden()) {
            PandaTools.showOrHide(fragments, fragmentManager, index);
        }
    }

    /**
     * Always sets the centre text, and a title equal to "产品" also hides the title bar. titleValue
     * must not be null, since equals is called on it.
     */
    @Override
    public void setTitleContent(String titleValue) {
        text_center.setText(titleValue);
        if (titleValue.equals("产品")) {
            title.setVisibility(View.GONE);
        }
    }

    /**
     * Both getters return objects made in initValues, so they are null if called before it.
     */
    @Override
    public Notification.Builder getBuilder() {
        return builder;
    }

    @Override
    public NotificationManager getNotificationManager() {

        return mNotificationManager;
    }

    /**
     * Back is routed to postBack, which either posts a back event or asks the presenter to exit.
     * super.onKeyDown is not called for any key, and the result is always false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postBack();
        }
        return false;
    }

    /**
     * On every resume the loading dialog is dismissed. In root state, the presenter refreshes the
     * message icon and this activity is registered with LBDataManage. If there is no token, the
     * shared data is cleared and no tab is reapplied. In detail state nothing more happens, so the
     * detail title bar stays.
     */
    @Override
    protected void onResume() {

        super.onResume();
        DialogUtil.getDialogUtil().dismissLoadingprogress();
        if (isRootDirectory) {
            mainActivityPresentImp.textLeftValue();

            LBDataManage.getInstance().setActivity(this);
            if (TextUtils.isEmpty(LBApp.getInstance().getToken())) {
                LBDataManage.getInstance().setData(null);
            } else {
                // MqttService is started only when the phone and the MQTT key are both non-empty.
                if (!TextUtils.isEmpty(LBApp.getInstance().getPhone()) && !TextUtils.isEmpty(LBApp.getInstance().getMqttKey())) {
                    Intent intent = new Intent(context, MqttService.class);
                    startService(intent);
                }
                // The stored index picks the icon: 0 gives home_orange, 1 wealth_orange, 2
                // share_orange and 3 me_orange. Any other value leaves the screen as it is.
                switch (LBDataManage.getInstance().getMainIndex()) {
                    case 0:
                        changeBackground(0, R.mipmap.home_orange);
                        break;
                    case 1:
                        changeBackground(1, R.mipmap.wealth_orange);
                        break;
                    case 2:
                        changeBackground(2, R.mipmap.share_orange);
                        break;
                    case 3:
                        changeBackground(3, R.mipmap.me_orange);
                        break;
                    default:
                        break;
                }

            }
        }


    }

    /**
     * Points both left views at notifications and then picks the icon. red_information is shown
     * only when the cached unread response, its data and its hasUnread flag all allow it, and a
     * null anywhere in that chain gives the plain icon.
     */
    @Override
    public void textLeftValue() {
        linear_left.setOnClickListener((View v) -> {
            mainActivityPresentImp.jampNotification();
        });
        text_left.setOnClickListener((View v) -> {
            mainActivityPresentImp.jampNotification();
        });

        text_left.setBackground(null);

        if (LBDataManage.getInstance().getResponseUnReadBean() != null && LBDataManage.getInstance().getResponseUnReadBean().getData() != null
                && LBDataManage.getInstance().getResponseUnReadBean().getData().isHasUnread()) {

            text_left.setBackgroundResource(R.mipmap.red_information);
        } else {

            text_left.setBackgroundResource(R.mipmap.information);
        }
    }

    /**
     * A type containing "product" anywhere selects tab 1, and a type equal to exactly "share"
     * selects tab 2. For example, "productList" goes to tab 1, while "shareX" matches neither
     * branch and only greys every tab.
     */
    @Subscriber(tag = "goProduct")
    public void onEventGoProduct(String type) {
        setMenuValue();
        if (type.indexOf("product") >= 0) {
            LBDataManage.getInstance().setMainIndex(1);
            mIndex = 1;
            setTitleContent(getResources().getString(R.string.string_main_menu_wealth));
            changeBackground(1, R.mipmap.wealth_orange);
            setFragmentShowOrHide(1);
            title.setVisibility(View.GONE);
            // The bottom bar is shown again because onEventBtVisible hides it for detail titles.
            mainIncludeBt.setVisibility(View.VISIBLE);
        } else if (type.equals("share")) {
            LBDataManage.getInstance().setMainIndex(2);
            mIndex = 2;
            setTitleContent(getResources().getString(R.string.string_main_menu_learn));
            changeBackground(2, R.mipmap.share_orange);
            setFragmentShowOrHide(2);
            title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches to the share tab, recording index 2 in both mIndex and LBDataManage.
     */
    @Subscriber(tag = "pandaMapCallBackShare")
    public void onEventPandaMapCallBackShare(String url) {
        setMenuValue();
        LBDataManage.getInstance().setMainIndex(2);
        mIndex = 2;
        setTitleContent(getResources().getString(R.string.string_main_menu_learn));
        changeBackground(2, R.mipmap.share_orange);
        setFragmentShowOrHide(2);
    }

    /**
     * Any event with this tag opens showPopupWindow with 100, where the title menu in
     * setTextRightCallPhone passes 25.
     */
    @Subscriber(tag = "showCustomerService")
    public void onEventCustomerService(String showCustomerService) {
        showPopupWindow(100);
    }

    /**
     * Applies a page's title request to the bar. The event is dropped on tab 3, when the bean is
     * null, or when its context is another activity. The bean is stored for onEventShare and a
     * WEBVIEW_FLUSH event is posted before the title style is looked at.
     */
    @Subscriber(tag = "mainactivity_title")
    public void onEventBtVisible(MainTitleBean mainTitleBean) {
        if (mIndex == 3) {
            return;
        }
        if (mainTitleBean == null) {
            return;
        }
        if (mainTitleBean.getContext() != this) {
            return;
        }
        mMainTitleBean = mainTitleBean;
        // A flush flag of exactly "0" posts false. A null flag, an empty flag or any other value
        // posts true.
        if (!TextUtils.isEmpty(mainTitleBean.getFlushFlag()) && mainTitleBean.getFlushFlag().equals("0")) {
            // 不刷新
            EventBus.getDefault().post(false, "WEBVIEW_FLUSH");
        } else {
            // 刷新
            EventBus.getDefault().post(true, "WEBVIEW_FLUSH");
        }
        // Styles "1", "2" and "share" return the bar to root state and show the bottom bar.
        // getTitleStyle must not be null here.
        if (mainTitleBean.getTitleStyle().equals("1") || mainTitleBean.getTitleStyle().equals("2") || mainTitleBean.getTitleStyle().equals("share")) {
            isRootDirectory = true;
            mainIncludeBt.setVisibility(View.VISIBLE);
            // Each style acts only on its own tab: "1" on home, "2" on wealth and "share" on the
            // share tab. A style sent for another tab still restores root state and the bottom bar
            // but leaves the title alone.
            if (mainTitleBean.getTitleStyle().equals("1") && mIndex == 0) {
                setTitleContent(mainTitleBean.getTitleContent());
                setTextRightRecommend();

                textLeftValue();
            } else if (mainTitleBean.getTitleStyle().equals("2") && mIndex == 1) {

                title.setVisibility(View.GONE);
            } else if (mainTitleBean.getTitleStyle().equals("share") && mIndex == 2) {
                setTitleContent(mainTitleBean.getTitleContent());
                textLeftValue();

                setTextRightAdvisory();

            }
        } else {
            // A "签到" title is applied only on the home tab. On other tabs the event stops here,
            // after the flush event has been posted and the bean stored.
            if (mainTitleBean.getTitleContent().equals("签到") && mIndex != 0) {
                return;
            }
            linear_left.setVisibility(View.VISIBLE);
            text_right.setVisibility(View.VISIBLE);
            text_left.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            setTitleContent(mainTitleBean.getTitleContent());
            // With isRootDirectory false, onResume skips its tab restore while this detail title
            // is showing.
            isRootDirectory = false;

            mainIncludeBt.setVisibility(View.GONE);

            setTextLeftBack();

            // Both left views now call postBack instead of opening notifications, until
            // textLeftValue sets them again.
            linear_left.setOnClickListener((View v) -> {
                postBack();
            });
            text_left.setOnClickListener((View v) -> {
                postBack();
            });
            text_right.setBackground(null);
            text_right.setText("");
            text_right.setBackgroundResource(R.mipmap.three_point);
            text_right.setOnClickListener((View v) -> {
                // The lambda captures this event's bean, so the menu is built for the page that
                // set this title.
                mainActivityPresentImp.showPopupWindow(text_right, mainTitleBean);
            });
        }
    }


    /**
     * While the me fragment is hidden, back is posted to EventBus under "back" with the current
     * tab index. On the me tab, the presenter is asked to exit instead.
     */
    private void postBack() {

        if (fragments[3].isHidden()) {
            EventBus.getDefault().post(mIndex, "back");
        } else {
            mainActivityPresentImp.exit();
        }
    }


    private void setTextLeftBack() {
        text_left.setBackground(null);
        text_left.setBackgroundResource(R.mipmap.back_red);
    }

    /**
     * The token is checked at click time, not when the button is set, so a later login takes
     * effect without the button being set again.
     */
    private void setTextRightRecommend() {
        text_right.setBackgroundResource(R.mipmap.add_clien_icon);
        text_right.setOnClickListener((View v) -> {

            if (TextUtils.isEmpty(LBApp.getInstance().getToken())) {
                LBDataManage.getInstance().setData(null);
                mainActivityPresentImp.intentJamp(context, LoginActivity.class);

            } else {
                mainActivityPresentImp.intentJamp(context, RecommendActivity.class);
            }

        });
    }

    /**
     * Clears text and background left by another tab before the three-dot icon is shown, and a
     * click opens showPopupWindow with 25.
     */
    @Override
    public void setTextRightCallPhone() {
        text_right.setBackground(null);
        text_right.setText("");
        text_right.setBackgroundResource(R.mipmap.three_point);
        text_right.setOnClickListener((View v) -> {
            showPopupWindow(25);
        });
    }

    /**
     * Posts the current tab index under "mainactivity_tomain".
     */
    @Override
    public void goToRootDirectory() {
        EventBus.getDefault().post(mIndex, "mainactivity_tomain");

    }

    /**
     * Unlike the other right-button setters, this one also makes text_right visible. A click on it
     * posts "searchShare".
     */
    private void setTextRightAdvisory() {
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("");
        text_right.setBackground(null);
        text_right.setBackgroundResource(R.mipmap.share_search);
        text_right.setOnClickListener((View v) -> {
            EventBus.getDefault().post("searchShare", "searchShare");
        });
    }

    /**
     * The last title bean accepted by onEventBtVisible, whose title content onEventShare reads.
     */
    MainTitleBean mMainTitleBean;

    /**
     * For tag "100001", the unread flag and red icon are set only when the centre text equals one
     * of the three titles compared here and the cached unread data exists. The presenter shows a
     * notification in every case.
     */
    @Subscriber(tag = "100001")
    public void onEvent(ResponseMessageBean.DataBean.AppMessagesBean appMessagesBean) {
        if (text_center.getText().equals("首页") || text_center.getText().equals("学习") || text_center.getText().equals("我的")) {
            if (LBDataManage.getInstance().getResponseUnReadBean() != null && LBDataManage.getInstance().getResponseUnReadBean().getData() != null) {
                LBDataManage.getInstance().getResponseUnReadBean().getData().setHasUnread(true);
                textLeftValue();
            }
        }
        mainActivityPresentImp.showNotification(appMessagesBean);
    }

    /**
     * The number is saved in webViewPhone first. It is dialled at once when CALL_PHONE is granted,
     * or after a grant of request 10009 in onRequestPermissionsResult.
     */
    @Subscriber(tag = "callPhone")
    public void onEventCallPhone(String callPhone) {

        webViewPhone = callPhone;
        PermissionHelper mPermissionHelper = PermissionHelper.getInstance();
        if (mPermissionHelper.checkPermission((Activity) context, Manifest.permission.CALL_PHONE)) {
            PandaTools.CallPhone(callPhone);
        } else {
            mPermissionHelper.permissionsCheck((Activity) context, Manifest.permission.CALL_PHONE, 10009);
        }
    }

    String webViewPhone;

    /**
     * After any returned result, the installed versionCode is compared with safey from the cached
     * version response. When the installed value is lower, every activity is finished and the
     * process ends: for example, versionCode 5 against safey 7 exits, while 7 against 7 carries
     * on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LBDataManage.getInstance().getReponseAppVersionBean().getData() != null) {
            if (LBApp.getInstance().getVersion().versionCode < LBDataManage.getInstance().getReponseAppVersionBean().getData().getSafey()) {
                LBApp.getInstance().finiActivity();
                System.exit(0);
            }
        }
    }

    /**
     * Hands a result to a fragment and then, depth first, to each non-null child fragment.
     * requestCode & 0xffff keeps only the low 16 bits that the support library leaves to the
     * caller, so 0x10005 arrives as 5.
     */
    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        frag.onActivityResult(requestCode & 0xffff, resultCode, data);
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (frags != null) {
            for (Fragment f : frags) {
                if (f != null)
                    handleResult(f, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Argument of the last download event, kept so onRequestPermissionsResult can start the
     * download once code 10005 is granted.
     */
    String mParam;

    /**
     * Downloads at once when read and write storage are both held. Otherwise it asks for both with
     * code 10005, but only if write is not granted.
     */
    @Subscriber(tag = "download")
    public void onEvent(String param) {
        PermissionHelper mPermissionHelper2 = PermissionHelper.getInstance();
        mParam = param;
        if (mPermissionHelper2.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && mPermissionHelper2.checkPermission((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mainActivityPresentImp.downLoad(param);
        } else {
            String[] PERMISSIONS_STORAGE = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 10005);
            }
        }
    }

    /**
     * Reports a share through the API only on the share tab, and only when the last accepted title
     * equals one of the four titles listed. The response goes to CommonCallBack with no further
     * handling here.
     */
    @Subscriber(tag = "shareOk")
    public void onEventShare(String shareOk) {
        if (mIndex == 2) {
            if (mMainTitleBean != null && (mMainTitleBean.getTitleContent().equals("资讯详情") || mMainTitleBean.getTitleContent().equals("熊猫资讯") || mMainTitleBean.getTitleContent().equals("产品解读") || mMainTitleBean.getTitleContent().equals("销售技巧"))) {
                LBApp.getInstance().getPandaApiAUTO(this, false).shareInformation(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseSetPassBean>(LBApp.getContext()) {
                    @Override
                    public void onResponse(Response<ResponseSetPassBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);

                    }
                });
            }
        }
    }

    /**
     * Selects tab 1 with the wealth icon. LBDataManage's main index is not written here, so a
     * later onResume restores the index stored before.
     */
    @Subscriber(tag = "GOHOME")
    public void onEventGoHome(String goHome) {
        setMenuValue();
        changeBackground(1, R.mipmap.wealth_orange);
        setFragmentShowOrHide(1);
    }

    /**
     * A logged-in user is moved to tab 2 with the bottom bar shown. Anyone else is sent to
     * LoginActivity and the tab stays as it was. LBDataManage's main index is not updated in
     * either case.
     */
    @Subscriber(tag = "JUMPSHARE")
    public void onEventGoShare(String jumpShare) {
        if (AccountStatus.isLogin()) {
            setMenuValue();
            changeBackground(2, R.mipmap.share_orange);
            setFragmentShowOrHide(2);

            mainIncludeBt.setVisibility(View.VISIBLE);

        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showDialogs(boolean isCall) {
        showDialog(isCall);
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Stops MqttService and disconnects the shared MqttManager, pairing with the start in
     * onResume. Both steps run whether or not the service was ever started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intentServiceStop = new Intent(this, MqttService.class);
        stopService(intentServiceStop);
        MqttManager.getInstance().disConnect();
    }
}
