// Stand-in for SVGAPlayer's SVGACallback: told how an animation runs. The view calls the named methods; each passes
// on to the shrunk name the code overrides in some modules (onFinished -> a(), onRepeat -> c(), onPause -> b(),
// onStep -> b(frame, percentage) -> a(frame, percentage)), so an implementation may override either form.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
        b();
    }

    default void onFinished() {
        a();
    }

    default void onRepeat() {
        c();
    }

    default void onStep(int frame, double percentage) {
        b(frame, percentage);
    }

    default void a() {
    }

    default void b() {
    }

    default void c() {
    }

    default void b(int frame, double percentage) {
        a(frame, percentage);
    }

    default void a(int frame, double percentage) {
    }
}
