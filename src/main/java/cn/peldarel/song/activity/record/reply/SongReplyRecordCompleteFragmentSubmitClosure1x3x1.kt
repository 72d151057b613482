/*
 * A do-nothing RxJava consumer of Int values, exposed through one shared instance; accept ignores
 * its argument, null included, and has no side effects.
 */
package cn.peldarel.song.activity.record.reply

import io.reactivex.functions.Consumer

internal class SongReplyRecordCompleteFragmentSubmitClosure1x3x1<T> : Consumer<Int> {

    override fun accept(integer: Int?) {}

    companion object {
        val instance: SongReplyRecordCompleteFragmentSubmitClosure1x3x1<Any> = SongReplyRecordCompleteFragmentSubmitClosure1x3x1()
    }

}
