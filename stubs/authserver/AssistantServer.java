// Stand-in for the assistant's outside server (licence/auth, feedback, diagnostics, public config,
// update download), served on loopback. start() points the code at it through the system
// property "xiyou.config.base". The licence side ALWAYS refuses: every /api/v1/assistant/auth/*
// call (challenge, activate, status, renew, unbind) and the diagnostics challenge get
// {"code":0,"msg":...}; it holds no key, so it issues no signed challenge, card or lease.
package authserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AssistantServer implements AutoCloseable {
    public static final String BASE_PROPERTY = "xiyou.config.base";

    /** Request bodies of feedback and diagnostics uploads, in arrival order. */
    public final List<String> uploads = new CopyOnWriteArrayList<>();
    /** Paths of every request, in arrival order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final String version;
    private final byte[] file;
    private final String bulletinTitle;
    private final String bulletinContent;

    /** The config record announces version, the download serves file, the bulletin is the tip. */
    public AssistantServer(String version, byte[] file, String bulletinTitle, String bulletinContent) throws IOException {
        this.version = version;
        this.file = file;
        this.bulletinTitle = bulletinTitle;
        this.bulletinContent = bulletinContent;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public AssistantServer start() {
        server.start();
        System.setProperty(BASE_PROPERTY, baseUrl());
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.startsWith("/api/v1/assistant/auth/") || path.equals("/api/v1/assistant/diag/challenge")) {
                reply(exchange, 200, new JSONObject().put("code", 0).put("msg", "licence refused").toString());
            } else if (path.equals("/api/v1/assistant/feedback") || path.equals("/api/v1/assistant/diag/upload")) {
                uploads.add(body);
                reply(exchange, 200, new JSONObject().put("code", 1).put("msg", "received " + body.length() + " bytes").toString());
            } else if (path.equals("/api/v1/public/assistant/config")) {
                JSONObject data = new JSONObject().put("version", version)
                        .put("downloadUrl", baseUrl() + "/download/xiyou-" + version + ".apk")
                        .put("forceUpdate", false)
                        .put("bulletinTitle", bulletinTitle)
                        .put("bulletinContent", bulletinContent);
                reply(exchange, 200, new JSONObject().put("code", 1).put("data", data).toString());
            } else if (path.equals("/download/xiyou-" + version + ".apk")) {
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                reply(exchange, 200, file);
            } else {
                reply(exchange, 404, new JSONObject().put("code", 0).put("msg", "not found").toString());
            }
        } catch (JSONException e) {
            reply(exchange, 500, "{}");
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
