// Stand-in for kotlin.Unit under the readable name unit.Unit.
package unit;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}
