/*
 * A do-nothing RxJava error consumer with one shared instance; accept ignores the Throwable it
 * receives, null included, and returns at once.
 */
package cn.peldarel.song.activity.record.reply

import io.reactivex.functions.Consumer

internal class SongReplyRecordCompleteFragmentSubmitClosure2<T> : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {}

    companion object {
        val instance: SongReplyRecordCompleteFragmentSubmitClosure2<Any> = SongReplyRecordCompleteFragmentSubmitClosure2()
    }

}
