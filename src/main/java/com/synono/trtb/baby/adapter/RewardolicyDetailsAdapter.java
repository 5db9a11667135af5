/*
 * Binds income-detail entries to rows showing a name, a creation date and a formatted income
 * amount. For insurance type "2" each row also shows a licence number line, with a string resource
 * in its place when the number is empty. Rows are recycled through a ViewHolder kept in the view
 * tag.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseIncomeDetailBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

public class RewardolicyDetailsAdapter extends BaseListAdapter {
   String mInsuranceType;  //是不是车险
  public RewardolicyDetailsAdapter(Context context, String insuranceType, List<?> list) {
    super(context, list);
    this.mInsuranceType = insuranceType;
  }
   /**
    * Holds the entry bound by the latest getView call.
    */
   ResponseIncomeDetailBean.DataBean.ListBean data;

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    data = (ResponseIncomeDetailBean.DataBean.ListBean) mList.get(position);

    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_rewardolicy_layout, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    holder.textName.setText(data.getName());
    holder.textDate.setText(data.getCreateDate());
    // The income value is passed through PandaTools.getPriceFormat before display rather than
    // shown raw.
    holder.textPrice.setText(PandaTools.getPriceFormat(data.getIncome()));
    // The type is fixed at construction, so every row in one adapter takes the same branch.
    if(mInsuranceType.equals("2")){
      holder.textCarnumber.setVisibility(View.VISIBLE);
      // An empty or null licence number shows the string resource string_no_car_number instead of
      // a blank line.
      holder.textCarnumber.setText(TextUtils.isEmpty(data.getLicenseNo())?
              context.getResources().getString(R.string.string_no_car_number):data.getLicenseNo());

    }else{
      // Hiding the line explicitly keeps a recycled row from showing a plate left from an earlier
      // binding.
      holder.textCarnumber.setVisibility(View.GONE);
    }
    return convertView;
  }

  static class ViewHolder {
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_carnumber)
    TextView textCarnumber;
    @Bind(R.id.text_price)
    TextView textPrice;
    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
