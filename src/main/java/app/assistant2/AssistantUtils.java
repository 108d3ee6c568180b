package app.assistant2;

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
}
