// Part of the backend replacement (stand-in for the app's servers): bookkeeping statistics on :7009 (/dashboard/*).
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.money;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** Sums over one book's entries; amounts are strings with two decimals. */
public final class Stats {
    static void register() {
        on(7009, "/dashboard/billStatistics", Stats::billStatistics);
        on(7009, "/dashboard/billStatisticsDetail", r -> period(r, true));
        on(7009, "/dashboard/propertyStatistics", r -> period(r, false));
    }

    static Map<String, Object> row(String time, double[] v) {
        return map("time", time, "income", money(v[0]), "expenditure", money(v[1]), "surplus", money(v[0] - v[1]));
    }

    /** tag "month": the months of yearTag (yyyy-MM), newest first, and the year's sums; "year": every year. */
    static Object billStatistics(Req r) throws Req.Fail {
        Books.Ledger l = Books.ledger(r);
        JsonObject p = r.part("billStatisticsDto");
        int book = i(p, "accountId");
        String year = s(p, "yearTag");
        boolean months = "month".equals(s(p, "tag"));
        TreeMap<String, double[]> rows = new TreeMap<>();
        double[] all = new double[2];
        for (Books.Entry e : l.entries) {
            if (e.accountId != book || months && !e.useTime.startsWith(year)) {
                continue;
            }
            rows.computeIfAbsent(e.useTime.substring(0, months ? 7 : 4), k -> new double[2])[1 - e.purpose] += e.money;
            all[1 - e.purpose] += e.money;
        }
        List<Object> list = new ArrayList<>();
        rows.descendingMap().forEach((k, v) -> list.add(row(k, v)));
        return ok("billStatisticsVo1", row(months ? year : "", all), "billStatisticsVoList", list);
    }

    /**
     * One book's entries of one purpose (1 income, 0 expense) from startTime up to endTime (the
     * day after the last): total, average per day, categories by amount with their share, and the
     * amount per day, or per month (time yyyy-MM-01) for a span of over 93 days. The detail adds the
     * surplus of the month before startTime.
     */
    static Object period(Req r, boolean detail) throws Req.Fail {
        Books.Ledger l = Books.ledger(r);
        JsonObject p = r.part("propertyStatisticsDto");
        int book = i(p, "accountId"), purpose = i(p, "purpose");
        LocalDate from = LocalDate.parse(s(p, "startTime").substring(0, 10)), to = LocalDate.parse(s(p, "endTime").substring(0, 10)).minusDays(1);
        boolean monthly = !detail && ChronoUnit.DAYS.between(from, to) > 92;
        TreeMap<String, Double> line = new TreeMap<>();
        Map<String, Double> sums = new TreeMap<>();
        Map<String, String> icons = new TreeMap<>();
        double total = 0;
        for (Books.Entry e : l.entries) {
            String day = e.useTime.substring(0, 10);
            if (e.accountId != book || e.purpose != purpose || day.compareTo(from.toString()) < 0 || day.compareTo(to.toString()) > 0) {
                continue;
            }
            total += e.money;
            sums.merge(e.classification, e.money, Double::sum);
            icons.put(e.classification, e.cassificationIcon);
            line.merge(monthly ? day.substring(0, 8) + "01" : day, e.money, Double::sum);
        }
        List<Map<String, Object>> ranks = new ArrayList<>();
        for (Map.Entry<String, Double> c : sums.entrySet()) {
            ranks.add(map("cassificationIcon", icons.get(c.getKey()), "classification", c.getKey(), "money", money(c.getValue()),
                    "proportion", String.format(Locale.ROOT, "%.1f", c.getValue() * 100 / total)));
        }
        ranks.sort((a, b) -> Double.compare(Double.parseDouble((String) b.get("money")), Double.parseDouble((String) a.get("money"))));
        List<Object> lines = new ArrayList<>();
        line.forEach((k, v) -> lines.add(map("time", k, "money", money(v))));
        long slots = monthly ? ChronoUnit.MONTHS.between(from.withDayOfMonth(1), to.withDayOfMonth(1)) + 1
                : ChronoUnit.DAYS.between(from, to) + 1;
        Map<String, Object> out = ok("max", money(line.values().stream().mapToDouble(v -> v).max().orElse(0)),
                "average", money(total / slots), "sumTotal", money(total), "proportionList", ranks, "lineList", lines);
        if (detail) {
            String before = from.minusMonths(1).toString().substring(0, 7);
            double[] v = new double[2];
            for (Books.Entry e : l.entries) {
                if (e.accountId == book && e.useTime.startsWith(before)) {
                    v[1 - e.purpose] += e.money;
                }
            }
            out.put("proportionStatisticsVoList", ranks);
            out.put("lastSurplus", v[0] - v[1]);
        }
        return out;
    }

    /** An entry of the user's book in use on day (yyyy-MM-dd), in the category of that name and its purpose (for tests). */
    public static void addEntry(String onlyId, String category, double money, String day) {
        synchronized (Store.class) {
            User u = Store.user(onlyId);
            Books.Ledger l = Books.ledger(u);
            Books.Category c = Books.one(l.categories, x -> x.cassificationName.equals(category));
            Books.Entry e = new Books.Entry();
            e.id = Store.nextId();
            e.onlyId = onlyId;
            e.accountId = l.usedBook;
            e.classificationId = c.id;
            e.classification = c.cassificationName;
            e.cassificationIcon = c.cassificationIcon;
            e.purpose = c.classificationType;
            e.money = money;
            e.useTime = Books.day(day);
            e.propertyId = Books.month(l, u, e.accountId, e.useTime).id;
            e.createTime = e.updateTime = Store.now();
            l.entries.add(e);
        }
    }
}
