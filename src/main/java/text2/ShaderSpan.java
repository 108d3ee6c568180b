/*
 * Character span that applies a fixed alpha and a shader to the text paint, reading the shader
 * from a derived state built from this span at construction. Implementing UpdateAppearance marks
 * the span as changing only how text is drawn, not its layout.
 */
package text2;

import I4.i_2;

import Q.D_2;
import Q.T_2;
import Q.d_2;
import Q.h0_2;

import T0.h_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import j0.f;

import k0.P_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final P_2 shaderSource;

    public final float alpha;

    public final h0_2 mutableState;

    public final D_2 shaderState;

    public ShaderSpan(P_2 shaderSource, float alpha) {
        this.shaderSource = shaderSource;
        this.alpha = alpha;
        this.mutableState = d_2.N(new f(9205357640488583168L), T_2.f);
        this.shaderState = d_2.E(new i_2(this, 20));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        h_2.c(textPaint, this.alpha);
        // The shader is read from shaderState on every draw-state update, so each redraw uses its
        // current value.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
