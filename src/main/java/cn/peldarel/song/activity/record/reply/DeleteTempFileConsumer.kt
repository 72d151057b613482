/*
 * A do-nothing RxJava consumer of nullable Int values with one shared instance; deleteTempFile
 * subscribes it so the deletion result is ignored.
 */
package cn.peldarel.song.activity.record.reply

import io.reactivex.functions.Consumer

internal class DeleteTempFileConsumer<T> : Consumer<Int?> {

    override fun accept(integer: Int?) {}

    companion object {
        val instance: DeleteTempFileConsumer<Any> = DeleteTempFileConsumer()
    }

}
