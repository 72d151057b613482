/*
 * Draws a TextView so that its left compound drawable, the drawable padding and the text sit
 * centred as one block. Each constructor sets the gravity to left-aligned and vertically centred,
 * so the block starts at the left edge, and onDraw then shifts the canvas right by half the unused
 * width.
 */
package cn.peldarel.facelayout.post.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DrawableCenterText extends TextView {

	public DrawableCenterText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        this.setGravity(Gravity.LEFT|Gravity.CENTER);
	}

	public DrawableCenterText(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.setGravity(Gravity.LEFT|Gravity.CENTER);
	}

	public DrawableCenterText(Context context) {
		super(context);
        this.setGravity(Gravity.LEFT|Gravity.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
          Drawable drawableLeft = drawables[0];
          if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableLeft.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // The shift is half of the width left over. For example, with a view width of 200,
            // text of 60, a drawable of 24 and padding of 8, the body is 92 and the shift is (200
            // - 92) / 2 = 54.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
          }
        }
        super.onDraw(canvas);
	}
	

}
