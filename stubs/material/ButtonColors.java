// Stand-in for androidx.compose.material3.ButtonColors under a readable name (material.ButtonColors; the same class as N.e_2).
package material;

public class ButtonColors extends N.e_2 {
    public ButtonColors(long... colors) { super(colors); }
}
