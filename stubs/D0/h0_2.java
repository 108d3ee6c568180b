// Stand-in for a Compose UI CompositionLocal type under the minified name D0.h0_2.
package D0;

public interface h0_2 {
}
