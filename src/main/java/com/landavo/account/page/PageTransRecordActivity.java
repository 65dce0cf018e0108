/*
 * Shows the account-record screen as two swipeable pages, GoldFragment and StoneFragment, under a
 * TabLayout with custom tab views. init fills listTitle and fragmentList in matching order, hands
 * both to ViewPageCommonAdapter, links the tabs to the pager and then styles the tabs. A selection
 * listener restyles each tab as it gains or loses selection.
 */
package com.landavo.account.page;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landavo.account.R;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityTransactionRecordBinding;
import com.landavo.account.utils.DensityUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PageTransRecordActivity extends BaseActivity<ActivityTransactionRecordBinding> {

    /**
     * Titles and fragments are parallel lists: the title at index i labels the fragment at index
     * i.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
    }

    @Override
    protected ActivityTransactionRecordBinding getViewBinding() {
        return ActivityTransactionRecordBinding.inflate(getLayoutInflater());
    }

    void init() {
        binding.pageTopview.pageTitle.setText("账户记录");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listTitle.add("金币");
        listTitle.add("狗粮");
        fragmentList.add(new GoldFragment());
        fragmentList.add(new StoneFragment());
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragmentList, listTitle);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so setIndicatorStyle has to run
        // after it; before this point getTabAt would find no tabs to style.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        setIndicatorStyle(adapter);
    }
    /**
     * Gives every tab the tab_layout_item view. Tab 0 gets the selected style (bold, size 12) and
     * the others the unselected style (normal, size 8), matching setCurrentItem(0). The listener
     * then swaps these two styles as selection moves and moves the pager to the chosen tab.
     */
    private void setIndicatorStyle(ViewPageCommonAdapter mPagerAdapter) {
        for(int i = 0; i < mPagerAdapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);
            //默认取第一个设置效果
            TextView tabSelect = (TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            if(i != 0){
                tabSelect.setText(listTitle.get(i));
                tabSelect.setTextColor(Color.parseColor("#C98077"));
                tabSelect.setTypeface(null, Typeface.NORMAL);//设置字体格式
                tabSelect.setTextSize(8);//设置字体大小
            }else{
                tabSelect.setTextColor(Color.parseColor("#733818"));
                tabSelect.setText(listTitle.get(i));
                tabSelect.setTypeface(null, Typeface.BOLD);//设置字体格式
                tabSelect.setTextSize(12);//设置字体大小
            }
        }
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_select);
                tabSelect.setTextColor(Color.parseColor("#733818"));
                tabSelect.setTextSize(12);//设置字体大小
                tabSelect.setTypeface(null, Typeface.BOLD);//设置字体格式
                // Keeps the pager in step when a tab is tapped.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_select);
                tabSelect.setTextColor(Color.parseColor("#C98077"));
                tabSelect.setTextSize(8);//设置字体大小
                tabSelect.setTypeface(null, Typeface.NORMAL);//设置字体格式
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    void refreshUI(){

    }
}
