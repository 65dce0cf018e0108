// Part of the backend replacement (stand-in for the app's servers): the wallet, its logs and the reward areas' entry.
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gold (User.species) and stone (User.nStone) with a log of every change. rewardType as the
 * record pages name them: 0 ad view, 1 friends' share, 2 sign-in and draw, 5 gold to stone,
 * 7 task and rank rewards, 10 stone out, 19 original rewards. Gold of types 0 and 2 is what a
 * user "earned": rankings, invite tasks and friends' shares count it.
 */
public final class Rewards {
    /** bonusStatus 0 done, 1 in review. */
    public static final class Log {
        public int rewardType, bonusNum, bonusStatus;
        public String createTime;
        transient boolean stone;
    }

    static final Map<String, List<Log>> LOGS = new HashMap<>();

    static void register() {
        on(7004, "/fistpage/mypersonal", r -> {
            User u = r.user();
            return ok("nleeBonus", map("species", u.species, "nStone", u.nStone));
        });
        on(7003, "/exchangefast/bonusexchange", Rewards::exchange);
        on(7003, "/privilegefast/showbusinessinfo", r -> {
            User u = r.user();
            JsonObject c = r.part("searchCriteria");
            boolean stone = i(c, "bonusType") == 2;
            return ok("nleeBonusLogList", page(Books.all(logs(u), l -> l.stone == stone), c));
        });
        on(7002, "/userfast/bindzfbaccount2", Rewards::bind);
        on(7002, "/user/unbindzfbaccount", r -> {
            User u = r.user();
            u.zhifubao = u.zfbName = null;
            return ok();
        });
        SignIn.register();
        Ranks.register();
        Tasks.register();
        Ads.register();
    }

    static void reset() {
        LOGS.clear();
        SignIn.reset();
        Ranks.reset();
        Tasks.reset();
        Ads.reset();
    }

    static List<Log> logs(User u) {
        return LOGS.computeIfAbsent(u.onlyId, k -> new ArrayList<>());
    }

    /** Changes a balance by num and logs it at time (null: now); the log stays newest first. */
    static void credit(User u, boolean stone, int rewardType, int num, int status, String time) {
        Log l = new Log();
        l.stone = stone;
        l.rewardType = rewardType;
        l.bonusNum = num;
        l.bonusStatus = status;
        l.createTime = time == null ? Store.now() : time;
        List<Log> logs = logs(u);
        logs.add(l);
        logs.sort(Comparator.comparing((Log x) -> x.createTime).reversed());
        if (stone) {
            u.nStone += num;
        } else {
            u.species += num;
        }
    }

    static void gold(User u, int rewardType, int num) {
        credit(u, false, rewardType, num, 0, null);
    }

    /** Gold a user earned (types 0 and 2) on day (yyyy-MM-dd), or ever for null. */
    static int earned(User u, String day) {
        return Books.all(logs(u), l -> !l.stone && (l.rewardType == 0 || l.rewardType == 2)
                && (day == null || l.createTime.startsWith(day))).stream().mapToInt(l -> l.bonusNum).sum();
    }

    /** How many times a user earned gold. */
    static int earnings(User u) {
        return Books.all(logs(u), l -> !l.stone && (l.rewardType == 0 || l.rewardType == 2)).size();
    }

    /** The users who registered with u's invitation code, oldest first. */
    static List<User> invitees(User u) {
        return Books.all(new ArrayList<>(Store.USERS.values()), v -> u.invitationCode.equalsIgnoreCase(v.inviter));
    }

    /** One page of list: searchCriteria's pageNum is the page size, beginIndex the page (from 0). */
    static <T> List<T> page(List<T> list, JsonObject c) {
        int size = i(c, "pageNum"), from = Math.min(size * i(c, "beginIndex"), list.size());
        return new ArrayList<>(size == 0 ? list : list.subList(from, Math.min(from + size, list.size())));
    }

    /**
     * exchangeType 0: gold to stone, 1000 gold a stone, in whole thousands; 2: stone out to the
     * bound Alipay account, in review once sent.
     */
    static Object exchange(Req r) throws Req.Fail {
        User u = r.user();
        JsonObject p = r.part("nleeBonus");
        if (i(p, "exchangeType") == 0) {
            int gold = i(p, "species");
            if (gold < 1000 || gold % 1000 != 0) {
                throw new Req.Fail(201, "转换数额最少1000且为1000的整数倍");
            }
            if (gold > u.species) {
                throw new Req.Fail(202, "金币不足");
            }
            gold(u, 5, -gold);
            credit(u, true, 5, gold / 1000, 0, null);
            return ok();
        }
        int n = i(p, "nStone");
        if (n <= 0 || n > u.nStone) {
            throw new Req.Fail(203, "请输入正确的数额");
        }
        if (u.zhifubao == null) {
            throw new Req.Fail(204, "请先绑定支付宝账户");
        }
        credit(u, true, 10, -n, 1, null);
        return ok();
    }

    /** Binds the Alipay account with the SMS code sent to the user's phone (codeType 3); bindType 1 unbinds with the password. */
    static Object bind(Req r) throws Req.Fail {
        User u = r.user();
        JsonObject n = r.part("nleeUser");
        if (i(n, "bindType") == 1 && !u.password.equals(s(n, "password"))) {
            throw new Req.Fail(205, "密码错误");
        }
        Accounts.checkCode(u.phone, 3, s(n, "msgCode"));
        boolean unbind = i(n, "bindType") == 1;
        u.zhifubao = unbind ? null : s(n, "zhifubao");
        u.zfbName = unbind ? null : s(n, "zfbName");
        return ok();
    }

    /** Gives a user gold earned on a day (type 0, at noon), as if by viewing ads. */
    public static void earn(String onlyId, int gold, LocalDate day) {
        synchronized (Store.class) {
            credit(Store.USERS.get(onlyId), false, 0, gold, 0, day + " 12:00:00");
        }
    }
}
