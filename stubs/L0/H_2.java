// Stand-in for androidx.compose.ui.text.TextLayoutResult under its minified name L0.H_2 (c size, b multiParagraph,
// c(offset) cursor rect, a(offset) bidi direction); made only by a text layout, which does not run here.
package L0;

public class H_2 {
    public long c;
    public final MultiParagraph b = new MultiParagraph();

    public static class MultiParagraph {
        /** fillBoundingBoxes(range, array): no laid-out glyphs, so the boxes stay empty. */
        public void a(long range, float[] array) {}
    }

    public j0.d_2 c(int offset) { return new j0.d_2(0f, 0f, 0f, 0f); }

    public W0.h_2 a(int offset) { return W0.h_2.Ltr; }
}
