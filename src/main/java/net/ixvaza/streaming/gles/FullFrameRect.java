package net.ixvaza.streaming.gles;

import android.opengl.Matrix;

/**
 * Draws a texture over the whole viewport with a {@link Texture2dProgram}; setFlipped(true) turns
 * the picture upside down (for readback into an encoder buffer).
 */
public class FullFrameRect {
    private final Drawable2d rect = new Drawable2d(Drawable2d.Prefab.FULL_RECTANGLE);
    private final float[] mvpMatrix = new float[16];
    private Texture2dProgram program;

    public FullFrameRect(Texture2dProgram program) {
        this.program = program;
        resetState();
    }

    public void release() {
        if (program != null) {
            program.release();
            program = null;
        }
    }

    public int createTextureObject() {
        return program.createTextureObject();
    }

    public void resetState() {
        Matrix.setIdentityM(mvpMatrix, 0);
    }

    public void setFlipped(boolean flipped) {
        Matrix.setIdentityM(mvpMatrix, 0);
        if (flipped) {
            Matrix.scaleM(mvpMatrix, 0, 1f, -1f, 1f);
        }
    }

    public void drawFrame(int textureId, float[] texMatrix) {
        program.draw(mvpMatrix, rect.getVertexArray(), rect.getVertexCount(), rect.getCoordsPerVertex(),
                rect.getVertexStride(), texMatrix, rect.getTexCoordArray(), textureId, rect.getTexCoordStride());
    }
}
