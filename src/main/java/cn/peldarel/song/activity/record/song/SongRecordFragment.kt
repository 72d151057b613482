/*
 * Runs a sing-along recording screen. It shows a song fetched from a song service, keeps a history
 * of replaced songs so the user can step back, and records the voice to a new .aac file. Clicks
 * arrive through RxView subscriptions, and the recorder reports back through its eventListener,
 * which updates StateViewModel state and the progress widgets. The song, the recorded file and its
 * duration live in a PostViewModel scoped to the activity, so other screens of that activity share
 * them. Playback is stopped by posting STOP requests on AudioBus; the fragment registers in
 * onCreateView and unregisters in onDestroy.
 */
package cn.peldarel.song.activity.record.song

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adp.lib.util.BdFileHelper
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.BBAudioPlayer
import cn.peldarel.adk.voice.BBNewRecorder
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RecordEventState
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.activity.record.StateViewModel
import cn.peldarel.song.databinding.FragmentSongRecordBinding
import cn.peldarel.song.util.HeadsetUtil
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.tiaoyin.common.record.RecordState

import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle

/**
 * Subscriptions here keep no Disposable; only the song request is tied to the lifecycle, through
 * bindToLifecycle.
 */
@SuppressLint("CheckResult")
class SongRecordFragment : BaseFragment() {

    /**
     * Taken from the activity in onCreateView; the !! uses below assume that has already run.
     */
    private var postModel : PostViewModel? = null

    lateinit var binding : FragmentSongRecordBinding
    private lateinit var stateModel: StateViewModel
    private lateinit var songRecordTitle: SongRecordTitle
    /**
     * Created when the fragment is constructed, before any view exists.
     */
    private val songService = RetrofitClient.retrofit.create(SongService::class.java)

    private val recorder = BBNewRecorder()

    /**
     * Songs in the order they were replaced, newest last, without repeats and capped at 50;
     * restoreLastSong takes from the end.
     */
    private val songHistory = mutableListOf<SongInfo>()

    @SuppressLint("CheckResult")
    private fun bindListeners() {
        // Stops the current song, fetches a new one of type 0 and reports stat 7.
        RxView.clicks(binding.recordButtonLayout.changeSong).subscribe {
            stopSongPlaying()
            loadSongInfo(0)
            AppStatServiceWrapper.stats(7)
        }

        RxView.clicks(binding.songRecordLayout.lastSong).subscribe {
            stopSongPlaying()
            restoreLastSong()
        }

        // If recording, the tap stops it. If the song is playing, it is stopped and permissions
        // are asked 500 ms later rather than at once. Otherwise permissions are asked right away.
        RxView.clicks(binding.recordButtonLayout.recordButton).subscribe {
            if (recorder.recording) {
                stopRecorder()
            } else if (binding.songInfo?.isPlaying == true) {
                stopSongPlaying()
                binding.rightLayout.postDelayed({
                    requestPermissions()
                }, 500)
            } else{
                requestPermissions()
            }
        }

        RxView.clicks(binding.recordButtonLayout.recordButton).subscribe {
            if (recorder.recording) {
                stopRecorder()
            } else if (binding.songInfo?.isPlaying == true) {
                stopSongPlaying()
                binding.rightLayout.postDelayed({
                    requestPermissions()
                }, 500)
            } else{
                requestPermissions()
            }
        }

        RxView.clicks(binding.includeSongRecordTitle.back).subscribe {
            exitFragment()
        }

        // The recorder's callback drives the UI for the whole recording.
        recorder.eventListener = {
            when (it.status) {
                RecordEventState.RECORDING -> {
                    stateModel.state = RecordState.RECORDING
                    // Converted from ms to whole seconds, e.g. 60000 gives 60; with no
                    // audioRecorder it is 0.
                    val maxDuration = (recorder.audioRecorder?.maxDuration ?: 0L) / 1000

                    // Elapsed seconds as a float, e.g. 2500 ms gives 2.5; negative values are
                    // clamped to 0.
                    var progress = it.duration.toFloat() / 1000
                    if (progress < 0) {
                        progress = 0.0f
                    }
                    // Scales amplitude so that full scale, Short.MAX_VALUE, maps to 25 * 4 = 100.
                    binding.songRecordLayout.waveLine.setVolume((it.amplitude * 25 / Short.MAX_VALUE * 4))
                    binding.recordButtonLayout.progressBar.progressMax = maxDuration.toFloat()
                    binding.recordButtonLayout.progressBar.progress = progress
                    binding.recordText.updateDuration(progress, maxDuration)
                }

                RecordEventState.RECORDED -> {
                    // A take of 4000 ms or less is thrown away: resetRecord deletes its file, then
                    // a toast is shown.
                    if (it.duration <= 4000) {
                        resetRecord()
                        ToastUtil.show(requireContext(), getString(R.string.voice_short_remind2))
                    } else {
                        binding.songRecordLayout.waveLine.setVolume(10)
                        binding.recordButtonLayout.progressBar.progress = binding.recordButtonLayout.progressBar.progressMax

                        // Progress moves to 1 only while a recorded file is still held.
                        postModel!!.recordDuration = it.duration
                        if (postModel!!.file!=null){
                            stateModel.progress = 1
                        }
                    }
                    // Runs in both branches, so the recorder is released once a take ends.
                    stopRecorder()
                }

                RecordEventState.CANCELED -> resetRecord()
                else -> { }
            }
        }
    }

    private fun initView() {
        binding.rightLayout.setPadding(0, ViewUtil.getStatusBarHeight(requireActivity()), 0, 0)
        // The recording flag is set only when bolSameStyle equals 1.
        binding.recording = postModel!!.bolSameStyle==1
        binding.songRecordLayout.waveLine.setVolume(10)
        binding.songRecordLayout.waveLine.start()
        bindListeners()
    }

    private fun requestPermissions() {
        // All three permissions are requested together. RxPermissions emits true only if every one
        // is granted, and only then does recording start.
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        RxPermissions(activity!!).request(*permissions).subscribe { it ->
            if (!it) {
                ToastUtils.showToast(requireContext(), "权限申请被拒绝，无法开始录制")
            } else {
                startRecording()
            }

        }
    }


    /**
     * Shows the newest song in the history and removes it. Example: with [A, B] it shows B and
     * leaves [A]; the next call shows A and sets ready to false.
     */
    private fun restoreLastSong() {
        if (songHistory.isEmpty()) {
            return
        }
        val songInfo = songHistory.removeAt(songHistory.size - 1)
        if (songHistory.isEmpty()) {
            stateModel.ready = false
        }

        showSongInfo(songInfo)
    }

    private fun resetRecord() {
        // Both requests stop track 0, the one the song and the recording's playback use.
        val stopPlayMusic = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.get().post("play_request", stopPlayMusic)

        val stopPlayBBMusic = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.get().post("play_request", stopPlayBBMusic)

        // reset view
        stateModel.state = RecordState.NONE
        binding.songRecordLayout.waveLine.setVolume(10)
        binding.recordButtonLayout.progressBar.progress = binding.recordButtonLayout.progressBar.progressMax
        postModel?.file?.let {
            RxFile.deleteFileAsync(it).subscribe()
            postModel?.file = null
        }
        binding.recordText.stopDotAnimation()
    }

    private fun startRecording() {
        //上报到服务器
        val jo = JsonObject()
        jo.addProperty("type", 1)
        AppStatServiceWrapper.stats(2, jo.toString())

        // Any earlier take is deleted before a new file is created and named after the current
        // time in ms.
        postModel?.file?.let { RxFile.deleteFileAsync(it).subscribe() }

        postModel!!.file = BdFileHelper.createFile(System.currentTimeMillis().toString() + ".aac")
        // If the file cannot be created, a toast is shown and no recording starts.
        if (postModel?.file == null) {
            ToastUtils.showToast(requireContext(), getString(R.string.error_create_file))
            return
        }

        postModel!!.mIsHeadsetOn = HeadsetUtil.isHeadsetOn()
        postModel!!.reset()

        val file = postModel!!.file!!
        // From here on, progress arrives only through eventListener; stateModel.maxDuration caps
        // the take.
        recorder.prepare2(file, stateModel.maxDuration)
    }

    private fun stopSongPlaying() {
        // Acts only when the shown song is marked playing. The flag is cleared and rebound so the
        // view updates, then track 0 is stopped.
        postModel?.songInfo?.let {
            if (it.isPlaying == true) {
                postModel?.songInfo?.isPlaying = false
                binding.songInfo = postModel?.songInfo

                val stopPlayMusic = PlayRequest(RequestStatus.STOP, 0)
                AudioBus.get().post("play_request", stopPlayMusic)
            }
        }
    }

    private fun stopRecorder() {
        // Used by onPause and by the RECORDED and record-button paths; exitFragment and
        // cancelRecording call stop instead.
        recorder.release2()
    }

    fun bindStateModel() {
        // Does nothing until onCreateView has inflated the binding.
        if (::binding.isInitialized) {
            binding.viewModel = this.stateModel
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments!!.getBoolean("guide")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Both models come from the activity, so their values outlive this fragment's view.
        postModel = ViewModelProviders.of(activity!!).get(PostViewModel::class.java)
        stateModel =  ViewModelProviders.of(activity!!).get(StateViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_record, container, false)
        // Built after binding is inflated and before updateState, since it takes the binding.
        songRecordTitle = SongRecordTitle(this, binding)
        binding.userProfile = BBAccount.getUserProfile()
        binding.viewModel = stateModel
        songRecordTitle.updateState(stateModel)
        initView()

        AudioBus.get().register(this)

        // A song already held by PostViewModel is shown again; otherwise one is fetched.
        if (postModel?.songInfo == null) {
            loadSongInfo(0)
        } else {
            showSongInfo(postModel!!.songInfo)
        }

        return binding.rightLayout
    }

    /**
     * Reads binding, which exists only if onCreateView ran.
     */
    override fun onDestroy() {
        super.onDestroy()

        AudioBus.get().unregister(this)
        BBAudioEffect.setListener(null)

        binding.songRecordLayout.waveLine.stop()
    }

    /**
     * Leaving the screen stops the song and releases the recorder, which ends any take in
     * progress.
     */
    override fun onPause() {
        super.onPause()
        stopSongPlaying()
        stopRecorder()
    }

    /**
     * Stops the song and any running take before finishing the whole activity.
     */
    override fun exitFragment() {
        stopSongPlaying()
        if (recorder.recording) {
            recorder.stop()
        }

        activity?.finish()
    }

    /**
     * Stops the recorder, then resetRecord halts playback, resets the view and deletes the file.
     */
    fun cancelRecording() {
        recorder.stop()
        resetRecord()

        postModel?.file?.let { it ->
            RxFile.deleteFileAsync(it).subscribe()
        }
    }

    private fun loadSongInfo(type: Int) {
        // remember the current song so it can be restored later
        postModel?.songInfo?.let {
            // A song already in the history is not added again.
            if (!songHistory.contains(it)){
                songHistory.add(it)
                // The 51st entry pushes out the oldest, so at most 50 songs are kept.
                if (songHistory.size>50){
                    songHistory.removeAt(0)
                }
                if (songHistory.size>0){
                    stateModel.ready = true
                }
            }
        }
        // The request is bound to this fragment's lifecycle. A server-side error shows its
        // usermsg; a failed request shows a generic failure toast.
        songService.getSong(type).bindToLifecycle(this).subscribe({
            if (it.hasError) {
                ToastUtils.showToast(requireContext(), it.error.usermsg)
            } else {
                showSongInfo(it.songInfo)
            }
        }, {
            ToastUtils.showToast(requireContext(), "请求失败")
        })
    }

    /**
     * Updates both the view and PostViewModel and collapses the lyrics; the history is left
     * untouched.
     */
    fun showSongInfo(songInfo: SongInfo?) {
        binding.songInfo = songInfo
        postModel?.songInfo = songInfo
        binding.songRecordLayout.lyricContainer.collapseLyric()
    }

    /** A song picked on the search or tag page replaces the one shown; the shown one stops playing first. */
    fun onSongSelected(songInfo: SongInfo) {
        stopSongPlaying()
        showSongInfo(songInfo)
    }

    /** A tag opens its song list, which plays songs of its own, so the shown song stops. */
    fun onTagClicked() {
        stopSongPlaying()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
