// Stand-in for the multi-touch gesture library's GestureDetector: turns touch events into GestureListener calls.
package lib.gesture.android.multitouch.detector;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class GestureDetector {
    private final GestureListener listener;
    private final int touchSlop;
    private final int tapTimeout;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private long downTime;
    private boolean moved;
    private float lastSpan;
    private float lastAngle;
    private boolean twoFingers;

    GestureDetector(Context context, GestureListener listener) {
        this.listener = listener;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout() * 2;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                downTime = event.getEventTime();
                moved = false;
                twoFingers = false;
                return listener.onDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    twoFingers = true;
                    moved = true;
                    lastSpan = span(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (twoFingers && event.getPointerCount() >= 2) {
                    float span = span(event);
                    float angle = angle(event);
                    float fx = (event.getX(0) + event.getX(1)) / 2;
                    float fy = (event.getY(0) + event.getY(1)) / 2;
                    if (lastSpan > 0) {
                        listener.onScale(span / lastSpan, fx, fy);
                    }
                    listener.onRotate(angle - lastAngle, fx, fy);
                    lastSpan = span;
                    lastAngle = angle;
                } else if (!twoFingers) {
                    float x = event.getX();
                    float y = event.getY();
                    if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                        moved = true;
                    }
                    if (moved) {
                        listener.onMove(x - lastX, y - lastY);
                        lastX = x;
                        lastY = y;
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(remaining);
                    lastY = event.getY(remaining);
                    twoFingers = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && event.getEventTime() - downTime < tapTimeout) {
                    listener.onSingleTap(event);
                }
                listener.onUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                listener.onUp(event);
                return true;
            default:
                return false;
        }
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
