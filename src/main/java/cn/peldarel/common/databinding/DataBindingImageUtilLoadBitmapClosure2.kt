/*
 * Loads a layer's picture into a Bitmap with Glide, with no disk caching, and crops it to a circle
 * when bolCirclePic is 1. The call blocks on the request, and any failure gives null.
 */
package cn.peldarel.common.databinding

import android.content.Context
import android.graphics.Bitmap

import cn.peldarel.adk.data.SvgaLayer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.CoroutineScope

internal class DataBindingImageUtilLoadBitmapClosure2(
    private val layer: SvgaLayer,
    private val context: Context
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = try {
        // Only the value 1 selects the circle crop. Any other value loads the image uncropped.
        if (layer.bolCirclePic == 1) {
            Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform())
                .load(layer.pic!!.trim())
                .submit().get()
        } else {
            Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(layer.pic!!.trim())
                .submit().get()
        }
    } catch (e: Exception) {
        // A null pic makes the !! throw, and that also ends here, so the result is null.
        e.printStackTrace()
        null
    }
}
