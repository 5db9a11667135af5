/*
 * Lists banks with a check mark on the one matching a preselected entry. The selected BanksBean is
 * fixed at construction; getView reuses or inflates a row, sets the bank name, and picks the check
 * image by comparing bank codes.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseBankBean;

import java.util.List;

public class BankAdapter extends BaseListAdapter {

    private ResponseBankBean.DataBean.BanksBean data;
    /**
     * The preselected bank; null means no row is shown as checked.
     */
    ResponseBankBean.DataBean.BanksBean mBanksBean;

    public BankAdapter(Context context, List<?> list, ResponseBankBean.DataBean.BanksBean banksBean) {
        super(context, list);
        mBanksBean = banksBean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data = (ResponseBankBean.DataBean.BanksBean) mList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textBank.setText(data.getBankName());
        // A null selection gives check_gray for every row; otherwise a row whose bank code equals
        // the selected one gets check_orange, e.g. codes "A" and "A" match while "A" and "B" do
        // not.
        holder.imgBank.setBackgroundResource(mBanksBean == null ? R.mipmap.check_gray : data.getBankCode().equals(mBanksBean.getBankCode()) ? R.mipmap.check_orange : R.mipmap.check_gray);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_bank)
        ImageView imgBank;
        @Bind(R.id.text_bank)
        TextView textBank;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
