/*
 * Shows each TextInfo's mText as one wheel row, building the TextView in code with no layout file.
 * The count stays zero until setData supplies a list.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.baby.bean.TextInfo;
import com.synono.trtb.baby.widget.wheel.TosGallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter that shows each TextInfo's text as a centred black row. Starts empty; setData
 * gives it its list.
 */
public class WheelTextAdapter extends BaseListAdapter {

    public WheelTextAdapter(Context context) {
        super(context, new ArrayList<TextInfo>());
    }

    /**
     * Goes through changeDataList, so the list is kept as given and the wheel refreshes. Passing
     * null makes the count zero.
     */
    public void setData(List<TextInfo> data) {
        changeDataList(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view can be reused as a TextView because this method only ever returns
        // TextViews.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setLayoutParams(new TosGallery.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setTextColor(Color.BLACK);
        }
        textView.setText(((TextInfo) mList.get(position)).mText);
        return textView;
    }
}
