/*
 * A static page: this class supplies only the layout and the title, with no logic of its own.
 */
package com.synono.trtb.baby.activity.me;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;

/**
 * 功能介绍：静态页面，文字在布局里。
 */
public class FeaturesActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_features;
    }

    @Override
    public String setTitleName() {
        return "功能介绍";
    }
}
