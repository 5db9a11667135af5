/*
 * Shows each ItemKindValueBean in the list as one text row holding its key, with "/座" appended
 * when the adapter is built in passenger mode. Rows reuse recycled views through a holder stored
 * in the view's tag.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.ItemKindValueBean;

import java.util.List;

/**
 * 标的物品种列表适配
 */

public class ItemKindAdapter extends BaseListAdapter {
    private ItemKindValueBean data;
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it false, so keys
     * are shown as they are.
     */
    boolean mIsPassenger = false;

    public ItemKindAdapter(Context context, List<?> list) {
        super(context, list);
    }

    public ItemKindAdapter(Context context, List<?> list, boolean isPassenger) {
        super(context, list);
        this.mIsPassenger = isPassenger;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data = (ItemKindValueBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kind_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For example, key "5" shows as "5" normally and as "5/座" in passenger mode.
        holder.textKinaName.setText(!mIsPassenger ? data.getKey() : data.getKey() + "/座");
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.text_kina_name)
        TextView textKinaName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
