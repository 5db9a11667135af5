/*
 * Shows ResponseRecentBean results in a list, each row with a title, description and icon. getView
 * reuses a row's ViewHolder from its tag or inflates item_recent_layout and binds a new one, then
 * fills both texts and picks one image source.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseRecentBean;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.List;

public class AdvisoryAdapter extends BaseListAdapter {

    /**
     * Overwritten on every getView call with the entry for that position.
     */
    private ResponseRecentBean.ResultsBean data;

    public AdvisoryAdapter(Context context, List<?> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        data = (ResponseRecentBean.ResultsBean) mList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recent_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textTitle.setText(String.valueOf(data.getTitle()));
        holder.textDesc.setText(String.valueOf(data.getDescription()));
        // The cover takes priority, then the first image's url. With neither, the image view is
        // cleared.
        if(!TextUtils.isEmpty(data.getCover())){
            PandaTools.setImgValue(data.getCover(),holder.imgIcon);
        }else if(data.getImages()!=null && data.getImages().size()>0 && !TextUtils.isEmpty(data.getImages().get(0).getUrl())){
            PandaTools.setImgValue(data.getImages().get(0).getUrl(),holder.imgIcon);
        }else{
            // Clearing matters because rows are reused; without it a recycled row would keep the
            // previous entry's picture.
            holder.imgIcon.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_icon)
        ImageView imgIcon;
        @Bind(R.id.text_title)
        TextView textTitle;
        @Bind(R.id.text_desc)
        TextView textDesc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
