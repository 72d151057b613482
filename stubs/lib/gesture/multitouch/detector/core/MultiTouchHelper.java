// Stand-in for the multi-touch gesture library's MultiTouchHelper: feeds touch events to a TouchCallback.
package lib.gesture.multitouch.detector.core;

import android.view.MotionEvent;

import lib.gesture.android.multitouch.detector.GestureDetector;

public class MultiTouchHelper {
    private final GestureDetector detector;

    MultiTouchHelper(GestureDetector detector) {
        this.detector = detector;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
