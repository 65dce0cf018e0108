// Part of the backend replacement (stand-in for the app's servers): the daily invite ranking on :7003 (/mycraft/*).
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.ok;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * A day's ranking: inviters by how many of their friends earned GOAL gold that day; the pool is a
 * tenth of all gold earned that day and the first four share it. Past days are settled into
 * awards the winners claim once.
 */
final class Ranks {
    static final int GOAL = 1000;
    static final int[] SHARES = {40, 30, 20, 10};

    /** One ranked user of a settled day; claimStatus 1 claimed. */
    static final class Award {
        public int id, awardLevel, inviteNum, bonusNum, bonusPool, claimStatus;
        public String onlyId, userName, headImg, invitationCode, createTime;
    }

    /** yyyy-MM-dd to that day's awards. */
    private static final Map<String, List<Award>> DAYS = new HashMap<>();

    static void register() {
        on(7003, "/mycraft/dailyranknew", r -> {
            String today = LocalDate.now().toString();
            List<Object> rows = new ArrayList<>();
            for (Award a : rank(today)) {
                rows.add(map("onlyId", a.onlyId, "userName", a.userName, "headImg", a.headImg,
                        "invitationCode", a.invitationCode, "userNum", a.inviteNum, "bonus", a.bonusNum));
            }
            return ok("bonusPool", pool(today), "dailyActivityInfoList", rows);
        });
        on(7003, "/mycraft/dailyrankrecordnew", r -> ok("dailyActivityClaimInfoList",
                settle(LocalDate.now().plusDays(i(r.part("searchCriteria"), "dayBefore")))));
        on(7003, "/mycraft/showdailyuser", r -> {
            String today = LocalDate.now().toString();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User v : Rewards.invitees(r.user())) {
                rows.add(map("onlyId", v.onlyId, "invitationCode", v.invitationCode, "userName", v.userName,
                        "headImg", v.headImg, "species", Rewards.earned(v, today)));
            }
            rows.sort(Comparator.comparing(m -> -(int) m.get("species")));
            return ok("dailyActivityInfoList", rows);
        });
        on(7003, "/mycraft/showrankawardnew", r -> {
            User u = r.user();
            List<Award> mine = new ArrayList<>();
            for (String day : pastDays()) {
                mine.addAll(Books.all(settle(LocalDate.parse(day)), a -> a.onlyId.equals(u.onlyId) && a.claimStatus == 0));
            }
            return ok("dailyActivityClaimInfoList", mine);
        });
        on(7003, "/mycraft/claimrankawardnew", r -> {
            User u = r.user();
            int id = i(r.part("dailyActivityClaimInfo"), "id");
            for (String day : pastDays()) {
                for (Award a : settle(LocalDate.parse(day))) {
                    if (a.id == id && a.onlyId.equals(u.onlyId)) {
                        if (a.claimStatus == 1) {
                            throw new Req.Fail(202, "奖励已领取");
                        }
                        a.claimStatus = 1;
                        Rewards.gold(u, 7, a.bonusNum);
                        return ok("bonus", a.bonusNum);
                    }
                }
            }
            throw new Req.Fail(201, "奖励不存在");
        });
    }

    static void reset() {
        DAYS.clear();
    }

    static int pool(String day) {
        return Store.USERS.values().stream().mapToInt(u -> Rewards.earned(u, day)).sum() / 10;
    }

    /** The first four of a day, with the share of the pool each one gets. */
    static List<Award> rank(String day) {
        List<Award> all = new ArrayList<>();
        for (User u : Store.USERS.values()) {
            int n = Books.all(Rewards.invitees(u), v -> Rewards.earned(v, day) >= GOAL).size();
            if (n > 0) {
                Award a = new Award();
                a.onlyId = u.onlyId;
                a.userName = u.userName;
                a.headImg = u.headImg;
                a.invitationCode = u.invitationCode;
                a.inviteNum = n;
                a.createTime = day + " 00:00:00";
                all.add(a);
            }
        }
        all.sort(Comparator.comparing(a -> -a.inviteNum));
        List<Award> top = new ArrayList<>(all.subList(0, Math.min(SHARES.length, all.size())));
        int pool = pool(day);
        for (int n = 0; n < top.size(); n++) {
            top.get(n).awardLevel = n + 1;
            top.get(n).bonusPool = pool;
            top.get(n).bonusNum = pool * SHARES[n] / 100;
        }
        return top;
    }

    /** A past day's awards, fixed when first asked for; today and later have none yet. */
    static List<Award> settle(LocalDate day) {
        if (!day.isBefore(LocalDate.now())) {
            return new ArrayList<>();
        }
        return DAYS.computeIfAbsent(day.toString(), d -> {
            List<Award> top = rank(d);
            top.forEach(a -> a.id = Store.nextId());
            return top;
        });
    }

    /** The days before today on which anyone earned gold. */
    static TreeSet<String> pastDays() {
        TreeSet<String> days = new TreeSet<>();
        String today = LocalDate.now().toString();
        for (List<Rewards.Log> logs : Rewards.LOGS.values()) {
            for (Rewards.Log l : logs) {
                String d = l.createTime.substring(0, 10);
                if (d.compareTo(today) < 0) {
                    days.add(d);
                }
            }
        }
        return days;
    }
}
