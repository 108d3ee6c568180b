package cache;

import app.diag.LogContext;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A per-thread value; kind picks what each thread starts with: 3 a fresh LogContext, 4 the ISO
 * timestamp formatter of DiagUploader, 5 a nesting depth of 0. Other kinds start empty.
 */
public final class BoundedCache extends ThreadLocal<Object> {
    public final int kind;

    public BoundedCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (this.kind) {
            case 3:
                return new LogContext();
            case 4:
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            case 5:
                return Integer.valueOf(0);
            default:
                return null;
        }
    }
}
