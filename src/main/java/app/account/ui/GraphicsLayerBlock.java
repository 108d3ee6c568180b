/*
 * Applies a value to a graphics layer. On each call A reads the current number from
 * valueSource.d(), converts it to float and passes it to layer.a. Both mode branches run the same
 * steps, so the result is the same for any mode.
 */
package app.account.ui;

public final class GraphicsLayerBlock implements B3.k_2 {
   public final int mode;
   public final u.c_2 valueSource;

   public GraphicsLayerBlock(u.c_2 valueSource, int mode) {
      this.mode = mode;
      this.valueSource = valueSource;
   }

   @Override
   public final Object A(Object o) {
      int currentMode = this.mode;
      k0.O_2 layer = (k0.O_2) o;
      switch (currentMode) {
         case 0:
            C3.k_2.e(layer, "$this$graphicsLayer");
            layer.a(((Number) this.valueSource.d()).floatValue());
            break;
         default:
            C3.k_2.e(layer, "$this$graphicsLayer");
            layer.a(((Number) this.valueSource.d()).floatValue());
      }

      return o3.p_2.a;
   }
}
