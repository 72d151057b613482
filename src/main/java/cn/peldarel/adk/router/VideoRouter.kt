/*
 * Starts the video screens. Cover selection, posting and trimming each pass a ResultObservable's
 * id as the request code and return its observable, which ends at ON_DESTROY. Preview just opens a
 * screen and returns nothing.
 */
package cn.peldarel.adk.router

import android.content.Context

import androidx.lifecycle.Lifecycle

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.devlib.callback.BBResult

import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.imageselector.entry.Video
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

object VideoRouter {
    fun selectCover(activity: BaseActivity, imgList: List<String>): Observable<BBResult<String>> {
        val rs = ResultObservable<String>(activity)
        // The list of image paths goes into an object extra under the key path.
        ARouter.getInstance().build("/video/selectCover").withObject("path", imgList).navigation(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openVideoPost(
        activity: BaseActivity,
        subTitle: String = "",
        pageFrom: Int = 0
    ): Observable<BBResult<String>> {
        val rs = ResultObservable<String>(activity)
        // With the defaults, subTitle is empty and pageFrom is 0; both are always put as extras.
        ARouter.getInstance().build("/video/post").withString("subTitle", subTitle).withInt("pageFrom", pageFrom)
            .navigation(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * maxDuration is 59 when the caller gives none; it goes to the trim screen with the path, and
     * the result is typed as a Video.
     */
    fun openTrim(
        activity: BaseActivity,
        videoPath: String,
        maxDuration: Int = 59
    ): Observable<BBResult<Video>> {
        val rs = ResultObservable<Video>(activity)
        ARouter.getInstance().build("/video/trim").withString("videoPath", videoPath).withInt("maxDuration", maxDuration)
            .navigation(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openPreview(context: Context, postVideoData: PostVideoData) {
        // This method takes any Context and returns nothing, so no result comes back from the
        // preview.
        ARouter.getInstance().build("/video/preview").withObject("data", postVideoData).navigation(context)
    }
}
