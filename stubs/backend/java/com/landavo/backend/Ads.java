// Part of the backend replacement (stand-in for the app's servers): ads, ad rewards, VIP state and the service pages' small endpoints.
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.fail;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ads exist only when a test sets them; a served ad is one view, and the view's reward (AD_GOLD)
 * is credited once. VIP ad views (adType 1) count up to VIP_AD_TIMES; nobody is VIP unless a test sets it.
 */
public final class Ads {
    static final int AD_GOLD = 100, VIP_AD_TIMES = 5;
    /** adType to adUpId. */
    private static final Map<Integer, String> ADS = new HashMap<>();
    /** Per user the adUpId of the view not yet rewarded. */
    private static final Map<String, String> VIEWS = new HashMap<>();
    private static final Map<String, Map<String, Object>> VIPS = new HashMap<>();
    /** Per user the VIP ad views. */
    private static final Map<String, Integer> VIP_VIEWS = new HashMap<>();
    private static final List<Object> FREE_ADS = new ArrayList<>();

    static void register() {
        on(7003, "/advertisementfast/getadapk", r -> {
            int type = i(r.part("advertisement"), "adType");
            String id = ADS.get(type);
            if (id == null) {
                return fail(109, "暂无广告");
            }
            if (r.user != null) {
                VIEWS.put(r.user.onlyId, id);
                if (type == 1) {
                    VIP_VIEWS.merge(r.user.onlyId, 1, (a, b) -> Math.min(a + b, VIP_AD_TIMES));
                }
            }
            return ok("advertisement", map("adUpId", id), "result", new ArrayList<>());
        });
        on(7003, "/rewardfast/showrewardapk", r -> {
            boolean due = VIEWS.containsKey(r.user().onlyId);
            return ok("bonusFlag", due ? 1 : 0, "species", due ? AD_GOLD : 0);
        });
        on(7003, "/rewardfast/getreward", r -> {
            User u = r.user();
            String id = s(r.part("nleeGameConfig"), "adUpId");
            if (id == null || !id.equals(VIEWS.get(u.onlyId))) {
                throw new Req.Fail(201, "奖励已领取");
            }
            VIEWS.remove(u.onlyId);
            Rewards.gold(u, 0, AD_GOLD);
            return ok("species", AD_GOLD);
        });
        on(7005, "/vip/showVipInfo", r -> {
            Map<String, Object> v = VIPS.get(r.user().onlyId);
            if (v != null) {
                v.put("vipStatus", LocalDateTime.parse((String) v.get("vipEndTime"), Store.TIME).isAfter(LocalDateTime.now()) ? 1 : 0);
            }
            return ok("xufei", 0, "userAdTimes", VIP_VIEWS.getOrDefault(r.user().onlyId, 0), "vip_ad_times", VIP_AD_TIMES, "vipInfo", v);
        });
        on(443, "/admin.php/game/Community/getFreeAd", r -> ok("data", FREE_ADS));
        on(443, "/admin.php/game/Community/getKefuInfo", r -> ok("data", List.of(map("id", 1, "apk_id", 9004,
                "qq", "800800800", "wx", "landavo_kefu", "mail", "service@landavo.example"))));
        on(443, "/admin.php/game/Community/getActivity", r -> ok("data", new ArrayList<>()));
        on(7002, "/gamedetailfast/getpageactivity", r -> ok());
        on(7002, "/userfast/getMobile", r -> fail(201, "一键登录不可用，请使用手机号登录"));
        on(7008, "/vehicle/getVehicleById", r -> ok());
    }

    static void reset() {
        ADS.clear();
        VIEWS.clear();
        VIPS.clear();
        VIP_VIEWS.clear();
        FREE_ADS.clear();
    }

    /** Makes getadapk serve this ad for the adType (null: none). */
    public static void setAd(int adType, String adUpId) {
        synchronized (Store.class) {
            if (adUpId == null) {
                ADS.remove(adType);
            } else {
                ADS.put(adType, adUpId);
            }
        }
    }

    /** Makes the user VIP of a level until vipEndTime (yyyy-MM-dd HH:mm:ss; VIP while it is ahead), growth vipValue of nextVipValue. */
    public static void setVip(String onlyId, int level, String vipEndTime, int vipValue, int nextVipValue) {
        synchronized (Store.class) {
            VIPS.put(onlyId, map("vipEndTime", vipEndTime, "vipValue", String.valueOf(vipValue),
                    "nextVipValue", String.valueOf(nextVipValue), "level", level));
        }
    }

    /** Adds an app to the free-play banner of the community feed. */
    public static void addFreeAd(String imageUrl, String bagName, String scheme, String url, String apkMd5) {
        synchronized (Store.class) {
            FREE_ADS.add(map("image_url", imageUrl, "bag_name", bagName, "scheme", scheme, "url", url, "apk_md5", apkMd5));
        }
    }
}
