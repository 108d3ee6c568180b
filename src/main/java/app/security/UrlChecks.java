package app.security;

import android.net.Uri;

import app.update.ApiConfig;

/** Which download addresses the updater accepts. */
public final class UrlChecks {
    private UrlChecks() {
    }

    /**
     * Only addresses with the configuration service's scheme (https) on its host or a
     * subdomain of it are trusted.
     */
    public static boolean isTrusted(String url) {
        if (url == null || url.trim().length() == 0) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        Uri base = Uri.parse(ApiConfig.baseUrl);
        String host = uri.getHost();
        String baseHost = base.getHost();
        if (host == null || baseHost == null || uri.getUserInfo() != null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.equalsIgnoreCase(base.getScheme())) {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.ROOT);
        baseHost = baseHost.toLowerCase(java.util.Locale.ROOT);
        return host.equals(baseHost) || host.endsWith("." + baseHost);
    }
}
