/*
 * Shows a two-level team list in which records with level number 1 become header rows reading
 * "<name>的推荐" and all others become member rows. Member rows show FYC, standard premium, a new
 * badge and an effectiveness icon. getView picks the layout from the record, inflates a fresh view
 * on every call and fills the matching holder. Tapping a member name opens a confirmation dialog
 * whose positive button hands the salesman ID to the CallPhoneClick callback supplied at
 * construction.
 */
package com.synono.trtb.baby.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synono.trtb.R;
import com.synono.trtb.baby.bean.response.ResponseSecondTeamDetailBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;

import java.util.List;

public class TeamTwoLevelAdapter extends BaseListAdapter {

    /**
     * Stored as given and first used when the user presses the call button in the dialog.
     */
    private CallPhoneClick mCallPhoneClick;

    public TeamTwoLevelAdapter(Context context, List<?> list, CallPhoneClick callPhoneClick) {
        super(context, list);
        mCallPhoneClick = callPhoneClick;
    }

    /**
     * Shared across calls and rewritten at the start of each getView, so when a click happens it
     * may hold another row's record.
     */
    private ResponseSecondTeamDetailBean.DataBean.DetailsBean data;

    /**
     * Used only to choose between the two row kinds: level 1 maps to layoutRecommend, and any
     * other level maps to layoutAgent.
     */
    private interface layoutTags {
        int layoutAgent = 0x000;
        int layoutRecommend = 0x001;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderItem holderItem = null;
        ViewHolderTitle holderTitle = null;

        data = (ResponseSecondTeamDetailBean.DataBean.DetailsBean) mList.get(position);
        // 区分布局类型
        int whichLayout = data.getLevelNum() == 1 ? layoutTags.layoutRecommend : layoutTags
                .layoutAgent;

        // convertView is replaced on every call rather than reused, so each row gets its own
        // holder and a header hidden earlier never carries over to another row.
        switch (whichLayout) {
            case layoutTags.layoutAgent:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_team_member,
                        parent, false);
                holderItem = new ViewHolderItem(convertView);
                convertView.setTag(holderItem);
                break;
            case layoutTags.layoutRecommend:
                convertView = LayoutInflater.from(context).inflate(R.layout.item_team_two_level,
                        parent, false);
                holderTitle = new ViewHolderTitle(convertView);
                convertView.setTag(holderTitle);
                break;
        }
        switch (whichLayout) {
            case layoutTags.layoutAgent:
                holderItem.textName.setText(data.getName());  //姓名
                holderItem.textPerson1.setText(data.getFyc());
                holderItem.textStandard.setText(data.getBenchPremium());
                // INVISIBLE rather than GONE keeps the badge's space, so names line up whether or
                // not the member is new.
                holderItem.imgPersonNew.setVisibility(data.isNew() ? View.VISIBLE : View.INVISIBLE);
                if (data.isEffectFlag()) {
                    holderItem.textName.setTextColor(context.getResources().getColor(R.color
                            .color_FF9500));
                    holderItem.imgIcon.setBackgroundResource(R.mipmap.member_effective_team);
                } else {
                    holderItem.textName.setTextColor(context.getResources().getColor(R.color
                            .color_333A40));
                    holderItem.imgIcon.setBackgroundResource(R.mipmap.member_no_effective_team);
                }
                PandaTools.setTextViewLine(holderItem.textName);
                // Re-reads the record by the captured position instead of using data, which later
                // getView calls overwrite. For example, after rows 0 to 5 are drawn, data holds
                // row 5, while a tap on row 2 must pass row 2's salesman ID.
                holderItem.textName.setOnClickListener(v -> {
                    data = (ResponseSecondTeamDetailBean.DataBean.DetailsBean) mList.get(position);
                    dialog(data.getSalemanID());
                });
                break;
            case layoutTags.layoutRecommend:
                // 下一项也是标题或不存在时隐藏标题栏
                if (position >= mList.size() || position + 1 >= mList.size() || ((ResponseSecondTeamDetailBean.DataBean.DetailsBean) (mList.get(position + 1))) == null || ((
                        ResponseSecondTeamDetailBean.DataBean.DetailsBean) (mList.get(position
                        + 1))).getLevelNum() == 1)
                    holderTitle.titleLayout.setVisibility(View.GONE);
                holderTitle.textName.setText(data.getName() + "的推荐");
                break;
        }
        return convertView;
    }

    static class ViewHolderTitle {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.title_layout)
        PercentLinearLayout titleLayout;

        public ViewHolderTitle(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderItem {
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.text_person1)
        TextView textPerson1;
        @Bind(R.id.img_icon)
        ImageView imgIcon;
        @Bind(R.id.img_person_new)
        ImageView imgPersonNew;
        @Bind(R.id.text_standard)
        TextView textStandard;

        public ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallPhoneClick {
        void callPhone(String phone);
    }

    /**
     * Builds and shows a confirm dialog with the given text in its message. "呼叫" forwards the same
     * string to the callback and "取消" only dismisses, so nothing is passed on until the user
     * chooses.
     */
    public void dialog(String callPhone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否拨打电话给" + callPhone + "？");
        builder.setTitle("提示");

        builder.setPositiveButton("呼叫", (dialog, which) -> {
            mCallPhoneClick.callPhone(callPhone);
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog dialogs = builder.create();
        dialogs.show();
    }
}
