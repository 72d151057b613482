package net.ixvaza.streaming.gles;

import android.opengl.Matrix;

/**
 * A textured shape placed on screen: setTexture sets its texture, setScale(w, h) its size,
 * setPosition(x, y) its centre, draw(program, projection) draws it.
 */
public class Sprite2d {
    private final Drawable2d drawable;
    private final float[] modelViewMatrix = new float[16];
    private final float[] scratchMatrix = new float[16];
    private int textureId = -1;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float posX;
    private float posY;

    public Sprite2d(Drawable2d drawable) {
        this.drawable = drawable;
    }

    public void setTexture(int textureId) {
        this.textureId = textureId;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void setPosition(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }

    public void draw(Texture2dProgram program, float[] projectionMatrix) {
        Matrix.setIdentityM(modelViewMatrix, 0);
        Matrix.translateM(modelViewMatrix, 0, posX, posY, 0f);
        Matrix.scaleM(modelViewMatrix, 0, scaleX, scaleY, 1f);
        Matrix.multiplyMM(scratchMatrix, 0, projectionMatrix, 0, modelViewMatrix, 0);
        program.draw(scratchMatrix, drawable.getVertexArray(), drawable.getVertexCount(), drawable.getCoordsPerVertex(),
                drawable.getVertexStride(), GlUtil.IDENTITY_MATRIX, drawable.getTexCoordArray(), textureId,
                drawable.getTexCoordStride());
    }
}
