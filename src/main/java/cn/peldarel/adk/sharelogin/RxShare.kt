/*
 * Returns a ShareObservable, so the share starts only once subscribed; @CheckResult flags callers
 * that drop it.
 */
package cn.peldarel.adk.sharelogin

import android.content.Context
import android.support.annotation.CheckResult

import cn.peldarel.adk.data.ShareItem
import cn.peldarel.devlib.callback.BBResult

import io.reactivex.Observable

object RxShare {
    @CheckResult
    fun share(context: Context, shareItem: ShareItem, platform: Int): Observable<BBResult<Any>> {
        return ShareObservable(context, shareItem, platform)
    }
}
