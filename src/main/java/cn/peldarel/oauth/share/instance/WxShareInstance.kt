/*
 * Sends a ShareItem to WeChat chat or timeline through the Tencent OpenSDK. share picks one of
 * three builders by what the item holds: a web page with thumbnail, an image alone, or text. Each
 * builder fills a WXMediaMessage and ends in sendMessage, which wraps it in a SendMessageToWX.Req
 * and picks the scene from platform. When only an image URL is given, ImageLoader loads it and the
 * send happens later inside the Glide callback. The IWXAPI created in init is the only shared
 * state, and handleResult passes result Intents to it along with the WxShareListener.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.R
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.share.WxShareListener
import cn.peldarel.oauth.util.ImageDecoder
import cn.peldarel.oauth.util.ImageLoader
import cn.peldarel.oauth.util.Util
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxShareInstance(context: Context, val observable: WxShareListener) : IShare() {
    /**
     * This is created and registered in init with config.wxId, so OauthManager.config must be
     * non-null before construction.
     */
    private val mIWXAPI: IWXAPI

    companion object {
        /**
         * THUMB_SIZE scales a supplied bitmap to a 150x150 thumbnail. TARGET_SIZE bounds the
         * compressed thumbnails made from loaded or web-page images.
         */
        private const val THUMB_SIZE = 150
        internal const val TARGET_SIZE = 200
    }

    init {
        mIWXAPI = WXAPIFactory.createWXAPI(context, OauthManager.config!!.wxId, true)
        mIWXAPI.registerApp(OauthManager.config!!.wxId)
    }

    internal fun sendMessage(platform: Int, message: WXMediaMessage) {
        val req = SendMessageToWX.Req()
        // The transaction is the time in milliseconds followed by the platform digits. For
        // example, time 1000 with platform 2 gives "10002".
        req.transaction = "" + System.currentTimeMillis() + platform
        req.message = message
        // Only WX_TIMELINE goes to the timeline scene, and every other platform value goes to
        // session chat.
        if (platform == SharePlatform.WX_TIMELINE) {
            // 朋友圈分享需要的最低微信版本
            if (mIWXAPI.wxAppSupportAPI >= 553779201) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            } else {
                // Below the required API level the listener gets an error and no request is sent.
                observable.onError("\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e")
                return
            }
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        mIWXAPI.sendReq(req)
    }

    /**
     * 分享纯图片
     */
    private fun shareImageMedia(context: Context, item: ShareItem, platform: Int) {
        val msg = WXMediaMessage()
        if (item.bitmap != null) {
            ImageDecoder.decode(context, item.bitmap!!)
            msg.mediaObject = WXImageObject(item.bitmap)
            // The thumbnail is forced to 150x150 whatever the aspect ratio. If createScaledBitmap
            // returns the same object, the original is not recycled, so the thumbnail stays valid.
            val thumbBmp = Bitmap.createScaledBitmap(item.bitmap!!, THUMB_SIZE, THUMB_SIZE, true)
            // The caller's bitmap is recycled, so the same ShareItem bitmap cannot be reused
            // for a later share.
            if (thumbBmp !== item.bitmap) item.bitmap?.recycle()
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)  // 设置缩略图
            if (item.title != null) msg.title = item.title
            if (!TextUtils.isEmpty(item.description)) {
                msg.description = item.description
            }
            sendMessage(platform, msg)
        } else {
            // With no bitmap the image comes from imageUrl. The message is built in the callback,
            // and a failed load reports an error instead of sending.
            ImageLoader.loadImageAsBitmap(context, item.imageUrl, object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val imgObj = WXImageObject(resource)
                    val msg = WXMediaMessage()
                    msg.mediaObject = imgObj
                    // The loaded bitmap is sent at full size, and only the thumbnail is compressed
                    // to the TARGET_SIZE bounds.
                    msg.thumbData = ImageDecoder.compressToByteArray(resource, TARGET_SIZE, TARGET_SIZE)
                    if (item.title != null) msg.title = item.title
                    if (!TextUtils.isEmpty(item.description)) {
                        msg.description = item.description
                    }
                    sendMessage(platform, msg)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    observable.onError("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25")
                }

            })
        }

    }

    /**
     * 分享纯文字
     */
    fun shareTextMedia(context: Context, data: ShareItem, platform: Int) {
        // msg is a var because a non-empty webUrl replaces it with a web-page message. share
        // reaches this path only when there is no image, so that page has no thumbnail.
        var msg =
            WXMediaMessage()
        if (!TextUtils.isEmpty(data.webUrl)) {
            val textObj = WXWebpageObject()
            textObj.webpageUrl = data.webUrl
            msg = WXMediaMessage(textObj)
        }
        // When the title is empty, the title falls back to the share_title string resource.
        msg.title = if (TextUtils.isEmpty(data.title)) context.getString(R.string.share_title) else data.title
        if (!TextUtils.isEmpty(data.description)) {
            msg.description = data.description
        }
        sendMessage(platform, msg)
    }

    /**
     * 分享网页
     */
    fun shareWebMedia(context: Context, data: ShareItem, platform: Int) {
        val textObj = WXWebpageObject()
        textObj.webpageUrl = data.webUrl
        val msg = WXMediaMessage(textObj)
        // Here the title is copied as it is, even if empty, with no fallback as in shareTextMedia.
        msg.title = data.title
        if (!TextUtils.isEmpty(data.description)) {
            msg.description = data.description
        }
        if (TextUtils.isEmpty(data.imageUrl) && data.bitmap == null) {
            sendMessage(platform, msg)
        } else {
            // A bitmap wins over imageUrl. It is compressed to a thumbnail and sent synchronously.
            if (data.bitmap != null) {
                msg.thumbData = ImageDecoder.compressToByteArray(data.bitmap!!, TARGET_SIZE, TARGET_SIZE)
                sendMessage(platform, msg)
            } else {
                ImageLoader.loadImageAsBitmap(context, data.imageUrl, object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // On this path the send happens only once the image has loaded.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        msg.thumbData = ImageDecoder.compressToByteArray(resource, TARGET_SIZE, TARGET_SIZE)
                        sendMessage(platform, msg)
                    }
                })
            }
        }
    }

    override fun share(context: Activity, data: ShareItem, platform: Int) {
        // When WeChat is not installed, share returns without calling the listener.
        if (!isInstall(context)) {
            return
        }

        // The item counts as having an image when imageUrl is non-empty or bitmap is set. For
        // example, an image plus webUrl goes to shareWebMedia, an image alone goes to
        // shareImageMedia, and anything else goes to text.
        val hasImage = !(TextUtils.isEmpty(data.imageUrl) && data.bitmap == null)
        if (hasImage && !TextUtils.isEmpty(data.webUrl)) {
            //网页带缩略图
            shareWebMedia(context, data, platform)

        } else if (hasImage) {
            //纯图片
            shareImageMedia(context, data, platform)
        } else {
            // With no image, title or description nothing is sent, even when webUrl is set.
            if (TextUtils.isEmpty(data.title) && TextUtils.isEmpty(data.description)) {
                return
            }
            //纯文字
            shareTextMedia(context, data, platform)
        }

    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent) {
        // requestCode and resultCode are ignored, and only the Intent reaches the SDK.
        mIWXAPI.handleIntent(data, observable)
    }

    override fun isInstall(context: Context): Boolean {
        return mIWXAPI.isWXAppInstalled
    }
}
