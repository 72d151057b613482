/*
 * Shares a ShareItem to QQ or Qzone through the Tencent SDK. The constructor builds the Tencent
 * instance from OauthManager.config and one IUiListener, which finishes the stored activity and
 * then passes the outcome to observable. share() stores the calling activity and routes the item
 * by platform and by which of bitmap, imageUrl, webUrl and title are set. A bitmap is decoded to a
 * local path, and a bare remote image is downloaded through ImageLoader before it is shared. Any
 * other item becomes a bundle built from its fields. handleResult passes the activity result to
 * the SDK with observable as the listener.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.QQShareListener
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.util.ImageDecoder
import cn.peldarel.oauth.util.ImageLoader
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import okhttp3.HttpUrl

class QQShareInstance(context: Context, val observable: QQShareListener) : IShare() {
    /**
     * Nullable, but it is assigned in init, so the !! uses that follow rely on construction having
     * finished.
     */
    private var mTencent: Tencent?
    private val mListener: IUiListener
    /**
     * Null until the first share() call. After that it is the last activity passed in, which
     * mListener finishes on cancel, complete or error.
     */
    var activity: Activity? = null
    /**
     * Falls back to an empty string when either the config or its appName is null.
     */
    private var mAppName: String = OauthManager.config?.appName ?: ""

    init {
        Tencent.setIsPermissionGranted(true)
        // OauthManager.config!! throws if no config has been set, so the config must exist before
        // this class is constructed.
        mTencent = Tencent.createInstance(
            OauthManager.config!!.qqId,
            context, OauthManager.config!!.qqProvider
        )
        // All SDK calls made by this class share this one listener, and each callback finishes the
        // activity before notifying observable.
        mListener = object : IUiListener {
            override fun onCancel() {
                activity?.finish()
                observable.onCancel()
            }

            override fun onComplete(o: Any) {
                activity?.finish()
                observable.onComplete(o)
            }

            override fun onError(e: UiError) {
                activity?.finish()
                observable.onError(e)
            }

            // Warnings do nothing: the activity is not finished and observable is not told.
            override fun onWarning(i: Int) {}
        }
    }

    override fun share(context: Activity, data: ShareItem, platform: Int) {
        activity = context
        if (platform == SharePlatform.QZONE) {
            if (data.bitmap != null) {
                shareToQzoneForImage(
                    ImageDecoder.decode(context, data.bitmap!!),
                    data.title, context
                )
            } else if (data.imageUrl != null && TextUtils.isEmpty(data.webUrl) && TextUtils.isEmpty(
                    data.title
                )
            ) {
                shareToQzoneForRemoteImage(data.imageUrl!!, data.title, context)
            } else {
                shareToQzone(context, data)
            }
        } else {
            if (data.bitmap != null) {
                shareToQQForLocalImage(
                    ImageDecoder.decode(context, data.bitmap!!),
                    context
                )
            } else if (data.imageUrl != null && TextUtils.isEmpty(data.webUrl) && TextUtils.isEmpty(
                    data.title
                )
            ) {
                shareToQQForRemoteImage(data.imageUrl!!, context)
            } else {
                shareQQ(context, data, platform)
            }
        }
    }

    private fun shareQQ(activity: Activity, item: ShareItem, platform: Int) {
        //检查参数
        if (TextUtils.isEmpty(item.title) && TextUtils.isEmpty(item.description) && TextUtils.isEmpty(
                item.imageUrl
            )
        ) {
            // With no title, description or imageUrl, the SDK is not called; the activity is
            // finished and observable gets an error instead.
            activity.finish()
            observable.onError("分享内容为空")
            return
        }
        val params = Bundle()
        // The "shareImage" default applies only when title is null, so an empty title is passed
        // through unchanged.
        params.putString("title", item.title ?: "shareImage")
        //分享的消息摘要
        if (!TextUtils.isEmpty(item.description)) {
            params.putString("summary", item.description)
        }
        if (!TextUtils.isEmpty(item.webUrl)) {
            params.putString("targetUrl", item.webUrl)
        }
        //可解析的网络图片直接用imageUrl，否则当作本地路径
        if (!TextUtils.isEmpty(item.imageUrl) && HttpUrl.parse(item.imageUrl!!) != null) {
            params.putString("imageUrl", item.imageUrl)
            mTencent!!.shareToQQ(activity, params, mListener)
            return
        }

        // A non-empty imageUrl wins over bitmap here, so the bitmap is decoded only when imageUrl
        // is empty.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            params.putString("imageLocalUrl", item.imageUrl)
        } else if (item.bitmap != null) {
            params.putString(
                "imageLocalUrl",
                ImageDecoder.decode(activity, item.bitmap!!)
            )
        }
        mTencent!!.shareToQQ(activity, params, mListener)
    }

    /**
     * Shares the image at the local path with fixed title and appName values. No text from the
     * ShareItem is included.
     */
    internal fun shareToQQForLocalImage(localUrl: String, activity: Activity) {
        val bundle = Bundle()

        bundle.putInt("req_type", 5)
        bundle.putString("title", "imageshare")
        bundle.putString("appName", mAppName)
        bundle.putString("imageLocalUrl", localUrl)
        mTencent!!.shareToQQ(activity, bundle, mListener)
    }

    private fun shareToQzone(activity: Activity, item: ShareItem) {
        val bundle = Bundle()

        // "分享" is used when title is null or empty.
        bundle.putString(
            "title",
            if (TextUtils.isEmpty(item.title)) "分享" else item.title
        )
        if (!TextUtils.isEmpty(item.description)) {
            bundle.putString("summary", item.description)
        }
        //跳转URL
        bundle.putString("targetUrl", item.webUrl)
        // The decoded bitmap path goes first and imageUrl second. The list can be empty when
        // neither is set.
        val imgs = ArrayList<String>()
        if (item.bitmap != null) {
            imgs.add(ImageDecoder.decode(activity, item.bitmap!!))
        }
        if (!TextUtils.isEmpty(item.imageUrl)) {
            imgs.add(item.imageUrl!!)
        }
        bundle.putStringArrayList("imageUrl", imgs)
        mTencent!!.shareToQzone(activity, bundle, mListener)
    }

    internal fun shareToQzoneForImage(imageUrl: String, title: String?, activity: Activity) {
        val params = Bundle()
        val imageUrls = ArrayList<String>()
        imageUrls.add(imageUrl)
        // A null title is left out, but an empty string is still put.
        if (title != null) {
            params.putString("title", title)
        }
        params.putInt(
            "req_type",
            3
        )
        params.putStringArrayList("imageUrl", imageUrls)
        // Uses publishToQzone, unlike the shareToQzone call in the item path.
        mTencent!!.publishToQzone(activity, params, mListener)
    }

    private fun shareToQQForRemoteImage(imageUrl: String, activity: Activity) {
        // Loading is asynchronous, and the share starts only inside onResourceReady, using the
        // activity captured here.
        ImageLoader.loadImageAsBitmap(activity,
            imageUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    shareToQQForLocalImage(ImageDecoder.decode(activity, resource), activity)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Goes straight to observable without passing through mListener.
                    observable.onError("图片加载失败")
                }
            }
        )
    }

    private fun shareToQzoneForRemoteImage(imageUrl: String, title: String?, activity: Activity) {
        ImageLoader.loadImageAsBitmap(activity,
            imageUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The decoded bitmap's local path is handed to shareToQzoneForImage along with
                    // the original title.
                    shareToQzoneForImage(ImageDecoder.decode(activity, resource), title, activity)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    observable.onError("图片加载失败")
                }
            }
        )
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Must be called from the activity's result handling for observable to get the SDK's
        // answer.
        Tencent.onActivityResultData(requestCode, resultCode, data, observable)
    }


    override fun isInstall(context: Context): Boolean {
        // Depends on mTencent, which init always sets.
        return mTencent!!.isQQInstalled(context)
    }
}
