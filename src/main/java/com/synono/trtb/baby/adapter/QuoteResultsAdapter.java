/*
 * Shows one insurance quote per row, with logo, discount, premium and commission, or an error
 * message for a failed quote. Expansion is shared state: index names a row and isExpansion says
 * whether it is open, and getView shows the error text and a down arrow only for that row.
 * Clicking a failed row reports the wanted state to ExpansionListener, while index and isExpansion
 * change only through their setters. isClose hides the figures area of every row.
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
import com.synono.trtb.baby.bean.response.ResponseExactQuoteBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

public class QuoteResultsAdapter extends BaseListAdapter {

    /**
     * -1 matches no position, so no row starts expanded.
     */
    private int index = -1;
    private ExpansionListener mExpansionListener;

    public interface ExpansionListener {
        void expansionListener(boolean isExpansion, int position);
    }

    /**
     * When true, the linear area of each row is made INVISIBLE, which keeps its space in the
     * layout.
     */
    private boolean isClose;
    private boolean isExpansion;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public boolean isExpansion() {
        return isExpansion;
    }

    public void setExpansion(boolean expansion) {
        isExpansion = expansion;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    ResponseExactQuoteBean data;

    public QuoteResultsAdapter(Context context, List<?> list, ExpansionListener mExpansionListener) {
        super(context, list);
        this.mExpansionListener = mExpansionListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data = (ResponseExactQuoteBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quote_results_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Clears the image when there is no logo, so a reused row does not show the previous
        // quote's logo.
        if (!TextUtils.isEmpty(data.getData().getIcLogoUrl())) {
            PandaTools.setImgValue(data.getData().getIcLogoUrl(), holder.imgIcon);
        } else {
            holder.imgIcon.setImageDrawable(null);
        }
        holder.imgBuyStatus.setBackgroundResource(R.mipmap.arrow_right);
        // Quotes not flagged quote_error show their figures and drop the row's click handler,
        // which a reused error row may have set.
        if (!data.getData().getDealFlag().equals("quote_error")) {
            holder.textDiscount.setText(data.getData().getCommercialInsuranceInfo().getSumDiscount()+"%");
            holder.textPrice2.setText(PandaTools.getPriceFormat(data.getData().getCommercialInsuranceInfo().getSumPremium()));
            holder.textPrice1.setText(PandaTools.getPriceFormat(data.getData().getCommercialInsuranceInfo().getCommission()));
            holder.linearLayout.setOnClickListener(null);
            holder.linearLayout.setClickable(false);
        } else {
            holder.textDiscount.setText("");
            holder.textPrice2.setText("");
            holder.textPrice1.setText("");
            holder.textError.setText(data.getData().getDealMassage());
            // The handler asks to expand when the error text is hidden and to collapse when it is
            // shown. It captures this holder and this position.
            holder.linearLayout.setOnClickListener(v -> {
                if (holder.textError.getVisibility() == View.GONE) {
                    mExpansionListener.expansionListener(true, position);
                } else {
                    mExpansionListener.expansionListener(false, position);
                }
            });
        }
        if (!isClose) {
            holder.linear.setVisibility(View.VISIBLE);
        } else {
            holder.linear.setVisibility(View.INVISIBLE);
        }
        // Replaces the arrow set above. With index 2 and isExpansion true, row 2 gets the down
        // arrow and visible error text, and every other row gets the right arrow and hidden text.
        holder.imgBuyStatus.setBackgroundResource(index == position && isExpansion ?
                R.mipmap.arrow_griy_below : R.mipmap.arrow_right);

        holder.textError.setVisibility(index == position && isExpansion ? View.VISIBLE : View.GONE);

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.img_icon)
        ImageView imgIcon;
        @Bind(R.id.text_discount)
        TextView textDiscount;
        @Bind(R.id.text_price1)
        TextView textPrice1;
        @Bind(R.id.text_price2)
        TextView textPrice2;
        @Bind(R.id.text_error)
        TextView textError;
        @Bind(R.id.img_buy_status)
        ImageView imgBuyStatus;
        @Bind(R.id.linear)
        LinearLayout linear;
        @Bind(R.id.linear_layout)
        LinearLayout linearLayout;

        public ViewHolder(View item) {
            ButterKnife.bind(this, item);
        }
    }
}
