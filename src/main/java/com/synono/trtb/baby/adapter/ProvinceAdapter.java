/*
 * Supplies one centered black TextView per Province for a TosGallery, showing the province's name.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synono.trtb.baby.bean.city.Province;
import com.synono.trtb.baby.widget.wheel.TosGallery;

import java.util.List;

public class ProvinceAdapter extends BaseListAdapter {
    private Province data;

    public ProvinceAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        data = (Province) mList.get(position);
        // A TextView is built only when no view is reused; gravity 17 is Gravity.CENTER, and the
        // text size is 20dp.
        if (convertView == null){
            textView = new TextView(context);
            textView.setLayoutParams(new TosGallery.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setGravity(17);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setTextColor(Color.BLACK);
            convertView = textView;
        }

        // A reused convertView is taken to be one of the TextViews built above, so it is cast back
        // and only its text changes.
        if (textView== null){
            textView = (TextView) convertView;
        }
        textView.setText(data.getName());
        return convertView;
    }
}
