/*
 * Search screen that shows a list of hot keywords until the user searches, then switches to a
 * two-tab pager of user and post results. Text typed in edtSearch, or a tapped hot keyword, is
 * passed to both result fragments through setRefresh, and typed text is also posted back through
 * saveTopSearch. mShowHot is the flag that refreshUI reads to show either the hot panel or the
 * results panel, and each handler sets it before calling refreshUI. The hot list is loaded once on
 * create and again on pull-to-refresh.
 */
package com.landavo.account.page;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.R;
import com.landavo.account.adapter.CommunityListRankHotAdapter;
import com.landavo.account.adapter.HomeFragmentAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RequestParams_a_black;
import com.landavo.account.data.ShopTopBean;
import com.landavo.account.databinding.ActivityAsearchBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity<ActivityAsearchBinding> {

    /**
     * Draws dataDTOList; the item click handler reads the tapped keyword back from it.
     */
    CommunityListRankHotAdapter homeListAdapter;

    /**
     * Hot keywords fetched by getData; the refresh listener empties it before each refetch because
     * getData only appends.
     */
    private List<ShopTopBean.TopSearchListBean> dataDTOList = new ArrayList<>();
    /**
     * True shows llHot and hides llSearchContent, false does the reverse; it starts true so the
     * hot list is what opens.
     */
    private boolean mShowHot = true;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    /**
     * Position of the tab that is styled as selected when the tab views are first built.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // init must run before refreshUI and getData, because it creates homeListAdapter, which
        // the getData callback notifies.
        init();
        refreshUI();
        getData();
    }

    @Override
    protected ActivityAsearchBinding getViewBinding() {
        return ActivityAsearchBinding.inflate(getLayoutInflater());
    }

    void init() {
        binding.llHot.setVisibility(View.VISIBLE);
        binding.llSearchContent.setVisibility(View.GONE);
        
        binding.pageTopview.pageTitle.setText("搜索");

        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit, so typing "abc" searches and saves "a", "ab" and
                // "abc" in turn; clearing the field only switches back to the hot list and sends
                // no request.
                String str = editable.toString();
                if (!TextUtils.isEmpty(str)) {
                    mShowHot = false;
                    refreshUI();

                    // Both pages get the same text, and each one restarts from its first page.
                    fragment1.setRefresh(str);
                    fragment2.setRefresh(str);

                    saveTopSearch(str);

                } else {
                    mShowHot = true;
                    refreshUI();
                }

            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also fires afterTextChanged with an empty string, which sets
                // the same state as the two lines below.
                binding.edtSearch.setText("");
                mShowHot = true;
                refreshUI();
            }
        });


        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, null);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new CommunityListRankHotAdapter(mActivity, dataDTOList, R.layout.item_community_hot_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);

        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tapped hot keyword searches directly; it is not written into edtSearch and is
                // not passed to saveTopSearch.
                mShowHot = false;
                refreshUI();

                homeListAdapter.getData().get(position).getId();
                String keyword = homeListAdapter.getData().get(position).getKeyword();

                fragment1.setRefresh(keyword);
                fragment2.setRefresh(keyword);
            }
        });

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without this clear, the reply would be appended after the old rows, since
                // getData never empties the list itself.
                dataDTOList.clear();
                homeListAdapter.notifyDataSetChanged();
                getData();
            }
        });


        // fragment1 and fragment2 must be assigned before the text and item listeners fire; those
        // callbacks only run after init returns, so assigning them here is enough.
        fragment1 = new SearchAuthorFragment();
        fragment2 = new SearchComFragment();

        // Titles line up by index with fragmentList: position 0 is the users page and 1 is the
        // posts page.
        listTitle.add("用户");
        listTitle.add("帖子");

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        HomeFragmentAdapter adapter3 = new HomeFragmentAdapter(getSupportFragmentManager(), fragmentList, listTitle);

        binding.viewPager.setAdapter(adapter3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        String keyword = "";

        // keyword is empty here, so index becomes 0 and the pager opens on the users page; a
        // non-empty value would be shown as the hint and open the posts page.
        if (TextUtils.isEmpty(keyword)) {
            index = 0;

            binding.viewPager.setCurrentItem(0);
        } else {
            index = 1;
            binding.edtSearch.setHint(keyword);
            binding.viewPager.setCurrentItem(1);
        }

        // A limit of 4 is above the page count of 2, so the pager keeps both fragments alive
        // instead of dropping the one off screen.
        binding.viewPager.setOffscreenPageLimit(4);


        // Each tab gets a custom view; the tab at index is dark and bold (#333333), the others are
        // grey and normal (#A2A2A2), matching the styling the selection listener applies later.
        for (int i = 0; i < adapter3.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);
            TextView tabSelect = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            //默认选中 index 对应的一项
            if (i == index) {
                tabSelect.setTextColor(Color.parseColor("#333333"));
                tabSelect.setText(listTitle.get(i));
                tabSelect.setTypeface(null, Typeface.BOLD);
            } else {
                tabSelect.setText(listTitle.get(i));
                tabSelect.setTextColor(Color.parseColor("#A2A2A2"));
                tabSelect.setTypeface(null, Typeface.NORMAL);
            }
        }


        // Styling follows selection, and selecting a tab also moves the pager to its position.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中状态
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView tab_tv = tab.getCustomView().findViewById(R.id.tab_select);
                tab_tv.setTextColor(Color.parseColor("#333333"));
                tab_tv.setTypeface(null, Typeface.BOLD);

                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中状态
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView tab_tv = tab.getCustomView().findViewById(R.id.tab_select);
                tab_tv.setTextColor(Color.parseColor("#A2A2A2"));
                tab_tv.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    SearchAuthorFragment fragment1;
    SearchComFragment fragment2;

    /**
     * Only toggles the two panels; it neither fetches nor clears any data.
     */
    void refreshUI() {
        if (mShowHot) {
            binding.llHot.setVisibility(View.VISIBLE);
            binding.llSearchContent.setVisibility(View.GONE);
        } else {
            binding.llHot.setVisibility(View.GONE);
            binding.llSearchContent.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Always requests the first page of 10 hot keywords; this list has no load-more listener, so
     * pull-to-refresh is the only way to reload it.
     */
    private void getData() {

        RequestParams_a_black requestParams_acc = new RequestParams_a_black();
        requestParams_acc.body.searchCriteria.beginIndex = 0;//第几页
        requestParams_acc.body.searchCriteria.pageNum = 10;//每页多少条

        HttpUtils.ins().getShowTopSearch(requestParams_acc, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ShopTopBean topBean = GsonUtil.toObject(data, ShopTopBean.class);
                if (topBean == null) return;
                // Only code 200 adds rows; any other code just ends the refresh animation.
                if (topBean.getCode() == 200) {
                    if (topBean.getTopSearchList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }

                    dataDTOList.addAll(topBean.getTopSearchList());
                    homeListAdapter.notifyDataSetChanged();

                    binding.rechargeDetailsSmart.setNoMoreData(false);
                }
                binding.rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public void onFail(int status_code, String data) {
                binding.rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });


    }


    /**
     * Builds {"body":{"topSearch":{"searchCount":1,"sourceType":0,"keyword":str}}} and posts it; a
     * reply is only logged, and a failure is ignored.
     */
    void saveTopSearch(String str) {

        JSONObject json = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject topSearch = new JSONObject();

            topSearch.put("searchCount", 1);
            topSearch.put("sourceType", 0);
            topSearch.put("keyword", str);

            body.put("topSearch", topSearch);

            json.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        HttpUtils.ins().saveTopSearch(json.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                Log.i(TAG, "onSucess: "+data);
            }

            @Override
            public void onFail(int status_code, String data) {

            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        });

    }

}
