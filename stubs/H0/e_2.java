// Stand-in for androidx.startup.StartupException under its minified name H0.e_2 (R8 merged the kind-0
// no-when-branch failure into it: new e_2(0)).
package H0;

public final class e_2 extends RuntimeException {
    public e_2(int kind) {
        super();
    }

    public e_2(String message) {
        super(message);
    }

    public e_2(Throwable cause) {
        super(cause);
    }
}
