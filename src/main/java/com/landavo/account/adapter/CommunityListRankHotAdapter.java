/*
 * Binds a ranked list of hot search keywords. Medal images replace the rank number for the first
 * three rows, and later rows show their 1-based rank as text.
 */
package com.landavo.account.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavo.account.R;
import com.landavo.account.data.ShopTopBean;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommunityListRankHotAdapter extends BaseQuickAdapter<ShopTopBean.TopSearchListBean, BaseViewHolder> {
    private Context context;

    public CommunityListRankHotAdapter(Activity activity, List<ShopTopBean.TopSearchListBean> data, int layoutResId) {
        super(layoutResId, data);
         this.context=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTopBean.TopSearchListBean item) {
        LinearLayout root= helper.getView(R.id.root);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivRank = helper.getView(R.id.iv_rank);
        TextView tvRank = helper.getView(R.id.tv_rank);
        tvContent.setText(item.getKeyword());
        // The rank text is the adapter position plus one, so position 4 shows "5". It is set on
        // every row even when it is hidden.
        helper.setText(R.id.tv_rank,""+(helper.getAdapterPosition()+1));
        // Positions 0, 1 and 2 get the first, second and third medal. Every branch sets both
        // visibilities, because a recycled row may have shown the other view before.
        if(helper.getAdapterPosition()==0){
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.icon_as_diyi);
        }else if (helper.getAdapterPosition()==1){
            ivRank.setImageResource(R.mipmap.icon_as_dier);
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
        }else if (helper.getAdapterPosition()==2){
            ivRank.setImageResource(R.mipmap.icon_as_disan);
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
        }else{
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
        }

    }
}
