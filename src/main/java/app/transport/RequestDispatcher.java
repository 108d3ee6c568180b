/*
 * Builds and posts one game request and returns its raw reply. endpoint picks the target and
 * execute opens the connection, through a SOCKS proxy when the given proxy has an address. execute
 * writes the body that encode builds and fills a GameActionResult with the start time, the HTTP
 * code and the reply bytes. A status outside 200..299 comes back as an empty reply with
 * transportFailed set, while connection and stream errors surface as IOException. describe and
 * logResponse format the trace line GameRequestSender writes after each send.
 */
package app.transport;

import android.util.Log;

import app.protocol.parse.StateSnapshot;

import com.caltavik.xiyou.account.ProxyItem;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.GameActionResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends one game request over HTTP and returns the raw reply. The body is the act, its five int
 * parameters, the text parameters (nameA..nameD, then the input) and the stamped identity (sid,
 * userId, accountId). A stamped area goes to the area's href; every other request to the game
 * endpoint, which the system property xiyou.game.url replaces.
 */
public final class RequestDispatcher {
    public static final String GAME_URL = "https://xy.hanfenggame.cn/xiyou_main/StartSF";
    /** Transport failures per proxy key (ip:port). */
    public final ConcurrentHashMap<String, Integer> proxyHealth = new ConcurrentHashMap<>();

    public static String endpoint(StateSnapshot snapshot) {
        // A non-empty area href takes precedence over both the system property and the default, so
        // area-stamped snapshots never go to the configured endpoint.
        if (snapshot.areaHref != null && snapshot.areaHref.length() > 0) {
            return snapshot.areaHref;
        }
        return System.getProperty("xiyou.game.url", GAME_URL);
    }

    /** The account's own proxy for proxy accounts on a proxy route; none otherwise. */
    public ProxyItem selectProxy(UserData user, RequestRoute route) {
        // Only a proxy account on POOL_PROXY or ACCOUNT_PROXY gets a proxy; UNLIMITED and
        // SYNCHRONIZED always go direct.
        if (!user.isProxy() || route == RequestRoute.UNLIMITED || route == RequestRoute.SYNCHRONIZED) {
            return null;
        }
        return user.getProxyItem();
    }

    public GameActionResult execute(UserData user, StateSnapshot snapshot, ProxyItem proxy, String input) throws IOException {
        GameActionResult result = new GameActionResult();
        // This is the start time; logResponse subtracts it from the current time to report the
        // duration in ms.
        result.time = System.currentTimeMillis();
        HttpURLConnection connection;
        URL url = new URL(endpoint(snapshot));
        // A ProxyItem with a null or empty ip falls back to a direct connection; any proxy used is
        // opened as SOCKS.
        if (proxy != null && proxy.ip != null && proxy.ip.length() > 0) {
            connection = (HttpURLConnection) url.openConnection(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxy.ip, proxy.port)));
        } else {
            connection = (HttpURLConnection) url.openConnection();
        }
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(encode(snapshot, input));
            }
            result.httpCode = connection.getResponseCode();
            // Any status outside 200..299, such as 404 or 500, returns an empty body instead of
            // throwing.
            if (result.httpCode < 200 || result.httpCode >= 300) {
                result.transportFailed = true;
                result.result = new byte[0];
                return result;
            }
            try (InputStream in = connection.getInputStream()) {
                result.result = in.readAllBytes();
            }
            return result;
        } finally {
            // Runs on every path, including the early return and thrown exceptions.
            connection.disconnect();
        }
    }

    public static byte[] encode(StateSnapshot snapshot, String input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 22 bytes hold a 2-byte act short plus five 4-byte ints; ByteBuffer writes them
        // big-endian.
        ByteBuffer head = ByteBuffer.allocate(22);
        // The act is cast to a short, so only its low 16 bits are sent.
        head.putShort((short) snapshot.typeId).putInt(snapshot.subType).putInt(snapshot.count).putInt(snapshot.flags)
                .putInt(snapshot.offset).putInt(snapshot.size);
        out.writeBytes(head.array());
        // Each text is written as a two-byte big-endian length, then its UTF-8 bytes, and null is
        // sent as empty; "ab" becomes 00 02 61 62. Only the low 16 bits of the length are written.
        for (String text : new String[]{snapshot.nameA, snapshot.nameB, snapshot.nameC, snapshot.nameD, input, snapshot.sid}) {
            byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length >> 8);
            out.write(bytes.length);
            out.writeBytes(bytes);
        }
        // The trailer is 8 bytes: userId, then accountId, both big-endian.
        out.writeBytes(ByteBuffer.allocate(8).putInt(snapshot.userId).putInt(snapshot.accountId).array());
        return out.toByteArray();
    }

    public static String describe(StateSnapshot snapshot, String route) {
        return "act=" + snapshot.typeId + " route=" + route;
    }

    public static void logResponse(String tag, int act, int httpCode, long startTime, byte[] body) {
        Log.d("game.request", tag + " http=" + httpCode + " bytes=" + body.length + " ms=" + (System.currentTimeMillis() - startTime));
    }
}
