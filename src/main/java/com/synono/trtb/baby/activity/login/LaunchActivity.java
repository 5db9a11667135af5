/*
 * Shows a full-screen launch image for three seconds, then opens MainActivity or, on first run, a
 * three-page guide. initControl asks for coarse location permission if it is missing, starts a
 * version.json request and posts the delayed decision on the shared handler. The request and the
 * timer run independently, and neither waits for the other. The version request stores the
 * response's v value under "versionJson" in shared preferences. onDestroy drops the pending
 * runnable so the jump cannot fire after the activity is gone.
 */
package com.synono.trtb.baby.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.MainActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ResponseVsersionJsonBean;
import com.synono.trtb.baby.widget.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 启动页面
 */
public class LaunchActivity extends BaseActivity {
    /**
     * Holds the guide pages in display order, and is filled only by startViewPager.
     */
    private List<View> mViews;
    private View imgTryItNow;
    private View guidePage1, guidePage2, guidePage3;
    private ImageView imageView;
    private PermissionHelper mPermissionHelper;
    private ImageView[] imageViews = null;
    /**
     * Created in initValues, carries the delayed launch decision and is emptied and nulled in
     * onDestroy.
     */
    Handler handler;
    ImageView imgLaunch;
    ViewPager viewpager;
    LinearLayout viewGroup;

    @Override
    public int getLayoutId() {
        // Switches the window to fullscreen as a side effect each time the layout id is requested.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        handler = new Handler();
    }

    @Override
    public void initViews() {
        super.initViews();
        imgLaunch = (ImageView) findViewById(R.id.img_launch);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        viewGroup = (LinearLayout) findViewById(R.id.viewGroup);
        LBDataManage.getInstance().setAdvertising(true);
        // Guide pages are inflated only on first run; otherwise mViews, guidePage1 to guidePage3 and
        // imgTryItNow stay null, so startViewPager must only run while isFirst still reports true.
        if (LBApp.getInstance().isFirst()) {
            mViews = new ArrayList<>();
            getLayoutInflater();
            LayoutInflater lf = LayoutInflater.from(this);
            guidePage1 = lf.inflate(R.layout.guide1_layout, null);
            guidePage2 = lf.inflate(R.layout.guide2_layout, null);
            guidePage3 = lf.inflate(R.layout.guide3_layout, null);
            imgTryItNow = guidePage3.findViewById(R.id.img_try_it_now);
        }
    }


    @Override
    public void initControl() {
        super.initControl();
        mPermissionHelper = PermissionHelper.getInstance();
        // Asks only when the permission is not already granted, using request code 10009.
        if (!mPermissionHelper.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mPermissionHelper.permissionsCheck(this, Manifest.permission.ACCESS_COARSE_LOCATION, 10009);
        }
        // Fires the version request without waiting for it, so the three-second timer below starts
        // right away.
        getVersionJson();
        startLaunchImg();
    }

    /**
     * 展示进入判断页面的方法
     */
    private void startLaunchImg() {
        // isFirst is read when the 3000 ms delay expires, not when the runnable is posted.
        handler.postDelayed(() -> {
            if (LBApp.getInstance().isFirst()) {
                startViewPager();
            } else {
                jumpMainActivity();
            }
        }, 3000);
    }

    /**
     * 展示引导页面
     */
    private void startViewPager() {
        // Stores ISFIRST as false before showing the pages, and apply writes it asynchronously.
        LBApp.getSharedPreferences().edit().putBoolean("ISFIRST", false).apply();
        viewpager.setVisibility(View.VISIBLE);
        viewGroup.setVisibility(View.VISIBLE);
        imgLaunch.setVisibility(View.GONE);
        // Pages are appended here only, and this method runs once from the delayed runnable, so
        // the list holds the three pages once.
        mViews.add(guidePage1);
        mViews.add(guidePage2);
        mViews.add(guidePage3);
        viewpager.setAdapter(new MyAdapter(mViews, this));
        // Only the third page's button leaves the guide, so the user has to reach the last page to
        // continue.
        imgTryItNow.setOnClickListener(v -> jumpMainActivity());
    }

    /**
     * 跳转到主页面的方法
     */
    private void jumpMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        // The transition is overridden right after startActivity, and finish removes the launch
        // screen so Back does not return to it.
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_stop);
        finish();
    }


    /**
     * Serves a fixed list of page views, and each view is also its own page key.
     */
    class MyAdapter extends PagerAdapter {
        private List<View> views = null;
        private Context context;

        public MyAdapter(List<View> views, Context context) {
            this.views = views;
            this.context = context;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View container, final int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Compares by identity, which works because instantiateItem returns the view as its
            // own key.
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no state, and restoreState ignores anything
            // it is given.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    /**
     * 获取version.json的版本号
     */
    private void getVersionJson() {
        // The current-time query value makes each request URL different, so a cached version.json
        // is not reused.
        LBApp.getInstance().getPandaApiUM(this, false).getVersionJson("http://spa.insurer.example/version.json?v=" + String.valueOf(System.currentTimeMillis())).enqueue(new CommonCallBack<ResponseVsersionJsonBean>(this) {
            @Override
            public void onResponse(Response<ResponseVsersionJsonBean> response, Retrofit retrofit) {
                // Calls CommonCallBack's handling before storing the value.
                super.onResponse(response, retrofit);
                // A null response or body leaves any earlier "versionJson" value in place.
                if (response != null && response.body() != null)
                    LBApp.getSharedPreferences().edit().putString("versionJson",
                            response.body().getV()).apply();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, including the three-second jump, before the
        // handler reference is dropped.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
