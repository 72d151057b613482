/*
 * Loads an image from a URL through Glide as a Bitmap and hands it to a caller-supplied
 * CustomTarget.
 */
package cn.peldarel.oauth.util

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

object ImageLoader {
    
    /**
     * 直接加载图片并作为Bitmap返回
     * @param context Context
     * @param url 图片URL
     * @param target 回调接口
     */
    fun loadImageAsBitmap(
        context: Context,
        url: String?,
        target: CustomTarget<Bitmap>
    ) {
        // The bitmap reaches target's callbacks asynchronously rather than as a return value.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(target)
    }
}
