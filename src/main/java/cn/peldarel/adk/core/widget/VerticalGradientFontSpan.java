package cn.peldarel.adk.core.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws text with a top-to-bottom color gradient that spans one line height.
 */
public class VerticalGradientFontSpan extends ReplacementSpan {

	private int startColor;//渐变开始颜色
	private int endColor;//渐变结束颜色
	private int textWidth;

	public VerticalGradientFontSpan(int startColor, int endColor) {
		super();
		this.startColor = startColor;
		this.endColor = endColor;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		// The gradient height is descent minus ascent. It starts at the text's ascent above
		// the baseline, so it stays aligned with the text on every line.
		paint.setShader(new LinearGradient(0, y + paint.ascent(), 0,
				y + paint.descent(), startColor, endColor,
				Shader.TileMode.REPEAT));
		canvas.drawText(text, start, end, x, y, paint);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		// Reports the paint's own metrics so the line height matches unstyled text.
		textWidth = (int) paint.measureText(text, start, end);
		Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
		if (fm != null) {
			fm.top = pfm.top;
			fm.ascent = pfm.ascent;
			fm.descent = pfm.descent;
			fm.bottom = pfm.bottom;
		}
		return textWidth;
	}
}
