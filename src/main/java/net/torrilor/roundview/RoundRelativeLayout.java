package net.torrilor.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import net.torrilor.roundview.core.RoundHelper;
import net.torrilor.roundview.core.RoundHelperImpl;

/**
 * A RelativeLayout with rounded corners and an optional stroke, set by the RoundCorner attributes. The
 * helper opens a layer before the view draws itself and its children, then erases the corners.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final RoundHelper helper = new RoundHelperImpl();

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper.init(context, attrs, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.updateSize(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        helper.beginLayer(canvas);
        super.draw(canvas);
        helper.draw(canvas, getDrawableState());
    }
}
