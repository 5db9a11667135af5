/*
 * Binds one delivery-record row per element: the step code becomes a step name, the remark is
 * shown only when it is non-empty, and the operation time is shown as given. Rows are recycled
 * through a ViewHolder kept in each row view's tag.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseDispatchDetailBean;

import java.util.List;

/**
 * 配送详情--配送记录：每行为一步的名称、说明和操作时间。mList 的元素须为 AcceptsBean。
 */
public class AcceptsAdapter extends BaseListAdapter {

    /**
     * 配送步骤 1-4 的名称，与页面上的四个节点对应
     */
    private static final String[] STEPS = {"已出单", "配送中", "已送达", "已签收"};

    public AcceptsAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResponseDispatchDetailBean.DataBean.AcceptsBean data = (ResponseDispatchDetailBean.DataBean.AcceptsBean) mList.get(position);
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated once and
        // its holder is stored in the tag. The else branch relies on every recycled view having
        // come from this branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_accepts_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textType.setText(stepName(data.getOperatorType()));
        holder.textRemark.setText(data.getRemark());
        // Visibility is set on every bind, not only when hiding, because a recycled row that last
        // hid its remark would otherwise stay hidden.
        holder.textRemark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
        holder.textTime.setText(data.getOperatorTime());
        return convertView;
    }

    /**
     * 未知的类型原样显示
     */
    private String stepName(String operatorType) {
        // Codes 1 to 4 index STEPS from zero, so "3" gives STEPS[2], 已送达. Codes such as "0", "5"
        // or "abc" fall through and show the code itself.
        try {
            int type = Integer.parseInt(operatorType);
            if (type >= 1 && type <= STEPS.length) {
                return STEPS[type - 1];
            }
        } catch (NumberFormatException e) {
            // 非数字，原样显示
        }
        return operatorType;
    }

    static class ViewHolder {
        TextView textType;
        TextView textRemark;
        TextView textTime;

        ViewHolder(View view) {
            textType = (TextView) view.findViewById(R.id.text_type);
            textRemark = (TextView) view.findViewById(R.id.text_remark);
            textTime = (TextView) view.findViewById(R.id.text_time);
        }
    }
}
