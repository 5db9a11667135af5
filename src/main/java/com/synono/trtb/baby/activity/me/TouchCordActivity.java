/*
 * Lists contact records in a ListView, taken from a customer list bean carried by the launching
 * intent. initValues makes the window full width with content height. initViews reads the bean,
 * and initControl then hands the bean's touch-cord records to a TouchCordAdapter. initControl
 * therefore needs data to have been read already.
 */
package com.synono.trtb.baby.activity.me;

import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.TouchCordAdapter;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;

/**
 * Description：客户接触记录
 *
 */
public class TouchCordActivity extends BaseActivity {
    @Bind(R.id.listView)
    ListView listView;
    private ResponseCustomersBean.DataBean.ListBean data;
    private TouchCordAdapter touchCordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_touch_cord;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        // 获取当前窗口对象
        Window window = getWindow();
        // 获取当前窗口布局参数
        WindowManager.LayoutParams params = window.getAttributes();

        // The width fills the parent while the height wraps the list, so the window is only as
        // tall as its content.
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

    @Override
    public void initViews() {
        super.initViews();
        // The launching intent must carry extras holding a ListBean under the key "listBean".
        data = (ResponseCustomersBean.DataBean.ListBean) getIntent().getExtras().get("listBean");
    }

    @Override
    public void initControl() {
        super.initControl();
        touchCordAdapter = new TouchCordAdapter(TouchCordActivity.this, data.getTouchCord());
        listView.setAdapter(touchCordAdapter);
    }
}
