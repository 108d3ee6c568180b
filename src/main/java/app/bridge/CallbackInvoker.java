package app.bridge;

/** Click action that hands its captured value to a callback. Kind 18: a menu cell passes its MenuEntry. */
public final class CallbackInvoker implements B3.a_2 {
    public final B3.k_2 callback;
    public final int kind;
    public final Object value;

    public CallbackInvoker(B3.k_2 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e() {
        this.callback.A(this.value);
        return o3.p_2.a;
    }
}
