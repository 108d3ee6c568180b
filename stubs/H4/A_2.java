// Stand-in for kotlin-reflect's SimpleType under its minified name H4.A_2.
package H4;

public abstract class A_2 extends w_2 {
}
