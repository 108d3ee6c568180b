/*
 * Starts a loopback HTTP server on a free port. Its /old path answers 302 with Location /new, and
 * every other path echoes the request method and body. The test then checks that a POST sent
 * through a client carrying RedirectInterceptor reaches /new still as a POST with its body.
 */
package app.net;

import static org.junit.Assert.assertEquals;

import A2.E_2;
import c5.p_2;
import c5.q_2;
import c5.u_2;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class RedirectInterceptorTest {
    @Test
    public void postIsSentAgainToTheRedirectLocation() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = (exchange.getRequestMethod() + " " + body).getBytes(StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getPath().equals("/old")) {
                exchange.getResponseHeaders().set("Location", "/new");
                // A length of -1 tells HttpServer the 302 has no response body.
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
            }
            exchange.close();
        });
        server.start();
        try {
            // Built the way AuthClient.getHttpClient builds its client.
            p_2 builder = HttpClients.client.a();
            builder.h = false;
            builder.c.add(new RedirectInterceptor());
            E_2 request = new E_2(6);
            request.F("http://127.0.0.1:" + server.getAddress().getPort() + "/old");
            request.u("POST", c5.b_2.c(a4.h_2.D("application/json; charset=utf-8"), "{}".getBytes(StandardCharsets.UTF_8)));
            u_2 response = new g5.h_2(new q_2(builder), request.e()).c();
            // This 200 can only come from /new, and "POST {}" shows that both the method and the
            // JSON body survived the redirect.
            assertEquals(200, response.d);
            assertEquals("POST {}", response.g.g());
            response.close();
        } finally {
            // stop(0) shuts the server down without waiting and runs even when an assertion fails.
            server.stop(0);
        }
    }
}
