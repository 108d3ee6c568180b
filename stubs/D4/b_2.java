// Stand-in for kotlin-reflect's switch-map holder under its minified name D4.b_2 (l4.c_2 ordinal to case 1..13).
package D4;

public final class b_2 {
    public static final int[] $SwitchMap$l4$c_2 = new int[l4.c_2.values().length];

    static {
        for (l4.c_2 type : l4.c_2.values()) $SwitchMap$l4$c_2[type.ordinal()] = type.ordinal() + 1;
    }

    private b_2() {}
}
