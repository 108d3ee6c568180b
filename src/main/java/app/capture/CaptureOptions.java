package app.capture;

/** The options of a capture session. */
public final class CaptureOptions {
    public volatile CaptureLevel level = CaptureLevel.SUMMARY;
}
