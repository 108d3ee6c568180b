package app.util;

import app.proxy.ProbeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/** Text helpers shared by the parsers and the update check. */
public final class CharClassifier {
    private CharClassifier() {
    }

    /** Whether c is whitespace, as Kotlin's Char.isWhitespace reads it. */
    public static boolean E(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String readText(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Whether version remote is newer than local, comparing their numeric parts in order ("1.10"
     * is newer than "1.9"; a missing part counts as 0).
     */
    public static boolean isNewer(String remote, String local) {
        String[] a = remote.replaceAll("[^0-9]+", ".").replaceAll("^\\.|\\.$", "").split("\\.");
        String[] b = local.replaceAll("[^0-9]+", ".").replaceAll("^\\.|\\.$", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0L;
            long y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0L;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    /**
     * The proxy list as the pool file keeps it: host:port:user:password per proxy, proxies joined
     * by '/', the separators GameNetworkUtils.rebuildProxyPool splits on.
     */
    public static String serialize(List probeInfos) {
        StringBuilder sb = new StringBuilder();
        for (ProbeInfo probe : (List<ProbeInfo>) probeInfos) {
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(probe.host).append(':').append(probe.port).append(':').append(probe.user).append(':').append(probe.password);
        }
        return sb.toString();
    }

    /**
     * Whether a response body is not text: its Content-Type names an image, audio or video, or
     * its bytes begin as a PNG, JPEG or GIF image does.
     */
    public static boolean isBinaryContent(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType.trim().toLowerCase(Locale.ROOT);
        if (type.startsWith("image/") || type.startsWith("audio/") || type.startsWith("video/")) {
            return true;
        }
        String head = new String(body, 0, Math.min(body.length, 4), StandardCharsets.ISO_8859_1);
        return head.startsWith("\u0089PNG") || head.startsWith("\u00ff\u00d8\u00ff") || head.startsWith("GIF8");
    }
}
