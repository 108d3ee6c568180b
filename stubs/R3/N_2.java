// Stand-in for kotlin-reflect's SourceElement under its minified name R3.N_2.
package R3;

public interface N_2 {
}
