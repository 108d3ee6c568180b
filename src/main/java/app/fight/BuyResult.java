package app.fight;

/** Outcome of using (and, when allowed, buying) a stamina item. */
public enum BuyResult {
    USED_STOCK,
    BOUGHT_AND_USED,
    NO_STOCK_NO_BUY,
    BUY_FAILED_NO_LINGSHI,
    FAILED
}
