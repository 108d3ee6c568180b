// Stand-in for kotlin-reflect's named descriptor under its minified name U3.o_2 (getName).
package U3;

public interface o_2 extends R3.j {
    q4.f getName();
}
