package app.task;

import app.format.LogLineFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * One-argument function chosen by kind. Kinds 15 to 17 turn the list a JSON adapter read into the
 * collection the field declares: 15 an ArrayList, 16 a HashSet, 17 a LinkedHashSet. Kind 18 masks
 * the secrets in a diag log line (LogLineFormatter.mask). (The other kinds, labels and transforms
 * for their screens and tasks, join with their callers.)
 */
public final class LabelFormatter implements B3.k_2 {
    public final int kind;

    public LabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object A(Object value) {
        switch (this.kind) {
            case 15:
                return new ArrayList((Collection) value);
            case 16:
                return new HashSet((Collection) value);
            case 17:
                return new LinkedHashSet((Collection) value);
            case 18:
                // The diag writer's sanitizer: a JSON line with its secrets masked.
                return LogLineFormatter.mask((String) value);
            default:
                throw new UnsupportedOperationException("LabelFormatter kind " + this.kind);
        }
    }
}
