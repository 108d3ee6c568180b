package app.capture;

import java.util.ArrayDeque;

/** The replies recorded on one thread, newest last; only the latest 64 are kept. */
public final class CaptureFrame {
    public final ArrayDeque<String> recorder = new ArrayDeque<>();
}
