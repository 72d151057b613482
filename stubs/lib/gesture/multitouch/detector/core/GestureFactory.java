// Stand-in for the multi-touch gesture library's GestureFactory: makes a MultiTouchHelper for a TouchCallback.
package lib.gesture.multitouch.detector.core;

import android.content.Context;

import lib.gesture.android.multitouch.detector.GestureDetectorFactory;

public class GestureFactory {
    public static MultiTouchHelper create(Context context, TouchCallback callback) {
        return new MultiTouchHelper(GestureDetectorFactory.create(context, callback));
    }
}
