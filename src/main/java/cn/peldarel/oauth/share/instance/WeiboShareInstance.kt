/*
 * Shares a ShareItem through the Weibo SDK. The constructor builds an IWBAPI handle from
 * OauthManager.config and registers the app. share puts the item's text, web link and image into
 * one WeiboMultiMessage, and sendRequest passes it to the SDK. handleResult hands the returned
 * Intent and the WeiboShareListener back to the same handle, so the listener learns the outcome.
 * mWBApi is the only state the calls share, and every SDK call goes through it with ?. so a null
 * handle turns each call into a no-op.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.WeiboShareListener
import cn.peldarel.oauth.util.ImageDecoder
import cn.peldarel.oauth.util.ImageLoader
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory

class WeiboShareInstance(
    context: Context,
    val observable: WeiboShareListener
) :
    IShare() {
    private val TAG = WeiboShareInstance::class.java.simpleName
    val MAX_SIZE_THUMBNAIL_BYTE = 32 * 1024   //32KB
    val MAX_SIZE_LARGE_BYTE = 2 * 1024 * 1024 //2048KB

    companion object {
        private const val TARGET_SIZE = 1024
        private const val TARGET_LENGTH = 2 * 1024 * 1024
    }

    private var mWBApi: IWBAPI? = null

    /**
     * OauthManager.config must be set before construction, or each !! throws NullPointerException.
     * The registration result is only logged, and share does not wait for onInitSuccess.
     */
    init {
        val authInfo =
            AuthInfo(context, OauthManager.config!!.weiboId, OauthManager.config!!.weiboRedirectUrl, OauthManager.config!!.weiboScope)
        mWBApi = WBAPIFactory.createWBAPI(context)
        mWBApi?.registerApp(context, authInfo, object : SdkListener {
            override fun onInitSuccess() {
                Log.d(TAG, "onInitSuccess")
            }

            override fun onInitFailure(e: Exception?) {
                Log.e(TAG, "onInitFailure")
            }
        })

    }

    /**
     * identify is the current time in milliseconds, so two pages built in the same millisecond get
     * the same value. defaultText reuses the title.
     */
    private fun getWebpageObj(item: ShareItem): WebpageObject {
        val webpage = WebpageObject()
        webpage.identify = System.currentTimeMillis().toString()
        webpage.title = item.title
        webpage.description = item.description
        webpage.actionUrl = item.webUrl
        webpage.defaultText = item.title
        return webpage
    }

    /**
     * The ImageObject is returned at once, and its image fields are filled only when Glide
     * delivers the bitmap in onResourceReady.
     */
    fun getImageObject(context: Context, data: ShareItem): ImageObject {
        val imageObject = ImageObject()
        ImageLoader.loadImageAsBitmap(context, data.imageUrl, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageObject.imageData = ImageDecoder.compressToByteArray(resource)
                imageObject.setImageData(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })

        return imageObject
    }

    /**
     * title and description are copied even when empty, but actionUrl is set only for a non-empty
     * webUrl.
     */
    fun getTextObject(data: ShareItem): TextObject {
        val textObject = TextObject()
        textObject.text = data.description
        textObject.title = data.title
        if (!TextUtils.isEmpty(data.webUrl)) {
            textObject.actionUrl = data.webUrl
        }
        return textObject
    }

    /**
     * Text, webpage and image go in one message. With only an image URL, the send waits for the
     * image to load, and if the load fails, the message is sent without the image.
     */
    override fun share(context: Activity, data: ShareItem, platform: Int) {
        val multiMessage = WeiboMultiMessage()  // 初始化微博的分享消息
        // A text object is added when the title or the description is non-empty.
        if (hasText(data)) {
            multiMessage.textObject = getTextObject(data)
        }
        if (!TextUtils.isEmpty(data.webUrl)) {
            multiMessage.mediaObject = getWebpageObj(data)
        }
        // A supplied bitmap wins over imageUrl. ImageDecoder.decode yields a path that serves both
        // as imagePath and as the source of the bytes, which are compressed with TARGET_SIZE 1024
        // and TARGET_LENGTH 2 MiB. The send here is synchronous.
        if(data.bitmap!=null){
            val path = ImageDecoder.decode(context,data)
            val imageObj = ImageObject()
            imageObj.imageData = ImageDecoder.compress2Byte(path, TARGET_SIZE, TARGET_LENGTH)
            imageObj.imagePath = path
            multiMessage.imageObject = imageObj
            sendRequest(context, multiMessage)
        }else{
            if (!data.imageUrl.isNullOrEmpty()) {
                // This loads the image asynchronously, so the message is sent from the callback:
                // with the image on success, or without it on failure.
                ImageLoader.loadImageAsBitmap(context, data.imageUrl, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val imageObject = ImageObject()
                        imageObject.imageData = ImageDecoder.compressToByteArray(resource)
                        imageObject.setImageData(resource)
                        multiMessage.imageObject = imageObject
                        sendRequest(context, multiMessage)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        sendRequest(context, multiMessage)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
            } else {
                // With no image the message is sent at once, and it carries no objects at all if
                // the item has no text and no webUrl.
                sendRequest(context, multiMessage)
            }
        }
    }

    internal fun sendRequest(activity: Activity, message: WeiboMultiMessage) {
        mWBApi?.shareMessage(activity, message, false)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent) {
        // requestCode and resultCode are ignored, and only the Intent reaches the SDK.
        mWBApi?.doResultIntent(data, observable)
    }

    fun hasImage(data: ShareItem): Boolean {
        // This is true when either image source is present, whether an empty-checked URL or a
        // bitmap.
        return !TextUtils.isEmpty(data.imageUrl) || data.bitmap != null
    }

    fun hasText(data: ShareItem): Boolean {
        return !TextUtils.isEmpty(data.title) || !TextUtils.isEmpty(data.description)
    }

    override fun isInstall(context: Context): Boolean {
        // This reports false when mWBApi is null.
        return mWBApi?.isWBAppInstalled ?: false
    }

}
