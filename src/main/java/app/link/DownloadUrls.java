package app.link;

import app.update.ApiConfig;

/** Update download addresses on the assistant's own site. */
public final class DownloadUrls {
    private DownloadUrls() {
    }

    /** The main site's package of the given version, used when the configured address is not trusted. */
    public static String defaultUrl(String version) {
        return ApiConfig.baseUrl + "/download/xiyou-" + version + ".apk";
    }
}
