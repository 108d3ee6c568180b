package app.fairy;

public abstract class TransferActions {
    public static final int ZERO;

    static {
        ZERO = 0;
        // The transfer action labels are built here but not kept.
        p3.p_2.S(new String[] {
            "存入银两",
            "取出银两",
            "存入灵石",
            "取出灵石"
        });
    }
}
