/*
 * A FrameLayout that passes touch events to itself and its children only while setIsGaming(true)
 * is in effect; the flag starts false.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 只有在游戏中才分发触摸事件
 */
public class GameContainerLayout extends FrameLayout {

    private boolean isGaming;

    public GameContainerLayout(Context context) {
        super(context);
    }

    public GameContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsGaming(boolean isGaming) {
        this.isGaming = isGaming;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(isGaming) {
            return super.dispatchTouchEvent(ev);
        }
        // Returning false means neither this view nor its children handle the touch, so the parent
        // can offer it to views beneath.
        return false;
    }
}
