/*
 * A text span that fills glyphs with a vertical gradient running from startColor to endColor.
 */
package cn.peldarel.baobao.live.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class VerticalGradientFontSpan extends CharacterStyle implements
        UpdateAppearance {

    private int startColor, endColor;
    
    public VerticalGradientFontSpan(int startColor, int endColor)  {
    	super();
    	this.startColor=startColor;
    	this.endColor=endColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    	// descent minus ascent is the font's height; for example, ascent -40 and descent 10 give
    	// 50. REPEAT tiles the gradient every such height down the canvas.
    	float w=tp.descent() - tp.ascent();
        LinearGradient gradient=new LinearGradient(0, 0, 0, w, startColor, endColor, Shader.TileMode.REPEAT);
        tp.setShader(gradient);
    }

}
