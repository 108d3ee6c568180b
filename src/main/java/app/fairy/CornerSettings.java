package app.fairy;

/** The corner part of a function Request (Request.corner); no reader takes anything from it yet. */
public final class CornerSettings {
}
