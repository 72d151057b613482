// Stand-in for the multi-touch gesture library's TouchCallback (lib.gesture.multitouch.detector.core): told of taps,
// drags, pinches and twists of one or two fingers.
package lib.gesture.multitouch.detector.core;

import lib.gesture.android.multitouch.detector.GestureListener;

public interface TouchCallback extends GestureListener {
}
