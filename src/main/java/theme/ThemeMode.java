// The app's theme mode choice, in the order of the theme menu entries.
package theme;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
