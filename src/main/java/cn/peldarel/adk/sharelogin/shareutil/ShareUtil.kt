/*
 * Turns each public share call into a ShareItem and passes it to one private share method. That
 * method subscribes to RxShare and maps the result status to the listener: SUCCESS to onSuccess,
 * CANCEL to onCancel and anything else to onError. A stream error also reaches onError, wrapped in
 * an Exception when it is some other Throwable.
 */
package cn.peldarel.adk.sharelogin.shareutil

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import cn.peldarel.adk.sharelogin.shareutil.share.ShareListener
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare

import io.reactivex.disposables.Disposable

/**
 * Shares text, an image or a web page to a platform (the ids of SharePlatform) through RxShare,
 * and reports the first result to the listener.
 */
object ShareUtil {

    fun shareText(context: Context, platform: Int, text: String, url: String?, listener: ShareListener) {
        share(context, platform, ShareItem(webUrl = url, title = text), listener)
    }

    fun shareImage(context: Context, platform: Int, image: Bitmap, title: String?, listener: ShareListener) {
        share(context, platform, ShareItem(title = title, bitmap = image), listener)
    }

    fun shareImageUrl(context: Context, platform: Int, imageUrl: String, title: String?, listener: ShareListener) {
        share(context, platform, ShareItem(title = title, imageUrl = imageUrl), listener)
    }

    fun shareMedia(context: Context, platform: Int, title: String, content: String?, url: String, image: Bitmap, listener: ShareListener) {
        // Unlike the named-argument calls above, this passes arguments by position, so they must
        // follow the order of ShareItem's constructor parameters.
        share(context, platform, ShareItem(url, title, content, null, image), listener)
    }

    fun shareMediaImageUrl(context: Context, platform: Int, title: String, content: String?, url: String, imageUrl: String, listener: ShareListener) {
        share(context, platform, ShareItem(url, title, content, imageUrl), listener)
    }

    private fun share(context: Context, platform: Int, item: ShareItem, listener: ShareListener) {
        // Without an Activity no share starts, and the listener gets an error whose message is
        // "unknown type".
        if (context !is Activity) {
            listener.onError(Exception(ShareLogger.INFO.unknownType()))
            return
        }
        var disposable: Disposable? = null
        disposable = RxShare.share(context, item, platform).subscribe({ result ->
            disposable?.dispose()
            when (result.status) {
                OauthStatus.SUCCESS -> {
                    ShareLogger.info(ShareLogger.INFO.shareSuccess())
                    listener.onSuccess()
                }
                OauthStatus.CANCEL -> {
                    ShareLogger.info(ShareLogger.INFO.shareCancel())
                    listener.onCancel()
                }
                else -> {
                    ShareLogger.info(ShareLogger.INFO.shareFailure())
                    // The message is the status name, plus ": " and the data when there is any; a
                    // status named X with data d gives "X: d", and with no data just "X".
                    listener.onError(Exception(result.status.name + (result.data?.let { ": $it" } ?: "")))
                }
            }
        }, { e -> listener.onError(if (e is Exception) e else Exception(e)) })
    }
}
