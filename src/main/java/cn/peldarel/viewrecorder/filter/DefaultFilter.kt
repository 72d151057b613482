package cn.peldarel.viewrecorder.filter

import cn.peldarel.viewrecorder.gles.TextureQuad

/**
 * Draws a 2D texture (a bitmap drawn from a view) over the whole viewport of the current surface.
 */
class DefaultFilter {
    private var quad: TextureQuad? = null

    /**
     * Builds the shader program; a GL context must be current.
     */
    fun init() {
        if (quad == null) {
            quad = TextureQuad(false)
        }
    }

    fun draw(textureId: Int) {
        val q = quad ?: TextureQuad(false).also { quad = it }
        // Bitmaps are stored top row first, so they are drawn flipped to stand upright.
        q.draw(textureId, null, true)
    }

    fun release() {
        quad?.release()
        quad = null
    }
}
