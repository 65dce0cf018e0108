/*
 * Lists AMap POI search results with each title, its distance from a reference point, and its
 * snippet. setDistance stores that reference point and every later bind reads it, so it should be
 * called before the list is shown or refreshed.
 */
package com.landavo.account.adapter;

import com.amap.api.services.core.PoiItem;
import com.landavo.account.R;
import com.landavo.account.utils.GaoDeUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * The reference point stays at 0,0 until setDistance is called.
     */
    private double latitudeStart = 0;
    private double longitudeStart = 0;


    public void setDistance(double latitudeStart, double longitudeStart) {
        this.latitudeStart = latitudeStart;
        this.longitudeStart = longitudeStart;
    }


    public PoiAdapter(List<PoiItem> mData, int layoutResId) {
        super(layoutResId, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {

         //获取距离 单位米
        float dist = GaoDeUtil.getDistance(latitudeStart, longitudeStart, item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        // Metres are divided by 1000 as a float and rounded, so 1499 m shows 1 and 1500 m shows 2
        // kilometres.
        helper.setText(R.id.tv_name, item.getTitle() + "  距你" + Math.round(dist / 1000) + "公里");
        helper.setText(R.id.tv_desc, item.getSnippet());
        helper.addOnClickListener(R.id.tv_follow);

    }
}
