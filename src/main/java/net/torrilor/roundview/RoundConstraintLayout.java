package net.torrilor.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.torrilor.roundview.core.RoundHelper;
import net.torrilor.roundview.core.RoundHelperImpl;

/**
 * A ConstraintLayout with rounded corners and an optional stroke, set by the RoundCorner attributes. The
 * helper opens a layer before the view draws itself and its children, then erases the corners.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundHelper helper = new RoundHelperImpl();

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
