// Stand-in for kotlin-reflect's ValueClassAwareCaller under its minified name M3.u_2 (wraps a caller).
package M3;

public final class u_2 implements e_2 {
    public final e_2 caller;
    public final R3.t_2 descriptor;
    public final boolean isDefault;

    public u_2(e_2 caller, R3.t_2 descriptor, boolean isDefault) {
        this.caller = caller;
        this.descriptor = descriptor;
        this.isDefault = isDefault;
    }

    @Override
    public java.lang.reflect.Member b() {
        return caller.b();
    }
}
