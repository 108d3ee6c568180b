package app.capture;

/** How much of each game reply the capture keeps: the summary line, or also the parser's sub-packets. */
public enum CaptureLevel {
    SUMMARY,
    FULL
}
