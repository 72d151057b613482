// Stand-in for SVGAPlayer's SVGARect (com.opensource.svgaplayer.entities): a size.
package com.opensource.svgaplayer.entities;

/**
 * Holds only a width and height in this stub; the real SVGARect also carries an x and y.
 */
public class SVGARect {
    private final double width;
    private final double height;

    public SVGARect(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
