package net.ixvaza.streaming.gles;

/**
 * A {@link Drawable2d} used by sprites that are scaled and moved on screen.
 */
public class ScaledDrawable2d extends Drawable2d {
    public ScaledDrawable2d(Prefab shape) {
        super(shape);
    }
}
