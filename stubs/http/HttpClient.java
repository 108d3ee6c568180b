// Stand-in for OkHttpClient under the readable name http.HttpClient: the type GameNetworkUtils holds a client as;
// c5.q_2 (the minified name) is one, and its real okhttp3 client makes the calls.
package http;

public interface HttpClient {
    okhttp3.OkHttpClient okHttpClient();
}
