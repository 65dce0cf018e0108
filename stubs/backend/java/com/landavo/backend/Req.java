// Part of the backend replacement (stand-in for the app's servers): one decoded request and the reply helpers.
package com.landavo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * A request as the endpoint sees it. Entry posts ("data=" + URI-encoded URL-safe Base64 of
 * 128-byte RSA blocks) are decrypted to their JSON; plain posts and GET queries become a flat
 * object of their fields.
 */
public final class Req {
    /** Refuses a request: the reply is {code, resMsg}. */
    public static final class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static PrivateKey key;
    public final HttpExchange ex;
    /** The params; Entry posts also hold "header" (sessionId, onlyId, versionCode ...). */
    public final JsonObject json;
    /** The caller named by the header's onlyId and sessionId, or null. */
    public final User user;
    /** The body as sent. */
    public final byte[] raw;

    Req(HttpExchange ex) throws Exception {
        this.ex = ex;
        JsonObject j = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            form(q, j, true);
        }
        raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        if (body.startsWith("data=")) {
            j = JsonParser.parseString(decrypt(URLDecoder.decode(body.substring(5), StandardCharsets.UTF_8)))
                    .getAsJsonObject();
        } else {
            form(body, j, false);
        }
        json = j;
        JsonObject h = obj(j, "header");
        user = Store.find(s(h, "onlyId"), s(h, "sessionId"));
    }

    /** requestByPost sends its pairs without URL encoding, so only the GET query is decoded. */
    private static void form(String text, JsonObject j, boolean decode) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String v = pair.substring(eq + 1);
                j.addProperty(pair.substring(0, eq), decode ? URLDecoder.decode(v, StandardCharsets.UTF_8) : v);
            }
        }
    }

    static String decrypt(String text) throws Exception {
        byte[] in = Base64.getUrlDecoder().decode(text);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += 128) {
            out.write(c.doFinal(in, i, Math.min(128, in.length - i)));
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The caller, or a refusal when the request names no held session. */
    public User user() throws Fail {
        if (user == null) {
            throw new Fail(401, "请先登录");
        }
        return user;
    }

    /** json.body.name: the object most Entry params wrap their fields in. */
    public JsonObject part(String name) {
        return obj(obj(json, "body"), name);
    }

    public static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** An ordered map of the given key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int n = 0; n < kv.length; n += 2) {
            m.put((String) kv[n], kv[n + 1]);
        }
        return m;
    }

    /** {code:200, resMsg, then the given pairs}. */
    public static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = fail(200, "成功");
        m.putAll(map(kv));
        return m;
    }

    public static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "resMsg", msg);
    }

    /** Money as the replies' string fields carry it: two decimals. */
    public static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
