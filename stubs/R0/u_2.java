// Stand-in for androidx.compose.ui.text.input.OffsetMapping under its minified name R0.u_2 (b = originalToTransformed).
package R0;

public interface u_2 {
    int b(int offset);
}
