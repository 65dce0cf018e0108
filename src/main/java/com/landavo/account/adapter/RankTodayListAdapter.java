/*
 * Binds today's ranking rows. Each item's species count drives either a progress bar toward 1000
 * or a completed label, and a number shown plainly or in thousands with a K suffix. Each row also
 * gets ID text, a rank taken from the item's own idx, and a circular head image.
 */
package com.landavo.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.custom.MyProgressBar;
import com.landavo.account.data.RankTodayBean;
import com.landavo.account.utils.GlideUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class RankTodayListAdapter extends BaseQuickAdapter<RankTodayBean.DailyActivityInfoListBean, BaseViewHolder> {


    public RankTodayListAdapter(List<RankTodayBean.DailyActivityInfoListBean> mData, int layoutResId) {
        super(layoutResId, mData);
    }
    @Override
    protected void convert(BaseViewHolder helper, RankTodayBean.DailyActivityInfoListBean item) {

        TextView tvComplete = helper.getView(R.id.tv_complete);
        MyProgressBar pbLevel = helper.getView(R.id.pb_level);
        // At 1000 or more the goal counts as reached, so the bar is hidden and the label shown.
        // Below 1000 the bar's maximum is set to 1000 and its progress to the count.
        if(item.getSpecies() >= 1000) {
            pbLevel.setVisibility(View.GONE);
            tvComplete.setVisibility(View.VISIBLE);
        }else {
            pbLevel.setVisibility(View.VISIBLE);
            tvComplete.setVisibility(View.GONE);
            pbLevel.setMax(1000);
            pbLevel.setProgress(item.getSpecies());
        }

        if(item.getSpecies() >= 1000) {
            // Going through Double.toString keeps the decimal value exact. For example, 1234
            // divided by 1000 and rounded half-up to two places gives "1.23K", and 1005 gives
            // "1.01K".
            BigDecimal bD = new BigDecimal(Double.toString(item.getSpecies()));
            helper.setText(R.id.tv_num, bD.divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP) + "K");
        }else helper.setText(R.id.tv_num, item.getSpecies() + "");
        helper.setText(R.id.tv_name, item.getInvitationCode());
        helper.setText(R.id.tv_code, "(ID:" + item.getInvitationCode() + ")");

        helper.addOnClickListener(R.id.tv_name);

        // Rank uses the item's idx field rather than the holder position, so idx 0 shows "1"
        // whatever the row's place in the list.
        helper.setText(R.id.tv_rank, item.idx + 1 + "");

        ImageView hImg = helper.getView(R.id.home_image);
        GlideUtil.GlideCircularImg(item.headImg, hImg);

    }
}
