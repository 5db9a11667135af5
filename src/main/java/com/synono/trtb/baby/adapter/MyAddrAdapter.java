/*
 * Fills each row of an address list from ResponseDeliveryAddrBean.DataBean.ListBean items and
 * reports taps through AddressListener. getView reuses rows through a ViewHolder kept in the
 * view's tag and writes name, phone and address. It switches the default marker by the item's
 * isDefault flag and wires the set-default, edit and delete rows. The listener receives a type
 * code and the item at the row's position.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;

import java.util.List;

public class MyAddrAdapter extends BaseListAdapter {
    private AddressListener mAddressListener;
    /**
     * Reassigned at the start of every getView call, so it holds only the row being bound right
     * now; the click handlers re-read mList instead of using it.
     */
    private ResponseDeliveryAddrBean.DataBean.ListBean data;

    public MyAddrAdapter(Context context, List<?> list, AddressListener addressListener) {
        super(context, list);
        mAddressListener = addressListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Items must be ListBean instances, since this cast throws otherwise.
        data = (ResponseDeliveryAddrBean.DataBean.ListBean) mList.get(position);
        ViewHolder holder;
        // A new row is inflated and its holder bound once, then stored as the tag so that a
        // recycled row skips the id lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myaddr_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textName.setText(data.getAcceptName());
        holder.textPhone.setText(data.getAcceptTelephone());
        // The separators in the region name become spaces, then one space joins the street
        // address; for example "A|B|C" and "No. 5" give "A B C No. 5". getPctName and getIsDefault
        // must not return null here.
        holder.textAddrDetail.setText(data.getPctName().replace("|", " ") + " " +  data.getAcceptAddress());

        // Only the exact value "Y" marks the default address; any other value shows the "set as
        // default" state.
        if (data.getIsDefault().equals("Y")) {
            holder.imgDetail.setBackgroundResource(R.mipmap.check_orange);
            holder.textDetail.setText("默认地址");
            holder.textDetail.setTextColor(context.getResources().getColor(R.color.color_FF9500));
            // Disabling the row keeps the current default from being tapped to be set as default
            // again.
            holder.linearAddDetail.setEnabled(false);
        }else{
            holder.imgDetail.setBackgroundResource(R.mipmap.check_gray);
            holder.textDetail.setText("设为默认");
            holder.textDetail.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.linearAddDetail.setEnabled(true);
            // Type 0 is sent from the set-default row, 1 from the edit row and 2 from the delete
            // row. Each lambda captures position and reads mList when tapped, so it reports the
            // item at that position rather than the shared data field.
            holder.linearAddDetail.setOnClickListener(v -> mAddressListener.addressOnclick(0, (ResponseDeliveryAddrBean.DataBean.ListBean) mList.get(position)));
        }
        holder.linearEdit.setOnClickListener(v -> mAddressListener.addressOnclick(1, (ResponseDeliveryAddrBean.DataBean.ListBean) mList.get(position)));
        holder.linearDetele.setOnClickListener(v -> mAddressListener.addressOnclick(2, (ResponseDeliveryAddrBean.DataBean.ListBean) mList.get(position)));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_phone)
        TextView textPhone;
        @Bind(R.id.text_addr_detail)
        TextView textAddrDetail;
        @Bind(R.id.img_detail)
        ImageView imgDetail;
        @Bind(R.id.text_detail)
        TextView textDetail;
        @Bind(R.id.linear_add_detail)
        LinearLayout linearAddDetail;
        @Bind(R.id.img_edit)
        ImageView imgEdit;
        @Bind(R.id.text_edit)
        TextView textEdit;
        @Bind(R.id.linear_edit)
        LinearLayout linearEdit;
        @Bind(R.id.img_delete)
        ImageView imgDelete;
        @Bind(R.id.text_delete)
        TextView textDelete;
        @Bind(R.id.linear_detele)
        LinearLayout linearDetele;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the caller to act on a tapped row; type is 0, 1 or 2 as sent by getView, and
     * bean is the item at that row.
     */
    public interface AddressListener {
        void addressOnclick(int type, ResponseDeliveryAddrBean.DataBean.ListBean bean);
    }

}
