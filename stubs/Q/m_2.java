// Stand-in for androidx.compose.runtime.Composer.Companion under its minified name Q.m_2 (a = Empty marker).
package Q;

public final class m_2 {
    /** Composer.Empty: what rememberedValue returns for a slot not yet written. */
    public static final T_2 a = androidx.compose.runtime.EmptySlot.INSTANCE;

    private m_2() {
    }
}
