// Stand-in for kotlin.Result's static helpers under the minified name o3.k_2 (a = exceptionOrNull of a boxed result).
package o3;

public final class k_2 {
    private k_2() {}

    public static Throwable a(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
