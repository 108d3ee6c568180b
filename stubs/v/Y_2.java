// Stand-in for androidx.compose.foundation.Indication under its minified name v.Y_2 (DEFAULT = the default ripple).
package v;

public interface Y_2 {
    Y_2 DEFAULT = new Y_2() {
        @Override public String toString() { return "DefaultIndication"; }
    };
}
