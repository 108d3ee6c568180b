// Stand-in for kotlin-reflect's value descriptor with a type under its minified name U3.W_2 (h type).
package U3;

public interface W_2 extends V_2 {
    H4.w_2 h();
}
