package app.capture;

/** The capture session in force, if any; without one every reply is recorded as a summary. */
public final class CaptureConfig {
    public static volatile CaptureConfig current;
    public final CaptureOptions options = new CaptureOptions();
}
