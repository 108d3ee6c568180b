/*
 * Holds shared constants only: the class is abstract with no methods, and every field is a static
 * final computed once when the class is initialised.
 */
package app.account.ui;

public abstract class ColorPalette2 {
    /**
     * Each paletteColor field is k0.M_2.d applied to its long literal. The literals need the L
     * suffix, since several exceed Integer.MAX_VALUE and would not compile as int literals.
     */
    public static final long paletteColor1 = k0.M_2.d(4294439657L);
    public static final long paletteColor2 = k0.M_2.d(4291997032L);
    public static final long paletteColor3 = k0.M_2.d(4294966259L);
    public static final long paletteColor4 = k0.M_2.d(4294966518L);
    public static final long paletteColor5 = k0.M_2.d(4292460427L);
    public static final long paletteColor6 = k0.M_2.d(4294504933L);
    public static final long paletteColor7 = k0.M_2.d(4293846486L);
    public static final long paletteColor8 = k0.M_2.d(3657432310L);
    public static final long paletteColor9 = k0.M_2.d(4287328320L);
    public static final long paletteColor10 = k0.M_2.d(4285947181L);
    public static final long paletteColor11 = k0.M_2.d(4283843873L);
    public static final long paletteColor12 = k0.M_2.d(2701130994L);
    public static final long paletteColor13 = k0.M_2.d(4278190080L);
    public static final long paletteColor14 = k0.M_2.d(4290787627L);
    public static final long paletteColor15 = k0.M_2.d(4280187442L);
    public static final long paletteColor16 = k0.M_2.d(4280176600L);
    public static final long paletteColor17 = k0.M_2.d(4287261215L);
    public static final long paletteColor18 = k0.M_2.d(4279138928L);
    public static final long paletteColor19 = k0.M_2.d(4289882624L);
    public static final long paletteColor20 = k0.M_2.d(4281245314L);
    public static final long paletteColor21 = k0.M_2.d(4289743516L);
    public static final long paletteColor22 = k0.M_2.d(4286604591L);
    public static final long paletteColor23 = k0.M_2.d(4294109396L);
    public static final long paletteColor24 = k0.M_2.d(4288891711L);
    public static final long paletteColor25 = k0.M_2.d(4282873446L);
    public static final long paletteColor26 = k0.M_2.d(4286675308L);
    public static final long paletteColor27 = k0.M_2.d(4293440847L);
    public static final long paletteColor28 = k0.M_2.d(4287980559L);
    public static final long paletteColor29 = k0.M_2.d(4293180521L);

    /**
     * defaultTextStyle is one shared L0.K instance built from zero and null arguments, a new
     * L0.w_2 and the int 16252927, so every reader gets that same object.
     */
    public static final L0.K defaultTextStyle = new L0.K(0L, 0L, null, 0L, 0, 0L, new L0.w_2(), 16252927);
}
