// Stand-in for androidx.compose.material3.RadioButtonColors under the name N.RadioButtonColors.
package N;

public class RadioButtonColors extends ColorSet {
    public RadioButtonColors(long... colors) { super(colors); }
}
