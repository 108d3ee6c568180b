/*
 * Mutable set of six independent boolean switches, all false on creation.
 */
package app.fairy;

public final class Flags {
    public boolean running;
    public boolean autoModeSet;
    public boolean groupBindAllowed;
    public boolean desktopReady;
    public boolean cardActive;
    public boolean proxyBound;
}
