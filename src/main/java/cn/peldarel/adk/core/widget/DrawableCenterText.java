package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app kit's name for the text view that centres its compound drawable with its text; the
 * view itself is cn.peldarel.facelayout.post.widget.DrawableCenterText.
 */
public class DrawableCenterText extends cn.peldarel.facelayout.post.widget.DrawableCenterText {
    public DrawableCenterText(Context context) {
        super(context);
    }

    public DrawableCenterText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
