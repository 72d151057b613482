/*
 * The state starts OFF, and setState is the single place it changes. Taps come in through the
 * click listener and notify the listener, while turnOn and turnOff change the state quietly.
 * onMeasure asks for 48 by 28 dp unless the parent fixes the size, and onDraw paints the track and
 * knob from the current state.
 */
package cn.peldarel.adp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a knob at its left (off) or right (on). A tap flips it
 * and tells the listener.
 */
public class BdSwitchView extends View {

    public enum SwitchState {
        ON, OFF
    }

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(BdSwitchView view, SwitchState state);
    }

    private SwitchState state = SwitchState.OFF;
    private OnSwitchStateChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BdSwitchView(Context context) {
        this(context, null);
    }

    public BdSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flips the state with notify set, so only user taps reach the listener.
                setState(state == SwitchState.ON ? SwitchState.OFF : SwitchState.ON, true);
            }
        });
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    public SwitchState getState() {
        return state;
    }

    /**
     * Switches on without telling the listener.
     */
    public void turnOn() {
        setState(SwitchState.ON, false);
    }

    /**
     * Switches off without telling the listener.
     */
    public void turnOff() {
        setState(SwitchState.OFF, false);
    }

    private void setState(SwitchState newState, boolean notify) {
        // Setting the current state again does nothing: no redraw and no listener call.
        if (state == newState) {
            return;
        }
        state = newState;
        // The state is assigned before the listener runs, so getState inside the callback already
        // returns the new value.
        invalidate();
        if (notify && listener != null) {
            listener.onSwitchStateChange(this, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 48x28 dp default unless the spec is EXACTLY, or AT_MOST and
        // smaller; at density 2 that is 96x56 px.
        setMeasuredDimension(resolveSize(Math.round(48 * density), widthMeasureSpec),
                resolveSize(Math.round(28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(state == SwitchState.ON ? 0xFF4CD964 : 0xFFDDDDDD);
        // A corner radius of half the height turns both ends of the track into semicircles.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        float r = h / 2 - 2;
        // The knob centre sits half a height in from the chosen end, leaving a 2 px ring around
        // it: w 96 and h 56 give cx 28 when off and 68 when on, with r 26.
        float cx = state == SwitchState.ON ? w - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, r, paint);
    }
}
