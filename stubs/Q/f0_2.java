// Stand-in for androidx.compose.runtime.MutableLongState under its minified name Q.f0_2 (e = getLongValue).
package Q;

public interface f0_2 extends androidx.compose.runtime.MutableState<Long> {
    long e();

    void setLongValue(long value);
}
