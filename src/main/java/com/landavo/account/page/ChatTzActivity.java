package com.landavo.account.page;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.landavo.account.R;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityChatTzBinding;
import com.landavo.account.databinding.TabLayoutItemNoticeBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知: comment, follower, violation and official notices, one tab each.
 */
public class ChatTzActivity extends BaseActivity<ActivityChatTzBinding> {

    private final List<String> listTitle = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        binding.pageTopview.pageTitle.setText("通知");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        listTitle.add("评论");
        listTitle.add("粉丝");
        listTitle.add("违规");
        listTitle.add("官方");
        fragmentList.add(new NoticeCommentFragment());
        fragmentList.add(new NoticeFansFragment());
        fragmentList.add(new NoticeIllegalFragment());
        fragmentList.add(new NoticeOfficialFragment());
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragmentList, listTitle);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Custom tab views go on after setupWithViewPager, which builds the tabs from the adapter.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_layout_item_notice);
            TabLayoutItemNoticeBinding item = TabLayoutItemNoticeBinding.bind(tab.getCustomView());
            item.tabSelect.setText(listTitle.get(i));
            item.noticeCount.setVisibility(View.GONE);
            showSelected(tab, i == 0);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                showSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    void showSelected(TabLayout.Tab tab, boolean selected) {
        TabLayoutItemNoticeBinding item = TabLayoutItemNoticeBinding.bind(tab.getCustomView());
        item.tabSelect.setSelected(selected);
        item.tabSelect.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    protected ActivityChatTzBinding getViewBinding() {
        return ActivityChatTzBinding.inflate(getLayoutInflater());
    }
}
