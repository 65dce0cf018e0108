/*
 * Displays bonus log entries in a RecyclerView using view binding. onCreateViewHolder inflates
 * ItemGoldListBinding and hands it to a MyViewHolder, and onBindViewHolder passes the entry at
 * that position to bind, which sets the status icon, reward name, amount color, time and amount.
 * The context is stored in a static field that bind reads for colors, so every instance shares it
 * and the most recently constructed adapter replaces it. updateData swaps the list without
 * notifying the RecyclerView, so rows change only after a notify call.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.R;
import com.landavo.account.data.GoldListBean;
import com.landavo.account.databinding.ItemGoldListBinding;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.LogUtil;

import java.util.List;

public class GoldFragmentAdapter extends RecyclerView.Adapter<GoldFragmentAdapter.MyViewHolder> {

    static Context mActivity;
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final String TAG = "MyViewHolder";
        /**
         * Null until setBinding runs, so bind may only be called on holders created through
         * onCreateViewHolder.
         */
        private ItemGoldListBinding mBinding = null;
        public MyViewHolder(View viewRoot, int viewType) {
            super(viewRoot);
        }

        public void setBinding(ItemGoldListBinding binding) {
            mBinding = binding;
        }

        public void bind(GoldListBean.NleeBonusLogListBean nleeBonusLogBean, int position) {
            // Status 0 shows the success icon, 1 the review icon, and any other value the failure
            // icon.
            if(nleeBonusLogBean.getBonusStatus() == 0) {
                mBinding.ivStatus.setImageResource(R.mipmap.icon_stone_success);
            } else if(nleeBonusLogBean.getBonusStatus() == 1) {
                mBinding.ivStatus.setImageResource(R.mipmap.icon_stone_review);
            } else {
                mBinding.ivStatus.setImageResource(R.mipmap.icon_stone_fail);
            }
            String name = null;
            // Reward types 0, 1, 2, 5, 7 and 19 each map to a label. Any other type leaves name
            // null, which shows an empty tvName for that row.
            if (nleeBonusLogBean.getRewardType() == 0) {
                name = "查看社区";
            } else if (nleeBonusLogBean.getRewardType() == 2) {
                name = "签到抽奖";
            } else if (nleeBonusLogBean.getRewardType() == 1) {
                name = "好友贡献";
            } else if (nleeBonusLogBean.getRewardType() == 5) {
                name = "金币兑换";
            } else if (nleeBonusLogBean.getRewardType() == 19) {
                name = "原创奖励";
            } else if (nleeBonusLogBean.getRewardType() == 7) {
                name = "任务奖励";
            }
            mBinding.tvName.setText(name);
            // Positive amounts use the titl_page color, while zero and negative amounts use
            // common_oranger. For example, 10 and -10 get different colors.
            if(nleeBonusLogBean.getBonusNum()> 0) {
                mBinding.tvNum.setTextColor(mActivity.getResources().getColor(R.color.titl_page));
            } else {
                mBinding.tvNum.setTextColor(mActivity.getResources().getColor(R.color.common_oranger));
            }

            mBinding.tvTime.setText(DateUtils.EtoTime(nleeBonusLogBean.getCreateTime()));
            // The amount is shown as plain decimal text with no plus sign added, so -10 reads
            // "-10".
            mBinding.tvNum.setText(""+nleeBonusLogBean.getBonusNum());

        }
    }

    private final String TAG = "GoldFragmentAdapter";

    private List<GoldListBean.NleeBonusLogListBean> mListData;

    public GoldFragmentAdapter(Context activity, List list) {
        LogUtil.i(TAG,"ctor");
        this.mListData = list;
        mActivity = activity;
    }

    public void updateData(List list) {
        this.mListData = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoldListBinding binding =
                ItemGoldListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MyViewHolder viewHolder = new MyViewHolder(binding.getRoot(),viewType);
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(mListData.get(position),position);
    }

    @Override
    public int getItemCount() {
        // mListData must be non-null here; a null list passed to the constructor or to updateData
        // fails when the count is taken.
        int count = mListData.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single type 0, and MyViewHolder's constructor ignores the viewType it
        // receives.
        int viewType = 0;
        return viewType;
    }
}
