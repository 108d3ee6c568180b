/*
 * Interceptor that turns a redirect of a POST request into a second request to the Location
 * target. Responses with codes other than 300 to 303, 307 and 308 pass straight through, and so do
 * redirects of any non-POST request. For a POST redirect, the Location is resolved against the
 * original URL, and a builder from request.C() gets the new URL and builds the next request. That
 * request is sent once, and its reply is returned even if it redirects again.
 */
package app.net;

import A2.A_2;
import A2.E_2;

import c5.l_2;
import c5.m_2;
import c5.n_2;
import c5.u_2;

import java.io.IOException;

public final class RedirectInterceptor implements n_2 {
    @Override
    public final u_2 a(h5.f chain) {
        try {
            A_2 request = chain.e;
            u_2 response = chain.b(request);
            int code = response.d;
            if (code != 307 && code != 308) {
                switch (code) {
                    case 300:
                    case 301:
                    case 302:
                    case 303:
                        break;
                    default:
                        return response;
                }
            }

            if (!"POST".equals((String) request.c)) {
                return response;
            } else {
                String location = u_2.a(response, "Location");
                // The redirect response is closed before the follow-up request is sent.
                response.close();
                m_2 url = (m_2) request.b;
                m_2 redirectUrl = null;
                l_2 urlBuilder;
                if (location != null) {
                    urlBuilder = null;

                    try {
                        l_2 parser = new l_2();
                        parser.e(url, location);
                        urlBuilder = parser;
                    } catch (IllegalArgumentException ignored) {
                    }

                    if (urlBuilder != null) {
                        redirectUrl = urlBuilder.a();
                    }
                    if (redirectUrl != null) {
                        E_2 requestBuilder = request.C();
                        requestBuilder.b = redirectUrl;
                        return chain.b(requestBuilder.e());
                    }
                }

                throw new IOException("POST \u91cd\u5b9a\u5411\u7f3a\u5c11\u53ef\u89e3\u6790\u7684 Location \u5934 url=" + url);
            }
        } catch (Throwable thrown) {
            // Every Throwable, including that IOException, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
