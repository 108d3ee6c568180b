package text.glyph;

/** The main-line part of a function Request (Request.mainLine); PickerStateMapper reads its text as second. */
public final class MainLineSettings {
    public final String second;

    public MainLineSettings(String second) {
        this.second = second;
    }
}
