// Part of the backend replacement (stand-in for the app's servers): upload credentials and the object store files are put into.
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.ok;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * getDoSts hands out an endpoint on this server. The OSS SDK puts each object to
 * ENDPOINT/bucketName/objectKey; those PUTs (and the GETs of the URLs baseUrl + objectKey) reach
 * the "/*" route of :7005.
 */
public final class Oss {
    static final String ENDPOINT = "http://api-server.example:7005", BUCKET = "landavo";

    record Obj(String type, byte[] data) {
    }

    static final Map<String, Obj> OBJECTS = new HashMap<>();

    static void register() {
        on(7005, "/sts/doSts", r -> {
            String t = Store.token();
            return ok("baseUrl", ENDPOINT + "/" + BUCKET + "/", "endpoint", ENDPOINT, "bucketName", BUCKET,
                    "accessKeyId", "STS." + t.substring(0, 16), "accessKeySecret", t.substring(16), "securityToken", t);
        });
        on(7005, "/*", Oss::object);
    }

    /** PUT keeps the body under its object key, GET gives it back; other paths are not found. */
    static Object object(Req r) throws Exception {
        String path = r.ex.getRequestURI().getPath();
        if (!path.startsWith("/" + BUCKET + "/")) {
            return null;
        }
        String key = path.substring(BUCKET.length() + 2);
        // Any PUT is stored without looking at its Authorization header, unlike OSS, which refuses
        // a put whose signature does not match the access key.
        if ("PUT".equals(r.ex.getRequestMethod())) {
            OBJECTS.put(key, new Obj(r.ex.getRequestHeaders().getFirst("Content-Type"), r.raw));
            r.ex.getResponseHeaders().set("ETag", String.format("\"%032X\"", new BigInteger(1, MessageDigest.getInstance("MD5").digest(r.raw))));
            return new byte[0];
        }
        Obj o = OBJECTS.get(key);
        if (o == null) {
            return null;
        }
        if (o.type() != null) {
            r.ex.getResponseHeaders().set("Content-Type", o.type());
        }
        return o.data();
    }

    /** The bytes put under this object key, or null. */
    public static byte[] stored(String key) {
        synchronized (Store.class) {
            Obj o = OBJECTS.get(key);
            return o == null ? null : o.data();
        }
    }

    static void reset() {
        OBJECTS.clear();
    }
}
