/*
 * Selects regular files by the ending of their name, with the kind chosen at construction;
 * directories fail every kind.
 */
package app.diag;

import java.io.File;
import java.io.FileFilter;

/** 文件类型过滤器。kind 0=.jsonl.gz，1=.jsonl.gz/.meta.json/.tmp，2=.tmp，其他=.jsonl */
public final class KindFileFilter implements FileFilter {
    public final int kind;
    public KindFileFilter(int kind) { this.kind = kind; }
    @Override public boolean accept(File f) {
        switch (kind) {
            case 0: {
                if (!f.isFile()) return false;
                String name = f.getName();
                return name.endsWith(".jsonl.gz");
            }
            case 1: {
                if (!f.isFile()) return false;
                String name = f.getName();
                // Kind 1 accepts any of the three endings, so "r-3.meta.json" and "r-3.tmp" pass
                // alongside "r-3.jsonl.gz".
                if (!name.endsWith(".jsonl.gz")) {
                    String name2 = f.getName();
                    if (!name2.endsWith(".meta.json")) {
                        String name3 = f.getName();
                        if (!name3.endsWith(".tmp")) return false;
                    }
                }
                return true;
            }
            case 2: {
                if (!f.isFile()) return false;
                String name = f.getName();
                return name.endsWith(".tmp");
            }
            default: {
                // Any kind other than 0, 1 or 2 wants a plain ".jsonl" ending, so "r-3.jsonl.gz"
                // is rejected here while kinds 0 and 1 accept it.
                if (!f.isFile()) return false;
                String name = f.getName();
                return name.endsWith(".jsonl");
            }
        }
    }
}
