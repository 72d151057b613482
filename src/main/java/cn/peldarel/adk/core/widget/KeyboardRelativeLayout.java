/*
 * Detects the soft keyboard from layout changes by tracking the largest bottom edge this layout
 * has had. The first layout sets the baseline and reports -1. A bottom raised above that maximum
 * by more than a threshold reports -3 when it has just moved up, and a bottom that later returns
 * to the maximum reports -2. The threshold is the larger of the navigation area height and the
 * default_gap_80 dimension.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;

public class KeyboardRelativeLayout extends RelativeLayout {

    /**
     * This is read from the application context when the view is built, so that context has to be
     * ready by then.
     */
    private final int minKeyboardHeight=TbadkApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.default_gap_80);
    private OnKybdsChangeListener listener;

    private boolean initialized = false;
    private int lastBottom = 0;
    private int maxBottom;
    private boolean keyboardShown;

    private WindowManager windowManager;

    private int keyboardThreshold;

    public KeyboardRelativeLayout(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        initWindowManager();
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWindowManager();
    }

    public KeyboardRelativeLayout(Context context) {
        super(context);
        initWindowManager();
    }

    private void initWindowManager()
    {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * This finds the full screen height through a reflective getRealMetrics call and subtracts the
     * height getHeight reports. If the reflection fails, realHeight stays 0 and the result is
     * negative.
     */
    private int getVirtualKeyHeight()
    {
        Display display = windowManager.getDefaultDisplay();
        //里面保存着屏幕的信息
        DisplayMetrics metrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            realHeight = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realHeight - display.getHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);


        if (!initialized) {
            initialized = true;
            lastBottom = b;
            maxBottom = b;
            if (listener != null) {
                listener.onKeyboardStateChanged(-1);     // 初始化状态
            }
            // The first layout only sets the baseline, so the threshold is first worked out on the
            // second layout.
            return;
        } else {
            // maxBottom only ever grows, so it holds the bottom edge seen while the keyboard was
            // hidden.
            maxBottom = maxBottom < b ? b : maxBottom;
        }

        int virtualKeyHeight=getVirtualKeyHeight();

        if(virtualKeyHeight>0){
            // A 144 px navigation area against a 120 px minimum gives a threshold of 144; a zero
            // or negative height uses the minimum.
            keyboardThreshold = Math.max(virtualKeyHeight,minKeyboardHeight);
        }else{
            keyboardThreshold = minKeyboardHeight;
        }

        // With maxBottom 1800 and b 1000, the 800 px gap counts as shown. -3 is sent only when the
        // bottom moved up since the last layout, so later layouts at the same height do not repeat
        // it.
        if ((maxBottom - b) > keyboardThreshold) {
            keyboardShown = true;
            if (lastBottom > b) {
                if (listener != null) {
                    listener.onKeyboardStateChanged(-3);     // 弹出状态
                }
            }
        }

        // Clearing the flag means one hide event per show, and smaller shrinks inside the
        // threshold never count as shown.
        if (keyboardShown && maxBottom == b) {
            keyboardShown = false;
            if (listener != null) {
                listener.onKeyboardStateChanged(-2);     // 收起状态
            }
        }

        lastBottom = b;
    }

    public void setOnkbdStateListener (OnKybdsChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 回调接口
     */
    public interface OnKybdsChangeListener {

        /**
         * state is -1 on the first layout, -3 when the keyboard shows and -2 when it hides.
         */
        public void onKeyboardStateChanged(int state);

    }

}
