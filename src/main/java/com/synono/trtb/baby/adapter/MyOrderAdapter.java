/*
 * Fills each row of the order list from a ListBean item and wires the row's two action labels.
 * getView inflates or recycles a row, then sets texts, colours, icons and visibility from the
 * item's payFlag, carPay, productType, payType and model strings. Because rows are recycled, each
 * pass has to reset whatever an earlier item changed. Tapping textStatus either opens
 * DeliveryDetailsActivity or goes through dialog, which hands the proposal ID to the
 * ResetOrderListener given to the constructor. Tapping textStatus2 opens PayActivity with the
 * order's payment details.
 */
package com.synono.trtb.baby.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.PayActivity;
import com.synono.trtb.baby.activity.me.DeliveryDetailsActivity;
import com.synono.trtb.baby.bean.response.ResponseOrdersBean.DataBean.ListBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * 我的订单页面适配器
 */

public class MyOrderAdapter extends BaseListAdapter {

    /**
     * Receives the proposal ID when the user confirms the re-insure dialog. It is set once in the
     * constructor and used only in dialog.
     */
    private ResetOrderListener mResetOrderListener;

    /**
     * Holds the item most recently read by getView or by a click handler, and is shared by all
     * rows. For that reason the click handlers reload it from mList by their own position before
     * using it.
     */
    private ListBean data;

    /**
     * mList and context come from BaseListAdapter through super. The listener is what the positive
     * button of dialog calls.
     */
    public MyOrderAdapter(Context context, List<?> list, ResetOrderListener resetOrderListener) {
        super(context, list);
        this.mResetOrderListener = resetOrderListener;
    }

    /**
     * Builds one row in a fixed order: base texts, then the title and the car or product fields,
     * then the payFlag branch, then the model icon, listeners and the final textStatus2 check.
     * Later steps override earlier ones, for example the payFlag "1" branch replacing textDate, so
     * this order matters.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        data = (ListBean) mList.get(position);
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so the layout is inflated, a
        // ViewHolder is bound and the holder is stored as the tag. Otherwise the stored holder is
        // reused, and its views still carry the previous item's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myorder_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textPerson.setText(data.getAppliName());
        holder.textInsureDate.setText(data.getProviderName());//保险公司
        holder.textMyorderToubaoDate.setText(data.getStartDate());
        holder.textPrice.setText(PandaTools.getPriceFormat(data.getAccount()));
        //合格或已退款显示保单号，其余显示投保日期
        holder.textDate.setText(!(data.getPayFlag().equals("1") || data.getPayFlag().equals("10")) ? "投保日期：" : "保单号：");
        // Uses the same test as the label above. A payFlag of "1" or "10" shows the policy number,
        // and any other value shows the creation date; for example, "0X" shows createdAt.
        holder.textNumber.setText(!(data.getPayFlag().equals("1") || data.getPayFlag().equals("10")) ? data.getCreatedAt() : data.getPolicyNo());
        // Reset on every bind because the "10" branch swaps this image for the refund icon, and a
        // recycled row would otherwise keep that image.
        holder.imgExpired.setBackgroundResource(R.mipmap.order_expir);
        if (!TextUtils.isEmpty(data.getProductType()) && data.getProductType().equals("101")) {//车险预约订单
            holder.textMyorderToubaoDateTitle.setText("预约日期");
        } else {
            // Restores the layout's original title captured in ViewHolder, undoing "预约日期" that a
            // recycled row may still show from a productType "101" item.
            holder.textMyorderToubaoDateTitle.setText(holder.defaultToubaoDateTitle);
        }
        if (!TextUtils.isEmpty(data.getCarPay()) && data.getCarPay().equals("1")) {//车险
            // Sets only the starting state: visible for car insurance and hidden otherwise. The
            // payFlag branches below may hide it again.
            holder.textStatus.setVisibility(View.VISIBLE);
            holder.textMyorderCarNum1.setText("车牌号");
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
            // string_no_car_number resource.
            holder.textMyorderCarNum.setText(TextUtils.isEmpty(data.getLicenseNo()) ? context.getResources().getString(R.string.string_no_car_number) : data.getLicenseNo());
        } else {//非车险  1、gone 车牌    2.产品名称，有就显示别名 否则显示产品名称
            holder.textStatus.setVisibility(View.GONE);
            holder.textMyorderCarNum1.setText("产品");
            // Uses the alias when it is non-empty and strips anything shaped like an HTML tag, so
            // "<b>Plan A</b>" shows as "Plan A". Otherwise productName is shown unchanged.
            holder.textMyorderCarNum.setText(TextUtils.isEmpty(data.getProductAlias()) ? data.getProductName() : data.getProductAlias().replaceAll("</?[^>]+>", ""));
        }
        //待配送   订单状态 1 合格 ，0 不合格
        if (data.getPayFlag().equals("1")) {
            // Labels textStatus as the delivery-details action, which the click handler opens for
            // payFlag "1".
            holder.textStatus.setText("配送详情");
            holder.textStatus.setTextColor(context.getResources().getColor(R.color.color_FAC146));
            holder.textStatus.setBackgroundResource(R.drawable.shape_round_orange_red_stroke_fac146);
            if (TextUtils.isEmpty(data.getPolicyNo())) {//待配送
                // With no policy number yet, this reverts the policy-number label set earlier. For
                // example, payFlag "1" with an empty policyNo shows "投保日期：", then createdAt, and
                // no textStatus.
                holder.textDate.setText("投保日期：");
                holder.textStatus.setVisibility(View.GONE);
                holder.textNumber.setText(data.getCreatedAt());
            }
            holder.textStatus2.setVisibility(View.GONE);
            holder.imgExpired.setVisibility(View.GONE);
            // The "1" and "0" branches set identical normal colours. They differ in the textStatus
            // label, the policyNo check and whether textStatus2 is shown.
            holder.textDate.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textNumber.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderInsurePerson.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textPerson.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.textInsureDateTitle.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textInsureDate.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.textMyorderCarNum1.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textMyorderCarNum.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.textMyorderToubaoDateTitle.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textMyorderToubaoDate.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.textPriceTitle.setTextColor(context.getResources().getColor(R.color.color_FAC146));
            holder.textPrice.setTextColor(context.getResources().getColor(R.color.color_FAC146));

        } else if (data.getPayFlag().equals("0")) {//重新投保
            holder.textStatus.setText("重新投保");
            holder.textStatus.setTextColor(context.getResources().getColor(R.color.color_FAC146));
            holder.textStatus.setBackgroundResource(R.drawable.shape_round_orange_red_stroke_fac146);
            // Shown here as a possible payment action, but the payType check after the branches
            // hides it again unless payType is "0".
            holder.textStatus2.setVisibility(View.VISIBLE);
            holder.imgExpired.setVisibility(View.GONE);
            holder.textDate.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textNumber.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderInsurePerson.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textPerson.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.textInsureDateTitle.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textInsureDate.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.textMyorderCarNum1.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textMyorderCarNum.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.textMyorderToubaoDateTitle.setTextColor(context.getResources().getColor(R.color.color_808080));
            holder.textMyorderToubaoDate.setTextColor(context.getResources().getColor(R.color.color_333A40));
            holder.textPriceTitle.setTextColor(context.getResources().getColor(R.color.color_FAC146));
            holder.textPrice.setTextColor(context.getResources().getColor(R.color.color_FAC146));

        } else if (data.getPayFlag().equals("0X")) {//灰色状态  不合格保单
            // Greyed rows switch the texts to the light greys and show the expired image.
            // textStatus keeps a re-insure label only for car insurance.
            holder.textStatus2.setVisibility(View.GONE);
            holder.imgExpired.setVisibility(View.VISIBLE);
            //是否车险
            if (!TextUtils.isEmpty(data.getCarPay()) && data.getCarPay().equals("1")) {//车险
                holder.textStatus.setText("重新投保");
                holder.textStatus.setTextColor(context.getResources().getColor(R.color.color_FAC146));
                holder.textStatus.setBackgroundResource(R.drawable.shape_round_orange_red_stroke_fac146);
            } else {//非车险
                holder.textStatus.setVisibility(View.GONE);
            }
            holder.textDate.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
            holder.textNumber.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
            holder.textMyorderInsurePerson.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textPerson.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textInsureDateTitle.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textInsureDate.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderCarNum1.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderCarNum.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderToubaoDateTitle.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderToubaoDate.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textPriceTitle.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textPrice.setTextColor(context.getResources().getColor(R.color.color_AAA));

        } else if (data.getPayFlag().equals("10")) {//已退款
            // Uses the same grey colours as "0X", but shows the refund image and no action labels.
            holder.textStatus2.setVisibility(View.GONE);
            holder.imgExpired.setVisibility(View.VISIBLE);
            holder.imgExpired.setBackgroundResource(R.mipmap.refund);//退款状态图片
            holder.textStatus.setVisibility(View.GONE);
            holder.textDate.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
            holder.textNumber.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
            holder.textMyorderInsurePerson.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textPerson.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textInsureDateTitle.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textInsureDate.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderCarNum1.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderCarNum.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderToubaoDateTitle.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textMyorderToubaoDate.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textPriceTitle.setTextColor(context.getResources().getColor(R.color.color_AAA));
            holder.textPrice.setTextColor(context.getResources().getColor(R.color.color_AAA));
        }
        //根据模式 分为 线上 线下
        if (data.getModel().equals("offline")) {
            // Any model other than "offline" gets the online icon.
            holder.imgStatus.setBackgroundResource(R.mipmap.offline_gray);//线下
        } else {
            holder.imgStatus.setBackgroundResource(R.mipmap.lightning_gray);//线上
        }
        // A new listener is set on every bind, so a recycled row never keeps the handler of its
        // previous item. The lambda captures position and reloads data, because the shared field
        // may by then hold another row's item.
        holder.textStatus.setOnClickListener(v -> {
            data = (ListBean) mList.get(position);
            if (data.getPayFlag().equals("1")) {//配送详情
                Intent intent = new Intent(context, DeliveryDetailsActivity.class);
                intent.putExtra("policyNo", data.getPolicyNo());
                context.startActivity(intent);
            } else if (data.getPayFlag().equals("0") || data.getPayFlag().equals("0X")) {//重新投保
                dialog(data.getProposalID());
            }
        });

        //待支付  完成支付
        if (TextUtils.isEmpty(data.getPayType()) || !data.getPayType().equals("0")) {//是否支付  0 未支付
            // Together with the branch above, a payFlag "0" row shows textStatus2 exactly when
            // payType is "0"; for example, a payType of "" or "2" hides it.
            holder.textStatus2.setVisibility(View.GONE);
        }

        // Like textStatus, this listener is set again on each bind and reads the item by position.
        holder.textStatus2.setOnClickListener(v -> {
            data = (ListBean) mList.get(position);
            // Any non-empty payType opens the payment page. The visibility check above is what
            // limits this to rows whose textStatus2 is shown.
            if (!TextUtils.isEmpty(data.getPayType())) {//要不要支付
                Intent intent = new Intent(context, PayActivity.class);//跳到支付页面
                // activityFlag and isHtml are sent as booleans. activityFlag is true only for "1",
                // and isHtml is false for car insurance, whose productName is also replaced by the
                // fixed "车险" label.
                intent.putExtra("activityFlag", data.getActivityFlag().equals("1"));//是否活动
                intent.putExtra("oId", data.getOid());
                intent.putExtra("orderId", data.getId());
                intent.putExtra("proposalNo", data.getProposalNo());
                intent.putExtra("providerName", data.getProviderName());
                intent.putExtra("sumPremium", PandaTools.getPriceFormat(data.getAccount()));
                intent.putExtra("productName", data.getCarPay().equals("1") ? "车险" : data.getProductName());
                intent.putExtra("isHtml", data.getCarPay().equals("1") ? false : true);//车险为false

                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches one row's views so that recycled rows skip view lookups. ButterKnife.bind fills the
     * fields through the matching ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.text_number)
        TextView textNumber;
        @Bind(R.id.text_person)
        TextView textPerson;
        @Bind(R.id.text_myorder_insure_person)
        TextView textMyorderInsurePerson;
        @Bind(R.id.text_insure_date_title)
        TextView textInsureDateTitle;
        @Bind(R.id.text_insure_date)
        TextView textInsureDate;
        @Bind(R.id.text_myorder_car_num)
        TextView textMyorderCarNum;
        @Bind(R.id.text_myorder_toubao_date_tilte)
        TextView textMyorderToubaoDateTitle;
        @Bind(R.id.text_myorder_toubao_date)
        TextView textMyorderToubaoDate;
        @Bind(R.id.text_price_title)
        TextView textPriceTitle;
        @Bind(R.id.text_price)
        TextView textPrice;
        @Bind(R.id.text_status)
        TextView textStatus;
        @Bind(R.id.text_status2)
        TextView textStatus2;
        @Bind(R.id.text_myorder_car_num1)
        TextView textMyorderCarNum1;
        @Bind(R.id.text_date)
        TextView textDate;
        @Bind(R.id.img_status)
        ImageView imgStatus;
        @Bind(R.id.img_expired)
        ImageView imgExpired;

        /**
         * The title text as inflated from the layout, kept so getView can restore it after an
         * appointment row has overwritten it.
         */
        CharSequence defaultToubaoDateTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Must run after bind and before any setText on the title, while the view still has
            // its inflated text. A holder is created only for a freshly inflated row, so that
            // condition holds.
            defaultToubaoDateTitle = textMyorderToubaoDateTitle.getText();
        }
    }

    /**
     * Only the positive button forwards proposalID to the listener. The negative button just
     * dismisses the dialog without calling the listener.
     */
    public void dialog(final String proposalID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("重新投保后原订单将被取消，重新生成新报价单，是否继续操作？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", (dialog, which) -> mResetOrderListener.resectCallBack(proposalID));
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        AlertDialog dialogs = builder.create();
        dialogs.show();
    }

    /**
     * Implemented by whoever creates the adapter. The adapter only calls it with the proposal ID
     * after confirmation and does no further work itself.
     */
    public interface ResetOrderListener {
        void resectCallBack(String proposalID);
    }
}
