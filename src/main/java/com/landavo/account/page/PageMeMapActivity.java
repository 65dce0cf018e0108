/*
 * Searches points of interest with the AMap search SDK and returns the title of the chosen one to
 * the calling activity. onCreate reads optional city, keyword and type extras, and init wires the
 * list, search box and pull-to-refresh, then fires a first search. A location lookup through
 * MapUtil then replaces the city, passes the coordinates to the adapter for distances and searches
 * again. Every search goes through doSearchQuery with the shared keyWord, city and currentPage;
 * results arrive in onPoiSearched, where isAdd decides whether the page is appended or replaces
 * the list.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.landavo.account.R;
import com.landavo.account.adapter.PoiAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityMeMapBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.utils.GaoDeUtil;
import com.landavo.account.utils.InputMethodManagerUtils;
import com.landavo.account.utils.MapUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ToastUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class PageMeMapActivity extends BaseActivity<ActivityMeMapBinding> implements
        PoiSearch.OnPoiSearchListener {
    // 查询条件
    private PoiSearch.Query query;
    // POI搜索
    private PoiSearch poiSearch;
    private PoiResult poiResult; // poi返回的结果

    private String city;
    PoiAdapter homeListAdapter;
    /**
     * Items for the list; onPoiSearched clears it or appends to it and then notifies the adapter,
     * and toGaoDe indexes it by adapter position.
     */
    ArrayList<PoiItem> poiItemV2s = new ArrayList<>();
    private String keyWord = "";
    /**
     * True only for a load-more request; onPoiSearched reads it and resets it to false, so the
     * next result replaces the list unless another load-more sets it again.
     */
    boolean isAdd = false;
    /**
     * Set to 0 by a text change and by pull-to-refresh, raised by one on load-more; with 10 items
     * per page, page 2 asks for items 21 to 30.
     */
    private int currentPage;// 当前页面，从0开始计数
    int mType = 0;
    private double latitude;
    private double longitude;
    /**
     * Callback that MapUtil hands over when it asks for location permission;
     * onRequestPermissionsResult calls it once the permission is granted.
     */
    BackDataListener mLocationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            city = bundle.getString("city");
            keyWord = bundle.getString("keyWord");
            mType = bundle.getInt("type");
        }
        init();

        MapUtil.ins().initLoc();
        MapUtil.ins().getLoc(PageMeMapActivity.this, new MapUtil.OnLocationGetListener() {
            @Override
            public void onLocation(String city) {
                // The located city replaces any city passed in the extras, and the search runs
                // again for it; rows already shown get their distances recomputed from the new
                // coordinates.
                PageMeMapActivity.this.city = city;
                latitude = MapUtil.ins().latitude;
                longitude = MapUtil.ins().longitude;
                if (homeListAdapter != null) {
                    homeListAdapter.setDistance(latitude, longitude);
                    homeListAdapter.notifyDataSetChanged();
                }
                doSearchQuery();
            }

            @Override
            public void onRequestPermission(BackDataListener backDataListener) {
                mLocationListener = backDataListener;
            }
        });
        refreshUI();
    }

    @Override
    protected ActivityMeMapBinding getViewBinding() {
        return ActivityMeMapBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(PageMeMapActivity.this, RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new PoiAdapter(poiItemV2s, R.layout.item_poi_list);
        // Until the location arrives, latitude and longitude are still 0.0; onLocation sets them
        // again later.
        homeListAdapter.setDistance(latitude, longitude);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hides the keyboard, then returns the tapped row's title under "KEY" with
                // RESULT_OK.
                InputMethodManagerUtils.hide(mActivity, binding.edtInput);

                Intent intent = new Intent();
                intent.putExtra("KEY", homeListAdapter.getData().get(position).getTitle());
                setResult(RESULT_OK, intent);

                finish();
            }
        });
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_follow:
                        toGaoDe(position);
                        break;
                }
            }
        });


        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a fresh search from page 0 that replaces the list, so each
                // keystroke sends its own request.
                keyWord = editable.toString();
                currentPage = 0;
                isAdd = false;
                doSearchQuery();
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page and marks it to be appended to the items already shown.
                currentPage++;
                isAdd = true;
                doSearchQuery();
            }
        });

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 0;
                isAdd = false;
                doSearchQuery();
            }
        });

        // First search uses the keyword and city from the extras, before any location is known.
        doSearchQuery();
    }

    private void toGaoDe(int position) {
        PoiItem poiItem = poiItemV2s.get(position);
        if (poiItem == null) return;
        // Navigation needs the AMap app; it is found by its package name, and a toast is shown if
        // it is missing.
        if (GaoDeUtil.isAvilible(mActivity, "com.autonavi.minimap")) {
            GaoDeUtil.openGaoDeNavi(mActivity, 0, 0, null, poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getSnippet());
        } else {
            ToastUtil.s("尚未安装高德地图");
        }
    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // A new Query and PoiSearch are built on every call. The type string is empty, so results
        // are limited only by keyword and city.
        query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码

        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();// 异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Both the refresh and the load-more indicators are stopped first, whatever the result,
        // because either gesture may have started this search.
        binding.rechargeDetailsSmart.finishRefresh();
        binding.rechargeDetailsSmart.finishLoadMore();
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (!isAdd) {
                    poiItemV2s.clear();
                }
                isAdd = false;
                // An append adds the new page after the rows already shown; otherwise the list was
                // cleared just above.
                poiItemV2s.addAll(result.getPois());
                Log.e("poiItemV2spoiItemV2s", "" + poiItemV2s.size());
                homeListAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.s("对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.s("对不起，没有搜索到相关数据!！");
        }
    }

    /**
     * Only searchPOIAsyn is called here, so this single-item callback has no work.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    void refreshUI() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 3 is handled; if the first permission is granted, the stored
            // MapUtil callback is told to go on with the value 1.
            case 3:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限被允许
                    if (mLocationListener != null)
                        mLocationListener.back(1);
                }
                break;
        }
    }
}
