/*
 * Binds one interaction record per element, with the content and creation time shown as given. A
 * null list is allowed because BaseListAdapter reports a count of zero for it, so no rows are
 * requested.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseTeamMemberRecordDetailBean;

import java.util.List;

/**
 * 成员档案--互动记录：内容和时间。mList 可为 null，元素须为 MutualsBean。
 */
public class TeamMemberRecordAdapter extends BaseListAdapter {

    public TeamMemberRecordAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This line is reached only for positions below the list size, so mList is non-null here.
        // Elements must be MutualsBean, or the cast throws.
        ResponseTeamMemberRecordDetailBean.DataBean.MutualsBean data =
                (ResponseTeamMemberRecordDetailBean.DataBean.MutualsBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_team_member_record_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textContent.setText(data.getContent());
        holder.textTime.setText(data.getCreateTime());
        return convertView;
    }

    /**
     * Caches the content and time TextViews of one inflated row.
     */
    static class ViewHolder {
        TextView textContent;
        TextView textTime;

        ViewHolder(View view) {
            textContent = (TextView) view.findViewById(R.id.text_content);
            textTime = (TextView) view.findViewById(R.id.text_time);
        }
    }
}
