// Stand-in for kotlin-reflect's ReflectProperties.LazySoftVal under its minified name L3.p0_2 (e the value, computed
// once and held softly).
package L3;

public final class p0_2 {
    private final kotlin.jvm.functions.Function0 initializer;
    private java.lang.ref.SoftReference<Object> value;

    public p0_2(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object e() {
        Object current = value == null ? null : value.get();
        if (current == null) {
            current = initializer.invoke();
            value = new java.lang.ref.SoftReference<>(current);
        }
        return current;
    }
}
