/*
 * Supplies TosGallery wheel rows showing county names, using a bare TextView per row instead of an
 * inflated layout. The gravity, 20dp size, black colour and full-width params are set once when
 * the view is created. Every call, fresh or recycled, then sets the text to the name of the County
 * at the position.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.baby.bean.city.County;
import com.synono.trtb.baby.widget.wheel.TosGallery;

import java.util.List;

public class CountyAdapter extends BaseListAdapter {

    public CountyAdapter(Context context, List<?> list) {
        super(context, list);
    }

    /**
     * Holds the County of the most recent getView call only.
     */
    private County data;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = null;
        data = (County) mList.get(position);
        if (convertView == null) {
            convertView = new TextView(context);
            // Styling happens only on creation, which is why recycled views keep the same look
            // without reapplying it.
            convertView.setLayoutParams(new TosGallery.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView = (TextView) convertView;
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setTextColor(Color.BLACK);
        }
        // Reached for both new and recycled views, so a recycled convertView must be a TextView
        // from this adapter.
        textView = (TextView) convertView;
        textView.setText(data.getName());
        return convertView;
    }
}
