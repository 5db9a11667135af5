/*
 * Supplies centered, 20dip, black text rows for a TosGallery wheel, one per string in the list. A
 * new TextView with full-width gallery layout params is created only when no recycled view is
 * given. Otherwise the given view is cast to TextView and only its text is replaced.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.baby.widget.wheel.TosGallery;

import java.util.List;

public class YearOrMonthAdapter extends BaseListAdapter {

    private String data;

    public YearOrMonthAdapter(Context context, List<?> list) {
        super(context, list);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        // Every list element must be a String; anything else fails this cast.
        data = (String) mList.get(position);
        if (convertView == null) {
            convertView = new TextView(context);
            convertView.setLayoutParams(new TosGallery.LayoutParams(TosGallery.LayoutParams
                    .MATCH_PARENT, TosGallery.LayoutParams.WRAP_CONTENT));
            textView = (TextView) convertView;
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setTextColor(Color.BLACK);
        }
        if (textView == null) {
            textView = (TextView) convertView;
        }
        textView.setText(data);
        return convertView;
    }

}
