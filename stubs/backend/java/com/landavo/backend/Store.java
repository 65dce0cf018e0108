// Part of the backend replacement (stand-in for the app's servers): the in-memory data shared by all areas.
package com.landavo.backend;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Users and SMS codes. Endpoints run holding this class's lock, and so do the public methods. */
public final class Store {
    static final Map<String, User> USERS = new LinkedHashMap<>();
    /** "phone#codeType" to the code last sent. */
    static final Map<String, String> SMS = new HashMap<>();
    static final SecureRandom RND = new SecureRandom();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static int lastId;

    static int nextId() {
        return ++lastId;
    }

    /** Now as the replies' time fields carry it: yyyy-MM-dd HH:mm:ss. */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < n) {
            sb.append(RND.nextInt(10));
        }
        return sb.toString();
    }

    /** A fresh session id. */
    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static User find(String onlyId, String sessionId) {
        User u = onlyId == null ? null : USERS.get(onlyId);
        return u != null && u.sessionId.equals(sessionId) ? u : null;
    }

    /** A new user with fresh onlyId, sessionId and invitation code; tourists get a guest name. */
    static User newUser(boolean tourist) {
        User u = new User();
        u.id = nextId();
        do {
            u.onlyId = digits(8);
        } while (USERS.containsKey(u.onlyId));
        u.sessionId = token();
        u.invitationCode = Long.toString(100000 + u.id, 36).toUpperCase();
        u.isTemporarily = tourist;
        u.userName = "游客" + u.onlyId;
        u.createTime = now();
        USERS.put(u.onlyId, u);
        return u;
    }

    public static synchronized User user(String onlyId) {
        return USERS.get(onlyId);
    }

    public static synchronized User byPhone(String phone) {
        for (User u : USERS.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** The code last sent to this phone for this codeType (1 register, 2 password, 3 login, 4 log off). */
    public static synchronized String smsCode(String phone, int codeType) {
        return SMS.get(phone + "#" + codeType);
    }

    /** A registered user with this phone and password, as registerbyphone makes one (for tests). */
    public static synchronized User addUser(String phone, String password) {
        User u = newUser(false);
        u.phone = phone;
        u.password = password;
        return u;
    }

    public static synchronized void setRestricted(String onlyId, boolean restricted) {
        USERS.get(onlyId).restricted = restricted;
    }

    static void reset() {
        USERS.clear();
        SMS.clear();
        lastId = 0;
    }
}
