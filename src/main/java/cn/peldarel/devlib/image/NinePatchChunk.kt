package cn.peldarel.devlib.image

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The content padding of a nine-patch chunk as BitmapFactory hands it out.
 */
class NinePatchChunk private constructor(@JvmField val padding: Rect) {

    companion object {
        /**
         * Reads a serialized chunk: flag, x/y division and colour counts, two offsets, then the
         * padding (left, right, top, bottom). No chunk gives no padding.
         */
        @JvmStatic
        fun deserialize(data: ByteArray?): NinePatchChunk {
            if (data == null || data.size < 28) {
                return NinePatchChunk(Rect())
            }
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder())
            buffer.position(12) // flag, three counts, x and y division offsets
            val left = buffer.getInt()
            val right = buffer.getInt()
            val top = buffer.getInt()
            val bottom = buffer.getInt()
            return NinePatchChunk(Rect(left, top, right, bottom))
        }
    }
}
