// Stand-in for androidx.compose.material3.ButtonColors under the name N.e_2.
package N;

public class e_2 extends ColorSet {
    public e_2(long... colors) { super(colors); }
}
