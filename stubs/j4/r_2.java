// Stand-in for kotlin-reflect's MemberSignature under its minified name j4.r_2 (the signature text).
package j4;

public final class r_2 {
    public final String signature;

    public r_2(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }

    @Override
    public String toString() {
        return signature;
    }
}
