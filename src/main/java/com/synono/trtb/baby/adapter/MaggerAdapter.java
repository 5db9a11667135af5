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
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

/**
 * 消息中心adapter
 */

public class MaggerAdapter extends BaseListAdapter {
    /**
     * Overwritten on every call, so it only holds the message currently being bound.
     */
    private ResponseMessageBean.DataBean.AppMessagesBean data;

    public MaggerAdapter(Context context, List<?> list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data = (ResponseMessageBean.DataBean.AppMessagesBean) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_magger_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        /** 加载标题内容 **/
        holder.textTitle.setText(data.getTitle());
        /** 活动消息使用单独的样式，显示"立即查看" **/
        if (data.isIsAll() && data.getMsgType().equals("活动消息")) {
            // Row views are recycled, so each branch must set every property the other changes:
            // visibility, text, size, colors, background and padding.
            holder.textActiveDesc.setVisibility(View.VISIBLE);
            holder.textActiveDesc.setText(data.getContent());
            holder.textActiveDesc.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.textTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.textTitle.setTextColor(context.getResources().getColor(R.color.color_666666));
            // setTextSize with one argument uses sp units.
            holder.textContent.setTextSize(13);
            // Shows only the first 10 characters of sendTime; a shorter value throws
            // StringIndexOutOfBoundsException.
            holder.textContent.setText(data.getSendTime().substring(0, 10));
            holder.textDate.setVisibility(View.GONE);
            // Removes the arrow background set by the other branch on a recycled view.
            holder.textNext.setBackground(null);
            holder.textNext.setText("立即查看");
            holder.textNext.setTextSize(13);
            // Padding values are in pixels, not dp, so the indent differs across screen densities.
            holder.textTitle.setPadding(30, 0, 0, 0);
            holder.textActiveDesc.setPadding(130, 0, 0, 0);
            holder.textContent.setPadding(110, 0, 0, 0);
            holder.linearLine.setPadding(140, 0, 0, 0);
            // The mail icon and the "立即查看" color mark read and unread activity messages.
            if (data.isIsRead()) {
                holder.imgMail.setBackgroundResource(R.mipmap.read_active);
                holder.textNext.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else {
                holder.imgMail.setBackgroundResource(R.mipmap.unread_active);
                holder.textNext.setTextColor(context.getResources().getColor(R.color.color_27A1E5));
            }
        } else {
            // Undo the activity style: hide the description, show the date, restore the arrow and
            // clear the indents.
            holder.textActiveDesc.setVisibility(View.GONE);
            holder.textDate.setText(data.getSendTime());
            holder.textDate.setVisibility(View.VISIBLE);
            holder.textNext.setText("");
            holder.textNext.setBackgroundResource(R.mipmap.arrow_right);
            holder.textNext.setTextSize(10);
            holder.textContent.setText(data.getContent());
            holder.textTitle.setPadding(0, 0, 0, 0);
            holder.textActiveDesc.setPadding(0, 0, 0, 0);
            holder.textContent.setPadding(0, 0, 0, 0);
            holder.linearLine.setPadding(0, 0, 0, 0);
            // Read messages use gray text and unread ones blue, set on title, date and content
            // together.
            if (data.isIsRead()) {
                holder.imgMail.setBackgroundResource(R.mipmap.read);
                holder.textTitle.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.textDate.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.textContent.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else {
                holder.imgMail.setBackgroundResource(R.mipmap.unread);
                holder.textTitle.setTextColor(context.getResources().getColor(R.color.color_27A1E5));
                holder.textDate.setTextColor(context.getResources().getColor(R.color.color_27A1E5));
                holder.textContent.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        }
        /** 加载图片 **/
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            holder.imgMess.setVisibility(View.VISIBLE);
            PandaTools.setImgValue(data.getImgUrl(), holder.imgMess);
        } else {
            // Hidden when there is no image URL so a recycled row does not keep the previous
            // image.
            holder.imgMess.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_mail)
        ImageView imgMail;
        @Bind(R.id.text_title)
        TextView textTitle;
        @Bind(R.id.text_date)
        TextView textDate;
        @Bind(R.id.text_active_desc)
        TextView textActiveDesc;
        @Bind(R.id.text_content)
        TextView textContent;
        @Bind(R.id.text_next)
        TextView textNext;
        @Bind(R.id.img_mess)
        ImageView imgMess;
        @Bind(R.id.linear_line)
        LinearLayout linearLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
