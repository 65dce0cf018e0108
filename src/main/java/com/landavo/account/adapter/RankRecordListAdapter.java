/*
 * Binds reward-claim record rows from RankRecordBean, showing the head image, rank, user name,
 * invitation-code ID, invite count and bonus amount. The head image is registered for child
 * clicks.
 */
package com.landavo.account.adapter;

import android.widget.ImageView;

import com.landavo.account.R;
import com.landavo.account.data.RankRecordBean;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RankRecordListAdapter extends BaseQuickAdapter<RankRecordBean.DailyActivityClaimInfoListBean, BaseViewHolder> {


    public RankRecordListAdapter(List<RankRecordBean.DailyActivityClaimInfoListBean> mData, int layoutResId) {
        super(layoutResId, mData);
    }
    @Override
    protected void convert(BaseViewHolder helper, RankRecordBean.DailyActivityClaimInfoListBean item) {

        ImageView hImg = helper.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.getHeadImg(), hImg);
        // Rank comes from the row's adapter position, not from the data, so it follows list order:
        // position 2 displays "3".
        helper.setText(R.id.tv_rank, helper.getAdapterPosition() + 1 + "");
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_code, "(ID:" + item.getInvitationCode() + ")");
        helper.setText(R.id.tv_num, "邀请:" + item.getInviteNum());
        helper.setText(R.id.tv_price, "奖励:" + item.getBonusNum());

        helper.addOnClickListener(R.id.home_image);

    }
}
