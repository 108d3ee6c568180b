// Stand-in for ProfileInstaller's diagnostics callback under the readable name app.cache2.CacheFactory.
package app.cache2;

import java.io.Serializable;

public interface CacheFactory {
    void onDiagnosticCompressed();

    void onResultReceived(int code, Serializable data);
}
