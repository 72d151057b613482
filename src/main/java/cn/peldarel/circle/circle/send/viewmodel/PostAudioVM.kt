package cn.peldarel.circle.circle.send.viewmodel

import cn.peldarel.tiaoyin.common.record.RecordState
import io.reactivex.functions.Consumer

class PostAudioVM {

    /**
     * The setter notifies the listener with this object after every assignment, even when the new
     * state equals the old one.
     */
    var state: RecordState = RecordState.NONE
        set(value) {
            field = value
            listener?.accept(this)
        }

    fun isNone(): Boolean {
        return state == RecordState.NONE
    }

    fun isRecorded(): Boolean {
        return state == RecordState.RECORDED
    }

    fun isRecording(): Boolean {
        return state == RecordState.RECORDING
    }

    var listener : Consumer<Any>? = null
}
