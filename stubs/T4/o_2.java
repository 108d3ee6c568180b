// Stand-in for kotlinx.coroutines.CompletedWithCancellation under its minified name T4.o_2 (a = result, b = onCancellation).
package T4;

public final class o_2 {
    public final Object a;
    public final B3.k_2 b;

    public o_2(Object result, B3.k_2 onCancellation) {
        this.a = result;
        this.b = onCancellation;
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + a + ", onCancellation=" + b + ")";
    }
}
