/*
 * Shows the notice centre: a ViewPager of four fragments with a TabLayout whose tabs use a custom
 * view holding a title and a count badge. TYPES, listTitle and fragmentList are parallel by index,
 * so tab i shows title i, fragment i and the notices of messageType TYPES[i]. onCreate builds the
 * tabs, then starts two requests: showUnread fills the badges and readMessage marks the opening
 * tab read. The shared read array decides which of the two replies wins for a tab. Both replies
 * may arrive in either order, and both only change views through showCount.
 */
package com.landavo.account.page;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.landavo.account.R;
import com.landavo.account.adapter.ViewPageCommonAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ActivityChatTzBinding;
import com.landavo.account.databinding.TabLayoutItemNoticeBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知: comment, follower, violation and official notices, one tab each. Each tab shows its unread
 * count from getTitle; the tab shown at opening and each tab picked later mark their messageType read
 * and hide the count.
 */
public class ChatTzActivity extends BaseActivity<ActivityChatTzBinding> {

    /** The messageType of each tab's notices. */
    private static final int[] TYPES = {3, 2, 5, 7};
    /**
     * Tab titles; the order must match fragmentList and TYPES, since all three are indexed by tab
     * position.
     */
    private final List<String> listTitle = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    /** Tabs read on the server while the page is open; a late getTitle reply leaves their counts hidden. */
    private final boolean[] read = new boolean[TYPES.length];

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
        // A limit equal to the page count keeps all four fragments alive, so switching tabs never
        // rebuilds one.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Custom tab views go on after setupWithViewPager, which builds the tabs from the adapter.
        for (int i = 0; i < adapter.getCount(); i++) {
            // Never null here, since setupWithViewPager made one tab per adapter page.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_layout_item_notice);
            TabLayoutItemNoticeBinding item = TabLayoutItemNoticeBinding.bind(tab.getCustomView());
            item.tabSelect.setText(listTitle.get(i));
            item.noticeCount.setVisibility(View.GONE);
            // The selection listener is added only after this loop, so the first tab gets its bold
            // style by hand here.
            showSelected(tab, i == 0);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showSelected(tab, true);
                // Every selection sends a read request again, even for a tab already marked read.
                readMessage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                showSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The opening tab is marked read by hand because the listener did not see the initial
        // selection. Suppose tab 0 has 5 unread: if the read reply comes first, read[0] is set and
        // the later count reply skips tab 0; if the count reply comes first, the badge shows 5
        // until the read reply sets it to 0 and hides it.
        showUnread();
        readMessage(binding.viewPager.getCurrentItem());
    }

    /** Shows each tab's unread count, hidden at 0. */
    private void showUnread() {
        HttpUtils.ins().getTitle(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    JSONArray titles = result.optJSONArray("messageTitleList");
                    // A non-200 code or a missing list leaves every badge hidden, as it was set
                    // during tab creation.
                    if (result.optInt("code") != 200 || titles == null) {
                        return;
                    }
                    for (int i = 0; i < titles.length(); i++) {
                        JSONObject title = titles.getJSONObject(i);
                        // Matches the entry's messageType against TYPES, so messageType 5 lands on
                        // tab 2 (违规); a type not in TYPES changes nothing.
                        for (int t = 0; t < TYPES.length; t++) {
                            if (TYPES[t] == title.optInt("messageType") && !read[t]) {
                                showCount(t, title.optInt("noReadNum"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /** Marks the tab's notices read on the server, then hides its count. */
    private void readMessage(int position) {
        JSONObject param = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            // For position 0 the request is {"body":{"messageNotice":{"messageType":3}}}.
            body.put("messageNotice", new JSONObject().put("messageType", TYPES[position]));
            param.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().getReadMessage(param.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult result = GsonUtil.toObject(response, ResponseResult.class);
                if (result != null && result.code == 200) {
                    // Only a 200 reply marks the tab read; after a failure its count can still be
                    // shown by a later count reply.
                    read[position] = true;
                    showCount(position, 0);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void showCount(int position, int count) {
        // The tab's custom view is bound again on each call rather than kept; it yields the same
        // badge view every time.
        TabLayoutItemNoticeBinding item = TabLayoutItemNoticeBinding.bind(binding.tabLayout.getTabAt(position).getCustomView());
        item.noticeCount.setText(String.valueOf(count));
        item.noticeCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Selected state and bold type go together, so the chosen tab title is always the one in bold.
     */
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
