/*
 * Takes the loaded share image, puts the bitmap on the view's share item and clears its image URL,
 * then shares through RxShare and hands each result to ShareResultForward4Resource. A failed load
 * sends one FAIL result instead.
 */
package cn.peldarel.baobao.song.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observer

/**
 * Once the share image is loaded, shares it as a bitmap to the WeChat timeline.
 */
class RxCommonShareShareViewObservableSubscribeActualClosure4x1(
    private val observable: RxCommonShare.ShareViewObservable,
    private val observer: Observer<in ShareResult<Any>>
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        this.observable.shareItem.bitmap = resource
        this.observable.shareItem.imageUrl = null
        // The cast throws ClassCastException when the view's context is not an Activity.
        val obs = RxShare.share(
            observable.context as Activity,
            this.observable.shareItem,
            SharePlatform.WX_TIMELINE
        )
        // Results go on to the same observer and are reported with platform code 2.
        obs.subscribe(ShareResultForward4Resource(observer,observable))

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Only onNext is called here, with a null payload.
        observer.onNext(ShareResult(OauthStatus.FAIL, null))
    }
}
