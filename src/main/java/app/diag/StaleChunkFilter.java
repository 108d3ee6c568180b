/*
 * Picks plain .jsonl chunk files whose names don't start with the given run prefix.
 */
package app.diag;

import java.io.File;
import java.io.FileFilter;

/** 过期 chunk 过滤器。字段：排除的 run 前缀, 保留时间, 当前时间。 */
public final class StaleChunkFilter implements FileFilter {
    public final String prefix;
    public final long maxAgeMillis;
    public final long nowMillis;
    public StaleChunkFilter(String prefix, long nowMillis) {
        this.prefix = prefix;
        this.maxAgeMillis = 0L;
        this.nowMillis = nowMillis;
    }
    @Override public boolean accept(File f) {
        if (!f.isFile()) return false;
        String name = f.getName();
        if (!name.endsWith(".jsonl")) return false;
        String pf = prefix;
        if (pf != null) {
            if (pf.length() != 0) {
                String name2 = f.getName();
                String startsWith = pf + "-";
                // With prefix "r7", "r7-2.jsonl" is excluded while "r6-2.jsonl" passes; a null or
                // empty prefix excludes nothing.
                if (S4.p_2.i0(name2, startsWith, false)) return false;
            }
        }
        long maxAge = maxAgeMillis;
        // The constructor always sets maxAgeMillis to 0, so this age test is skipped and nowMillis
        // has no effect on the result.
        if (maxAge > 0L) {
            long lastModified = f.lastModified();
            long age = nowMillis - lastModified;
            if (age <= maxAge) {
                return false;
            }
        }
        return true;
    }
}
