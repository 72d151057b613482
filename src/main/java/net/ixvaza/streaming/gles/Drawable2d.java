package net.ixvaza.streaming.gles;

import java.nio.FloatBuffer;

/**
 * The vertices and texture coordinates of a shape to draw a texture on: RECTANGLE is a unit square
 * centred on the origin (for sprites), FULL_RECTANGLE covers the whole viewport.
 */
public class Drawable2d {
    public enum Prefab { RECTANGLE, FULL_RECTANGLE }

    private static final int COORDS_PER_VERTEX = 2;
    private static final int SIZEOF_FLOAT = 4;

    private static final float[] RECTANGLE_COORDS = {
            -0.5f, -0.5f,
            0.5f, -0.5f,
            -0.5f, 0.5f,
            0.5f, 0.5f,
    };
    private static final float[] FULL_RECTANGLE_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    private static final float[] RECTANGLE_TEX_COORDS = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private final FloatBuffer vertexArray;
    private final FloatBuffer texCoordArray;
    private final int vertexCount;

    public Drawable2d(Prefab shape) {
        float[] coords = shape == Prefab.FULL_RECTANGLE ? FULL_RECTANGLE_COORDS : RECTANGLE_COORDS;
        vertexArray = GlUtil.createFloatBuffer(coords);
        texCoordArray = GlUtil.createFloatBuffer(RECTANGLE_TEX_COORDS);
        vertexCount = coords.length / COORDS_PER_VERTEX;
    }

    public FloatBuffer getVertexArray() {
        return vertexArray;
    }

    public FloatBuffer getTexCoordArray() {
        return texCoordArray;
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public int getVertexStride() {
        return COORDS_PER_VERTEX * SIZEOF_FLOAT;
    }

    public int getTexCoordStride() {
        return 2 * SIZEOF_FLOAT;
    }

    public int getCoordsPerVertex() {
        return COORDS_PER_VERTEX;
    }
}
