/*
 * Fills each row of a client list from one customer entry and connects the row's taps to other
 * screens or the phone dialer. getView reuses a row when one is passed in and takes its holder
 * from the view tag; otherwise it inflates the row layout and binds a new holder. It then copies
 * text from the entry at position and shows the contact-record link in one of two colors, with a
 * click listener only when the entry has contact records. It also sets listeners for edit, calling
 * and intention. Each listener reads mList.get(position) again when tapped.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.me.AddClientActivity;
import com.synono.trtb.baby.activity.me.ClientIntentionAcitiviy;
import com.synono.trtb.baby.activity.me.TouchCordActivity;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;

import java.util.List;

public class MyClientActivityAdapter extends BaseListAdapter {
    /**
     * Holds the entry of the row built most recently, because every getView call overwrites it;
     * the listeners therefore look up their own entry by position.
     */
    private ResponseCustomersBean.DataBean.ListBean data;

    public MyClientActivityAdapter(Context context, List<?> mList) {
        super(context, mList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast requires every list element to be a ListBean, and any other type throws
        // ClassCastException here.
        data = (ResponseCustomersBean.DataBean.ListBean) mList.get(position);
        ViewHolder holder = null;
        // A recycled row keeps the text, color and listeners from its previous item, so every
        // field below must be set again for this position.
        if (convertView == null) {
            // With a null root, the row's own layout_ attributes are not applied from parent when
            // it is inflated.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myclient_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textName.setText(data.getPartyName());//保单客户姓名
        holder.textPhone.setText(data.getMobile());//保单客户手机号码
        PandaTools.setTextViewLine(holder.textPhone);//下换线
        holder.textIntention.setText(data.getNewIntention());//最新意向靠拢
        holder.textNewContact.setText(data.getNewTouchTime());//最新联系
        // The contact count is the size of the touch-record list, so an entry with three records
        // shows "3". getTouchCord must not return null.
        holder.textContactNumber.setText(String.valueOf(data.getTouchCord().size()));//联系次数
        holder.textIntentionValue.setText(data.getIntention());//客户意向
        holder.textLabel.setText(data.getAnalysis());//客户标签
        holder.textIndustry.setText(data.getIndustry());//客户行业
        holder.textHobby.setText(data.getHobbies());//客户爱好
        PandaTools.setTextViewLine(holder.textContactSrarch);//查看联系记录下换线
        // Both colors are set explicitly so that a recycled row never keeps the color from its
        // previous item.
        holder.textContactSrarch.setTextColor(data
                .getTouchCord()
                .size() > 0 ? context
                .getResources()
                .getColor(R.color.color_F99200) : context
                .getResources()
                .getColor(R.color.color_333A40));
        //查看联系记录点击事件
        if (data
                .getTouchCord()
                .size() > 0) {
            holder.textContactSrarch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TouchCordActivity.class);
                    // The entry is read at tap time and passed under the key "listBean". Because
                    // putExtra accepts it, ListBean must be Serializable or Parcelable.
                    intent.putExtra("listBean", (ResponseCustomersBean.DataBean.ListBean) mList.get(position));
                    context.startActivity(intent);
                }
            });
        } else {
            // recycled rows must not keep a listener from a previous item
            holder.textContactSrarch.setOnClickListener(null);
        }

        //编辑监听事件
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddClientActivity.class);
                intent.putExtra("listBean", (ResponseCustomersBean.DataBean.ListBean) mList.get(position));
                // The same entry goes to the edit screen, with the flag under the key "isSave" set
                // to false here.
                intent.putExtra("isSave", false);
                context.startActivity(intent);
            }
        });

        //手机打电话联系客户
        //点击按钮跳转到手机拨号界面，拨打客户电话

        holder.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone icon and the number text call the same helper with this entry's
                // mobile, so tapping either one has the same effect.
                PandaTools.CallPhone(((ResponseCustomersBean.DataBean.ListBean) mList.get(position)).getMobile());
            }
        });
        holder.textPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PandaTools.CallPhone(((ResponseCustomersBean.DataBean.ListBean) mList.get(position)).getMobile());
            }
        });
        //客户意向
        holder.relativeIntention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClientIntentionAcitiviy.class);
                intent.putExtra("listBean", (ResponseCustomersBean.DataBean.ListBean) mList.get(position));
                context.startActivity(intent);
            }
        });
        // The returned row is either the recycled view or the newly inflated one, now filled for
        // position.
        return convertView;
    }

    /**
     * Caches the row's child views so that a reused row needs no lookups. The fields are not
     * private because the binder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.img_phone)
        ImageView imgPhone;
        @Bind(R.id.text_phone)
        TextView textPhone;
        @Bind(R.id.img_edit)
        ImageView imgEdit;
        @Bind(R.id.relative_policy_info)
        PercentRelativeLayout relativePolicyInfo;
        @Bind(R.id.text_intention)
        TextView textIntention;
        @Bind(R.id.relative_intention)
        PercentRelativeLayout relativeIntention;
        @Bind(R.id.text_new_contact)
        TextView textNewContact;
        @Bind(R.id.text_contact_number)
        TextView textContactNumber;
        @Bind(R.id.text_contact_srarch)
        TextView textContactSrarch;
        @Bind(R.id.text_intention_value)
        TextView textIntentionValue;
        @Bind(R.id.text_label)
        TextView textLabel;
        @Bind(R.id.text_industry)
        TextView textIndustry;
        @Bind(R.id.text_hobby)
        TextView textHobby;


        public ViewHolder(View view) {
            // Binding in the constructor means every field is set before getView reads it, and a
            // row layout that lacks one of the ids fails here.
            ButterKnife.bind(this, view);

        }
    }

}
