/*
 * A do-nothing RxJava consumer of Throwable values, exposed through one shared instance; accept
 * returns without reading the throwable, so any error given to it goes nowhere.
 */
package cn.peldarel.song.activity.record.reply

import io.reactivex.functions.Consumer

internal class SongReplyRecordCompleteFragmentSubmitClosure1x3x2<T> : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {}

    companion object {
        val instance: SongReplyRecordCompleteFragmentSubmitClosure1x3x2<Any> = SongReplyRecordCompleteFragmentSubmitClosure1x3x2()
    }

}
