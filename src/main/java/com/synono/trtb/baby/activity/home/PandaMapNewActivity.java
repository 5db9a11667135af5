/*
 * Shows the nine panda tasks as image tiles, all gray at first, then recolored from the server's
 * task status, and opens a web page for a task when its tile is tapped. initControl grays every
 * tile and calls getTasks, whose callback stores a successful response in reponseTasksBean and
 * passes it to setViewValue. The stored bean is also handed to the web page screen together with a
 * task index, so a tile tapped before a successful response sends null. When every task is done,
 * imgDesc and text_right both start sharing, and two event bus tags close the screen.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.ShareActivity;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ReponseTasksBean;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 熊猫任务
 */
public class PandaMapNewActivity extends BaseActivity {
    @Bind(R.id.img_desc)
    ImageView imgDesc;
    @Bind(R.id.img_verify)
    ImageView imgVerify;
    @Bind(R.id.img_bank)
    ImageView imgBank;
    @Bind(R.id.img_come_out)
    ImageView imgComeOut;
    @Bind(R.id.img_plan_book)
    ImageView imgPlanBook;
    @Bind(R.id.img_commission)
    ImageView imgCommission;
    @Bind(R.id.img_checkin)
    ImageView imgCheckin;
    @Bind(R.id.img_wx)
    ImageView imgWx;
    @Bind(R.id.img_insurance)
    ImageView imgInsurance;
    @Bind(R.id.activity_panda_map)
    PercentLinearLayout activityPandaMap;
    /**
     * Holds the last response whose code was "000"; it is assigned only in getTasks and stays null
     * until such a response arrives.
     */
    private ReponseTasksBean reponseTasksBean;
    @Bind(R.id.img_learn)
    ImageView imgLearn;

    @Override
    public void initControl() {
        super.initControl();

        // Gray is the starting state for every tile, so all tasks look not done until getTasks
        // succeeds; imgDesc keeps its gray look unless all tasks are done.
        imgDesc.setBackgroundResource(R.mipmap.panda_map_desc_gray);
        imgVerify.setBackgroundResource(R.mipmap.panda_map_verify_gray);
        imgBank.setBackgroundResource(R.mipmap.panda_map_bank_gray);
        imgComeOut.setBackgroundResource(R.mipmap.panda_map_come_out_gray);
        imgPlanBook.setBackgroundResource(R.mipmap.panda_map_plan_book_gray);
        imgCommission.setBackgroundResource(R.mipmap.panda_map_commission_gray);
        imgLearn.setBackgroundResource(R.mipmap.panda_map_learn_gray);
        imgCheckin.setBackgroundResource(R.mipmap.panda_map_checkin_gray);
        imgWx.setBackgroundResource(R.mipmap.panda_map_wx_gray);
        imgInsurance.setBackgroundResource(R.mipmap.panda_map_insurance_gray);
        // Called after the gray defaults are set so that a response can only recolor tiles, never
        // be overwritten by the defaults.
        getTasks();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_panda_map_new;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_pandamap_title);
    }

    /**
     * 获取任务完成情况
     */
    public void getTasks() {
        // The token comes from the app object, and the override below calls CommonCallBack's
        // onResponse first, before its own handling.
        LBApp.getInstance().getPandaApiOSS(this, true).
                getTasks(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ReponseTasksBean>(this) {
            @Override
            public void onResponse(Response<ReponseTasksBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // A missing body shows a generic service error toast and leaves the tiles as they
                // are.
                if (response.body() == null) {
                    ToastUtils.showToast(getResources().getString(R.string.string_serviec_error));
                } else {
                    // Only code "000" counts as success; any other code shows the server's own
                    // message and keeps whatever bean was stored before.
                    if (response.body().getCode().equals("000")) {
                        reponseTasksBean = response.body();
                        setViewValue(reponseTasksBean);

                    } else {
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }

            }
        });
    }

    /**
     * Maps the taskN flag to the tile whose tap sends index N-1; for example, isTask4 colors
     * imgCommission, whose tap sends index 3. If data or task is null, nothing changes and the
     * tiles stay gray.
     */
    private void setViewValue(ReponseTasksBean reponseTasksBean) {
        if (reponseTasksBean.getData() != null && reponseTasksBean.getData().getTask() != null) {
            imgVerify.setBackgroundResource(reponseTasksBean.getData().getTask().isTask1() ? R.mipmap.panda_map_verify : R.mipmap.panda_map_verify_gray);
            imgBank.setBackgroundResource(reponseTasksBean.getData().getTask().isTask2() ? R.mipmap.panda_map_bank : R.mipmap.panda_map_bank_gray);
            imgComeOut.setBackgroundResource(reponseTasksBean.getData().getTask().isTask3() ? R.mipmap.panda_map_come_out : R.mipmap.panda_map_come_out_gray);
            imgCommission.setBackgroundResource(reponseTasksBean.getData().getTask().isTask4() ? R.mipmap.panda_map_commission : R.mipmap.panda_map_commission_gray);
            imgInsurance.setBackgroundResource(reponseTasksBean.getData().getTask().isTask5() ? R.mipmap.panda_map_insurance : R.mipmap.panda_map_insurance_gray);
            imgPlanBook.setBackgroundResource(reponseTasksBean.getData().getTask().isTask6() ? R.mipmap.panda_map_plan_book : R.mipmap.panda_map_plan_book_gray);
            imgLearn.setBackgroundResource(reponseTasksBean.getData().getTask().isTask7() ? R.mipmap.panda_map_learn : R.mipmap.panda_map_learn_gray);
            imgCheckin.setBackgroundResource(reponseTasksBean.getData().getTask().isTask8() ? R.mipmap.panda_map_checkin : R.mipmap.panda_map_checkin_gray);
            imgWx.setBackgroundResource(reponseTasksBean.getData().getTask().isTask9() ? R.mipmap.panda_map_wx : R.mipmap.panda_map_wx_gray);

            // When not all tasks are done, imgDesc and text_right keep their current look and
            // handlers; this method only attaches the share handlers and never removes them.
            if (reponseTasksBean.getData().getTask().isAllDone()) {
                // text_right is not declared in this class and comes from BaseActivity.
                text_right.setBackgroundResource(R.mipmap.share_white);
                imgDesc.setBackgroundResource(R.mipmap.panda_map_desc);
                text_right.setOnClickListener(view -> {
                    share();
                });
                imgDesc.setOnClickListener(view -> {
                    share();
                });
            }
        }
    }

    private void share() {
        // ShareActivity starts only when myShot returns true; when it returns false the tap does
        // nothing.
        if (LBApp.getInstance().myShot(PandaMapNewActivity.this, 0, 1)) {
            Intent intent = new Intent(PandaMapNewActivity.this, ShareActivity.class);
            // ShareActivity has to read this flag under the same key, isBitmap.
            intent.putExtra("isBitmap", true);
            startActivity(intent);
        }
    }

    /**
     * The index sent per tile does not follow the layout order: plan book sends 5, commission 3
     * and insurance 4. This matches the taskN to N-1 mapping in setViewValue and in the web page
     * screen's title and completion switches.
     */
    @OnClick({R.id.img_verify, R.id.img_bank, R.id.img_come_out, R.id.img_plan_book, R.id.img_commission, R.id.img_learn, R.id.img_checkin, R.id.img_wx, R.id.img_insurance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_verify:
                jumpPandaMapWebView(0);
                break;
            case R.id.img_bank:
                jumpPandaMapWebView(1);
                break;
            case R.id.img_come_out:
                jumpPandaMapWebView(2);
                break;
            case R.id.img_plan_book:
                jumpPandaMapWebView(5);
                break;
            case R.id.img_commission:
                jumpPandaMapWebView(3);
                break;
            case R.id.img_learn:
                jumpPandaMapWebView(6);
                break;
            case R.id.img_checkin:
                jumpPandaMapWebView(7);
                break;
            case R.id.img_wx:
                jumpPandaMapWebView(8);
                break;
            case R.id.img_insurance:
                jumpPandaMapWebView(4);
                break;
        }

    }


    /**
     * Sends the index and the stored bean under the keys index and reponseTasksBean, which
     * PandaMapWebViewActivity reads back in initValues; the bean is null if no successful response
     * has arrived yet.
     */
    private void jumpPandaMapWebView(int index) {
        Intent intent = new Intent(PandaMapNewActivity.this, PandaMapWebViewActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("reponseTasksBean", reponseTasksBean);
        startActivity(intent);
    }


    /**
     * Both subscribers ignore the string payload and just close this screen when an event with
     * their tag is posted.
     */
    @Subscriber(tag = "pandaMapCallBack")
    public void onEventPandaMapCallBack(String isSuccess) {
        finish();
    }

    @Subscriber(tag = "pandaMapCallBackShare")
    public void onEventPandaMapCallBackShare(String isSuccess) {
        finish();
    }
}
