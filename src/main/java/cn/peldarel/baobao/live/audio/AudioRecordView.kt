/*
 * Shows a press-to-talk recording panel whose UI is driven by the recorder's event listener.
 * startRecord creates a timestamped .aac file and starts the recorder with a 15 s cap. RECORDING
 * events update a countdown hint and feed a scrolling volume meter. A RECORDED event longer than 2
 * s passes the file and its length in seconds to callback, unless mData turns voice messages off.
 * Every ending path (finished, canceled, errored or stopped) goes through resetState, which hides
 * the view and lifts the playback suspension set at start, while PostAudioVM's listener toggles
 * the meter list.
 */
package cn.peldarel.baobao.live.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.BBNewRecorder
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RecordEventState
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adp.lib.util.BdFileHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.AudioRecordViewBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import io.reactivex.functions.Consumer
import java.io.File
import java.util.LinkedList

/**
 * Lets layouts set mData through the "data" attribute; it is read only when a recording finishes,
 * to check whether voice messages are allowed.
 */
@BindingAdapter("data")
fun bindData(view : AudioRecordView, data : LiveGetMsgData?) {
    view.mData = data
}

class AudioRecordView @JvmOverloads constructor(context: Context, set : AttributeSet? = null) : RelativeLayout(context, set) {

    val TAG = "AudioRecordView"
    private val audioVM : PostAudioVM = PostAudioVM()
    private val recorder : BBNewRecorder = BBNewRecorder()
    /**
     * Cap in seconds; multiplied by 1000 for the recorder limit and also used to compute the
     * countdown hint.
     */
    val MAX_DURATION = 15


    var mBinding : AudioRecordViewBinding

    var mData : LiveGetMsgData? = null

    var callback : AudioInterface? = null

    var isReleseToCancel = false

    /**
     * Index of the last 50 ms slice that pushed a meter sample, so each slice adds at most one
     * bar.
     */
    private var lastVolume = 0

    /**
     * Output of the current recording; on each startRecord the old file is deleted and a new one
     * replaces it.
     */
    var file : File? = null

    private val volumeAdapter = CommonRecyclerViewAdapter<Float>()

    private val volumeList = LinkedList<Float>()

    /**
     * The newest sample goes first, and trimming happens before the add, so the list settles at 17
     * entries.
     */
    private fun pushVolume(volume: Float) {
        if (volumeList.size > 16) {
            volumeList.removeLast()
        }
        volumeList.addFirst(volume)

        volumeAdapter.setNewData(volumeList)
    }

    /**
     * Shared cleanup for every ending path: it stops playback, sets state NONE (the listener then
     * hides the meter list), lifts the playback suspension and empties the meter.
     */
    private fun resetState() {

        AudioBus.bus.post(
            "play_request",
            PlayRequest(RequestStatus.STOP, 0)
        )
        audioVM.setState(RecordState.NONE)
        AudioPlayManager.suspended = false

        mBinding.remindText.text = context.getString(R.string.audio_up_slip_tip)
        volumeAdapter.setNewData(null)
        volumeList.clear()
        lastVolume = 0
        visibility = View.GONE

    }

    init {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.audio_record_view,
            this,
            true
        ) as ViewDataBinding
        mBinding = binding!! as AudioRecordViewBinding
        // Runs on each setState, so a change to isReleseToCancel only shows in the list on the
        // next state update.
        audioVM.setListener(Consumer {
            mBinding.showList = audioVM.isRecording && !isReleseToCancel
        })
        audioVM.setState(RecordState.NONE)

        recorder.eventListener = {
            when(it.status) {
                RecordEventState.RECORDING -> {
                    audioVM.setState(RecordState.RECORDING)

                    // Converts milliseconds to whole seconds, clamping a negative duration to 0.
                    var duration = (it.duration / 1000).toInt()
                    if (duration < 0) {
                        duration = 0
                    }

                    if (!isReleseToCancel) {
                        // Past 10 s the hint counts down; for example, at 12 s it shows 15 - 12 =
                        // 3.
                        mBinding.remindText.text = if (duration > 10) {
                            String.format(
                                context.getString(R.string.audio_ready_to_send_tip),
                                MAX_DURATION - duration
                            )
                        } else {
                            context.getString(R.string.audio_up_slip_tip)
                        }
                    }

                    var volume = it.duration / 50
                    if (lastVolume != volume) {
                        lastVolume = volume
                        var volumePercent = it.amplitude / 80f
                        // keep quiet levels low on the meter
                        if (volumePercent < 0.5) {
                            // Computes v * (v / 0.5) = 2v², so 0.4 becomes 0.32 and 0.25 becomes
                            // 0.125, while 0.5 stays 0.5 and joins the linear range; values above
                            // 1 are clamped next.
                            volumePercent *= volumePercent / 0.5f
                        }
                        volumePercent = if (volumePercent > 1f) 1f else volumePercent
                        pushVolume(volumePercent)
                    }
                }
                RecordEventState.RECORDED -> {
                    AudioPlayManager.suspended = false
                    // A recording of 2000 ms or less only gets a toast: the state never reaches
                    // RECORDED, no callback fires, and the file is not deleted here.
                    if (it.duration <= 2000) {
                        BdUtilHelper.showToastMessage(
                            context,
                            context.getString(R.string.audio_too_short)
                        )
                    } else {
                        audioVM.setState(RecordState.RECORDED)

                        file?.let {file->
                            if (mData?.zConf?.bolVoiceMsg == 0) {
                                BdUtilHelper.showToastMessage(
                                    context,
                                    context.getString(R.string.audio_off_tip)
                                )
                            } else {
                                callback?.onAudioRecorded(file, (it.duration / 1000).toInt())
                            }
                        }
                    }

                    resetState()
                }
                // Cancel and error reset the UI without a callback; the file is left for
                // cancelRecord or the next startRecord to delete.
                RecordEventState.CANCELED -> resetState()
                RecordEventState.ERROR -> resetState()
                else -> {}
            }
        }

        mBinding.recordList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recordList.adapter = volumeAdapter
        val delegate = CommonMultiTypeDelegate<Float>()
        delegate.registViewType(Float::class.java, R.layout.volum_item)
        volumeAdapter.setMultiTypeDelegate(delegate)
    }

    fun startRecord() {
        file?.let {
            RxFile.deleteFileAsync(it).subscribe()
        }

        // The name is the current time in milliseconds plus .aac; if creation returns null, only a
        // toast is shown and the view stays hidden.
        file = BdFileHelper.createFile(System.currentTimeMillis().toString() + ".aac")

        if (file == null) {
            BdUtilHelper.showToastMessage(
                context,
                context.getString(R.string.error_create_file)
            )
        } else {
            // Playback is suspended before recording starts, and resetState lifts the suspension
            // again.
            AudioPlayManager.suspended = true
            visibility = View.VISIBLE
            recorder.prepare2(file!!, MAX_DURATION * 1000)
        }
    }

    fun stopRecord() {
        // The panel is reset at once, but unlike cancelRecord the file is not deleted here.
        recorder.release2()
        resetState()
    }

    fun cancelRecord() {
        recorder.stop()
        resetState()

        file?.let {
            // file is cleared before the delete starts, so a startRecord in between keeps its new
            // file and does not delete the old one a second time.
            file = null
            RxFile.deleteFileAsync(it).subscribe()
        }
    }

    fun showReleaseHint() {
        // While this flag is set, RECORDING events leave the hint text alone, and the next state
        // update hides the meter list.
        isReleseToCancel = true
        mBinding.remindIcon.setImageResource(R.drawable.icon_yuyin_songkai)
        mBinding.remindText.setText(R.string.audio_release_tip)
    }

    fun clearReleaseHint() {
        // Only the flag and the icon are cleared; the release text stays until the next RECORDING
        // event rewrites it.
        isReleseToCancel = false
        mBinding.remindIcon.setImageResource(0)
    }

}
