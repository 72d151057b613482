/*
 * Runs a reply-recording screen: a button drives a BBNewRecorder, a progress bar and duration text
 * follow the take, and results go into two activity-scoped view models. onCreateView must run
 * before the other hooks, because it fetches PostViewModel and StateViewModel and inflates
 * mBinding, and onViewCreated, the recorder listener and the event handler all use them.
 * prepareRecord creates a fresh .aac file in mViewModel.file and prepares the recorder after a
 * delay. Recorder events then move StateViewModel.state through RECORDING, RECORDED or NONE. Short
 * or canceled takes reset the state and delete the file. Play events from AudioBus set the ready
 * flag.
 */
package cn.peldarel.song.activity.record.reply

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.utils.BBFile
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.BBNewRecorder
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RecordEventState
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.activity.record.StateViewModel
import cn.peldarel.song.databinding.FragmentSongReplyRecordBinding
import cn.peldarel.song.util.HeadsetUtil
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.tiaoyin.common.record.RecordState
import com.google.gson.JsonObject
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SongReplyRecordFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; updateStateModel checks isInitialized because it may be
     * called before then.
     */
    private lateinit var mBinding: FragmentSongReplyRecordBinding

    /**
     * Both models are scoped to the activity, so other fragments of the same activity share the
     * same instances, file and state.
     */
    private lateinit var mViewModel: PostViewModel
    private lateinit var mStateModel: StateViewModel

    /**
     * One recorder per fragment; onDestroy cancels it if recorder.recording is still true, so a
     * recording never outlives the view.
     */
    private val recorder = BBNewRecorder()

    /**
     * Depends on onCreateView having run, since bindCard reads mViewModel and writes to mBinding.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCard()
        // The bar shows full while idle; resetRecordState and a kept take restore this same full
        // value.
        mBinding.replyButtonLayout.progressBar.progress = mBinding.replyButtonLayout.progressBar.progressMax
        // Click and the second RxView stream share one branch: while recorder.recording holds, the
        // take ends (startRecord releases the recorder), otherwise the permission-checked
        // preparation starts one.
        RxView.clicks(mBinding.replyButtonLayout.buttonContainer).subscribe {
            if (recorder.recording) {
                startRecord()
            } else {
                startRecordWithPermissionCheck()
            }
        }
        RxView.clicks(mBinding.replyButtonLayout.buttonContainer).subscribe {
            if (recorder.recording) {
                startRecord()
            } else {
                startRecordWithPermissionCheck()
            }
        }
        RxView.clicks(mBinding.replyRecordLayout.ivDelete).subscribe { mBinding.replyRecordLayout.songContainer.requestPlay() }
        // Only RECORDING, RECORDED and CANCELED are handled; every other status is ignored.
        recorder.eventListener = {
            when(it.status) {
                RecordEventState.RECORDING -> {
                    mStateModel.state = RecordState.RECORDING
                    // Durations arrive in milliseconds and are shown in seconds; 60000 ms max and
                    // 12500 ms elapsed give 60 and 12.5. A null audioRecorder gives a
                    // max of 0.
                    val maxRecordTime = (recorder.audioRecorder?.maxDuration ?: 0L) / 1000
                    // Dividing by 1000f keeps fractions, and a negative duration is clamped to 0
                    // so the bar and text never go below empty.
                    var recordTime = it.duration / 1000f
                    if (recordTime < 0) {
                        recordTime = 0f
                    }
                    // progressMax is set again on every RECORDING event, so the bar's scale
                    // follows the recorder's current max.
                    mBinding.replyButtonLayout.progressBar.progressMax = maxRecordTime.toFloat()
                    mBinding.replyButtonLayout.progressBar.progress = recordTime
                    mBinding.replyText.updateDuration(recordTime, maxRecordTime)
                }
                RecordEventState.RECORDED -> {
                    // Playback suspension is lifted as soon as a take ends, whatever its length.
                    AudioPlayManager.setSpuspend(false)
                    // A take of 4000 ms or less, for example 3900, is dropped: the reset deletes
                    // the file and a toast is shown. A take of 4001 ms is kept.
                    if (it.duration <= 4000) {
                        resetRecordState()
                        ToastUtil.showToast(requireContext(), getString(R.string.voice_short_remind2))
                    } else {
                        mBinding.replyButtonLayout.progressBar.progress = mBinding.replyButtonLayout.progressBar.progressMax
                        mStateModel.state = RecordState.RECORDED
                        // Stored in milliseconds, as the event reports it, not in the seconds
                        // shown on screen.
                        mViewModel.recordDuration = it.duration


                        // The state is set to RECORDED again after the file's duration is read, so
                        // observers see it once the file work completes.
                        mViewModel.file?.let {
                                it1 -> RxFile.getAudioDurationAsync(it1).subscribe {
                                    mStateModel.state = RecordState.RECORDED
                                }
                        }
                    }
                    // This runs after both branches, so a rejected short take also releases the
                    // recorder.
                    startRecord()
                }
                RecordEventState.CANCELED -> {
                    // resetRecordState also deletes the temp file, so nothing from a canceled take
                    // is kept.
                    resetRecordState()
                }
                else -> {}
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun initData() {
    }

    /**
     * Despite its name, this only calls release2. It is used both to end a take on click and after
     * a RECORDED event.
     */
    private fun startRecord() {
        recorder.release2()
    }

    /**
     * A null card leaves whisperData as it was instead of clearing it.
     */
    fun bindCard() {
        if (mViewModel.card != null) {
            mBinding.whisperData = mViewModel.card
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These must be fetched before onViewCreated, because bindCard and the recorder listener
        // read them.
        mViewModel = ViewModelProviders.of(requireActivity()).get(PostViewModel::class.java)
        mStateModel = ViewModelProviders.of(requireActivity()).get(StateViewModel::class.java)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_reply_record, container, false)
        // Top padding of the status bar height keeps the content below the area measured for the
        // activity.
        mBinding.root.setPadding(0, ViewUtil.getStatusBarHeight(requireActivity()), 0, 0)
        // Registration lets onPlayEvent receive events; the matching unregister is in onDestroy.
        AudioBus.get().register(this)
        mBinding.viewModel = mStateModel
        return mBinding.root
    }

    /**
     * An active take is canceled here, which stops the recorder and deletes its file.
     */
    override fun onDestroy() {
        super.onDestroy()
        AudioBus.get().unregister(this)
        if (recorder.recording) {
            cancelRecord()
        }
    }

    /**
     * 取消录音
     */
    private fun cancelRecord() {
        // The recorder is stopped before the reset, and the reset deletes the file and clears
        // mViewModel.file through deleteTempFile.
        recorder.stop()
        resetRecordState()
        mViewModel.file?.let {
                it1 -> RxFile.deleteFileAsync(it1).subscribe(CancelRecordConsumer.instance)
        }
    }

    /**
     * The tag string must match the posting side character for character, spelling included.
     */
    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [
            Tag("play_evnet")
        ]
    )
    fun onPlayEvent(event: PlayEvent) {
        // Only PLAYING events count. ready becomes false when the playing request's urls include
        // the card's voiceUrl, and true for any other audio.
        if (event.status == PlayStatus.PLAYING) {
            event.request?.let {
                    it1 -> this.mStateModel.ready = !it1.urls.contains(mViewModel.card?.voiceUrl)
            }
        }

    }

    /**
     * 录音前的准备
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    fun prepareRecord() {
        // The stat is sent on every call, even when file creation below fails.
        val json = JsonObject().apply {
            addProperty("type", 1)
        }
        AppStatServiceWrapper.stats(3, json.toString())

        stopPlayback()
        // 录音之前需要先删除之前的文件
        deleteTempFile()
        // deleteTempFile has just cleared the old file. The new name comes from the current time
        // in milliseconds, for example 1234567890123.aac.
        mViewModel.file = BBFile.getFileCreateParent(System.currentTimeMillis().toString() + ".aac")
        // A null file means creation failed: the user gets a toast, the recorder is not prepared
        // and ready stays unchanged.
        if (mViewModel.file == null) {
            ToastUtils.showToast(requireContext(), getString(R.string.error_create_file))
        } else {
            // The runnable reads mViewModel.file again when it runs after 500 ms, so it prepares
            // whatever file is set at that moment.
            mBinding.root.postDelayed( {
                // reset runs first, so the headset flag and recorder preparation are applied after
                // it.
                mViewModel.reset()
                mViewModel.mIsHeadsetOn = HeadsetUtil.isHeadsetOn()
                mViewModel.file?.let {
                        it1 -> recorder.prepare2(it1, mStateModel.maxDuration)
                }

                // ready is set only after prepare2 has been called.
                mStateModel.ready = true
            }, 500)
        }

    }

    /**
     * 停止正在播放的音频
     */
    private fun stopPlayback() {
        AudioBus.get().post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    /**
     * The deletion runs asynchronously and its result is ignored. The fields are cleared at once,
     * so a new file can be assigned without waiting; filterFile is cleared but not deleted here.
     */
    private fun deleteTempFile() {
        mViewModel.file?.let {
                it1 -> RxFile.deleteFileAsync(it1).subscribe(DeleteTempFileConsumer.instance)
        }

        mViewModel.file = null
        mViewModel.filterFile = null

    }

    /**
     * Shared by short takes, CANCELED events and cancelRecord. It returns the UI to NONE with a
     * full bar, stops the dot animation and removes the temp file.
     */
    private fun resetRecordState() {
        mStateModel.state = RecordState.NONE
        mBinding.replyButtonLayout.progressBar.progress = mBinding.replyButtonLayout.progressBar.progressMax
        AudioPlayManager.setSpuspend(false)
        mBinding.replyText.stopDotAnimation()
        deleteTempFile()
    }

    /**
     * If this is called before onCreateView, it does nothing; onCreateView sets viewModel itself
     * in that case.
     */
    fun updateStateModel() {
        if (::mBinding.isInitialized) {
            mBinding.viewModel = mStateModel
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
