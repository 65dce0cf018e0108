/*
 * Shows the app's fixed guide pictures in a vertical list. The refresh layout is kept but both its
 * gestures are turned off and the empty view hidden. A RecycleOneItemAdapter is driven by a
 * callback that inflates one image row, sets the picture for each position and supplies mList as
 * the data.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityHelperBinding;
import com.landavo.account.databinding.ActivityHelperItemBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 帮助指南: the app's guide pictures, one per row. They ship with the app, so there is nothing to
 * refresh or load.
 */
public class HelpActivity extends BaseActivity<ActivityHelperBinding> {
    /**
     * Fixed-size list; its order is the order the pictures appear in.
     */
    final List<Integer> mList = Arrays.asList(R.mipmap.icon_gu_yindao11, R.mipmap.icon_gu_yindao12);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        binding.pageTopview.pageTitle.setText("帮助指南");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        // Both gestures are off, since the pictures never change.
        binding.rechargeDetailsSmart.setEnableRefresh(false);
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        // Hidden at once, because mList is never empty.
        binding.llNo.setVisibility(View.GONE);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.homeRecyclerview.setAdapter(new RecycleOneItemAdapter<>(mActivity, new RecycleOneItemAdapter.OnelInteface<Integer, ActivityHelperItemBinding>() {
            @Override
            public ActivityHelperItemBinding getViewBinding(ViewGroup parent) {
                return ActivityHelperItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<Integer, ActivityHelperItemBinding> vh, int position) {
                // Position indexes mList directly, so row 0 shows icon_gu_yindao11.
                vh.mBinding.img.setImageResource(mList.get(position));
            }

            @Override
            public List<Integer> getListData() {
                return mList;
            }
        }));
    }

    @Override
    protected ActivityHelperBinding getViewBinding() {
        return ActivityHelperBinding.inflate(getLayoutInflater());
    }
}
