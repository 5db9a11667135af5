/*
 * Shows a grid or list of image slots, where each entry is an image reference string. An empty
 * entry or the marker "touch_photo" is drawn as a tap-to-photograph placeholder. Deleting an image
 * is reported through DeleteImg. Tapping the placeholder is reported through PhotoOnclickImg, but
 * only while the list size stays within maxLength; otherwise a toast states the limit.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.List;

public class SubmitUnderwritingInfoAdapter extends BaseListAdapter {
    private DeleteImg mDeleteImg;
    /**
     * Compared against the full list size, placeholder included, when a placeholder tap is
     * handled.
     */
    private int maxLength;
    private PhotoOnclickImg mPhotoOnclickImg;

    public SubmitUnderwritingInfoAdapter(Context context, List<?> list,DeleteImg mDeleteImg,int maxLength,PhotoOnclickImg mPhotoOnclickImg) {
        super(context, list);
        this.mDeleteImg=mDeleteImg;
        this.mPhotoOnclickImg=mPhotoOnclickImg;
        this.maxLength=maxLength;
    }
    private String data;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        data = (String) mList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_submitunderwriting_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Clears both the background and the image first, so a recycled view does not show the
        // previous entry's picture under the new one.
        holder.imgView.setBackground(null);
        holder.imgView.setImageDrawable(null);
        // Real images get a visible delete button. The placeholder gets the photograph background
        // and no delete button, so deletion can only start from real images.
        if(!TextUtils.isEmpty(data)&&!data.equals("touch_photo")){
            PandaTools.setImgValue(data,holder.imgView);
            holder.imgDelete.setVisibility(View.VISIBLE);
        }else{
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgView.setBackgroundResource(R.mipmap.touch_photograph);
        }
        holder.imgDelete.setOnClickListener(v ->{
            mDeleteImg.deleteOnClick(position);
        });
        holder.imgView.setOnClickListener(v ->{
            data = (String) mList.get(position);
            // Taps on real images do nothing; only the "touch_photo" marker starts photo capture.
            if(data.equals("touch_photo")){
                // Example with maxLength 3: a list of 3 entries (2 photos plus the placeholder)
                // passes, since 3 <= 3, while a list of 4 shows the toast.
                if(mList.size()<=maxLength) {
                    mPhotoOnclickImg.photoOnclick(position);
                }else{
                    ToastUtils.showToast("验车照片最多只能有"+maxLength+"张");
                }
            }
        });
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.img_view)
        ImageView imgView;
        @Bind(R.id.img_delete)
        ImageView imgDelete;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives the position of the image whose delete button was tapped; the hosting screen
     * updates the list.
     */
    public interface DeleteImg{
        void deleteOnClick(int postion);
    }
    public interface PhotoOnclickImg{
        void photoOnclick(int postion);
    }

}
