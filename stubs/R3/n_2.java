// Stand-in for kotlin-reflect's DescriptorVisibility under its minified name R3.n_2 (its name).
package R3;

public final class n_2 {
    public final String name;

    public n_2(String name) {
        this.name = name;
    }
}
