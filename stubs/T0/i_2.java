// Stand-in for an immutable State holding a fixed value (ImmutableBool in emoji load state) under the minified name T0.i_2.
package T0;

public final class i_2 implements Q.O0_2<Object> {
    private final Object value;

    public i_2(boolean value) { this.value = value; }

    @Override public Object getValue() { return value; }
}
