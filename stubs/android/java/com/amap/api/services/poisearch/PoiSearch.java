// Stand-in for the AMap search SDK (not served by the registries here): keyword search over a small list of places it holds.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private static final PoiItem[] PLACES = {
            place(39.908722, 116.397499, "天安门广场", "东城区东长安街"),
            place(39.916345, 116.397026, "故宫博物院", "东城区景山前街4号"),
            place(39.924091, 116.396855, "景山公园", "西城区景山西街44号"),
            place(39.882252, 116.406511, "天坛公园", "东城区天坛东里甲1号"),
            place(39.905022, 116.427209, "北京站", "东城区毛家湾胡同甲13号"),
            place(39.894712, 116.321592, "北京西站", "丰台区莲花池东路118号"),
            place(39.915599, 116.411133, "王府井步行街", "东城区王府井大街"),
            place(39.903738, 116.391103, "国家大剧院", "西城区西长安街2号"),
            place(39.931426, 116.389594, "北海公园", "西城区文津街1号"),
            place(39.940520, 116.403790, "南锣鼓巷", "东城区南锣鼓巷"),
            place(39.993015, 116.390507, "奥林匹克公园", "朝阳区北辰东路15号"),
            place(39.999550, 116.275407, "颐和园", "海淀区新建宫门路19号"),
            place(39.938600, 116.339300, "北京动物园", "西城区西直门外大街137号"),
            place(39.984100, 116.495600, "798艺术区", "朝阳区酒仙桥路4号"),
    };
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        /** type and city are not used by the stand-in. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Reports on the main looper the query's page of the places whose name or address holds the keyword (all of them for no keyword). */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PLACES) {
            // A substring test on name and address over the fourteen places held here; the SDK
            // sends the query to AMap's search service, which also weighs city and type.
            if (query.keyword == null || item.getTitle().contains(query.keyword) || item.getSnippet().contains(query.keyword)) {
                found.add(item);
            }
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        // Always CODE_AMAP_SUCCESS, even for an empty page, while the SDK reports other codes when
        // a search fails.
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(new PoiResult(query, page), AMapException.CODE_AMAP_SUCCESS));
    }

    private static PoiItem place(double latitude, double longitude, String title, String address) {
        return new PoiItem(new LatLonPoint(latitude, longitude), title, address);
    }
}
