package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A button whose compound drawable is drawn centred together with its text; the drawing is that
 * of cn.peldarel.facelayout.post.widget.DrawableCenterText.
 */
public class DrawableCenterButton extends cn.peldarel.facelayout.post.widget.DrawableCenterText {
    public DrawableCenterButton(Context context) {
        this(context, null);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }
}
