/*
 * Turns a list of plan-book entries into list rows showing date, formatted premium, name, product
 * abbreviation, a product logo and a read or unread label. getView casts the item at the position
 * and inflates the row layout only when no view is being recycled. It stores a ButterKnife-bound
 * ViewHolder as the view's tag, so later calls for a recycled view skip the lookups and only
 * refill the texts and image.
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
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.bean.response.ResponseMyPlanBookBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * Description: 我的投保单
 */
public class MyPlanBookAdapter extends BaseListAdapter {

    /**
     * Overwritten on every getView call, so it holds only the row bound most recently.
     */
    private ResponseMyPlanBookBean.DataBean.ListBean data;

    public MyPlanBookAdapter(Context context, List<?> list) {
        super(context, list);
    }

    static class ViewHolder {
        @Bind(R.id.text_date)
        TextView textDate;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_productAbbr)
        TextView textProductAbbr;
        @Bind(R.id.text_readCount)
        TextView textReadCount;
        @Bind(R.id.company_logo)
        ImageView companyLogo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data = (ResponseMyPlanBookBean.DataBean.ListBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_planbook_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textDate.setText("日期：" + data.getInputDate());
        holder.textPrice.setText("保费：" + PandaTools.getPriceFormat(data.getPremium()));
        holder.textName.setText(data.getName());
        holder.textProductAbbr.setText(data.getProductAbbr());
        // An empty or null product code clears the image, so a recycled row does not keep the
        // previous entry's logo; otherwise the logo URL is the product code plus a .png suffix
        // with the app's version value as a query parameter.
        if (!TextUtils.isEmpty(data.getProductCode())) {
            PandaTools.setImgValue("http://static.example/app/product/product_icon/" + data.getProductCode() + ".png?v=" + LBApp.getInstance().getVsersionJson(), holder.companyLogo);
        } else {
            holder.companyLogo.setImageDrawable(null);
        }
        // A row counts as read when the count text is non-empty and parses above zero, e.g. "3"
        // gives the read label in the 27A1E5 colour, while "0" or an empty value gives the unread
        // label in the 525252 colour.
        if (!TextUtils.isEmpty(data.getReadCount()) && Integer.parseInt(data.getReadCount()) > 0) {
            holder.textReadCount.setText("已阅读");
            holder.textReadCount.setTextColor(context.getResources().getColor(R.color.color_27A1E5));
        } else {
            holder.textReadCount.setText("未阅读");
            holder.textReadCount.setTextColor(context.getResources().getColor(R.color.color_525252));
        }
        return convertView;
    }
}
