package I4;

import text2.ShaderSpan;

/**
 * Lambda group of the app's UI blocks, chosen by kind. Kind 20 is ShaderSpan's derived shader: none
 * while the size is unspecified or empty, else the span's brush shader for that size.
 */
public final class i_2 implements B3.a_2 {
    public final int kind;
    public final Object owner;

    public i_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 20: {
                ShaderSpan span = (ShaderSpan) this.owner;
                long size = ((j0.f) span.mutableState.getValue()).a;
                if (size == 9205357640488583168L || j0.f.d(size) <= 0.0F || j0.f.b(size) <= 0.0F) {
                    return null;
                }
                return span.shaderSource.createShader(size);
            }
            default:
                throw new IllegalStateException("i_2 kind " + this.kind);
        }
    }
}
