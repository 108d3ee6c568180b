// Stand-in for an R8 lambda group under the minified name A.z_2 (new z_2(owner, id)); id 20 is the
// copy builder (R3.s_2) of a kotlin-reflect descriptor, holding the descriptor it copies.
package A;

public final class z_2 implements R3.s_2 {
    public final Object owner;
    public final int id;

    public z_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }
}
