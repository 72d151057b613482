/*
 * A do-nothing RxJava consumer of nullable Int values, shared through one instance; cancelRecord
 * subscribes it to a file deletion.
 */
package cn.peldarel.song.activity.record.reply

import io.reactivex.functions.Consumer

internal class CancelRecordConsumer<T> : Consumer<Int?> {

    override fun accept(integer: Int?) {}

    companion object {
        val instance: CancelRecordConsumer<Any> = CancelRecordConsumer()
    }

}
