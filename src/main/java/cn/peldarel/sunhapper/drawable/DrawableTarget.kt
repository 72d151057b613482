package cn.peldarel.sunhapper.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import cn.peldarel.sunhapper.spedit.gif.drawable.ProxyDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that puts what it loads (first the placeholder, then the image) into a
 * ProxyDrawable already placed in a span; an animated image is started.
 */
class DrawableTarget(private val proxyDrawable: ProxyDrawable) : CustomTarget<Drawable>() {

    override fun onLoadStarted(placeholder: Drawable?) {
        if (placeholder != null) {
            proxyDrawable.drawable = placeholder
        }
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        proxyDrawable.drawable = resource
        if (resource is Animatable) {
            resource.start()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        proxyDrawable.drawable = placeholder
    }
}
