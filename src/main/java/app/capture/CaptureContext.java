package app.capture;

/** Every request thread records its parsed replies in its own frame. */
public final class CaptureContext {
    public static final ThreadLocal<CaptureFrame> current = ThreadLocal.withInitial(CaptureFrame::new);
}
