/*
 * Binds a list of sales-network shop entries to rows showing an address and a telephone number,
 * and forwards a tap on the phone area to a caller-supplied CallPhone callback. Each row's views
 * are looked up once through a ViewHolder stored as the view tag and reused when the list recycles
 * the row. The data field is shared by getView and the click listeners, so each listener reads its
 * entry from the list again rather than relying on the field.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseSalesNetworkBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

import java.util.List;

public class QuoteResultsShopAdapter extends BaseListAdapter {

    /**
     * Receives the telephone number of the tapped row; it is set once in the constructor.
     */
    private CallPhone mCallPhone;
    public QuoteResultsShopAdapter(Context context, List<?> list,
                                   CallPhone mCallPhone) {
        super(context, list);
        this.mCallPhone = mCallPhone;
    }
    /**
     * Holds the item most recently bound by getView, so its value changes as the list scrolls.
     */
    private ResponseSalesNetworkBean.DataBean.ListBean data;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        data = (ResponseSalesNetworkBean.DataBean.ListBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textAdrr.setText(data.getAddress());
        holder.textPhone.setText(data.getTelephone());
        PandaTools.setTextViewLine(holder.textPhone);
        // A new listener is attached on every bind, so a recycled row acts on its current position
        // and not on the one it first showed.
        holder.linearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the entry by position because the shared data field may by now hold
                // whichever row was bound last.
                data = (ResponseSalesNetworkBean.DataBean.ListBean) mList.get(position);
                mCallPhone.callOnclick(data.getTelephone());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.text_adrr)
        TextView textAdrr;
        @Bind(R.id.text_phone)
        TextView textPhone;
        @Bind(R.id.linear_phone)
        LinearLayout linearPhone;
        @Bind(R.id.layout)
        PercentLinearLayout layout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Implemented by the screen hosting the list to act on the selected shop's telephone number.
     */
    public interface CallPhone{
        public void callOnclick(String s);
    }


}
