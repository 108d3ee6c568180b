// Stand-in for the minified name R1.e_2: the profile installer's result (e: code, extra) and diagnostic (g) callbacks.
package R1;

import java.io.Serializable;

public interface e_2 {
    void e(int code, Serializable extra);

    void g();
}
