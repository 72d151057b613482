// Stand-in for SVGAPlayer's SVGACallback: told how an animation runs. An implementation overrides the events it needs.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    default void onFinished() {
    }

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
