// Stand-in for the multi-touch gesture library's GestureDetectorFactory: makes a GestureDetector for a listener.
package lib.gesture.android.multitouch.detector;

import android.content.Context;

public class GestureDetectorFactory {
    public static GestureDetector create(Context context, GestureListener listener) {
        return new GestureDetector(context, listener);
    }
}
