// Part of the backend replacement (stand-in for the app's servers): the listeners and the dispatch.
package com.landavo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The app's backend in memory: api-server.example on http 7002-7009, admin-server.example on
 * https 443. Files (keys, keystore) are read from the system property landavo.backendDir,
 * default stubs/backend.
 */
public final class BackendServer {
    /** One endpoint: returns the reply object (sent as JSON), a byte[] (sent as is) or null (404). */
    public interface Api {
        Object handle(Req r) throws Exception;
    }

    static final int[] HTTP_PORTS = {7002, 7003, 7004, 7005, 7008, 7009};
    static final String DIR = System.getProperty("landavo.backendDir", "stubs/backend");
    static final Map<Integer, Map<String, Api>> ROUTES = new HashMap<>();
    static final Gson GSON = new Gson();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private static BackendServer running;
    private final List<HttpServer> servers = new ArrayList<>();

    /** Each area binds its endpoints. */
    static {
        Accounts.register();
        Books.register();
        Stats.register();
        Rewards.register();
        Community.register();
    }

    /** Binds an endpoint to a path on a port (443 is admin-server.example; "/*" takes the port's other paths). */
    public static void on(int port, String path, Api api) {
        ROUTES.computeIfAbsent(port, p -> new HashMap<>()).put(path, api);
    }

    public static synchronized BackendServer start() throws Exception {
        if (running == null) {
            running = new BackendServer();
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.servers.forEach(s -> s.stop(0));
            running = null;
        }
    }

    /** Forgets all users, their data and the test settings. */
    public static void reset() {
        synchronized (Store.class) {
            Store.reset();
            Accounts.reset();
            Rewards.reset();
            Community.reset();
        }
    }

    public static void main(String[] a) throws Exception {
        start();
        System.out.println("backend: http 127.0.0.1:7002-7009, https 127.0.0.1:443");
        Thread.currentThread().join();
    }

    private BackendServer() throws Exception {
        Req.key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                Base64.getDecoder().decode(Files.readString(Path.of(DIR, "rsa_private.txt")).trim())));
        for (int p : HTTP_PORTS) {
            listen(HttpServer.create(new InetSocketAddress("127.0.0.1", p), 0), p);
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl()));
        listen(https, 443);
    }

    private static SSLContext ssl() throws Exception {
        char[] pw = "landavo".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "/admin-server.p12")) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    private void listen(HttpServer s, int port) {
        Map<String, Api> routes = ROUTES.computeIfAbsent(port, p -> new HashMap<>());
        s.createContext("/", ex -> serve(ex, port, routes.getOrDefault(ex.getRequestURI().getPath(), routes.get("/*"))));
        s.setExecutor(POOL);
        s.start();
        servers.add(s);
    }

    /** Decodes, answers 100 for a restricted caller, runs the endpoint under the store lock. */
    private static void serve(HttpExchange ex, int port, Api api) {
        try {
            Object o = null;
            if (api != null) {
                Req r = null;
                try {
                    synchronized (Store.class) {
                        r = new Req(ex);
                        if (r.user != null && r.user.restricted) {
                            throw new Req.Fail(100, "账号已被限制使用");
                        }
                        o = api.handle(r);
                    }
                } catch (Req.Fail f) {
                    o = Req.fail(f.code, f.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    o = Req.fail(500, "服务器异常");
                }
                if (o != null && !(o instanceof byte[])) {
                    String json = GSON.toJson(o);
                    JsonObject params = r == null ? new JsonObject() : r.json.deepCopy();
                    params.remove("header");
                    System.out.println("[" + port + "] " + ex.getRequestURI().getPath() + " " + params + " -> "
                            + (json.length() > 600 ? json.substring(0, 600) + "..." : json));
                    ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                    o = json.getBytes(StandardCharsets.UTF_8);
                }
            }
            if (o == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                byte[] out = (byte[]) o;
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }
}
