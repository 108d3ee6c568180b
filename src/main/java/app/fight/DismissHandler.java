package app.fight;

/** How one extraction from the 童子 warehouse ended (DrugStockup.extractWith). */
public enum DismissHandler {
    EXTRACTED,
    RELIEVED_ONLY,
    FAILED
}
