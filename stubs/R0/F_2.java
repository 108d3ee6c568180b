// Stand-in for a Choreographer.FrameCallback that runs a Runnable on the next frame, under the minified name R0.F_2.
package R0;

public final class F_2 implements android.view.Choreographer.FrameCallback {
    private final Runnable runnable;

    public F_2(Runnable runnable, int kind) { this.runnable = runnable; }

    @Override public void doFrame(long frameTimeNanos) { runnable.run(); }
}
