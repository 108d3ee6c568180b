package app.diag;

import app.json.JsonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * The diag log directory. DiagLogWriter writes open chunks (runId-index.jsonl) into it; a sealed
 * chunk is the open one gzipped (through a .tmp file) as runId-index.jsonl.gz, or
 * runId-index.p1.jsonl.gz for priority 1, with its .meta.json beside it. Sealed chunks are listed
 * for upload and deleted once the server names their SHA-256.
 */
public final class ChunkStore {
    public final Object dir;

    public ChunkStore(File dir) {
        this.dir = dir;
    }

    /**
     * Seals the open chunk file: the sealed chunk and the hex SHA-256 of its gzip bytes, or null
     * when the file is gone or cannot be compressed (a partial .tmp is removed).
     */
    public o3.h_2 compressChunk(File file, int priority) {
        if (!file.isFile()) {
            return null;
        }
        String base = file.getName();
        if (base.endsWith(".jsonl")) {
            base = base.substring(0, base.length() - ".jsonl".length());
        }
        String name = base + (priority > 0 ? ".p1" : "") + ".jsonl.gz";
        File sealed = new File((File) dir, name);
        File tmp = new File((File) dir, name + ".tmp");
        try {
            try (InputStream in = new FileInputStream(file); OutputStream out = new GZIPOutputStream(new FileOutputStream(tmp))) {
                in.transferTo(out);
            }
            String sha256 = sha256Hex(tmp);
            if (!tmp.renameTo(sealed)) {
                throw new IOException("rename " + tmp);
            }
            file.delete();
            return new o3.h_2(new Chunk(sealed, name, priority, null), sha256);
        } catch (IOException e) {
            tmp.delete();
            return null;
        }
    }

    /** The sealed chunks, priority ones first, each group oldest first; with their meta where it was written. */
    public List<Chunk> listChunks() {
        File[] files = ((File) dir).listFiles(new KindFileFilter(0));
        ArrayList<Chunk> chunks = new ArrayList<>();
        if (files == null) {
            return chunks;
        }
        for (File file : files) {
            String name = file.getName();
            chunks.add(new Chunk(file, name, name.endsWith(".p1.jsonl.gz") ? 1 : 0, readMeta(file)));
        }
        chunks.sort((a, b) -> a.priority != b.priority ? b.priority - a.priority : Long.compare(a.file.lastModified(), b.file.lastModified()));
        return chunks;
    }

    /**
     * Seals the open chunks that earlier runs left behind (any .jsonl not of run sid), as
     * priority chunks, since their run ended without sealing them; returns how many were sealed.
     */
    public int compressFinishedChunks(String sid) {
        File[] files = ((File) dir).listFiles(new KindFileFilter(3));
        int sealed = 0;
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (!file.getName().startsWith(sid + "-") && compressChunk(file, 1) != null) {
                sealed++;
            }
        }
        return sealed;
    }

    /** Deletes the sealed chunk and its meta when the file's SHA-256 is sha256; whether it did. */
    public boolean deleteIfVerified(String fileName, String sha256) {
        File file = new File((File) dir, fileName);
        try {
            if (!file.isFile() || !sha256Hex(file).equalsIgnoreCase(sha256)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        new File(file.getPath() + ".meta.json").delete();
        return file.delete();
    }

    private static Meta readMeta(File chunk) {
        File file = new File(chunk.getPath() + ".meta.json");
        if (!file.isFile()) {
            return null;
        }
        try {
            LinkedHashMap map = JsonUtils.parseJsonMap(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            if (map == null) {
                return null;
            }
            Integer priority = JsonUtils.getInteger(map, "priority");
            return new Meta(JsonUtils.getLongOrZero("firstTs", map), JsonUtils.getLongOrZero("lastTs", map), JsonUtils.getLongOrZero("lines", map),
                    JsonUtils.getLongOrZero("plainBytes", map), priority == null ? 0 : priority, JsonUtils.toStringValue(map.get("sha256"), false));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String sha256Hex(File file) throws IOException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath()));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
