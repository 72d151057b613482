package cn.peldarel.baobao.router

import android.content.Context

import androidx.lifecycle.Lifecycle

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.data.OldWhisperData
import cn.peldarel.devlib.callback.BBResult

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

/**
 * Song-sharing route that returns the shared page's Boolean result to the caller.
 */
object SongRouter {
    fun shareSong(context: Context, whisper: OldWhisperData): Observable<BBResult<Boolean>> {
        // The context must be a BaseActivity, otherwise this cast throws. The result is bound to
        // its ON_DESTROY.
        val activity = context as BaseActivity
        val obv = ResultObservable<Boolean>(activity)
        ARouter.getInstance().build("/song/shareList")
            .withObject("whisper", whisper)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Opens the song recorder to post a new song.
     */
    fun openSongPost(context: Context) {
        ARouter.getInstance().build("/song/record").navigation(context)
    }
}
