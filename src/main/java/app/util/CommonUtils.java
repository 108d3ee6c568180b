/*
 * Static helpers with no state of their own; getCachedValue reads ConfigRegistry.entries while
 * holding that map's monitor. Each proxy probe opens a fresh socket to the proxy. It applies
 * timeoutMillis to the connect and to every read and turns any exception into false, so callers
 * only ever get a yes or no answer.
 */
package app.util;

import com.caltavik.xiyou.account.ProxyItem;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Shared static helpers: a copy of a key's raw bytes (ComposeUtils' X25519 public key), a
 * Compose size packed from its width and height, the remote configuration's value for a key,
 * and the proxy reachability probes.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static byte[] keyBytes(byte[] raw) {
        // The clone gives the caller its own array, and null stays null.
        return raw == null ? null : raw.clone();
    }

    public static long sizeOf(float width, float height) {
        return j0.f.pack(width, height);
    }

    /** Whether the proxy, as an HTTP proxy, opens a tunnel (CONNECT answered with 200) to host:port. */
    public static boolean isHttpProxyReachable(ProxyItem proxy, String host, int port, int timeoutMillis) {
        try (Socket socket = new Socket()) {
            // A connect or read timeout throws and is answered with false by the catch.
            socket.connect(new InetSocketAddress(proxy.ip, proxy.port), timeoutMillis);
            socket.setSoTimeout(timeoutMillis);
            StringBuilder request = new StringBuilder("CONNECT ").append(host).append(':').append(port)
                    .append(" HTTP/1.1\r\nHost: ").append(host).append(':').append(port).append("\r\n");
            // Basic credentials are sent only when a user name is set, and a null password is sent
            // as empty, so "bob" alone is encoded as "bob:".
            if (proxy.userName != null && proxy.userName.length() > 0) {
                String pair = proxy.userName + ":" + (proxy.pwd == null ? "" : proxy.pwd);
                request.append("Proxy-Authorization: Basic ")
                        .append(Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8))).append("\r\n");
            }
            request.append("\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(request.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            InputStream in = socket.getInputStream();
            StringBuilder status = new StringBuilder();
            int c;
            // Only the status line is read, byte by byte up to the first newline; the headers are
            // left unread and trim drops the trailing carriage return.
            while ((c = in.read()) != -1 && c != '\n') {
                status.append((char) c);
            }
            String[] parts = status.toString().trim().split(" ");
            // "HTTP/1.1 200 Connection established" splits to give "200" and true, while "HTTP/1.1
            // 407 Proxy Authentication Required" gives false.
            return parts.length >= 2 && parts[0].startsWith("HTTP/") && parts[1].equals("200");
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the proxy, as a SOCKS5 proxy (with its user name and password when set), connects to host:port. */
    public static boolean isSocksProxyReachable(ProxyItem proxy, String host, int port, int timeoutMillis) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(proxy.ip, proxy.port), timeoutMillis);
            socket.setSoTimeout(timeoutMillis);
            OutputStream out = socket.getOutputStream();
            InputStream in = socket.getInputStream();
            // SOCKS5 greeting offering two methods: 0, no authentication, and 2, user name and
            // password.
            out.write(new byte[]{5, 2, 0, 2});
            out.flush();
            if (in.read() != 5) {
                return false;
            }
            int method = in.read();
            // Method 2 starts the version-1 user and password exchange with one-byte lengths, and
            // the reply must be version 1 with status 0. Any method other than 0 or 2, such as
            // 0xFF, fails.
            if (method == 2) {
                byte[] user = (proxy.userName == null ? "" : proxy.userName).getBytes(StandardCharsets.UTF_8);
                byte[] pass = (proxy.pwd == null ? "" : proxy.pwd).getBytes(StandardCharsets.UTF_8);
                out.write(1);
                // write(int) keeps only the low 8 bits of each length.
                out.write(user.length);
                out.write(user);
                out.write(pass.length);
                out.write(pass);
                out.flush();
                if (in.read() != 1 || in.read() != 0) {
                    return false;
                }
            } else if (method != 0) {
                return false;
            }
            byte[] name = host.getBytes(StandardCharsets.US_ASCII);
            // CONNECT command 1, reserved byte 0 and address type 3 (domain name) with a one-byte
            // length. The port follows big-endian, so 443 is sent as 0x01 0xBB.
            out.write(new byte[]{5, 1, 0, 3, (byte) name.length});
            out.write(name);
            out.write(port >> 8);
            out.write(port & 255);
            out.flush();
            // Only the version byte 5 and reply code 0 are checked; the bound address that follows
            // is not read.
            return in.read() == 5 && in.read() == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** The remote configuration's text for key (ConfigRegistry), or fallback when it has none. */
    public static String getCachedValue(String key, String fallback) {
        Object value;
        // HashMap is not thread-safe, so the read holds the map's own monitor.
        synchronized (app.update.ConfigRegistry.entries) {
            value = app.update.ConfigRegistry.entries.get(key);
        }
        // Non-string values and empty strings both yield fallback; for example, a stored Integer 5
        // returns fallback.
        return value instanceof String && ((String) value).length() > 0 ? (String) value : fallback;
    }
}
