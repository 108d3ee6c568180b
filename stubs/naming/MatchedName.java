// Stand-in for kotlin-reflect's kind-with-arity pair under the readable name naming.MatchedName.
package naming;

public final class MatchedName {
    public final NameKind kind;
    public final int arity;

    public MatchedName(NameKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }
}
