// Stand-in for the minified OkHttp name c5.b_2 (RequestBody companion): c/2 is RequestBody.create(mediaType, bytes).
package c5;

public final class b_2 {
    private b_2() {
    }

    public static okhttp3.RequestBody c(o_2 mediaType, byte[] content) {
        return okhttp3.RequestBody.create(content, mediaType == null ? null : mediaType.type);
    }
}
