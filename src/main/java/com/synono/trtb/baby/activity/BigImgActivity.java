/*
 * Shows one drawable in a draggable image view. initValues reads a title and a drawable resource
 * id from the launching intent. initControl then builds a DragImageView from that id and adds it
 * to the bound frame layout, so it must run after initValues has set resourceId.
 */
package com.synono.trtb.baby.activity;

import android.widget.FrameLayout;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.widget.DragImageView;

/**
 * 大图查看
 */
public class BigImgActivity extends BaseActivity {

    @Bind(R.id.frameLayout)
    FrameLayout frameLayout;

    private String title;
    private int resourceId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_img;
    }

    @Override
    public String setTitleName() {
        return title;
    }

    @Override
    public void initValues() {
        super.initValues();

        //获取提交的参数
        title= (String) getIntent().getExtras().get("title");
        // When the intent has no resourceId extra, the huizhong_business_license mipmap is shown
        // instead.
        resourceId=getIntent().getIntExtra("resourceId",R.mipmap.huizhong_business_license);
    }

    @Override
    public void initControl() {
        super.initControl();

         DragImageView mView = new DragImageView(frameLayout.getContext());
        mView.setmDrawable(getResources().getDrawable(resourceId));
        frameLayout.addView(mView);
    }
}
