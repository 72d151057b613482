package net.ixvaza.streaming.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A GL program that draws a texture: a 2D texture or an external (camera / SurfaceTexture) one.
 * createTextureObject() makes a texture object of the program's kind.
 */
public class Texture2dProgram {
    public enum ProgramType { TEXTURE_2D, TEXTURE_EXT }

    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "    gl_Position = uMVPMatrix * aPosition;\n"
                    + "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER_2D =
            "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER_EXT =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    private final int textureTarget;
    private int programHandle;
    private final int mvpMatrixLoc;
    private final int texMatrixLoc;
    private final int positionLoc;
    private final int textureCoordLoc;

    public Texture2dProgram(ProgramType type) {
        if (type == ProgramType.TEXTURE_EXT) {
            textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            programHandle = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_EXT);
        } else {
            textureTarget = GLES20.GL_TEXTURE_2D;
            programHandle = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER_2D);
        }
        if (programHandle == 0) {
            throw new RuntimeException("unable to create program " + type);
        }
        positionLoc = GLES20.glGetAttribLocation(programHandle, "aPosition");
        textureCoordLoc = GLES20.glGetAttribLocation(programHandle, "aTextureCoord");
        mvpMatrixLoc = GLES20.glGetUniformLocation(programHandle, "uMVPMatrix");
        texMatrixLoc = GLES20.glGetUniformLocation(programHandle, "uTexMatrix");
    }

    public void release() {
        GLES20.glDeleteProgram(programHandle);
        programHandle = -1;
    }

    /** Makes a texture object for this program's target, with linear filtering and edge clamping. */
    public int createTextureObject() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GlUtil.checkGlError("glGenTextures");
        int texId = textures[0];
        GLES20.glBindTexture(textureTarget, texId);
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GlUtil.checkGlError("glTexParameter");
        return texId;
    }

    /** Draws the texture over the given vertices. */
    void draw(float[] mvpMatrix, FloatBuffer vertexBuffer, int vertexCount, int coordsPerVertex, int vertexStride,
              float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride) {
        GLES20.glUseProgram(programHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, textureId);
        GLES20.glUniformMatrix4fv(mvpMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(texMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(positionLoc);
        GLES20.glVertexAttribPointer(positionLoc, coordsPerVertex, GLES20.GL_FLOAT, false, vertexStride, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordLoc);
        GLES20.glVertexAttribPointer(textureCoordLoc, 2, GLES20.GL_FLOAT, false, texStride, texBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtil.checkGlError("glDrawArrays");
        GLES20.glDisableVertexAttribArray(positionLoc);
        GLES20.glDisableVertexAttribArray(textureCoordLoc);
        GLES20.glBindTexture(textureTarget, 0);
        GLES20.glUseProgram(0);
    }
}
