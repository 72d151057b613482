// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served): what a parsed SVGA file says
// about itself: its view box size, frame rate and frame count.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.entities.SVGARect;

public class SVGAVideoEntity {
    private final SVGARect videoSize;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new SVGARect(width, height);
        this.fps = fps;
        this.frames = frames;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** One pass of the animation in milliseconds. */
    public long durationMillis() {
        return fps > 0 ? frames * 1000L / fps : 0;
    }
}
