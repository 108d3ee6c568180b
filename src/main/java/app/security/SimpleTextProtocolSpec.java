/*
 * Holds one immutable description of a text protocol entry; the instances are defined as constants
 * in SecurityHelper. Besides its fields, toString and hashCode fold in values that are fixed for
 * every instance: a 4096-byte text limit, an 8192-byte wire limit, golden kind 1 and one golden
 * request hex string.
 */
package app.security;

import java.util.Arrays;
import java.util.Objects;

public final class SimpleTextProtocolSpec {
    public final String symbol;
    public final int domain;
    public final boolean textResponse;
    public final int[] kinds;
    public final int[] outcomes;
    public final int goldenOutcome;
    public final String goldenResponseHex;

    public SimpleTextProtocolSpec(String symbol, int domain, boolean textResponse, int[] kinds,
                                  int[] outcomes, int goldenOutcome, String goldenResponseHex) {
        this.symbol = symbol;
        this.domain = domain;
        this.textResponse = textResponse;
        // The arrays are stored by reference, so changing a caller's array afterwards changes this
        // spec.
        this.kinds = kinds;
        this.outcomes = outcomes;
        this.goldenOutcome = goldenOutcome;
        this.goldenResponseHex = goldenResponseHex;
    }

    @Override
    public String toString() {
        // The fixed limits and the golden request are written into the text even though no field
        // holds them.
        return "SimpleTextProtocolSpec(symbol=" + this.symbol + ", domain=" + this.domain + ", maxTextBytes=4096"
                + ", maxWireBytes=8192, textResponse=" + this.textResponse + ", kinds=" + Arrays.toString(this.kinds)
                + ", outcomes=" + Arrays.toString(this.outcomes) + ", goldenKind=1"
                + ", goldenOutcome=" + this.goldenOutcome + ", goldenRequestHex=010100007856341203000000e4b8ad"
                + ", goldenResponseHex=" + this.goldenResponseHex + ')';
    }

    @Override
    public int hashCode() {
        // The fixed terms add the same amount to every hash, so only the fields tell specs apart;
        // the order follows toString, multiplying by 31 at each step.
        int result = this.symbol.hashCode();
        return (((((((((((((((((((result * 31) + Integer.hashCode(this.domain)) * 31)
                + Integer.hashCode(4096)) * 31)
                + Integer.hashCode(8192)) * 31)
                + Boolean.hashCode(this.textResponse)) * 31)
                + Arrays.hashCode(this.kinds)) * 31)
                + Arrays.hashCode(this.outcomes)) * 31)
                + Integer.hashCode(1)) * 31)
                + Integer.hashCode(this.goldenOutcome)) * 31)
                + (-1593701903)) * 31)
                + this.goldenResponseHex.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleTextProtocolSpec)) {
            return false;
        }
        SimpleTextProtocolSpec that = (SimpleTextProtocolSpec) other;
        String str = this.symbol;
        String str2 = that.symbol;
        return Objects.equals(str, str2) && this.domain == that.domain && this.textResponse == that.textResponse && Objects.equals(this.kinds, that.kinds) && Objects.equals(this.outcomes, that.outcomes) && this.goldenOutcome == that.goldenOutcome && "".equals("") && Objects.equals(this.goldenResponseHex, that.goldenResponseHex);
    }
}
