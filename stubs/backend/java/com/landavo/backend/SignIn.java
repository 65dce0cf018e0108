// Part of the backend replacement (stand-in for the app's servers): the seven-day sign-in and its draw on :7005 (/signin/*).
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per user a strip of up to seven daily check-ins on days in a row; each one credits gold, the
 * seventh opens one draw on the wheel. A missed day, or a new day after the draw, starts a new strip.
 * buttonStatus: 2 may sign, 3 signed today, 4 may draw, 5 drawn.
 */
public final class SignIn {
    static final int[] DAY_GOLD = {100, 150, 200, 250, 300, 350, 400};
    static final int[] WHEEL = {200, 500, 800, 1000, 2000, 5000};
    static final String RULE = "每天签到可领取金币，连续签到奖励更多：第1天至第7天依次领取100、150、200、250、300、350、400金币。"
            + "连续签到满7天可抽奖一次。中断签到将从第1天重新开始。";

    static final class Strip {
        int id;
        boolean drawn;
        /** yyyy-MM-dd of the last check-in, or null. */
        String last;
        final List<Map<String, Object>> details = new ArrayList<>();
    }

    private static final Map<String, Strip> STRIPS = new HashMap<>();
    /** Every draw, newest first. */
    private static final List<Map<String, Object>> WINNERS = new ArrayList<>();

    static void register() {
        on(7005, "/signin/showinfo", r -> {
            Strip s = strip(r.user());
            int n = s.details.size();
            return ok("day", signedToday(s) || n == 7 ? n : n + 1, "sId", s.id, "buttonStatus", status(s),
                    "condition", 7, "progress", n, "signInDetailList", s.details);
        });
        on(7005, "/signin/signindescribe", r -> ok("signInDescrible", map("id", 1, "showStatus", 1, "describle", RULE,
                "createTime", "2024-01-01 00:00:00")));
        on(7005, "/signin/clockin", SignIn::clockIn);
        on(7005, "/signin/gotothelottery", SignIn::draw);
        on(7005, "/signin/showawardnamelist", r -> {
            JsonObject c = r.part("searchCriteria");
            String word = i(c, "searchType") == 1 ? s(c, "searchContent") : null;
            return ok("wheelAwardInfoList", Rewards.page(Books.all(WINNERS, w -> word == null
                    || String.valueOf(w.get("invitationCode")).toLowerCase().contains(word.toLowerCase())), c));
        });
    }

    static void reset() {
        STRIPS.clear();
        WINNERS.clear();
    }

    static boolean signedToday(Strip s) {
        return LocalDate.now().toString().equals(s.last);
    }

    /** The user's strip, a new one when the old one has lapsed. */
    static Strip strip(User u) {
        Strip s = STRIPS.get(u.onlyId);
        if (s == null || s.last != null && !signedToday(s)
                && (s.details.size() == 7 ? s.drawn : !LocalDate.now().minusDays(1).toString().equals(s.last))) {
            s = new Strip();
            s.id = Store.nextId();
            STRIPS.put(u.onlyId, s);
        }
        return s;
    }

    static int status(Strip s) {
        if (s.details.size() == 7) {
            return s.drawn ? 5 : 4;
        }
        return signedToday(s) ? 3 : 2;
    }

    /** day 1-7 checks in on that day of the strip; day 8 asks for the wheel's prizes. */
    static Object clockIn(Req r) throws Req.Fail {
        User u = r.user();
        int day = i(r.part("signInInfo"), "day");
        if (day == 8) {
            List<Object> prizes = new ArrayList<>();
            for (int n = 0; n < WHEEL.length; n++) {
                prizes.add(map("awardId", n + 1, "awardNum", WHEEL[n]));
            }
            return ok("wheelAwardList", prizes);
        }
        Strip s = strip(u);
        if (status(s) != 2) {
            throw new Req.Fail(201, "今日已签到");
        }
        if (day != s.details.size() + 1) {
            throw new Req.Fail(202, "签到天数有误");
        }
        String now = Store.now();
        s.details.add(map("id", Store.nextId(), "signInfoId", s.id, "day", day, "createTime", now));
        s.last = now.substring(0, 10);
        Rewards.gold(u, 2, DAY_GOLD[day - 1]);
        return ok("species", DAY_GOLD[day - 1]);
    }

    /** Gives a user a strip of days check-ins (1-6) on the days up to yesterday, as if signed then. */
    public static void signedBefore(String onlyId, int days) {
        synchronized (Store.class) {
            Strip s = new Strip();
            s.id = Store.nextId();
            for (int d = 1; d <= days; d++) {
                s.last = LocalDate.now().minusDays(days - d + 1).toString();
                s.details.add(map("id", Store.nextId(), "signInfoId", s.id, "day", d, "createTime", s.last + " 09:00:00"));
            }
            STRIPS.put(onlyId, s);
        }
    }

    /** One draw after the seventh check-in; the prize is credited and joins the winners' list. */
    static Object draw(Req r) throws Req.Fail {
        User u = r.user();
        Strip s = strip(u);
        if (status(s) != 4) {
            throw new Req.Fail(201, s.drawn ? "已抽奖" : "连续签到7天后可抽奖");
        }
        int n = Store.RND.nextInt(WHEEL.length);
        Map<String, Object> w = map("id", Store.nextId(), "signInId", s.id, "onlyId", u.onlyId,
                "invitationCode", u.invitationCode, "headImage", u.headImg,
                "userName", u.userName, "awardId", n + 1, "awardNum", WHEEL[n], "createTime", Store.now());
        WINNERS.add(0, w);
        s.drawn = true;
        Rewards.gold(u, 2, WHEEL[n]);
        return ok("wheelAwardInfo", w);
    }
}
