// The theme mode the app currently uses.
package theme;

public final class ThemeSettings {
    private ThemeSettings() {}

    public static volatile ThemeMode mode = ThemeMode.SYSTEM;
}
