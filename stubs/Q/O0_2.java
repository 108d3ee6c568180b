// Stand-in for androidx.compose.runtime.State under its minified name Q.O0_2.
package Q;

public interface O0_2<T> extends State<T> {
}
