// Stand-in for kotlin.Unit under the readable name o3.Unit (INSTANCE, also a).
package o3;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}
