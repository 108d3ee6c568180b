/*
 * Field-free fight-support option shared through the single INSTANCE.
 */
package app.fight;

public final class NoneOption extends AccountFightSupport {
    public static final NoneOption INSTANCE = new NoneOption();
}
