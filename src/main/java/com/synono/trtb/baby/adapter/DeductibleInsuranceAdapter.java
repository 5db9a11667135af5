/*
 * Binds one row per non-deductible kind in a quote: the kind name as given and the premium
 * formatted by PandaTools. Each row view is inflated once and reused, with its two TextViews
 * cached in a ViewHolder stored in the view's tag.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseQuoteDetailBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * 报价详情--不计免赔险：险种名称和保费。mList 的元素须为 ResponseQuoteDetailBean...KindsBean。
 */
public class DeductibleInsuranceAdapter extends BaseListAdapter {

    public DeductibleInsuranceAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Elements must be the quote-detail KindsBean type. The proposal kind type used by
        // DeductibleInsuranceByPriceAdapter would fail this cast.
        ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean data =
                (ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_deductible_insurance_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textKindName.setText(data.getKindName());
        holder.textPremium.setText(PandaTools.getPriceFormat(data.getPremium()));
        return convertView;
    }

    /**
     * Holds the looked-up TextViews so that rebinding a recycled row skips findViewById.
     */
    static class ViewHolder {
        TextView textKindName;
        TextView textPremium;

        ViewHolder(View view) {
            textKindName = (TextView) view.findViewById(R.id.text_kind_name);
            textPremium = (TextView) view.findViewById(R.id.text_premium);
        }
    }
}
