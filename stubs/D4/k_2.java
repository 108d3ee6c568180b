// Stand-in for a kotlin-reflect deserialization container type under its minified name D4.k_2 (type only).
package D4;

public abstract class k_2 {
}
