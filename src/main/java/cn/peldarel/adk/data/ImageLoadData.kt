/*
 * Pairs an image url with an optional loaded drawable, proxy drawable and gift id, which defaults
 * to 0.
 */
package cn.peldarel.adk.data

import android.graphics.drawable.Drawable
import cn.peldarel.sunhapper.spedit.gif.drawable.ProxyDrawable

data class ImageLoadData(var url: String, var drawable: Drawable? = null,
                         var giftId:Int=0,
                         var gifDrawable: ProxyDrawable? = null)
