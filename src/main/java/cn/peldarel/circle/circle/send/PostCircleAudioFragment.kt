/*
 * Hosts a bottom dialog where the user records a clip, replays or discards it, and hands the
 * finished file to the activity-scoped CircleViewModel. The record button either starts recording
 * through the generated permission dispatcher or stops it. Recorder events then drive
 * PostAudioVM's RecordState, the timer text, the waveform and the progress bar. Playback is
 * requested by posting PlayRequest objects on AudioBus under "play_request", and replies return
 * through onPlayEvent, filtered by requestId. The file field is shared by recording, playback and
 * complete(), and a new recording asks RxFile to delete the previous file first.
 */
package cn.peldarel.circle.circle.send

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.data.comment.PostAudio
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.BBNewRecorder
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RecordEventState
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.base.util.BBFile
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.PostCircleAudioFragmentBinding
import cn.peldarel.circle.circle.send.viewmodel.CircleViewModel
import cn.peldarel.circle.circle.send.viewmodel.PostAudioVM
import com.jakewharton.rxbinding2.view.RxView
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import java.io.File

@RuntimePermissions
class PostCircleAudioFragment : DialogFragment() {
    private lateinit var binding : PostCircleAudioFragmentBinding
    private lateinit var viewModel : CircleViewModel;
    private lateinit var stateModel : PostAudioVM;

    /**
     * Last waveform step drawn, in 0.05 s buckets (20 per second), so the waveform updates at most
     * once per bucket; stopAndReset sets it back to 0.
     */
    private var progress = 0;
    private val recorder = BBNewRecorder();
    var file : File? = null
    /**
     * Key of this fragment's latest play request; onPlayEvent drops events whose request key
     * differs.
     */
    private var requestId = 0;
    /**
     * Timer text saved when a recording longer than 3 s finishes, restored at playback END because
     * PLAYING overwrites the text with the remaining time.
     */
    private var durationText = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.learn_sing_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is made full width and pinned to the bottom; onResume later fixes the size to
        // screen width by one third of the height.
        val window = dialog?.window
        val wl = window?.attributes
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wl?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = wl
        binding = DataBindingUtil.inflate(inflater, R.layout.post_circle_audio_fragment, container, false)
        // Taken from the activity's store, so the instance is shared with the activity; complete()
        // stores its result here.
        viewModel = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java);
        initView();

        // Registered before any playback can start, so replies to togglePlayback reach
        // onPlayEvent.
        AudioBus.getPlayEvents().observe(this, this::onPlayEvent)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val wm: WindowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val width: Int = outMetrics.widthPixels

        // For example, a 1920 px tall screen gives a 640 px dialog.
        val height = (outMetrics.heightPixels * 1 / 3)
        // 屏幕三分之一高
        dialog?.window?.setLayout(width, height)
        // Outside taps cannot dismiss the dialog, so closing goes through ivClose and
        // onBackPressed.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onStop() {
        super.onStop()
        // Stops an ongoing recording and pauses playback once the fragment is no longer visible.
        if (recorder.isRecording) {
            recorder.release2();
        }
        pausePlayback()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        stateModel = PostAudioVM()
        // Rebinds on every state change so layout bindings follow the current RecordState.
        stateModel.setOnStateChangeListener({
            binding.setViewModel(stateModel)
        })
        stateModel.setState(RecordState.NONE)
        binding.text = TimeUtil.getAudioDuration(0)

        RxView.clicks(binding.ivClose).subscribe { onBackPressed() }
        // One button toggles: stop if recording, otherwise request RECORD_AUDIO and call
        // startRecord once it is granted.
        RxView.clicks(binding.btnRecord).subscribe {
           if (recorder.isRecording) {
               stopRecording()
           }else{
               PostCircleAudioFragmentPermissionsDispatcher.startRecordWithPermissionCheck(this)
           }
        }
        RxView.clicks(binding.tvReRecord).subscribe {
            stopAndReset()
        }
        RxView.clicks(binding.tvComplete).subscribe {
            complete()
        }
        RxView.clicks(binding.tvPlayButton).subscribe {
            togglePlayback()
        }

        recorder.setEventListener {
            when (it.state) {
                RecordEventState.RECORDING -> {
                    stateModel.setState(RecordState.RECORDING)
                    val duration = (recorder.audioRecorder?.maxDuration ?: 0L) / 1000
                    // Elapsed seconds, clamped at 0; e.g. 2500 ms gives 2.5, which is step 50.
                    var radio = it.duration / 1000.0f
                    if (radio < 0) {
                        radio = 0f
                    }
                    binding.text = TimeUtil.getAudioDuration(it.duration)
                    val newProgress = (radio / 0.05f).toInt()
                    if (progress != newProgress) {
                        progress = newProgress
                        // 压低小音量时的波形幅度
                        var rate = it.amplitude / 80.0f
                        // Below 0.5 the rate is squared and doubled, e.g. amplitude 24 gives 0.3
                        // and then 0.18; at 0.5 both branches give the same value.
                        if (rate < 0.5f) {
                            rate = rate * rate / 0.5f
                        }
                        binding.recordView.setJoolet(rate)
                    }
                    binding.progressBar.setProgress(radio)
                }
                RecordEventState.RECORDED -> {
                    // Clears the suspend flag that startRecord set.
                    AudioPlayManager.setSpuspend(false)
                    // Clips of 3000 ms or less are discarded: the UI resets and a reminder is
                    // shown whose OK button resets again.
                    if (it.duration <= 3000) {
                        stopAndReset()
                        DialogHelper.showRemindDialog(
                            requireContext(), content = getString(R.string.voice_short_remind1),
                            onOkClick = { stopAndReset() }
                        )
                    } else {
                        durationText = binding.text ?: ""
                        stateModel.setState(RecordState.RECORDED)
                    }
                }
                RecordEventState.CANCELED -> {
                    stopAndReset()
                }
                else -> {

                }
            }
        }
    }

    private fun onBackPressed() {
        // Closes at once only when PostAudioVM reports idle; otherwise the user must confirm
        // before the recording is abandoned.
        if (stateModel.isIdle()) {
            dismiss()
        } else {
            DialogHelper.showConfirmDialog(requireContext(),
                getString(R.string.exit_remind),
                onConfirm = { dismiss() })
        }
    }

    private fun togglePlayback() {
        // Nothing to play before a recording exists.
        val localFile = file ?: return
        // The flag is flipped before any reply arrives; onPlayEvent then sets it from the reported
        // PlayStatus.
        val shouldPlay = binding.playing != true
        binding.playing = shouldPlay

        val path = localFile.absolutePath
        val files = ArrayList<String>().apply {
            add(path)
        }

        // Derived from the single file path; onPlayEvent accepts only events whose request key
        // equals this value.
        requestId = KeyUtil.buildKey(listOf(path))

        val playRequest = PlayRequest(
            if (shouldPlay) RequestStatus.PLAY else RequestStatus.PAUSE,
            0,
            files,
            loop = false
        )

        AudioBus.getBus().post("play_request", playRequest)
    }

    private fun stopAndReset() {
        // Returns the UI to NONE with full progress bar, zero timer, cleared waveform and step 0;
        // the recorded file itself is kept, so re-recording replaces it in startRecord.
        val playRequest = PlayRequest(
            RequestStatus.STOP,
            0
        )

        AudioBus.getBus().post("play_request", playRequest)
        stateModel.setState(RecordState.NONE)
        binding.progressBar.setProgress(binding.progressBar.progressMax)
        AudioPlayManager.setSpuspend(false)
        binding.text = TimeUtil.getAudioDuration(0);
        binding.recordView.reset()
        progress = 0
        binding.playing = false
    }

    private fun pausePlayback() {
        binding.playing = false

        // The pause request carries no file list, unlike the one built in togglePlayback.
        val playRequest = PlayRequest(
            RequestStatus.PAUSE,
            0
        )

        AudioBus.getBus().post("play_request", playRequest)
    }

    fun onPlayEvent(playEvent: PlayEvent) {
        // 只处理本页发起的播放请求
        if (playEvent.request?.key != requestId) {
            return
        }
        when (playEvent.status) {
            PlayStatus.LOADING -> {

            }
            PlayStatus.PLAYING -> {
                binding.playing = true
                // Shows remaining time as a countdown, e.g. duration 10000 and position 4000 show
                // 6000; negative results leave the text unchanged.
                val duration = playEvent.duration - playEvent.currentPosition
                if (duration >= 0) {
                    binding.text = TimeUtil.getAudioDuration(duration)
                }
            }
            PlayStatus.END -> {
                // Puts back the recorded length saved at RECORDED.
                binding.text = durationText
                binding.playing = false
            }
            else -> {
                // Any status other than LOADING, PLAYING or END clears the playing flag.
                binding.playing = false
            }
        }
    }

    /**
     * Reached only through the permission dispatcher once RECORD_AUDIO is granted; a new
     * timestamp-named .aac file is created and passed to prepare2 together with 300 * 1000.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun startRecord() {
        file?.let {
            RxFile.deleteFileAsync(it).subscribe()
        }
        file = BBFile.createFile(System.currentTimeMillis().toString() + ".aac");

        if (file != null) {
            recorder.prepare2(file!!, 300 * 1000)
            // Suspends AudioPlayManager while recording; the RECORDED branch and stopAndReset
            // clear it.
            AudioPlayManager.setSpuspend(true);
        } else {
            BdUtilHelper.showToastMessage(requireContext(), getString(R.string.error_create_file));
        }

    }

    private fun stopRecording() {
        // Same release call that onStop uses when the fragment stops mid-recording.
        recorder.release2()
    }

    /**
     * Reads the duration asynchronously, stores a PostAudio in the shared viewModel, posts 1 to
     * postResult and dismisses; on error it only dismisses, leaving viewModel unchanged.
     */
    private fun complete() {
        val file = this.file ?: return
        var audio = PostAudio(file.absolutePath);
        RxFile.getAudioDurationAsync(File(file.path))
            .subscribe({
                audio.voiceMsDuration = it
                viewModel.audio = audio
                viewModel.postResult.setValue(1)
                dismiss()
            }, { dismiss() })

    }
}
