// Part of the backend replacement (stand-in for the app's servers): bookkeeping on :7009 (/makeNote/*).
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.d;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.money;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Per user: categories, account books, each book's months (the "account property" entries and
 * budgets belong to), entries, budgets, asset accounts and loans. Times are yyyy-MM-dd HH:mm:ss.
 */
public final class Books {
    static final String ICO = "http://api-server.example:7009/ico/";
    /** Category icon templates (file, name); the first eight are a new user's expense categories, the rest income. */
    static final String[][] TEMPLATES = {{"food", "餐饮"}, {"shop", "购物"}, {"traffic", "交通"}, {"house", "住房"},
            {"fun", "娱乐"}, {"medical", "医疗"}, {"study", "教育"}, {"phone", "通讯"},
            {"salary", "工资"}, {"bonus", "奖金"}, {"finance", "理财"}, {"other", "其他"}};
    /** Asset account types (file, name). */
    static final String[][] ACCOUNT_TYPES = {{"cash", "现金"}, {"debit", "储蓄卡"}, {"credit", "信用卡"},
            {"online", "网络账户"}, {"invest", "投资账户"}, {"else", "其他账户"}};

    /** classificationType 1 income, 0 expense. */
    public static final class Category {
        public int id, classificationType, status;
        public String onlyId, cassificationIcon, cassificationName;
    }

    /** An account book; used (0 = the book in use), total and this month's sums are set when listed. */
    public static final class Book {
        public int id, total, used;
        public String accountName, createTime, income, expenditure;
    }

    /** One month of a book (accountMonth yyyy-MM-01); sums and budget are set when shown. */
    public static final class Month {
        public int id, accountId, budget, status;
        public double income, expenditure;
        public String onlyId, accountMonth, createTime;
    }

    /** purpose 1 income, 0 expense. */
    public static final class Entry {
        public int id, userAccountId, accountId, propertyId, classificationId, purpose;
        public double money;
        public String onlyId, classification, cassificationIcon, createTime, updateTime, useTime, remark;
    }

    /** budgetType 0 a month's total, 1 one category's; expenditure is set when shown. */
    public static final class Budget {
        public int id, accountId, propertyId, classificationId, budgetType, status, showStatus = 1;
        public double money, expenditure;
        public String onlyId, classificationName, classificationIcon, createTime, updateTime;
    }

    /** An asset account; entries and loans move its money. */
    public static final class Asset {
        public int id, status;
        public double money;
        public String onlyId, name, iconUrl, accountType, remark, createTime, updateTime;
    }

    /** borrowType 0 lent out, 1 borrowed; status 1 settled. */
    public static final class Loan {
        public int id, userAccountId, borrowType, status;
        public double money;
        public String name, accountType, borrowTime, remark, createTime;
    }

    public static final class Ledger {
        public final List<Category> categories = new ArrayList<>();
        public final List<Book> books = new ArrayList<>();
        public final List<Month> months = new ArrayList<>();
        public final List<Entry> entries = new ArrayList<>();
        public final List<Budget> budgets = new ArrayList<>();
        public final List<Asset> assets = new ArrayList<>();
        public final List<Loan> loans = new ArrayList<>();
        public int usedBook;
    }

    static void register() {
        for (String[][] set : new String[][][]{TEMPLATES, ACCOUNT_TYPES}) {
            for (String[] t : set) {
                on(7009, "/ico/" + t[0] + ".png", r -> icon(r, t[0]));
            }
        }
        on(7009, "/makeNote/getIcoTemplate", r -> ok("accountIco", icons(TEMPLATES)));
        on(7009, "/makeNote/showAccountTypeIcon", r -> ok("accountIco", icons(ACCOUNT_TYPES)));
        on(7009, "/makeNote/showClassification", r -> {
            int type = i(r.part("accountClassification"), "classificationType");
            return ok("accountClassificationList", all(ledger(r).categories, c -> c.classificationType == type));
        });
        on(7009, "/makeNote/addClassification", Books::addClassification);
        on(7009, "/makeNote/delClassification", r -> {
            int id = i(r.part("accountClassification"), "id");
            return removed(ledger(r).categories.removeIf(c -> c.id == id));
        });
        on(7009, "/makeNote/showMyAccount", Books::showMyAccount);
        on(7009, "/makeNote/addAccount", r -> {
            String name = s(r.part("accountList"), "accountName");
            if (name == null || name.isBlank()) {
                throw new Req.Fail(201, "请输入账本名称");
            }
            addBook(ledger(r), r.user, name);
            return ok();
        });
        on(7009, "/makeNote/delMyAccount", Books::delMyAccount);
        on(7009, "/makeNote/editMyAccount", r -> {
            Ledger l = ledger(r);
            l.usedBook = book(l, i(r.part("accountList"), "id")).id;
            return ok();
        });
        on(7009, "/makeNote/showDefaultAccount", r -> {
            Ledger l = ledger(r);
            return ok("accountList", fill(l, one(l.books, b -> b.id == l.usedBook)));
        });
        on(7009, "/makeNote/showNowAccountProperty", r -> {
            Ledger l = ledger(r);
            JsonObject p = r.part("accountProperty");
            String month = s(p, "accountMonth");
            return ok("accountProperty", fill(l, month(l, r.user, book(l, i(p, "accountId")).id, month)));
        });
        on(7009, "/makeNote/addBudget", Books::addBudget);
        on(7009, "/makeNote/showBudget", r -> {
            Ledger l = ledger(r);
            int month = i(r.part("accountBudget"), "propertyId");
            List<Budget> list = all(l.budgets, b -> b.propertyId == month);
            list.sort(Comparator.comparingInt(b -> b.budgetType));
            list.forEach(b -> fill(l, b));
            return ok("accountBudgetList", list);
        });
        on(7009, "/makeNote/showTotalBudget", r -> {
            Ledger l = ledger(r);
            int month = i(r.part("accountBudget"), "propertyId");
            return ok("accountBudget", fill(l, one(l.budgets, b -> b.propertyId == month && b.budgetType == 0)));
        });
        on(7009, "/makeNote/budgetHide", r -> {
            JsonObject p = r.part("accountBudget");
            Budget b = one(ledger(r).budgets, x -> x.id == i(p, "id"));
            if (b == null) {
                throw new Req.Fail(201, "预算不存在");
            }
            b.showStatus = i(p, "showStatus");
            return ok();
        });
        on(7009, "/makeNote/addAccountTime", Books::addAccountTime);
        on(7009, "/makeNote/showAccountTime", Books::showAccountTime);
        on(7009, "/makeNote/showAccountType", r -> ok("userAccount", ledger(r).assets));
        on(7009, "/makeNote/addAccountType", Books::addAccountType);
        on(7009, "/makeNote/showBorrow", r -> {
            int type = i(r.part("accountBorrow"), "borrowType");
            List<Loan> list = all(ledger(r).loans, x -> x.borrowType == type);
            list.sort(Comparator.comparing((Loan x) -> x.borrowTime).thenComparingInt(x -> x.id).reversed());
            return ok("allBorrow", list.stream().filter(x -> x.status == 0).mapToDouble(x -> x.money).sum(),
                    "accountBorrowList", list);
        });
        on(7009, "/makeNote/addBorrow", Books::addBorrow);
        on(7009, "/makeNote/collectionBorrow", Books::collectionBorrow);
        on(7009, "/makeNote/delOneBorrow", r -> {
            Ledger l = ledger(r);
            Loan x = loan(l, i(r.part("accountBorrow"), "id"));
            if (x.status == 0) {
                move(l, x.userAccountId, x.borrowType == 0 ? x.money : -x.money);
            }
            l.loans.remove(x);
            return ok();
        });
    }

    /** A round icon in a colour of its own, drawn on request. */
    static byte[] icon(Req r, String name) throws Exception {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 255) / 255f, 0.55f, 0.95f));
        g.fillOval(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        r.ex.getResponseHeaders().set("Content-Type", "image/png");
        return out.toByteArray();
    }

    static List<Object> icons(String[][] set) {
        List<Object> list = new ArrayList<>();
        for (String[] t : set) {
            list.add(map("name", t[1], "url", ICO + t[0] + ".png"));
        }
        return list;
    }

    static <T> List<T> all(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    static <T> T one(List<T> list, Predicate<T> p) {
        List<T> found = all(list, p);
        return found.isEmpty() ? null : found.get(0);
    }

    static Object removed(boolean done) throws Req.Fail {
        if (!done) {
            throw new Req.Fail(201, "记录不存在");
        }
        return ok();
    }

    /** The caller's ledger; a new one holds the default categories and one book in use. */
    static Ledger ledger(Req r) throws Req.Fail {
        return ledger(r.user());
    }

    static Ledger ledger(User u) {
        if (u.ledger == null) {
            u.ledger = new Ledger();
            for (int n = 0; n < TEMPLATES.length; n++) {
                addCategory(u.ledger, u, n < 8 ? 0 : 1, TEMPLATES[n][1], ICO + TEMPLATES[n][0] + ".png");
            }
            addBook(u.ledger, u, "默认账本");
        }
        return u.ledger;
    }

    static void addCategory(Ledger l, User u, int type, String name, String icon) {
        Category c = new Category();
        c.id = Store.nextId();
        c.onlyId = u.onlyId;
        c.classificationType = type;
        c.cassificationName = name;
        c.cassificationIcon = icon;
        l.categories.add(c);
    }

    static Object addClassification(Req r) throws Req.Fail {
        Ledger l = ledger(r);
        JsonObject p = r.part("accountClassification");
        String name = s(p, "cassificationName");
        int type = i(p, "classificationType");
        if (name == null || name.isBlank()) {
            throw new Req.Fail(201, "请输入分类名称");
        }
        if (one(l.categories, c -> c.classificationType == type && c.cassificationName.equals(name)) != null) {
            throw new Req.Fail(202, "分类已存在");
        }
        addCategory(l, r.user, type, name, s(p, "cassificationIcon"));
        return ok();
    }

    /** The first book made becomes the one in use. */
    static void addBook(Ledger l, User u, String name) {
        Book b = new Book();
        b.id = Store.nextId();
        b.accountName = name;
        b.createTime = Store.now();
        l.books.add(b);
        if (l.usedBook == 0) {
            l.usedBook = b.id;
        }
    }

    static Book book(Ledger l, int id) throws Req.Fail {
        Book b = one(l.books, x -> x.id == id);
        if (b == null) {
            throw new Req.Fail(201, "账本不存在");
        }
        return b;
    }

    static Book fill(Ledger l, Book b) {
        if (b != null) {
            String month = Store.now().substring(0, 7);
            List<Entry> es = all(l.entries, e -> e.accountId == b.id);
            b.used = b.id == l.usedBook ? 0 : 1;
            b.total = es.size();
            b.income = money(sum(es, e -> e.purpose == 1 && e.useTime.startsWith(month)));
            b.expenditure = money(sum(es, e -> e.purpose == 0 && e.useTime.startsWith(month)));
        }
        return b;
    }

    static double sum(List<Entry> es, Predicate<Entry> p) {
        return all(es, p).stream().mapToDouble(e -> e.money).sum();
    }

    /** searchCriteria: pageNum is the page size, beginIndex the page (from 0). */
    static Object showMyAccount(Req r) throws Req.Fail {
        Ledger l = ledger(r);
        JsonObject c = r.part("searchCriteria");
        int size = i(c, "pageNum"), from = size * i(c, "beginIndex");
        List<Book> page = size == 0 ? l.books : l.books.subList(Math.min(from, l.books.size()), Math.min(from + size, l.books.size()));
        page.forEach(b -> fill(l, b));
        return ok("accountList", new ArrayList<>(page));
    }

    /** Drops the book with its months, entries and budgets; another book comes into use if needed. */
    static Object delMyAccount(Req r) throws Req.Fail {
        Ledger l = ledger(r);
        Book b = book(l, i(r.part("accountList"), "id"));
        l.books.remove(b);
        l.months.removeIf(m -> m.accountId == b.id);
        l.entries.removeIf(e -> e.accountId == b.id);
        l.budgets.removeIf(x -> x.accountId == b.id);
        if (l.usedBook == b.id) {
            l.usedBook = l.books.isEmpty() ? 0 : l.books.get(0).id;
        }
        return ok();
    }

    /** The month of a book holding the given day (yyyy-MM...), made when first asked for. */
    static Month month(Ledger l, User u, int bookId, String day) {
        String first = day.substring(0, 7) + "-01";
        Month m = one(l.months, x -> x.accountId == bookId && x.accountMonth.equals(first));
        if (m == null) {
            m = new Month();
            m.id = Store.nextId();
            m.onlyId = u.onlyId;
            m.accountId = bookId;
            m.accountMonth = first;
            m.createTime = Store.now();
            l.months.add(m);
        }
        return m;
    }

    static Month fill(Ledger l, Month m) {
        List<Entry> es = all(l.entries, e -> e.propertyId == m.id);
        m.income = sum(es, e -> e.purpose == 1);
        m.expenditure = sum(es, e -> e.purpose == 0);
        Budget total = one(l.budgets, b -> b.propertyId == m.id && b.budgetType == 0);
        m.budget = total == null ? 0 : (int) total.money;
        return m;
    }

    /** Spent: the month's expenses, of the budget's category unless it is the total. */
    static Budget fill(Ledger l, Budget b) {
        if (b != null) {
            b.expenditure = sum(l.entries, e -> e.propertyId == b.propertyId && e.purpose == 0
                    && (b.budgetType == 0 || e.classificationId == b.classificationId));
        }
        return b;
    }

    /** Sets the month's total budget, or a category's; a second one replaces the amount. */
    static Object addBudget(Req r) throws Req.Fail {
        Ledger l = ledger(r);
        JsonObject p = r.part("accountBudget");
        int month = i(p, "propertyId"), type = i(p, "budgetType"), category = i(p, "classificationId");
        Month m = one(l.months, x -> x.id == month);
        if (m == null) {
            throw new Req.Fail(201, "账单月不存在");
        }
        Budget b = one(l.budgets, x -> x.propertyId == month && x.budgetType == type && (type == 0 || x.classificationId == category));
        if (b == null) {
            b = new Budget();
            b.id = Store.nextId();
            b.onlyId = r.user.onlyId;
            b.accountId = m.accountId;
            b.propertyId = month;
            b.budgetType = type;
            b.classificationId = category;
            b.classificationName = s(p, "classificationName");
            b.classificationIcon = s(p, "classificationIcon");
            b.createTime = Store.now();
            l.budgets.add(b);
        }
        b.money = d(p, "money");
        b.updateTime = Store.now();
        return ok();
    }

    /** A day (yyyy-MM-dd) as stored: with the time of day 00:00:00. */
    static String day(String s) {
        return s != null && s.length() == 10 ? s + " 00:00:00" : s;
    }

    static void move(Ledger l, int assetId, double delta) {
        Asset a = one(l.assets, x -> x.id == assetId);
        if (a != null) {
            a.money += delta;
            a.updateTime = Store.now();
        }
    }

    /** Files the entry under its book's month of useTime and moves the chosen asset's money. */
    static Object addAccountTime(Req r) throws Req.Fail {
        Ledger l = ledger(r);
        JsonObject p = r.part("accountDetail");
        Entry e = new Entry();
        e.id = Store.nextId();
        e.onlyId = r.user.onlyId;
        e.accountId = book(l, i(p, "accountId")).id;
        e.userAccountId = i(p, "userAccountId");
        e.classificationId = i(p, "classificationId");
        e.classification = s(p, "classification");
        e.cassificationIcon = s(p, "cassificationIcon");
        e.purpose = i(p, "purpose");
        e.money = d(p, "money");
        e.remark = s(p, "remark");
        e.useTime = day(s(p, "useTime"));
        e.propertyId = month(l, r.user, e.accountId, e.useTime).id;
        e.createTime = e.updateTime = Store.now();
        l.entries.add(e);
        move(l, e.userAccountId, e.purpose == 1 ? e.money : -e.money);
        return ok();
    }

    /** A month's entries, newest first; a non-empty remark keeps those whose remark or category holds it. */
    static Object showAccountTime(Req r) throws Req.Fail {
        JsonObject p = r.part("accountDetail");
        int month = i(p, "propertyId");
        String text = s(p, "remark");
        List<Entry> list = all(ledger(r).entries, e -> e.propertyId == month && (text == null || text.isEmpty()
                || (e.remark != null && e.remark.contains(text)) || (e.classification != null && e.classification.contains(text))));
        list.sort(Comparator.comparing((Entry e) -> e.useTime).thenComparingInt(e -> e.id).reversed());
        return ok("accountDetailList", list);
    }

    static Object addAccountType(Req r) throws Req.Fail {
        Ledger l = ledger(r);
        JsonObject p = r.part("userAccount");
        Asset a = new Asset();
        a.id = Store.nextId();
        a.onlyId = r.user.onlyId;
        a.accountType = s(p, "accountType");
        a.money = d(p, "money");
        a.remark = s(p, "remark");
        a.name = s(p, "name");
        a.iconUrl = s(p, "iconUrl");
        a.createTime = a.updateTime = Store.now();
        l.assets.add(a);
        return ok();
    }

    /** Gives the user an asset account, as addAccountType makes one (for tests). */
    public static void addAsset(String onlyId, String name) {
        synchronized (Store.class) {
            Asset a = new Asset();
            a.id = Store.nextId();
            a.onlyId = onlyId;
            a.name = name;
            a.createTime = a.updateTime = Store.now();
            ledger(Store.user(onlyId)).assets.add(a);
        }
    }

    static Loan loan(Ledger l, int id) throws Req.Fail {
        Loan x = one(l.loans, y -> y.id == id);
        if (x == null) {
            throw new Req.Fail(201, "记录不存在");
        }
        return x;
    }

    /** Lending takes the money from the chosen asset, borrowing adds it. */
    static Object addBorrow(Req r) throws Req.Fail {
        Ledger l = ledger(r);
        JsonObject p = r.part("accountBorrow");
        Loan x = new Loan();
        x.id = Store.nextId();
        x.accountType = s(p, "accountType");
        x.borrowTime = day(s(p, "borrowTime"));
        x.borrowType = i(p, "borrowType");
        x.money = d(p, "money");
        x.name = s(p, "name");
        x.remark = s(p, "remark");
        x.userAccountId = i(p, "userAccountId");
        x.createTime = Store.now();
        l.loans.add(x);
        move(l, x.userAccountId, x.borrowType == 0 ? -x.money : x.money);
        return ok();
    }

    /** Settles the loan in full: the money lent comes back to its asset, the money borrowed leaves it. */
    static Object collectionBorrow(Req r) throws Req.Fail {
        Ledger l = ledger(r);
        Loan x = loan(l, i(r.part("accountBorrow"), "id"));
        if (x.status == 0) {
            x.status = 1;
            move(l, x.userAccountId, x.borrowType == 0 ? x.money : -x.money);
        }
        return ok();
    }
}
