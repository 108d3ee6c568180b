// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame under its minified name u3.d_2 (h = callerFrame).
package u3;

public interface d_2 {
    d_2 h();
}
