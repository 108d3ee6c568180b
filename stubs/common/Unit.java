// Stand-in for kotlin.Unit under the readable name common.Unit.
package common;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}
