/*
 * A fragment that shows a finished song reply and lets the user play it, apply a sound effect,
 * record again, save a draft or post it. It gets the recording, the draft key and the record state
 * from two view models scoped to the host activity, so other screens of that activity share this
 * data. Each time the page appears, loadRecordedAudio passes the recorded file to the player and
 * to a child SoundEditFragment. That child returns a filtered file through a callback, which is
 * stored here and in the view model. Posting goes through SongReplyPresenter. A successful post
 * deletes the draft and the audio files and sends SUCCESS to the host activity.
 */
package cn.peldarel.song.activity.record.reply

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.activity.record.SoundEditFragment
import cn.peldarel.song.activity.record.StateViewModel
import cn.peldarel.song.activity.record.draft.SongDraftManager
import cn.peldarel.song.constants.SongReplyState
import cn.peldarel.song.databinding.FragmentSongReplyRecordCompleteBinding
import cn.peldarel.tiaoyin.common.record.RecordState

import com.google.gson.JsonObject
import com.hwangjr.rxbus.RxBus
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle

import java.io.File

class SongReplyRecordCompleteFragment : BaseFragment() {
    internal lateinit var binding: FragmentSongReplyRecordCompleteBinding

    private lateinit var mViewModel: PostViewModel

    private lateinit var stateViewModel: StateViewModel

    private lateinit var presenter: SongReplyPresenter

    /**
     * The latest file from the sound-effect callback, also copied into mViewModel.filterFile;
     * resetRecord deletes it.
     */
    private var file: File? = null

    /**
     * The presenter reads this when the view is created, and each saved draft copies it. A setFrom
     * call made after onViewCreated reaches drafts but not the presenter.
     */
    private var from = 0

    /** Set once a reply is posted; handleExit closes the page with SUCCESS then. */
    private var posted = false

    /**
     * There is one instance for the life of this fragment object, and setUpEffectFragment places
     * it in the effect_select container. resetRecord and loadRecordedAudio both update it.
     */
    private val soundEditFragment = SoundEditFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both view models come from the activity's store, so this fragment reads and changes
        // state that it does not own.
        mViewModel = ViewModelProviders.of(requireActivity()).get(PostViewModel::class.java)
        stateViewModel = ViewModelProviders.of(requireActivity()).get(StateViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_reply_record_complete, container, false)
        binding.viewModel = stateViewModel
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the recording is reloaded here too;
        // with onResume, this covers both ways the page can appear.
        if (!hidden) {
            loadRecordedAudio()
            var extra = JsonObject();
            extra.addProperty("type", 4);
            AppStatServiceWrapper.stats(3, extra.toString());
        }
    }

    override fun onResume() {
        super.onResume()
        // This is skipped while the fragment is hidden, so a page in the background does not load
        // audio or click its player; onHiddenChanged loads it once the page is shown.
        if (!isHidden) {
            loadRecordedAudio()
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setUserProfile(BBAccount.getUserProfile())
        presenter = SongReplyPresenter(requireActivity(), from)
        bindCard()

        // The safe calls skip any of these text views that the card layout does not contain.
        binding.recordedReply.cardPlayer.findViewById<TextView>(R.id.song_name)?.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.text_black))
        binding.recordedReply.cardPlayer.findViewById<TextView>(R.id.first_lyric)?.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.text_black))
        binding.recordedReply.cardPlayer.findViewById<TextView>(R.id.second_lyric)?.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.text_black))

        RxView.clicks(binding.backImage).subscribe {
            activity?.finish()
        }
        RxView.clicks(binding.reRecord).subscribe {
            resetRecord()
            var extra = JsonObject();
            extra.addProperty("type", 2);
            AppStatServiceWrapper.stats(3, extra.toString());
        }
        RxView.clicks(binding.submitText).subscribe {
            submit()
        }
        RxView.clicks(binding.recordedReply.cardPlayer).subscribe {
            togglePlayback()
        }
        RxView.clicks(binding.saveDraft).subscribe {
            saveDraft()
        }
        setUpEffectFragment()
    }

    /**
     * This returns the page to its unrecorded state. A STOP request on the shared audio bus stops
     * playback, the state becomes NONE, playback is turned off, the effect fragment is told its
     * data changed, and the file references are cleared.
     */
    private fun resetRecord() {
        AudioBus.get().post("play_request",
            PlayRequest(RequestStatus.STOP, 0)
        )
        stateViewModel.state = RecordState.NONE
        AudioPlayManager.setEnabled(false)
        soundEditFragment.onDataChanged()
        clearRecordFile()
    }

    /**
     * The view model's references are dropped at once. This fragment's filtered file is deleted in
     * the background, and the field is cleared only after the deletion finishes.
     */
    private fun clearRecordFile() {
        mViewModel.file = null
        file?.let {
            RxFile.deleteFileAsync(it).subscribe {
                file = null
            }
        }
        mViewModel.filterFile = null
    }

    private fun saveDraft() {
        // A new key is generated before the draft is built only when the draft has none yet.
        if (mViewModel.mDraftKey == null) {
            mViewModel.mDraftKey = SongDraftManager.createDraftKey()
        }
        val draft = mViewModel.toDraft()
        draft.from = from
        draft.songType = 1

        // The non-null assertion relies on the key ensured at the start of this method.
        SongDraftManager.saveDraft(mViewModel.mDraftKey!!, draft)
        stateViewModel.state = RecordState.NONE
        ToastUtils.showToast(AdpInterface.getAppContext(), R.string.save_draft_remind)
        AppStatServiceWrapper.stats(6)

        requireActivity().finish()
    }


    /**
     * With no card in the view model, the binding keeps whatever data it already had.
     */
    fun bindCard() {
        mViewModel.card?.let { binding.whisperData = it }

    }

    private fun togglePlayback() {
        val cardPlayer = binding.recordedReply.cardPlayer
        if (!cardPlayer.isPlaying()) {
            cardPlayer.play()
        } else {
            cardPlayer.pause()
        }
    }

    /**
     * After asking the audio player to play, this sends the host a result with code -1 that
     * carries PLAYING or PAUSED, depending on the card player's state.
     */
    fun reportPlayState() {
        binding.recordedReply.audioPlayer.playVoice()
        val activity = requireActivity()
        if (binding.recordedReply.cardPlayer.isPlaying()) {
            (activity as BaseActivity).sendResult(BBResult(-1,SongReplyState.PLAYING))
        } else {
            (activity as BaseActivity).sendResult(BBResult(-1,SongReplyState.PAUSED))
        }
    }

    /**
     * The guard lets the host call this before the view exists, in which case it does nothing;
     * onCreateView sets the same view model anyway.
     */
    fun bindState() {
        if (::binding.isInitialized) {
            binding.viewModel = stateViewModel
        }
    }

    private fun setUpEffectFragment(){
        soundEditFragment.onEnabledChanged(mViewModel.mIsHeadsetOn)
        // The callback posts its work to the view's queue, so the fields and views are changed on
        // the main thread. A null file is still stored and shows an error toast. A real file
        // becomes the player's URL, and a click on the player starts it.
        soundEditFragment.setFileCallback { file ->
            binding.root.post {
                this.file = file
                mViewModel.filterFile = this.file
                if (file == null) {
                    ToastUtils.showToast(requireContext(), "音频滤镜错误")
                } else {
                    binding.recordedReply.audioPlayer.mVoiceUrl = Uri.fromFile(file).toString()
                    binding.recordedReply.audioPlayer.mBinding.playerLayout.performClick()
                }
            }
        }
        // Using replace keeps at most one fragment in effect_select, even if the view is created
        // again.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.effect_select, soundEditFragment, "effect")
        transaction.commit()
    }

    /**
     * The guard covers calls that arrive before onCreateView. Nothing happens when there is no
     * recording. Otherwise the player gets the file's URI and the recorded duration and is clicked
     * to start. The effect fragment then gets the headset flag and the file before afterViewInit
     * runs.
     */
    private fun loadRecordedAudio() {
        if (::mViewModel.isInitialized) {
            mViewModel.file?.let {
                binding.recordedReply.audioPlayer.mVoiceUrl = Uri.fromFile(it).toString()
                binding.recordedReply.audioPlayer.mVoiceDuration = mViewModel.recordDuration
                binding.recordedReply.audioPlayer.mBinding.playerLayout.performClick()
                soundEditFragment.onEnabledChanged(mViewModel.mIsHeadsetOn)
                soundEditFragment.updateFile(mViewModel.file)
                soundEditFragment.afterViewInit()
            }
        }
    }

    /**
     * This sends the same STOP request as resetRecord but leaves the record state and files
     * untouched.
     */
    private fun stopAudioPlay() {
        AudioBus.get().post("play_request",
            PlayRequest(RequestStatus.STOP, 0)
        )
    }

    @SuppressLint("CheckResult")
    private fun submit() {
        // bindToLifecycle ties the request to this fragment's lifecycle. On error only the error's
        // message is shown, so the record state and files stay as they were.
        presenter.submit(mViewModel.toSongPost())
            .bindToLifecycle(this)
            .subscribe({ _ ->
                stateViewModel.state = RecordState.NONE
                stopAudioPlay()

                // The draft is deleted, and the event posted, only when the post has a draft key.
                mViewModel.mDraftKey?.let {
                    SongDraftManager.deleteDraft(it)
                    RxBus.get().post("VIDEO_POST_DONE", Any())
                }
                // This is set before the result is sent, so a later handleExit also reports
                // SUCCESS.
                posted = true
                (requireActivity() as BaseActivity).sendResult(BBResult(-1,SongReplyState.SUCCESS))

                // The original and filtered recordings are deleted in the background and errors
                // are ignored; the view model still holds both references afterwards.
                mViewModel.file?.let {
                    RxFile.deleteFileAsync(it).subscribe({ }, { })
                }
                mViewModel.filterFile?.let {
                    RxFile.deleteFileAsync(it).subscribe({ }, { })
                }
            }, { e ->
                // Errors may arrive off the main thread, where a toast cannot be shown.
                e.message?.let { binding.root.post { context?.let { c -> ToastUtils.showToast(c, it) } } }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Call this before the view is created if the presenter should see the value.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    /**
     * The page's exit with nothing recorded: playback stops and the page closes with the result of
     * this visit, SUCCESS once a reply was posted.
     */
    fun handleExit() {
        stopAudioPlay()
        (requireActivity() as BaseActivity).finishWithResult(if (posted) BBResult(-1, SongReplyState.SUCCESS) else BBResult(0))
    }
}
