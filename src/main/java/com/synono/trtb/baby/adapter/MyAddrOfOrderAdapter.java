/*
 * Lists addresses for picking one for an order and checks the row whose id equals the address
 * passed to the constructor. Each getView reuses a tag-held ViewHolder and picks the check icon by
 * id match. It builds the address text, adding a colored default tag in front when isDefault is
 * "Y". Only the edit icon reports to AddressListener, always with type 1.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;

import java.util.List;

public class MyAddrOfOrderAdapter extends BaseListAdapter {
    private AddressListener mAddressListener;
    /**
     * data is overwritten for every row bound. oldData is the chosen address, fixed at
     * construction; when it is null, every row stays unchecked.
     */
    private ResponseDeliveryAddrBean.DataBean.ListBean data, oldData;

    public MyAddrOfOrderAdapter(Context context, List<?> list, ResponseDeliveryAddrBean.DataBean.ListBean bean, AddressListener addressListener) {
        super(context, list);
        mAddressListener = addressListener;
        oldData = bean;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        data = (ResponseDeliveryAddrBean.DataBean.ListBean) mList.get(position);
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myaddroforder_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows match by id, not by object identity, so an equal copy of the chosen address still
        // gets the orange check. oldData's id must be non-null for equals.
        if (null != oldData && oldData.getId().equals(data.getId())) {
            holder.imgIscheck.setBackgroundResource(R.mipmap.check_orange);
        } else {
            holder.imgIscheck.setBackgroundResource(R.mipmap.check_gray);
        }
        holder.textName.setText(data.getAcceptName());
        holder.textPhone.setText(data.getAcceptTelephone());
        if (data.getIsDefault().equals("Y")) {
            // No space separates the region from the street here, unlike MyAddrAdapter.
            SpannableStringBuilder builder = new SpannableStringBuilder("[默认地址]" + data.getPctName().replace("|", " ") +  data.getAcceptAddress());
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_27A1E5));
            ForegroundColorSpan graySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_333A40));
            // The prefix "[默认地址]" is six characters long, so 0..6 gives exactly the tag the
            // blueSpan color. With region "A|B" and address "X", the text "[默认地址]A BX" has length
            // 10, and 6..10 gets graySpan.
            builder.setSpan(blueSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(graySpan, 6, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.textAddress.setText(builder);
        }else{
            holder.textAddress.setText(data.getPctName().replace("|", " ") +  data.getAcceptAddress());
        }
        // Captures position and re-reads mList on tap rather than using the shared data field,
        // which by then holds the last row bound.
        holder.imgEdit.setOnClickListener(v -> mAddressListener.addressOnclick(1, (ResponseDeliveryAddrBean.DataBean.ListBean) mList.get(position)));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_ischeck)
        ImageView imgIscheck;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_phone)
        TextView textPhone;
        @Bind(R.id.text_address)
        TextView textAddress;
        @Bind(R.id.img_edit)
        ImageView imgEdit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives type 1 and the tapped row's item when that row's edit icon is pressed.
     */
    public interface AddressListener {
        void addressOnclick(int type, ResponseDeliveryAddrBean.DataBean.ListBean bean);
    }

}
