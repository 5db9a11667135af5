/*
 * Shows selectable car models as rows with a description and a check image, and reports the chosen
 * car to the OnClickItem passed to the constructor. Selection state lives in two fields:
 * mPosition, the index the user tapped, and isChange, which stays false until the first tap.
 * Before any tap, a row whose rbCode equals that of the proposal held by LBDataManage is drawn
 * checked and passed to the callback. After a tap only the tapped row is checked, and
 * notifyDataSetChanged redraws all visible rows.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.bean.response.ResponseCarModelBean;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

import java.util.List;

public class CarInfoListAdapter extends BaseListAdapter {


    public CarInfoListAdapter(Context context, List<?> list, OnClickItem onClickItem) {
        super(context, list);
        mOnClickItem = onClickItem;
    }

    private ResponseCarModelBean.DataBean.CarListBean data;
    /**
     * -1 means no row has been tapped yet, so no position matches it in getView.
     */
    private int mPosition = -1;
    /**
     * Once set by a tap it is never reset here, so the proposal-based preselection stops for this
     * adapter's lifetime.
     */
    private boolean isChange = false;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        data = (ResponseCarModelBean.DataBean.CarListBean) mList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_carinfo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Brand, style and price are concatenated directly with no separators, followed by "元".
        // The bracketed market date is left out when it is null or empty.
        holder.textDesc.setText(data.getBrandName() + data.getVehicleStyleDesc()
                + (TextUtils.isEmpty(data.getMarketDate()) ? "" : " (" + data.getMarketDate() + ")") + data.getPurchasePrice() + "元");

        // Reset to gray first because views are recycled; otherwise a reused view would keep the
        // orange check of its earlier row.
        holder.imgView.setBackgroundResource(R.mipmap.check_gray);
        if (mPosition == position) {
            holder.imgView.setBackgroundResource(R.mipmap.check_orange);
        }
        // Until the user picks one, preselect the car matching the current proposal
        if (!isChange) {
            LBDataManage.getInstance().getResponseProposalBean();
            // Once the proposal exists, getData() and getCarInfo() are assumed to be non-null.
            // Only a non-empty rbCode equal to this car's rbCode counts as a match.
            if (LBDataManage.getInstance().getResponseProposalBean() != null && !TextUtils.isEmpty(LBDataManage.getInstance().getResponseProposalBean().getData().getCarInfo().getRbCode()) &&
                    LBDataManage.getInstance().getResponseProposalBean().getData().getCarInfo().getRbCode().equals(data.getRbCode())) {
                // This fires on every draw of the matching row, including when it scrolls back
                // into view, not just once.
                mOnClickItem.OnChange((ResponseCarModelBean.DataBean.CarListBean) mList.get(position));
                holder.imgView.setBackgroundResource(R.mipmap.check_orange);
            }
        }

        // A new listener replaces the old one on each bind and captures the final position, so a
        // recycled view reports its current row.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChange is set before the redraw so the refreshed rows no longer preselect the
                // proposal's car. The callback runs after notifyDataSetChanged is requested.
                isChange = true;
                mPosition = position;
                notifyDataSetChanged();
                mOnClickItem.OnChange((ResponseCarModelBean.DataBean.CarListBean) mList.get(position));
            }
        });
        return convertView;
    }

    /**
     * Callback receiving the car bean for a tapped row, or for the preselected row while no tap
     * has happened.
     */
    public interface OnClickItem {
        void OnChange(ResponseCarModelBean.DataBean.CarListBean bean);
    }

    /**
     * Assigned in the constructor and called without a null check, so callers must pass a non-null
     * listener.
     */
    OnClickItem mOnClickItem;


    /**
     * Caches the row's three views after ButterKnife.bind fills them, so getView looks them up
     * once per inflated view.
     */
    static class ViewHolder {
        @Bind(R.id.layout)
        PercentLinearLayout layout;
        @Bind(R.id.imgView)
        ImageView imgView;
        @Bind(R.id.text_desc)
        TextView textDesc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
