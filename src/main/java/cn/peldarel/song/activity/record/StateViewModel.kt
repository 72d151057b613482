/*
 * Holds the recording screen's UI state and notifies a single listener on change: the setters for
 * state, progress, duration, ready, isVisible, requestW1 and isFocusSelf store the value, then
 * pass the whole view model to listener, so the observer reads current values rather than a diff.
 * The derived flags and maxDuration are recomputed on each read from state, ready and mode.
 */
package cn.peldarel.song.activity.record

import androidx.lifecycle.ViewModel

import cn.peldarel.tiaoyin.common.record.RecordState

import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

class StateViewModel: ViewModel() {
    var type = 0

    var state: RecordState = RecordState.NONE
        set(value) {
            field = value
            // lastState is updated before the listener runs, so the listener already sees the new
            // lastState.
            updateLastState(value)
            listener?.accept(this)
        }

    var lastState: RecordState = RecordState.RECORDED
        private set(value) {
            field = value
        }

    var progress = 0
        set(value) {
            field = value
            listener?.accept(this)
        }

    var duration = 0
        set(value) {
            field = value
            listener?.accept(this)
        }

    val maxDuration: Int
        get() {
            // Limit in milliseconds: mode 1 gives 35000 and any other mode gives 18000.
            return if (mode == 1) 35 * 1000 else 18 * 1000
        }

    var ready = false
        set(value) {
            field = value
            listener?.accept(this)
        }

    var mode = 0
        private set

    var isVisible = false
        set(value) {
            field = value
            listener?.accept(this)
        }

    val isNone: Boolean get() {
        return state == RecordState.NONE
    }

    val isRecorded: Boolean get() {
        return state == RecordState.RECORDED
    }

    val isRecording: Boolean get() {
        return state == RecordState.RECORDING
    }

    /** The record button's layout reads these: a finished recording shows its player and "complete". */
    fun isRecordFinished(): Boolean = isRecorded

    fun isAudioPlayerVisible(): Boolean = isRecorded

    fun isContentVisible(): Boolean = isVisible

    val isReadyToRecord: Boolean get() {
        // True only for NONE plus ready; for example, RECORDED with ready true gives false.
        return isNone && ready
    }

    /**
     * Receives this view model as Any; while null, changes are stored with no notification.
     */
    var listener: Consumer<Any>? = null

    private fun updateLastState(state: RecordState) {
        // lastState starts as RECORDED, so a first change of state to RECORDED leaves it
        // unchanged.
        if (lastState != state) {
            lastState = state
            JsonObject().addProperty("type", type)
            when (state) {
                RecordState.RECORDED -> {
                }
                RecordState.RECORDING -> {
                }
                else -> {
                }
            }
        }
    }

    companion object

    /** recorded_reply_layout reads these: requestW1 == 1 hides the status row, focusSelf is handed to the card player. */
    var requestW1 = 0
        set(value) {
            field = value
            listener?.accept(this)
        }

    var isFocusSelf = false
        set(value) {
            field = value
            listener?.accept(this)
        }

}
