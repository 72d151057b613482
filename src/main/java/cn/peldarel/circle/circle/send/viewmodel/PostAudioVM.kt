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

    /** A finished recording is there to play; the recorder hides. */
    fun hasAudio(): Boolean {
        return isRecorded()
    }

    /** The record hint shows until recording starts, then the stop hint. */
    fun showRecordRemind(): Boolean {
        return !isRecording()
    }

    var listener : Consumer<Any>? = null
}
