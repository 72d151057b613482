/*
 * A Glide bitmap target that, once the image loads, stores the bitmap on the share item, clears
 * its image URL and shares it to SharePlatform.WX_TIMELINE through RxShare. A failed load shows
 * the share-failure toast instead.
 */
package cn.peldarel.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import cn.peldarel.adk.R
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class SchemaUtilShareWXFriendsClosure(private val item: ShareItem, private val context: Context) :
    SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // 在这里我们可以拿到原始的图片资源
        item.bitmap = resource
        item.imageUrl = null
        // The context must be an Activity, or this cast throws ClassCastException; the empty
        // subscriber ignores the share result.
        RxShare.share(context as Activity, item, SharePlatform.WX_TIMELINE)
            .subscribe { }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        ToastUtil.showToast(context, context.getString(R.string.share_fail))
    }
}
