/*
 * Holds silver and lingshi amounts carried on the body and held in the bank, plus a loading flag
 * and a hint, in final fields. The static term lists and the tag pattern are built once when the
 * class loads and are shared by all instances. copy derives a new instance from an existing one,
 * and the mask constructor applies defaults before delegating to the six-argument constructor.
 * equals and hashCode both cover all six fields, so equal instances hash alike.
 */
package app.fairy;

import java.util.List;

public final class BankBalances {
    /**
     * Keyword lists are created once at class load and are not rebuilt per instance.
     */
    public static final List bankTerms = p3.p_2.S(new String[] {
        "钱庄",
        "存款",
        "库存"
    });
    public static final List bodyTerms = p3.p_2.S(new String[] {
        "身上",
        "随身",
        "携带",
        "目前"
    });
    public static final List lingshiTerms = p3.p_2.S(new String[] {
        "灵石",
        "金子"
    });
    /**
     * The pattern string describes a '<', then one or more characters other than '>', then a '>'.
     */
    public static final S4.g_2 htmlTagPattern = new S4.g_2("<[^>]+>");
    public static final List silverTerms = p3.p_2.S(new String[] {
        "银两",
        "银子"
    });
    /**
     * Amounts are boxed Long, so any of the four may be null; equals, hashCode and toString all
     * accept null here.
     */
    public final Long bankLingshi;
    public final Long bankSilver;
    public final Long bodyLingshi;
    public final Long bodySilver;
    public final String hint;
    public final boolean loading;

    public BankBalances(Long bodySilver, Long bodyLingshi, Long bankSilver, Long bankLingshi, boolean loading, String hint) {
        this.bodySilver = bodySilver;
        this.bodyLingshi = bodyLingshi;
        this.bankSilver = bankSilver;
        this.bankLingshi = bankLingshi;
        this.loading = loading;
        this.hint = hint;
    }

    // A set bit keeps the source's value; bank values are always kept and loading is cleared unless bit 16 is set.
    public static BankBalances copy(BankBalances source, Long bodySilver, Long bodyLingshi, String hint, int bit) {
        // Bits 1 and 2 choose between the source and the argument for the body amounts; bits 4 and
        // 8 are never consulted. Example: bit = 1 | 32 keeps source.bodySilver and source.hint,
        // takes bodyLingshi from the argument and yields loading false.
        return new BankBalances(
                (bit & 1) != 0 ? source.bodySilver : bodySilver,
                (bit & 2) != 0 ? source.bodyLingshi : bodyLingshi,
                source.bankSilver,
                source.bankLingshi,
                (bit & 16) != 0 ? source.loading : false,
                (bit & 32) != 0 ? source.hint : hint
        );
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BankBalances)) return false;
        BankBalances that = (BankBalances) other;
        // The nullable fields are compared through C3.k_2.a and loading is compared directly; all
        // six must match.
        return C3.k_2.a(this.bodySilver, that.bodySilver)
                && C3.k_2.a(this.bodyLingshi, that.bodyLingshi)
                && C3.k_2.a(this.bankSilver, that.bankSilver)
                && C3.k_2.a(this.bankLingshi, that.bankLingshi)
                && this.loading == that.loading
                && C3.k_2.a(this.hint, that.hint);
    }

    public int hashCode() {
        // Null amounts and a null hint hash to 0, and loading uses 1231 or 1237 as
        // Boolean.hashCode does, so hashing never dereferences a missing value.
        int result = this.bodySilver == null ? 0 : this.bodySilver.hashCode();
        result = result * 31 + (this.bodyLingshi == null ? 0 : this.bodyLingshi.hashCode());
        result = result * 31 + (this.bankSilver == null ? 0 : this.bankSilver.hashCode());
        result = result * 31 + (this.bankLingshi == null ? 0 : this.bankLingshi.hashCode());
        result = result * 31 + (this.loading ? 1231 : 1237);
        return result * 31 + (this.hint == null ? 0 : this.hint.hashCode());
    }

    public String toString() {
        // Builds the text up to "hint=", then hands the builder, the hint and the closing
        // parenthesis to Q.a0_2.r to finish it.
        return Q.a0_2.r(new StringBuilder()
                .append("BankBalances(")
                .append("bodySilver=").append(this.bodySilver).append(", ")
                .append("bodyLingshi=").append(this.bodyLingshi).append(", ")
                .append("bankSilver=").append(this.bankSilver).append(", ")
                .append("bankLingshi=").append(this.bankLingshi).append(", ")
                .append("loading=").append(this.loading).append(", ")
                .append("hint="), this.hint, ')');
    }

    // A set bit in defaultMask replaces the matching argument with its default.
    public BankBalances(Long bodySilver, Long bodyLingshi, Long bankSilver, Long bankLingshi, boolean loading, String hint, int defaultMask) {
        // Example: defaultMask 5 (bits 1 and 4) yields null bodySilver and null bankSilver, while
        // the other four arguments pass through unchanged.
        this((defaultMask & 1) != 0 ? null : bodySilver,
                (defaultMask & 2) != 0 ? null : bodyLingshi,
                (defaultMask & 4) != 0 ? null : bankSilver,
                (defaultMask & 8) != 0 ? null : bankLingshi,
                (defaultMask & 16) != 0 ? false : loading,
                (defaultMask & 32) != 0 ? null : hint);
    }
}
