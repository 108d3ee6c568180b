// Stand-in for kotlin-reflect's KotlinReflectionInternalError under its minified name A3.a_2 (message, kind).
package A3;

public final class a_2 extends Error {
    public final int kind;

    public a_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
