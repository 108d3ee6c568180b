// Stand-in for an encoder under its minified name E4.d_2 (new/0; a = the value as it is sent again).
package E4;

public final class d_2 {
    public static <T> T a(T value) {
        return value;
    }
}
