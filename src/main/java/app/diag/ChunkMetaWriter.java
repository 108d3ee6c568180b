/*
 * Seals one open chunk as a task: the chunk store compresses the open file, and the chunk's
 * timestamp range, line count, plain size, priority and digest go both into a Meta object and into
 * a JSON sidecar next to the compressed file. The owner's per-day seal counters are then updated
 * under its sealLock. These counters restart whenever the day key from the owner's clock changes.
 */
package app.diag;

import app.json.JsonUtils;

import java.io.File;
import java.util.LinkedHashMap;

public final class ChunkMetaWriter implements Runnable {
    public final DiagLogWriter owner;
    public final OpenChunk chunk;
    public final long firstTs;
    public final long lastTs;

    public ChunkMetaWriter(DiagLogWriter diagLogWriter, OpenChunk openChunk, long firstTs, long lastTs) {
        this.owner = diagLogWriter;
        this.chunk = openChunk;
        this.firstTs = firstTs;
        this.lastTs = lastTs;
    }

    @Override
    public final void run() {
        DiagLogWriter diagWriter = this.owner;
        OpenChunk openChunk = this.chunk;
        long firstTimestamp = this.firstTs;
        long lastTimestamp = this.lastTs;

        ChunkStore logDir = diagWriter.logDir;
        File openFile = openChunk.file;
        // The chunk's lineCount becomes the "lines" entry of both the Meta and the sidecar.
        long linesDropped = openChunk.lineCount;
        long openChunkBytes = openChunk.gzipBytes;
        int errLevel = openChunk.errored;

        // A null result skips both the sidecar and the counter update, so a chunk that fails to
        // compress is never counted as sealed.
        o3.h_2 counts = logDir.compressChunk(openFile, errLevel);
        Chunk closedChunk = null;
        if (counts != null) {
            Chunk chunkFile = (Chunk) counts.a;
            String chunkSha256Hex = (String) counts.b;

            Meta meta = new Meta(firstTimestamp, lastTimestamp, linesDropped, openChunkBytes, errLevel, chunkSha256Hex);
            Chunk currentChunk = chunkFile;

            File metaFileToWrite = currentChunk.file;
            LinkedHashMap metaMap = new LinkedHashMap();
            metaMap.put("firstTs", firstTimestamp);
            metaMap.put("lastTs", lastTimestamp);
            metaMap.put("lines", linesDropped);
            metaMap.put("plainBytes", openChunkBytes);
            metaMap.put("priority", errLevel);
            metaMap.put("sha256", chunkSha256Hex);

            try {
                // The sidecar path is the compressed file's full path plus ".meta.json", so
                // x.jsonl.gz gets x.jsonl.gz.meta.json. A serialisation or write failure is
                // swallowed, and the Chunk still carries its Meta in memory.
                String metaFileName = metaFileToWrite.getPath() + ".meta.json";
                String jsonMetaString = JsonUtils.toJsonString(metaMap);
                a4.h_2.S(new File(metaFileName), jsonMetaString, S4.a_2.a);
            } catch (Throwable ignored) {
            }

            File finalFile = currentChunk.file;
            String chunkName = currentChunk.name;
            int priority = currentChunk.priority;

            closedChunk = new Chunk(finalFile, chunkName, priority, meta);
        }

        if (closedChunk != null) {
            synchronized (diagWriter.sealLock) {
                // The day key is taken from the owner's clock while sealLock is held, so the
                // rollover check and the increments below cannot interleave with another sealer.
                long currentMillis = ((Number) diagWriter.clock.e()).longValue();
                int currentDayKey = DiagLogWriter.dayKeyOf(currentMillis);
                // On a new day, dayChunksSealed, dayGzipBytesSealed and droppedTotal all restart from zero
                // before this chunk is added.
                if (diagWriter.dayKey != currentDayKey) {
                    diagWriter.dayKey = currentDayKey;
                    diagWriter.dayChunksSealed = 0L;
                    diagWriter.dayGzipBytesSealed = 0L;
                    diagWriter.droppedTotal.set(0L);
                }
                // dayChunksSealed rises by one per closed chunk, while dayGzipBytesSealed accumulates
                // the compressed file sizes.
                diagWriter.dayChunksSealed++;

                // File.length returns 0 for a missing file, so such a chunk still counts as sealed
                // but adds no bytes.
                long compressedSize = closedChunk.file.length();
                diagWriter.dayGzipBytesSealed += compressedSize;
            }
        }
    }
}
