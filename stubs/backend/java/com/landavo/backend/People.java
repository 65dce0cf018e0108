// Part of the backend replacement (stand-in for the app's servers): follows, blocks, profiles, notices and people nearby.
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Community.page;
import static com.landavo.backend.Community.trees;
import static com.landavo.backend.Req.d;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Who follows whom, who blocked whom, the notices each user got (messageType 1 a like, 2 a new
 * fan, 3 a comment or reply, 5 a violation, 7 an official message) and the locations users
 * shared with the nearby-people page.
 */
public final class People {
    /** Each follow as {follower, followed}, oldest first. */
    static final List<String[]> FOLLOWS = new ArrayList<>();
    /** "blocker>blocked". */
    static final Set<String> BLOCKS = new HashSet<>();
    /** Newest first. */
    static final List<Notice> NOTICES = new ArrayList<>();
    static final Map<String, Near> NEAR = new LinkedHashMap<>();

    /** onlyId is the post a like or comment notice is about. */
    static final class Notice {
        String onlyId, fromUserOnlyId, fromUserName, userHeadImg, invitationCode, imageUrl, title, content, createTime;
        transient String to;
        transient int messageType;
        transient boolean read;
    }

    static final class Near {
        String id, onlyId, userName, headImg, invitationCode, createTime, updateTime;
        int apkId = 9004, status = 1;
        Community.Loc location;
    }

    static void register() {
        on(7005, "/community/attention", People::attention);
        on(7004, "/personal/showOtherHomePage", People::other);
        on(7004, "/personal/blackUser", r -> {
            String k = r.user().onlyId + ">" + s(r.part("nleeUser"), "onlyId");
            if (!BLOCKS.remove(k)) {
                BLOCKS.add(k);
            }
            return ok();
        });
        on(7005, "/communityLike/showSomeData", r -> {
            String id = target(r);
            return ok("attentionUser", FOLLOWS.stream().filter(f -> f[0].equals(id)).count(),
                    "attentionFans", FOLLOWS.stream().filter(f -> f[1].equals(id)).count(),
                    "upvote", Community.POSTS.stream().filter(p -> p.authorId.equals(id)).mapToInt(p -> p.upvotes.size()).sum());
        });
        on(7004, "/personal/showFollowed", r -> list(r, true));
        on(7004, "/personal/showAttention", r -> list(r, false));
        on(7005, "/communityLike/showUpvote", People::upvotes);
        on(7005, "/notice/showMessageList", r -> {
            User v = r.user();
            int type = i(r.part("messageNotice"), "messageType");
            return ok("messageNoticeList", trees(page(NOTICES.stream()
                    .filter(n -> n.to.equals(v.onlyId) && n.messageType == type).toList(), r.part("searchCriteria"))));
        });
        on(7005, "/notice/readMessage", r -> {
            User v = r.user();
            int type = i(r.part("messageNotice"), "messageType");
            NOTICES.stream().filter(n -> n.to.equals(v.onlyId) && n.messageType == type).forEach(n -> n.read = true);
            return ok();
        });
        on(7005, "/notice/title", r -> {
            User v = r.user();
            List<Object> list = new ArrayList<>();
            for (int type : new int[]{1, 2, 3, 5, 7}) {
                List<Notice> mine = NOTICES.stream().filter(n -> n.to.equals(v.onlyId) && n.messageType == type).toList();
                list.add(map("messageType", type, "noReadNum", mine.stream().filter(n -> !n.read).count(),
                        "content", mine.isEmpty() ? null : mine.get(0).content, "createTime", mine.isEmpty() ? null : mine.get(0).createTime));
            }
            return ok("messageTitleList", list);
        });
        on(7005, "/community/peoplenearby", People::nearby);
        on(7005, "/community/clearlocation", r -> {
            NEAR.remove(r.user().onlyId);
            return ok();
        });
    }

    static boolean follows(String from, String to) {
        return FOLLOWS.stream().anyMatch(f -> f[0].equals(from) && f[1].equals(to));
    }

    static boolean blocked(String by, String who) {
        return BLOCKS.contains(by + ">" + who);
    }

    /** The onlyId the request names, else the caller's. */
    static String target(Req r) throws Req.Fail {
        String id = s(r.part("nleeUser"), "onlyId");
        return id == null ? r.user().onlyId : id;
    }

    /** Gives user "to" a notice of this type from user "from", unless they are the same. */
    static void notify(String to, User from, int type, String postId, String content, String imageUrl) {
        if (to.equals(from.onlyId)) {
            return;
        }
        Notice n = new Notice();
        n.to = to;
        n.messageType = type;
        n.onlyId = postId;
        n.fromUserOnlyId = from.onlyId;
        n.fromUserName = from.userName;
        n.userHeadImg = from.headImg;
        n.invitationCode = from.invitationCode;
        n.content = content;
        n.imageUrl = imageUrl;
        n.createTime = Store.now();
        NOTICES.add(0, n);
    }

    /** Follows authorId, or unfollows on the second call; the followed user gets a fan notice. */
    static Object attention(Req r) throws Req.Fail {
        User v = r.user();
        String to = s(r.part("community"), "authorId");
        if (Store.USERS.get(to) == null) {
            throw new Req.Fail(202, "用户不存在");
        }
        if (to.equals(v.onlyId)) {
            throw new Req.Fail(201, "不能关注自己");
        }
        boolean on = !FOLLOWS.removeIf(f -> f[0].equals(v.onlyId) && f[1].equals(to));
        if (on) {
            FOLLOWS.add(new String[]{v.onlyId, to});
            notify(to, v, 2, null, "关注了你", null);
        }
        return ok("attention", map("attentionType", on ? 1 : 0));
    }

    static Object other(Req r) throws Req.Fail {
        User v = r.user(), u = Store.USERS.get(s(r.part("nleeUser"), "onlyId"));
        if (u == null) {
            throw new Req.Fail(202, "用户不存在");
        }
        return ok("userBlack", blocked(v.onlyId, u.onlyId) ? 1 : 0, "userList", map("onlyId", u.onlyId,
                "userName", u.userName, "invitationCode", u.invitationCode, "phone", u.phone, "headImg", u.headImg,
                "backgroundImg", u.backgroundImg, "sex", u.userSex, "birthDay", u.birthDay, "province", u.province,
                "city", u.city, "introduce", u.introduce, "attentionType", follows(v.onlyId, u.onlyId) ? 1 : 0));
    }

    /** Whom the named user follows (followed) or who follows them, newest first; attentionStatus: the caller follows them. */
    static Object list(Req r, boolean followed) throws Req.Fail {
        User v = r.user();
        String id = target(r);
        List<Object> list = new ArrayList<>();
        for (int n = FOLLOWS.size() - 1; n >= 0; n--) {
            String[] f = FOLLOWS.get(n);
            User u = f[followed ? 0 : 1].equals(id) ? Store.USERS.get(f[followed ? 1 : 0]) : null;
            if (u != null) {
                list.add(map("fansId", u.onlyId, "userName", u.userName, "headImg", u.headImg, "invitationCode", u.invitationCode,
                        "introduce", u.introduce, "attentionStatus", follows(v.onlyId, u.onlyId) ? 1 : 0));
            }
        }
        return ok("attentionList", page(list, r.part("searchCriteria")));
    }

    /** Others' upvotes on the caller's posts, newest first. */
    static Object upvotes(Req r) throws Req.Fail {
        User v = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Community.Post p : Community.POSTS) {
            if (p.authorId.equals(v.onlyId)) {
                p.upvotes.forEach((id, time) -> {
                    User u = Store.USERS.get(id);
                    if (u != null && !id.equals(v.onlyId)) {
                        list.add(map("onlyId", id, "onlyName", u.userName, "onlyImg", u.headImg,
                                "invitationCode", u.invitationCode, "communityKeyId", p.id, "createTime", time));
                    }
                });
            }
        }
        list.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("createTime")).reversed());
        return ok("communityUpvote", page(list, r.part("searchCriteria")));
    }

    static double km(Community.Loc a, Community.Loc b) {
        double la = Math.toRadians(a.y), lb = Math.toRadians(b.y);
        double h = Math.pow(Math.sin((lb - la) / 2), 2) + Math.cos(la) * Math.cos(lb) * Math.pow(Math.sin(Math.toRadians(b.x - a.x) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /**
     * Keeps the caller's location when sent, then lists the others who shared theirs: nearest
     * first within radius (the page sends 500 for 500 m, N for N km, 100 for "over 100 km", which
     * limits nothing), or newest first when the caller shares none.
     */
    static Object nearby(Req r) throws Req.Fail {
        User v = r.user();
        JsonObject p = r.part("peopleNearBy");
        Near me = p.has("latitude") ? place(v, d(p, "latitude"), d(p, "longitude")) : NEAR.get(v.onlyId);
        double radius = d(p, "radius"), limit = radius == 100 || radius == 0 ? Double.MAX_VALUE : radius > 100 ? radius / 1000 : radius;
        Near self = me;
        List<Near> list = new ArrayList<>(NEAR.values().stream()
                .filter(n -> n != self && (self == null || km(self.location, n.location) <= limit)).toList());
        list.sort(self == null ? Comparator.comparing((Near n) -> n.updateTime).reversed()
                : Comparator.comparingDouble(n -> km(self.location, n.location)));
        return ok("peopleNearByList", trees(page(list, r.part("searchCriteria"))));
    }

    static Near place(User v, double latitude, double longitude) {
        Near me = NEAR.get(v.onlyId);
        if (me == null) {
            me = new Near();
            me.id = String.valueOf(Store.nextId());
            me.onlyId = v.onlyId;
            me.createTime = Store.now();
            NEAR.put(v.onlyId, me);
        }
        me.userName = v.userName;
        me.headImg = v.headImg;
        me.invitationCode = v.invitationCode;
        me.updateTime = Store.now();
        me.location = new Community.Loc(longitude, latitude);
        return me;
    }

    /** Shares this user's location with the nearby-people page, as their own phone would. */
    public static void locate(String onlyId, double latitude, double longitude) {
        synchronized (Store.class) {
            place(Store.USERS.get(onlyId), latitude, longitude);
        }
    }

    /** Whether this user's location is kept for the nearby-people page. */
    public static boolean located(String onlyId) {
        synchronized (Store.class) {
            return NEAR.containsKey(onlyId);
        }
    }

    /** A new registered user with this name, for tests that need someone else. */
    public static User newUser(String userName) {
        synchronized (Store.class) {
            User u = Store.newUser(false);
            u.userName = userName;
            return u;
        }
    }

    /** Gives this user a notice, e.g. type 5 a violation or 7 an official message. */
    public static void notice(String onlyId, int messageType, String title, String content) {
        synchronized (Store.class) {
            Notice n = new Notice();
            n.to = onlyId;
            n.messageType = messageType;
            n.title = title;
            n.content = content;
            n.createTime = Store.now();
            NOTICES.add(0, n);
        }
    }

    static void reset() {
        FOLLOWS.clear();
        BLOCKS.clear();
        NOTICES.clear();
        NEAR.clear();
    }
}
