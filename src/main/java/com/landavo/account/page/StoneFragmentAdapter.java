/*
 * Binds bonus log entries to rows of a single layout, each showing a status icon, a source label,
 * the signed amount and its time. The adapter keeps a reference to the caller's list without
 * copying it, so the owner changes that list and calls notifyDataSetChanged. onCreateViewHolder
 * inflates the binding and hands it to the holder, and bind fills the views for each position.
 */
package com.landavo.account.page;

import android.annotation.SuppressLint;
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

/**
 * 积分明细
 */
public class StoneFragmentAdapter extends RecyclerView.Adapter<StoneFragmentAdapter.MyViewHolder> {
    private final String TAG = "GoldFragmentAdapter";
    private List<GoldListBean.NleeBonusLogListBean> mListData;
    /**
     * Static, so every instance and every holder share it, and each new adapter replaces it. bind
     * uses it to look up text colours.
     */
    static Context mActivity;

    public StoneFragmentAdapter(Context context, List dataList) {
        LogUtil.i(TAG, "ctor");
        mListData = dataList;
        mActivity = context;
    }

    /**
     * Swaps the list reference only; the caller must notify the adapter afterwards.
     */
    public void updateData(List dataList) {
        mListData = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoldListBinding binding = ItemGoldListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MyViewHolder mHolder = new MyViewHolder(binding.getRoot(), viewType);
        mHolder.setBinding(binding);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(mListData.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, and MyViewHolder ignores the viewType it receives.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final String TAG = "MyViewHolder";
        /**
         * Null until setBinding is called, which onCreateViewHolder does before returning the
         * holder.
         */
        private ItemGoldListBinding mBinding = null;

        public MyViewHolder(@NonNull View rootView, int viewType) {
            super(rootView);
        }

        public void setBinding(ItemGoldListBinding binding) {
            mBinding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bind(GoldListBean.NleeBonusLogListBean item, int position) {

            String type = null;
            // Status 0 and status 1 each have their own icon, and any other value gets the third
            // icon.
            if (item.getBonusStatus() == 0) {// 成功
                mBinding.ivStatus.setImageResource(R.mipmap.icon_stone_success);
            } else if (item.getBonusStatus() == 1) {//审核中
                mBinding.ivStatus.setImageResource(R.mipmap.icon_stone_review);
            } else {//失败
                mBinding.ivStatus.setImageResource(R.mipmap.icon_stone_fail);
            }
            // Reward types not listed here, such as 3, leave type null, and the name view is then
            // given null text.
            if (item.getRewardType() == 0) {//查看社区
                type = "查看社区";
            } else if (item.getRewardType() == 2) {//签到抽奖
                type = "签到抽奖";
            } else if (item.getRewardType() == 1) {//好友贡献
                type = "好友贡献";
            } else if (item.getRewardType() == 5 || item.getRewardType() == 10) {//狗粮转换
                type = "狗粮转换";
            } else if (item.getRewardType() == 7) {
                type = "任务奖励";
            }
            mBinding.tvName.setText(type);
            // Only positive amounts are black; zero and negative amounts use common_oranger.
            if (item.getBonusNum() > 0) {//增加积分用黑色
                mBinding.tvNum.setTextColor(mActivity.getResources().getColor(R.color.black));
            } else {//减少积分用橙色
                mBinding.tvNum.setTextColor(mActivity.getResources().getColor(R.color.common_oranger));
            }

            mBinding.tvTime.setText(DateUtils.EtoTime(item.getCreateTime()));
            // The number is printed exactly as stored, so a negative amount keeps its minus sign.
            mBinding.tvNum.setText(item.getBonusNum() + "");
        }
    }


}
