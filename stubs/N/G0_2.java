// Stand-in for androidx.compose.material3.TextFieldColors under the name N.G0_2.
package N;

public class G0_2 extends ColorSet {
    public G0_2(long... colors) { super(colors); }
}
