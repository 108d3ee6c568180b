/*
 * Mutable state of the chunk file being written. gzipBytes adds each line's UTF-8 length plus one,
 * and an event time of -1 means no event yet, in which case sealChunk uses startMillis.
 */
package app.diag;

import java.io.BufferedWriter;
import java.io.File;

/** 当前打开中的 chunk。 */
public final class OpenChunk {
    public long lineCount;
    public long gzipBytes;
    public int errored; // 0/1
    public final File file;
    public final BufferedWriter writer;
    public final long startMillis;
    public long firstEventMillis;
    public long lastEventMillis;

    public OpenChunk(File file, BufferedWriter writer, long startMillis) {
        this.file = file;
        this.writer = writer;
        this.startMillis = startMillis;
        this.firstEventMillis = -1L;
        this.lastEventMillis = -1L;
    }
}
