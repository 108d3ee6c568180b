// Stand-in for a merged holder under its minified name g2.e_2 (b = the held value, kind as built); built as
// (17, false) it is an X25519 agreement: b holds the private key parameters and J(peer, out) writes the shared secret.
package g2;

public final class e_2 {
    public Object b;
    public final int kind;

    public e_2(Object value, int kind) {
        this.b = value;
        this.kind = kind;
    }

    public e_2(int kind, boolean unused) {
        this.b = null;
        this.kind = kind;
    }

    public final void J(u5.d_2 peer, byte[] out) {
        byte[] secret = u5.d_2.agree(((u5.d_2) this.b).n, peer.n);
        System.arraycopy(secret, 0, out, 0, secret.length);
    }
}
