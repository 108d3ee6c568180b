// Stand-in for Modifier.clip(shape) under the readable name modifiers.ClipModifiers (= a4.E_2.p).
package modifiers;

public final class ClipModifiers {
    private ClipModifiers() {}

    public static modifier.Modifier clip(Object modifier, Object shape) {
        return a4.E_2.p(modifier, shape);
    }
}
