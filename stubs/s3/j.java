// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its minified name s3.j (a = INSTANCE).
package s3;

public final class j implements i_2 {
    public static final j a = new j();

    private j() {}

    @Override
    public String toString() { return "EmptyCoroutineContext"; }
}
