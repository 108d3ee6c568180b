// Stand-in for kotlinx.coroutines.flow.Flow under its minified name W4.e_2 (y = collect).
package W4;

public interface e_2 {
    Object y(f collector, s3.d_2 continuation);
}
