/*
 * A wheel picker offering two business-model choices, taken from the personal and company string
 * resources. initValues sizes the window and reads the currently chosen value from the intent.
 * initControl, which needs that value, fills the wheel and preselects the matching entry. Pressing
 * OK posts the selected string on EventBus under the tag "businessModel" and closes. Pressing
 * close finishes without posting.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.YearOrMonthAdapter;
import com.synono.trtb.baby.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 商户性质 二选一
 */
public class BusinessModelActivity extends BaseActivity {

    private List<String> businessModelList;

    @Bind(R.id.text_business_model_close)
    TextView textBusinessModelClose;
    @Bind(R.id.text_business_model_ok)
    TextView textBusinessModelOk;
    @Bind(R.id.wheel_business_model)
    WheelView wheelBusinessModel;

    YearOrMonthAdapter businessModelAdapter;

    //传过来的 商户性质
    private String defaultBusinessModel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_business_model;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();

        //底部全屏显示代码
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and is
        // only as tall as its content.
        lp.width = -1;
        lp.height = -2;
        win.setAttributes(lp);

        //获取数据源
        defaultBusinessModel = this.getIntent().getExtras().getString("defaultBusinessModel");
    }

    @Override
    public void initControl() {
        super.initControl();


        //组装数据
        businessModelList = new ArrayList<String>();
        businessModelList.add(this.getResources().getString(R.string.string_main_no_nature_of_use_personal));
        businessModelList.add(this.getResources().getString(R.string.string_main_no_nature_of_use_company));

        //设置数据
        businessModelAdapter = new YearOrMonthAdapter(this, businessModelList);
        wheelBusinessModel.setSoundEffectsEnabled(true);
        wheelBusinessModel.setAdapter(businessModelAdapter);

        //选择默认值
        for (int j = 0; j < businessModelList.size(); j++) {
            // equals is called on the list entry, so a null default does not throw. A value
            // matching neither entry leaves the wheel at its own starting position.
            if (businessModelList.get(j).equals(defaultBusinessModel)) {
                wheelBusinessModel.setSelection(j);
            }
        }
    }

    @OnClick({R.id.text_business_model_close, R.id.text_business_model_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_business_model_close:
                this.finish();
                break;
            case R.id.text_business_model_ok:
                //组装数据
                String businessModelStr = (String) wheelBusinessModel.getItemAtPosition(wheelBusinessModel.getSelectedItemPosition());
                // Subscribers registered for the "businessModel" tag receive the displayed string
                // itself, not its index.
                EventBus.getDefault().post(businessModelStr, "businessModel");
                this.finish();
                break;
        }
    }
}
