/*
 * Loads the layer's pic URL as a Bitmap by blocking on a Glide request inside a suspend call. When
 * bolCirclePic is 1 the image is cropped to a circle; any other value loads it uncropped. Neither
 * path uses Glide's disk cache.
 */
package cn.peldarel.baobao.live

import android.content.Context
import android.graphics.Bitmap
import cn.peldarel.adk.data.SvgaLayer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope

// 同步加载图层图片，失败时返回 null
class GiftUtilLoadBitmapClosure2 internal constructor(
    private val layer: SvgaLayer,
    private val context: Context
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        return try {
            if (layer.bolCirclePic == 1) {
                // submit().get() blocks the calling thread until Glide delivers the bitmap or
                // fails.
                Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.circleCropTransform())
                    .load(layer.pic!!.trim())
                    .submit()
                    .get()
            } else {
                Glide.with(context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(layer.pic!!.trim())
                    .submit()
                    .get()
            }
        } catch (e: Exception) {
            // Any exception, including a null pic making the !! throw, is printed and turned into
            // a null result.
            e.printStackTrace()
            null
        }
    }
}
