/*
 * Builds a WhisperToVideoObservable from a context, a whisper and an id, and returns it typed as
 * Observable<Any>.
 */
package cn.peldarel.song.download

import android.content.Context
import cn.peldarel.adk.data.WhisperData
import io.reactivex.Observable

object RxWhisperToVideo {

    fun createVideoObservable(
        context: Context,
        whisper: WhisperData,
        id: String
    ): Observable<Any> {
        return WhisperToVideoObservable(context, whisper, id)
    }
}
