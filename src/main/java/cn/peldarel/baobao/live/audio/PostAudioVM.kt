/*
 * Holds the current RecordState and hands itself to a single listener on every setState, even an
 * unchanged one; isRecording is true only for RECORDING.
 */
package cn.peldarel.baobao.live.audio

import cn.peldarel.tiaoyin.common.record.RecordState
import io.reactivex.functions.Consumer

class PostAudioVM {
    private var state = RecordState.NONE

    fun setState(state: RecordState) {
        this.state = state
        listener?.accept(this)
    }

    val isRecording: Boolean
        get() = state == RecordState.RECORDING

    private var listener: Consumer<Any>? = null

    fun setListener(listener: Consumer<Any>?) {
        this.listener = listener
    }


}
