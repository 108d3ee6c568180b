/*
 * Three static ConcurrentHashMap instances shared across the process, declared raw so that keys
 * and values are untyped.
 */
package app.fight;

import java.util.concurrent.ConcurrentHashMap;

public abstract class RuntimeCaches {
    public static final ConcurrentHashMap primary = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap secondary = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap tertiary = new ConcurrentHashMap<>();
}
