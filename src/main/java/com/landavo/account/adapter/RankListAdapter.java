/*
 * Binds daily-activity ranking rows from RankBean: circular head image, rank number, invite count,
 * bonus, user name and invitation-code ID. The head image is a child click target.
 */
package com.landavo.account.adapter;

import android.widget.ImageView;

import com.landavo.account.R;
import com.landavo.account.data.RankBean;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankBean.DailyActivityInfoListBean, BaseViewHolder> {


    public RankListAdapter(List<RankBean.DailyActivityInfoListBean> mData, int layoutResId) {
        super(layoutResId, mData);
    }
    @Override
    protected void convert(BaseViewHolder helper, RankBean.DailyActivityInfoListBean item) {

        ImageView hImg = helper.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), hImg);
        // Rank is the holder's adapter position plus one, so the first row shows "1". The int sum
        // is done before the empty string turns it into text.
        helper.setText(R.id.tv_rank, helper.getAdapterPosition() + 1 + "");
        helper.setText(R.id.tv_usernum, "邀请:" + item.getUserNum());
        helper.setText(R.id.tv_bonus, "奖励:" + item.getBonus());
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_code, "(ID:" + item.getInvitationCode() + ")");

        helper.addOnClickListener(R.id.home_image);

    }
}
