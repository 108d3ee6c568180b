// Stand-in for OkHttp's RequestBody factory under the readable name http.EmptyState: create(type, bytes).
package http;

public final class EmptyState {
    private EmptyState() {
    }

    public static okhttp3.RequestBody create(okhttp3.MediaType type, byte[] content) {
        return okhttp3.RequestBody.create(content, type);
    }
}
