/*
 * Paints text with a left-to-right gradient from startColor to endColor, applied as a character
 * style that changes appearance only, not text metrics.
 */
package cn.peldarel.baobao.live.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * 用于渐变字体
 */
public class LinearGradientFontSpan extends CharacterStyle implements UpdateAppearance{
    private int startColor, endColor;

    private String text;

    public LinearGradientFontSpan(int startColor, int endColor, String text) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.text = text;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The gradient spans the width of the whole stored text measured with this paint, rounded
        // up; a width of 120.3 px gives 121, and CLAMP keeps endColor past that. The gradient runs
        // from x 0 to that width.
        final int width = (int)Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }

    public LinearGradientFontSpan(int startColor, int endColor, String text, int flags) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.text = text;
    }
}
