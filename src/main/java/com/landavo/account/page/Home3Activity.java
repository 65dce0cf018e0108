/*
 * Shows a four-tab feed screen: a ViewPager of FragmentDynamic pages tied to a TabLayout with
 * custom tab views, plus controls that close the screen, open PageUploadActivity and open
 * SearchActivity. init builds the titles and fragments in matching order, restores the last chosen
 * tab from local storage and styles every tab. The selection listener saves each new choice and
 * restyles the tabs. Picking index 3 starts a MapUtil location lookup whose callback renames that
 * tab and passes coordinates to the fourth fragment. If MapUtil asks for permission, the listener
 * it hands over is kept and called from onRequestPermissionsResult when request code 3 is granted.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landavo.account.R;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivitySqBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.MapUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Home3Activity extends BaseActivity<ActivitySqBinding> {

    /**
     * Parallel to listTitle by index: the adapter pairs fragment i with title i, so both lists
     * must be filled in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    /**
     * Index of the selected tab, 0 to 3, kept in step with the stored "open_sq_idx_key" value.
     */
    int mTabSelectIdx = 0;

    /**
     * Stays null until MapUtil asks for a permission during a location lookup.
     */
    BackDataListener mLocationListener;
    private String city;
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();

        init();
        refreshUI();
    }

    void refreshUI() {

    }

    @Override
    protected ActivitySqBinding getViewBinding() {
        return ActivitySqBinding.inflate(getLayoutInflater());
    }

    void init() {

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvfatie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity, PageUploadActivity.class);
                startActivity(intent);
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity,SearchActivity.class);
                startActivity(intent);
            }
        });

        // With nothing stored, the screen opens on index 2, the "最新" tab; a stored "3" opens the
        // fourth tab and also starts the location lookup below.
        String idx_key = AppUtils.getLocalStorage("open_sq_idx_key");
        if (!TextUtils.isEmpty(idx_key))
            mTabSelectIdx = Integer.parseInt(idx_key);
        else
            mTabSelectIdx = 2;
        listTitle.add("关注");
        listTitle.add("热门");
        listTitle.add("最新");
        listTitle.add("本地");

        // Each page learns its tab position through set_fragmenIdx, matching where its title sits
        // in listTitle.
        FragmentDynamic followedFragment = new FragmentDynamic(1);
        followedFragment.set_fragmenIdx(0);
        fragmentList.add(followedFragment);
        FragmentDynamic hotFragment = new FragmentDynamic(2);
        hotFragment.set_fragmenIdx(1);
        fragmentList.add(hotFragment);
        FragmentDynamic newestFragment = new FragmentDynamic(4);
        newestFragment.set_fragmenIdx(2);
        fragmentList.add(newestFragment);
        FragmentDynamic localFragment = new FragmentDynamic(8);
        localFragment.set_fragmenIdx(3);
        fragmentList.add(localFragment);
        ViewPageCommonAdapter fragAdapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragmentList, listTitle);
        binding.viewPager.setAdapter(fragAdapter);
        // The tabs are created here from the adapter's titles, so this must run before
        // setIndicatorStyle, which reads them with getTabAt.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(mTabSelectIdx);
        binding.viewPager.setOffscreenPageLimit(4); //防止fragment自毁
        setIndicatorStyle(fragAdapter);
        // The tab listener is only registered inside setIndicatorStyle, after setCurrentItem, so
        // the first selection is not reported to it; this call covers the opening tab.
        checkBdTabTolocation(binding.tabLayout.getTabAt(mTabSelectIdx));
    }

    private void setIndicatorStyle(ViewPageCommonAdapter fragAdapter) {
        // Gives every tab the tab_layout_item view: the selected one gets bold 16sp text, the
        // others normal 14sp, all in the same colour.
        for (int i = 0; i < fragAdapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);
            TextView textView = (TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            if (mTabSelectIdx == i) {
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setText(listTitle.get(i));//将选中tab的字体样式更改--大，黑体
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(16);
            } else {
                textView.setText(listTitle.get(i));
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(14);
            }
        }

        // Replaces any earlier listener, so tab clicks, not just swipes, drive the pager, the
        // stored index and the location check.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saved before checkBdTabTolocation because that method tests the field, not the
                // tab passed in.
                mTabSelectIdx = tab.getPosition();
                AppUtils.setLocalStorage("open_sq_idx_key", String.valueOf(mTabSelectIdx));
                checkBdTabTolocation(tab);
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textView = (TextView)tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTypeface(null, Typeface.BOLD);
                binding.viewPager.setCurrentItem(tab.getPosition());
                textView.setTextSize(16);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textView = (TextView)tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * getTabAt returns null for an index with no tab, so a bad stored index just skips the lookup.
     */
    void checkBdTabTolocation(@Nullable final TabLayout.Tab tab) {
        if (tab == null)
            return;

        if (mTabSelectIdx == 3) {
            MapUtil.ins().initLoc();
            MapUtil.ins().getLoc(mActivity, new MapUtil.OnLocationGetListener() {
                @Override
                public void onLocation(String result) {
                    city = result;
                    latitude = MapUtil.ins().latitude;
                    longitude = MapUtil.ins().longitude;
                    if (!TextUtils.isEmpty(result)) {
                        TextView mTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_select);
                        listTitle.add(3, result);
                        // Only the tab label loses the "市" suffix, so "杭州市" shows as "杭州"; the
                        // string passed to the fragment keeps it.
                        mTextView.setText(result.replaceAll("市", ""));
                    }
                    FragmentDynamic mRecentFragment = (FragmentDynamic) fragmentList.get(3);
                    mRecentFragment.setRecentPotion(latitude, longitude, result);
                }

                @Override
                public void onRequestPermission(BackDataListener listener) {
                    // Kept so that a later permission grant can resume the lookup through back(1).
                    mLocationListener = listener;
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 3 is the request this screen answers; results for other codes go only to the
            // superclass.
            case 3:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mLocationListener != null)
                        mLocationListener.back(1);
                }
                break;
        }
    }
}
