/*
 * Holds a process-wide atomic flag that FeedbackUploadTask clears after each attempt.
 */
package app.feedback;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class UploadGuard {
    public static final AtomicBoolean uploading = new AtomicBoolean(false);
}
