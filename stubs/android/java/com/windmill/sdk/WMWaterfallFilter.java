// Stand-in for the WindMill ad SDK (not served by the registries here): a waterfall filter, kept as groups of conditions joined by or().
package com.windmill.sdk;

import java.util.ArrayList;
import java.util.List;

public class WMWaterfallFilter {
    private final String placementId;
    private final List<List<String>> groups = new ArrayList<>();

    public WMWaterfallFilter(String placementId) {
        this.placementId = placementId;
        or();
    }

    public WMWaterfallFilter or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public WMWaterfallFilter equalTo(String key, Object value) {
        return add(key + "=" + value);
    }

    public WMWaterfallFilter lessThanEqual(String key, Object value) {
        return add(key + "<=" + value);
    }

    public WMWaterfallFilter greaterThanEqual(String key, Object value) {
        return add(key + ">=" + value);
    }

    public WMWaterfallFilter in(String key, List<?> values) {
        return add(key + " in " + values);
    }

    private WMWaterfallFilter add(String condition) {
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    @Override
    public String toString() {
        return placementId + " " + groups;
    }
}
