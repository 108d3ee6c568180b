// Stand-in for kotlinx.coroutines.Delay under its minified name T4.A_2 (G = scheduleResumeAfterDelay).
package T4;

public interface A_2 {
    void G(long timeMillis, f continuation);
}
