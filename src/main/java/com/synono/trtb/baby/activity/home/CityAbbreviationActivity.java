/*
 * Shows a fixed list of licence-plate province abbreviations in a grid. A tap posts the chosen one
 * on EventBus and closes the page; nothing is returned through setResult.
 */
package com.synono.trtb.baby.activity.home;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.widget.EventButFlagUtil;

import org.simple.eventbus.EventBus;

/**
 * 选择车牌的省份简称，选中的简称以标签"CityAbbreviationActivity"发回。
 */
public class CityAbbreviationActivity extends BaseActivity {

    /**
     * Array order is both the display order and the lookup order for clicks, since the adapter and
     * the click listener share this array.
     */
    private static final String[] ABBREVIATIONS = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘",
            "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青",
            "藏", "川", "宁", "琼"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_abbreviation;
    }

    @Override
    public String setTitleName() {
        return "选择车牌简称";
    }

    @Override
    public void initControl() {
        super.initControl();
        GridView gridView = (GridView) findViewById(R.id.grid_abbreviation);
        gridView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ABBREVIATIONS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base view from simple_list_item_1 is reused and then centred and recoloured
                // on every call, so recycled views also get the styling.
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(0xFF333333);
                textView.setBackgroundColor(0xFFFFFFFF);
                return textView;
            }
        });
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes ABBREVIATIONS directly because the adapter was built from the same
            // array, so no adapter lookup is needed.
            EventBus.getDefault().post(ABBREVIATIONS[position], EventButFlagUtil.TAG_CITYABBREVIATION_Activity);
            finish();
        });
    }
}
