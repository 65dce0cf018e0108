// Part of the backend replacement (stand-in for the app's servers): invite tasks, friends' shares and the invite QR.
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One task per invited friend: claimable (TASK_BONUS gold) once the friend has earned QUALIFY
 * gold, failed when DAYS pass first. Friends up to five invitation levels down give their inviter
 * RATES percent of the gold they earn, claimed per level. Original rewards are granted by tests.
 */
public final class Tasks {
    static final int QUALIFY = 1000, TASK_BONUS = 500, DAYS = 7;
    static final int[] RATES = {10, 5, 3, 2, 1};
    static final String INVITE = "http://api-server.example:7002/invite?code=";

    /** Task id per friend's onlyId, and the friends whose task was claimed. */
    private static final Map<String, Integer> TASK_IDS = new HashMap<>();
    private static final List<String> CLAIMED = new ArrayList<>();
    /** Per user: the shares claimed per level; the original rewards waiting {times, gold}. */
    private static final Map<String, int[]> SHARED = new HashMap<>(), ORIGINAL = new HashMap<>();

    static void register() {
        on(7003, "/taskfast/taskinfopage", r -> {
            JsonObject c = r.part("searchCriteria");
            String word = s(c, "onlyId") == null ? "" : s(c, "onlyId").toLowerCase();
            List<User> friends = Books.all(Rewards.invitees(r.user()),
                    v -> v.onlyId.contains(word) || v.invitationCode.toLowerCase().contains(word));
            Collections.reverse(friends);
            List<Object> rows = new ArrayList<>();
            for (User v : Rewards.page(friends, c)) {
                rows.add(map("id", taskId(v), "onlyId", v.onlyId, "headImg", v.headImg, "invitationCode", v.invitationCode,
                        "phone", v.phone == null ? null : v.phone.replaceAll("(\\d{3})\\d{4}", "$1****"),
                        "claimTimes", Rewards.earnings(v), "drawStatus", status(v), "addNum", Rewards.earned(v, null),
                        "qualifyNum", QUALIFY, "createTime", v.createTime));
            }
            return ok("threeNStoneTaskInfoList", rows);
        });
        on(7003, "/taskfast/claimaward", r -> {
            User u = r.user();
            int id = i(r.part("threeNStoneTaskInfo"), "id");
            User v = Books.one(Rewards.invitees(u), x -> TASK_IDS.containsKey(x.onlyId) && TASK_IDS.get(x.onlyId) == id);
            if (v == null) {
                throw new Req.Fail(201, "任务不存在");
            }
            int st = status(v);
            if (st != 0 || Rewards.earned(v, null) < QUALIFY) {
                throw new Req.Fail(202, st == 1 ? "奖励已领取" : st == 3 ? "任务已失效" : "任务未完成");
            }
            return claim(u, List.of(v));
        });
        on(7003, "/taskfast/claimawardbatch", r -> {
            User u = r.user();
            return claim(u, Books.all(Rewards.invitees(u), v -> status(v) == 0 && Rewards.earned(v, null) >= QUALIFY));
        });
        on(7003, "/taskfast/getErrorContent", r -> ok("errorContent",
                "好友注册后" + DAYS + "天内未累计获得" + QUALIFY + "金币，任务已失效"));
        on(7003, "/taskfast/getAgentContent", r -> {
            User u = r.user();
            List<List<User>> levels = levels(u);
            List<Object> up = new ArrayList<>(), bonus = new ArrayList<>();
            int all = 0;
            for (int n = 0; n < RATES.length; n++) {
                int due = due(u, levels, n);
                up.add(map("topSecondAgent", String.valueOf(levels.get(n).size())));
                bonus.add(map("bonusNum", due));
                all += due;
            }
            return ok("allSum", all, "allUp", up, "allAgentBonus", bonus);
        });
        on(7003, "/taskfast/getBonusReward", r -> {
            int n = i(r.part("nleeBonusLog"), "upType") - 1;
            if (n < 0 || n >= RATES.length) {
                throw new Req.Fail(201, "没有可领取奖励");
            }
            return share(r.user(), n, n + 1);
        });
        on(7003, "/taskfast/getAllBonusReward", r -> share(r.user(), 0, RATES.length));
        on(7003, "/taskfast/originalclaimpage", r -> {
            int[] o = ORIGINAL.getOrDefault(r.user().onlyId, new int[2]);
            return ok("times", o[0], "bonusNum", o[1]);
        });
        on(7003, "/taskfast/claimoriginalawardbatch", r -> {
            User u = r.user();
            int[] o = ORIGINAL.remove(u.onlyId);
            if (o == null) {
                throw new Req.Fail(201, "没有可领取奖励");
            }
            Rewards.gold(u, 19, o[1]);
            return done(u, o[1]);
        });
        on(443, "/admin.php/game/community/getUserReward", r -> {
            User u = Store.USERS.get(s(r.json, "only_id"));
            if (u == null) {
                throw new Req.Fail(201, "用户不存在");
            }
            String today = Store.now().substring(0, 10);
            List<Rewards.Log> logs = Books.all(Rewards.logs(u), l -> !l.stone && (l.rewardType == 1 || l.rewardType == 7 || l.rewardType == 19));
            List<User> friends = Rewards.invitees(u);
            return ok("data", map("taskUser", Books.all(friends, v -> Rewards.earned(v, null) >= QUALIFY).size(),
                    "allFriend", friends.size(),
                    "todayReward", Books.all(logs, l -> l.createTime.startsWith(today)).stream().mapToInt(l -> l.bonusNum).sum(),
                    "allReward", logs.stream().mapToInt(l -> l.bonusNum).sum(),
                    "allUser", levels(u).stream().mapToInt(List::size).sum()));
        });
        on(7002, "/uploadfast/getqrcode", r -> {
            User u = Store.byPhone(s(r.part("nleeUser"), "phone"));
            return ok("url", INVITE + (u == null ? r.user() : u).invitationCode);
        });
    }

    static void reset() {
        TASK_IDS.clear();
        CLAIMED.clear();
        SHARED.clear();
        ORIGINAL.clear();
    }

    static int taskId(User v) {
        return TASK_IDS.computeIfAbsent(v.onlyId, k -> Store.nextId());
    }

    /** 0 running, 1 claimed, 3 failed. */
    static int status(User v) {
        if (CLAIMED.contains(v.onlyId)) {
            return 1;
        }
        boolean late = LocalDateTime.parse(v.createTime, Store.TIME).plusDays(DAYS).isBefore(LocalDateTime.now());
        return late && Rewards.earned(v, null) < QUALIFY ? 3 : 0;
    }

    static Object claim(User u, List<User> friends) throws Req.Fail {
        if (friends.isEmpty()) {
            throw new Req.Fail(201, "没有可领取奖励");
        }
        friends.forEach(v -> CLAIMED.add(v.onlyId));
        Rewards.gold(u, 7, TASK_BONUS * friends.size());
        return done(u, TASK_BONUS * friends.size());
    }

    static Object done(User u, int bonus) {
        return ok("bonus", bonus, "speciesNum", u.species, "nStoneNum", u.nStone);
    }

    /** The friends on each of the five levels below u. */
    static List<List<User>> levels(User u) {
        List<List<User>> levels = new ArrayList<>();
        List<User> level = List.of(u);
        for (int n = 0; n < RATES.length; n++) {
            List<User> next = new ArrayList<>();
            level.forEach(v -> next.addAll(Rewards.invitees(v)));
            levels.add(next);
            level = next;
        }
        return levels;
    }

    /** Level n's share not yet claimed. */
    static int due(User u, List<List<User>> levels, int n) {
        int earned = levels.get(n).stream().mapToInt(v -> Rewards.earned(v, null)).sum();
        return earned * RATES[n] / 100 - SHARED.computeIfAbsent(u.onlyId, k -> new int[RATES.length])[n];
    }

    /** Claims the shares of levels from to to-1. */
    static Object share(User u, int from, int to) throws Req.Fail {
        List<List<User>> levels = levels(u);
        int sum = 0;
        for (int n = from; n < to; n++) {
            int due = due(u, levels, n);
            SHARED.get(u.onlyId)[n] += due;
            sum += due;
        }
        if (sum == 0) {
            throw new Req.Fail(201, "没有可领取奖励");
        }
        Rewards.gold(u, 1, sum);
        return done(u, sum);
    }

    /** Adds an original reward of gold to what the user can claim. */
    public static void addOriginal(String onlyId, int gold) {
        synchronized (Store.class) {
            int[] o = ORIGINAL.computeIfAbsent(onlyId, k -> new int[2]);
            o[0]++;
            o[1] += gold;
        }
    }
}
