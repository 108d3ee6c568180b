// Stand-in for kotlinx.coroutines.flow.FlowCollector under its minified name W4.f (type only).
package W4;

public interface f {
}
