// Stand-in for the multi-touch gesture library's GestureListener (lib.gesture.android.multitouch.detector): told of
// taps, drags, pinches and twists of one or two fingers.
package lib.gesture.android.multitouch.detector;

import android.view.MotionEvent;

public interface GestureListener {
    boolean onDown(MotionEvent e);

    void onUp(MotionEvent e);

    void onSingleTap(MotionEvent e);

    /** One finger moved by (dx, dy). */
    void onMove(float dx, float dy);

    /** Two fingers spread by the factor around (focusX, focusY). */
    void onScale(float scaleFactor, float focusX, float focusY);

    /** Two fingers turned by the degrees around (focusX, focusY). */
    void onRotate(float degrees, float focusX, float focusY);
}
