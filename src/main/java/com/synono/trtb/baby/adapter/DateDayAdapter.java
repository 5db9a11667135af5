/*
 * Feeds TosGallery wheel rows from a list of day strings, each drawn as a centred, black, 20dp
 * TextView spanning the full width. A new TextView gets its look only when created. Later calls
 * reuse it and just replace the text with the string at the position.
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

public class DateDayAdapter extends BaseListAdapter {

    public DateDayAdapter(Context context, List<?> list) {
        super(context, list);
    }

    /**
     * The list must hold Strings; each call stores the current one here, replacing the last.
     */
    private String data;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        data = (String) mList.get(position);
        if (convertView == null) {
            convertView = new TextView(context);
            // Params and styling are set once per created view, since recycled views retain them.
            convertView.setLayoutParams(new TosGallery.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView = (TextView) convertView;
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setTextColor(Color.BLACK);
        }
        // Casts whichever view is used, so a recycled convertView must be a TextView produced
        // here.
        textView = (TextView) convertView;
        textView.setText(data);
        return convertView;
    }
}
