// Stand-in for the minified OkHttp name T1.c_2 (Dispatcher): b is maxRequestsPerHost; n/0 and p/0 apply it.
package T1;

public final class c_2 {
    public final okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();
    public int b = 5;

    public void n() {
        dispatcher.setMaxRequestsPerHost(b);
    }

    public void p() {
        dispatcher.setMaxRequests(Math.max(dispatcher.getMaxRequests(), b));
    }
}
