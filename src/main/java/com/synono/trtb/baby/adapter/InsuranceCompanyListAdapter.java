/*
 * Fills each row of an insurance company list with the company logo, up to four reason lines taken
 * from the comma-separated remark, and a commission percentage, and marks the chosen row with an
 * orange check. Which row is marked comes from shared adapter state. Before any tap, row 0 is
 * marked unless the adapter was built with isSelected true, and any row the server flags as
 * selected is marked too. After a tap, only the tapped row is marked. Each marked row is reported
 * through OnClickItem.OnChange every time it is drawn.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.Arrays;
import java.util.List;

/**
 * 保险公司列表
 */

public class InsuranceCompanyListAdapter extends BaseListAdapter {
    private OnClickItem mOnClickItem;
    private ResponseInsuranceCompanyBean.DataBean.ListBean data;
    /**
     * Index of the last tapped row; -1 means no tap yet, so no row matches.
     */
    private int mPosition = -1;
    private boolean mIsSelected = false;
    /**
     * Becomes true on the first tap and stays true, which turns off both the row-0 default and the
     * server's selected flag.
     */
    private boolean isChange = false;

    public interface OnClickItem {
        public void OnChange(ResponseInsuranceCompanyBean.DataBean.ListBean bean);
    }

    public InsuranceCompanyListAdapter(Context context, List<?> list, boolean isSelected, OnClickItem onClickItem) {
        super(context, list);
        this.mOnClickItem = onClickItem;
        this.mIsSelected = isSelected;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        data = (ResponseInsuranceCompanyBean.DataBean.ListBean) mList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_insurancecompany_layout, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the view's tag so a recycled row reuses its bound views
            // instead of looking them up again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /** 设置 保险公司的保险理由 **/
        PandaTools.setImgValue(data.getImageUrl(), holder.imageviewInsuranceBrand);
        // Splits remark on commas, e.g. "a,b,c,d"; missing parts show blank and parts after
        // the fourth are not shown.
        holder.textviewInsuranceTip1.setText(getText(data.getRemark())[0]);
        holder.textviewInsuranceTip2.setText(getText(data.getRemark())[1]);
        holder.textviewInsuranceTip3.setText(getText(data.getRemark())[2]);
        holder.textviewInsuranceTip4.setText(getText(data.getRemark())[3]);
        // Shows the commission value followed by a percent sign, e.g. 15 becomes "15%".
        holder.textviewCommission.setText(data.getCommission() + "%");


        /** 加载 保险 logo **/
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            PandaTools.setImgValue(data.getImageUrl(), holder.imageviewInsuranceBrand);
        }

        /** 设置默认选择**/
        holder.imageviewCheck.setBackgroundResource(R.mipmap.check_gray);
        if (position == 0 && !mIsSelected && !isChange) {
            holder.imageviewCheck.setBackgroundResource(R.mipmap.check_orange);
            mOnClickItem.OnChange((ResponseInsuranceCompanyBean.DataBean.ListBean) mList.get(position));
        }
        if (mPosition == position) {
            holder.imageviewCheck.setBackgroundResource(R.mipmap.check_orange);
            mOnClickItem.OnChange((ResponseInsuranceCompanyBean.DataBean.ListBean) mList.get(position));
        }
        /** 判断服务器返回的默认选择**/
        if (!isChange && !TextUtils.isEmpty(data.getSelected()) && data.getSelected().equals("true")) {
            mOnClickItem.OnChange((ResponseInsuranceCompanyBean.DataBean.ListBean) mList.get(position));
            holder.imageviewCheck.setBackgroundResource(R.mipmap.check_orange);
        }

        // A tap records the row, ends the default and server choices, and redraws every row. The
        // old check turns gray, the new one turns orange, and OnChange fires for the new row.
        holder.layout.setOnClickListener(v -> {
            isChange = true;
            mPosition = position;
            notifyDataSetChanged();
        });
        return convertView;
    }

    /** 按逗号分割备注 **/
    private String[] getText(String remark) {
        // String.split drops trailing empty parts, so "a,,," yields one part and lines two to four
        // stay blank. The copy pads to four entries with nulls but never shortens the array.
        String[] tmp = remark.split(",");
        return Arrays.copyOf(tmp, Math.max(tmp.length, 4));
    }

    static class ViewHolder {
        @Bind(R.id.imageview_insurance_brand)
        ImageView imageviewInsuranceBrand;
        @Bind(R.id.imageview_check)
        ImageView imageviewCheck;
        @Bind(R.id.textview_insurance_tip1)
        TextView textviewInsuranceTip1;
        @Bind(R.id.textview_insurance_tip2)
        TextView textviewInsuranceTip2;
        @Bind(R.id.textview_insurance_tip3)
        TextView textviewInsuranceTip3;
        @Bind(R.id.textview_insurance_tip4)
        TextView textviewInsuranceTip4;
        @Bind(R.id.textview_commission)
        TextView textviewCommission;
        @Bind(R.id.layout)
        LinearLayout layout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
