/*
 * Runs one share through ShareUtil per subscription and reports the outcome as BBResult values.
 * subscribeActual gives the observer a Listener that is also its Disposable, then picks a
 * ShareUtil call from shareItem.type: 1 for text, 2 for an image and 4 for media with a link. The
 * Listener only calls onNext, and disposing it stops further emissions.
 */
package cn.peldarel.adk.sharelogin

import android.content.Context

import cn.peldarel.adk.data.ShareItem
import cn.peldarel.adk.sharelogin.shareutil.ShareUtil
import cn.peldarel.adk.sharelogin.shareutil.share.ShareListener
import cn.peldarel.devlib.callback.BBResult

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ShareObservable(private val context: Context,private val shareItem: ShareItem,private val platform : Int) : Observable<BBResult<Any>>() {

    override fun subscribeActual(observer: Observer<in BBResult<Any>>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        // Any other type starts no share, so the subscriber gets no result.
        when(shareItem.type) {
            1 -> {
                // Kotlin assert checks only when JVM assertions are enabled; otherwise the !!
                // below is what throws on a null title.
                assert(shareItem.title != null)
                ShareUtil.shareText(context, platform, shareItem.title!!, shareItem.url,listener)
            }
            2 -> {
                assert(shareItem.image != null || shareItem.imageUrl != null)
                // A set image takes precedence over imageUrl when both are present.
                if (shareItem.image != null) {
                    ShareUtil.shareImage(context, platform,shareItem.image!! ,shareItem.title,listener)
                }else {
                    ShareUtil.shareImageUrl(context, platform,shareItem.imageUrl!! ,shareItem.title,listener)
                }
            }
            4 -> {
                assert(shareItem.title != null)
                assert(shareItem.url != null)
                if (shareItem.image != null) {
                    ShareUtil.shareMedia(context,platform, shareItem.title !!,shareItem.content,shareItem.url!!,shareItem.image!!,listener)
                }else {
                    // Only title and url are asserted, so imageUrl!! throws here when neither
                    // image nor imageUrl is set.
                    ShareUtil.shareMediaImageUrl(context,platform, shareItem.title!!,shareItem.content,shareItem.url!!,shareItem.imageUrl!!,listener)
                }
            }
        }
    }

    /**
     * Result codes are 0 for success, -1 for cancel and 1 for error, and the exception itself is
     * not forwarded.
     */
    class Listener(private var observer: Observer<in BBResult<Any>>?) : ShareListener(), Disposable {

        override fun isDisposed(): Boolean {
            return observer == null
        }

        override fun dispose() {
            observer = null
        }

        override fun onCancel() {
            observer?.onNext(BBResult(-1,null))
        }

        override fun onError(e: Exception) {
            observer?.onNext(BBResult(1,null))
        }

        override fun onSuccess() {
            observer?.onNext(BBResult(0,null))
        }
    }
}
