// Stand-in for recyclerviewgallery's ItemTransformation (com.mengpeng): the scale, shift and alpha given to one item.
package com.mengpeng.recyclerviewgallery;

public class ItemTransformation {
    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;
    final float alpha;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this(scaleX, scaleY, translationX, translationY, 1f);
    }

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY, float alpha) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.alpha = alpha;
    }
}
