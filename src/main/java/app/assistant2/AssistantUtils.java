package app.assistant2;

import app.proxy.SessionListener;

import com.caltavik.xiyou.account.UserData;

/** Helpers of the assistant's own server. */
public final class AssistantUtils {
    private AssistantUtils() {
    }

    /**
     * The address of path on the assistant server, the one app.update.ApiConfig.baseUrl names; the
     * system property "xiyou.config.base" points it elsewhere (a local stand-in).
     */
    public static String resolveUrl(String path) {
        return System.getProperty("xiyou.config.base", "https://config.example") + path;
    }

    /**
     * The X.509 public key the program carries for sealing; it is stored hidden in the maker's
     * build and is not decoded here, so every seal fails (RsaEncryptor.encrypt throws).
     */
    public static byte[] decodeEmbeddedKey() {
        throw new IllegalStateException("embedded key unavailable");
    }

    /** Standard padded Base64 text of data. */
    public static String base64Encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * The proxy failed its fifth probe in a row and left the pool (removed counts the entries
     * dropped): unlike the earlier failures, which keep retrying, the account is told and its
     * tasks stop.
     */
    public static void stopProxyAndReport(SessionListener sessionListener, UserData userData, int removed) {
        if (sessionListener == null) {
            return;
        }
        String message = removed > 0 ? "代理检测连续失败（5/5），已从代理池删除，任务停止。" : "代理检测连续失败（5/5），任务停止。";
        sessionListener.showToast(message);
        sessionListener.logUserMessage(message);
        sessionListener.cancelTasks();
    }

    /**
     * How far an ellipsized line that starts left of the layout (lineLeft < 0) must move right so
     * its text up to and with the ellipsis sits in the width, by its alignment; 0 otherwise.
     */
    public static float ellipsisLeftOffset(android.text.Layout layout, int line, android.graphics.Paint paint) {
        float left = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0 || left >= 0) {
            return 0f;
        }
        float shown = ellipsisEnd(layout, line, paint) - left;
        return -left + (layout.getWidth() - shown) / alignDivisor(layout, line);
    }

    /**
     * How far an ellipsized line that runs past the layout's right edge must move so its text up to
     * and with the ellipsis ends in the width, by its alignment; 0 otherwise.
     */
    public static float ellipsisRightOffset(android.text.Layout layout, int line, android.graphics.Paint paint) {
        if (layout.getEllipsisCount(line) <= 0 || layout.getLineRight(line) <= layout.getWidth()) {
            return 0f;
        }
        return (layout.getWidth() - ellipsisEnd(layout, line, paint)) / alignDivisor(layout, line);
    }

    private static float ellipsisEnd(android.text.Layout layout, int line, android.graphics.Paint paint) {
        int index = layout.getLineStart(line) + layout.getEllipsisStart(line);
        return layout.getPrimaryHorizontal(index) + paint.measureText("\u2026");
    }

    private static int alignDivisor(android.text.Layout layout, int line) {
        return layout.getParagraphAlignment(line) == android.text.Layout.Alignment.ALIGN_CENTER ? 2 : 1;
    }
}
