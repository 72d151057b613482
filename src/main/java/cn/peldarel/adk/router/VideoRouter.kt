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

/**
 * Each method that returns an observable delivers the opened page's result and unsubscribes on the
 * caller's ON_DESTROY.
 */
object VideoRouter {
    fun selectCover(activity: BaseActivity, imgList: List<String>): Observable<BBResult<String>> {
        val rs = ResultObservable<String>(activity)
        ARouter.c().a("/video/selectCover").S("path", imgList).F(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * subTitle defaults to an empty string and pageFrom to 0 when the caller gives none.
     */
    fun openVideoPost(
        activity: BaseActivity,
        subTitle: String = "",
        pageFrom: Int = 0
    ): Observable<BBResult<String>> {
        val rs = ResultObservable<String>(activity)
        ARouter.c().a("/video/post").W("subTitle", subTitle).Q("pageFrom", pageFrom)
            .F(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * maxDuration defaults to 59 and is passed unchanged to the trim page.
     */
    fun openTrim(
        activity: BaseActivity,
        videoPath: String,
        maxDuration: Int = 59
    ): Observable<BBResult<Video>> {
        val rs = ResultObservable<Video>(activity)
        ARouter.c().a("/video/trim").W("videoPath", videoPath).Q("maxDuration", maxDuration)
            .F(activity, rs.observableId)
        return rs.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun openPreview(context: Context, postVideoData: PostVideoData) {
        ARouter.c().a("/video/preview").S("data", postVideoData).D(context)
    }
}
