// Stand-in for kotlin-reflect's KFunctionImpl under its minified name L3.q_2 (h caller).
package L3;

public interface q_2 {
    M3.e_2 h();
}
