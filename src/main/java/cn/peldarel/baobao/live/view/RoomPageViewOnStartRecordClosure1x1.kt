/*
 * Mirrors a Boolean recording flag onto the view. True starts both the record button and the
 * record view, and false stops both.
 */
package cn.peldarel.baobao.live.view

import io.reactivex.rxjava3.functions.Consumer

internal class RoomPageViewOnStartRecordClosure1x1<T>(
    private val view: RoomPageView,
) : Consumer<T> {
    override fun accept(t: T) {
        // Emitted values must be Boolean, or this cast throws ClassCastException.
        updateRecordingState(t as Boolean)
    }

    private fun updateRecordingState(isRecording: Boolean) {
        // Both widgets always switch together, so they stay in the same state.
        if (!isRecording) {
            view.mBinding.recordButton.stopRecord()
            view.mBinding.recordView.stopRecord()
        } else {
            view.mBinding.recordButton.startRecord()
            view.mBinding.recordView.startRecord()
        }
    }
}
