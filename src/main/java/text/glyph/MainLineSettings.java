package text.glyph;

/** The main-line part of a function Request (Request.mainLine); no reader takes anything from it yet. */
public final class MainLineSettings {
}
