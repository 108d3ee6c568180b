// Stand-in for androidx.profileinstaller's DiagnosticsCallback under the name app.cache2.Diagnostics.
package app.cache2;

import java.io.Serializable;

public interface Diagnostics {
    /** The profile asset is stored compressed and can't be read through its file descriptor. */
    void reportCompressed();

    /** A result code of the profile installer, with its data. */
    void onResultReceived(int code, Serializable data);
}
