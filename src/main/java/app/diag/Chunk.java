package app.diag;

import java.io.File;

/** One sealed chunk on disk (name.jsonl.gz, name.p1.jsonl.gz for priority 1) and its meta, null when none was written. */
public final class Chunk {
    public final File file;
    public final String name;
    public final int priority;
    public final Meta meta;

    public Chunk(File file, String name, int priority, Meta meta) {
        this.file = file;
        this.name = name;
        this.priority = priority;
        this.meta = meta;
    }
}
