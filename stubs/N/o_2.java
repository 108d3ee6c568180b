// Stand-in for androidx.compose.material3.CheckboxColors under the name N.o_2.
package N;

public class o_2 extends ColorSet {
    public o_2(long... colors) { super(colors); }
}
