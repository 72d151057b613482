/*
 * Runs the last step of a song recording. On this screen the user can play the recorded or
 * filtered audio, pick a cover, and either discard the take or save it as a draft. PostViewModel
 * and StateViewModel are shared with the host activity and carry the file, song info and progress
 * between the recording steps. onCreateView gets both view models, inflates the layout and wires
 * the clicks, and onSupportVisible then pushes the current post data into the views and the child
 * SoundEditFragment.
 */
package cn.peldarel.song.activity.record.song

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.BBAudioPlayer
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.activity.record.SoundEditFragment
import cn.peldarel.song.activity.record.StateViewModel
import cn.peldarel.song.activity.record.draft.SongDraftManager
import cn.peldarel.song.constants.PostCode
import cn.peldarel.song.databinding.FragmentSongRecordCompleteBinding
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.tiaoyin.common.record.RecordState
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView

class SongRecordCompleteFragment : BaseFragment() {

    private lateinit var postViewModel: PostViewModel
    private lateinit var stateViewModel: StateViewModel
    private lateinit var binding: FragmentSongRecordCompleteBinding

    /**
     * One instance per fragment. initSoundEditFragment puts it in the effect_select container, and
     * bindPostData gives it the current file.
     */
    private val soundEditFragment = SoundEditFragment()

    @SuppressLint("CheckResult")
    private fun bindEvents() {
        binding.viewModel = stateViewModel
        binding.userProfile = BBAccount.getUserProfile()
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(0, ViewUtil.getStatusBarHeight(requireActivity()), 0, 0)
        RxView.clicks(binding.lyricImage).subscribe {
            onBackPressed()
        }
        // Discards the take: finishRecording with its default argument deletes the temporary
        // files, then a stat event of type 2 is sent.
        RxView.clicks(binding.lyricContainer).subscribe {
            finishRecording()
            val json = JsonObject()
            json.addProperty("type", 2)
            AppStatServiceWrapper.stats(2, json.toString())
        }
        RxView.clicks(binding.titleText).subscribe { onSelectCoverClick() }
        RxView.clicks(binding.nextStepContainer).subscribe { saveDraft() }
        initSoundEditFragment()
    }

    private fun showCompleteStep() {
        // Progress 2 marks the complete step. This runs after the cover dialog closes or after
        // picked images come back.
        stateViewModel.progress = 2
    }

    @SuppressLint("CheckResult")
    private fun bindPostData() {
        binding.songInfo = postViewModel.songInfo
        binding.playerView.mVoiceDuration = postViewModel.recordDuration
        // The file is set before afterViewInit so the child starts from the current recording.
        soundEditFragment.updateFile(postViewModel.file)
        soundEditFragment.afterViewInit()
    }

    @SuppressLint("CheckResult")
    fun onSelectCoverClick() {
        showSelectCoverDialog()
        val json = JsonObject()
        json.addProperty("type", 3)
        AppStatServiceWrapper.stats(2, json.toString())
    }

    /**
     * localImageArray gets a new empty list instead of null, so observers see an empty selection.
     */
    private fun clearPostData() {
        postViewModel.upVoiceData.value = null
        postViewModel.localImageArray.value = ArrayList()
        postViewModel.imageList?.clear()
    }

    private fun saveDraft() {
        // A draft opened from the box keeps its key; a new recording gets a fresh key, which is
        // dropped after the save so the next recording stores a separate draft.
        if (postViewModel.mDraftKey == null) {
            postViewModel.mDraftKey = SongDraftManager.createDraftKey()
        }
        val songPostDraft = postViewModel.toDraft()
        // Falls back to 0 when the fragment has no arguments.
        songPostDraft.from = arguments?.getInt("from") ?: 0
        // Cannot be null here, since the key was ensured above.
        SongDraftManager.saveDraft(postViewModel.mDraftKey!!, songPostDraft)
        postViewModel.mDraftKey = null
        AppStatServiceWrapper.stats(5)
        ToastUtils.showToast(AdpInterface.getAppContext(), R.string.save_draft_remind)
        // the files now belong to the draft, so they are kept on disk
        finishRecording(false)
    }

    private fun showSelectCoverDialog() {
        SelectSongCoverDialog.show(this, postViewModel) {
            showCompleteStep()
        }
    }

    private fun initSoundEditFragment() {
        soundEditFragment.onEnabledChanged(postViewModel.mIsHeadsetOn);
        // Posting to the root view runs the update on the UI thread. filterFile is stored even
        // when it is null, so a failed filter does not leave a stale file behind.
        soundEditFragment.setFileCallback { file ->
            binding.root.post {
                postViewModel.filterFile = file;
                if (file == null) {
                    ToastUtils.showToast(AdpInterface.getAppContext(), "音频滤镜错误");
                } else {
                    binding.playerView.mVoiceUrl = Uri.fromFile(file).toString();
                    // start playback of the filtered audio
                    binding.playerView.mBinding.playerLayout.performClick();
                }
            }
        }
        val transaction = childFragmentManager.beginTransaction()
        // Replacing by tag keeps a single effect fragment in the container.
        transaction.replace(R.id.effect_select, soundEditFragment, "effect")
        transaction.commit()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // onSupportVisible can fire before onCreateView has built the binding, so binding is
        // skipped until then.
        if (!this::binding.isInitialized) {
            return
        }
        bindPostData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for PostCode.secondCode that carry data are handled. The select_result list
        // replaces the whole image selection.
        if (requestCode == PostCode.secondCode && data != null) {
            val stringArrayListExtra = data.getStringArrayListExtra("select_result")
            postViewModel.localImageArray.value = stringArrayListExtra
            showCompleteStep()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        postViewModel = ViewModelProviders.of(activity!!).get(PostViewModel::class.java)
        stateViewModel = ViewModelProviders.of(activity!!).get(StateViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_song_record_complete,
            container,
            false
        )
        SongPreviewPresenter(requireActivity() as BaseActivity, postViewModel)
        bindEvents()
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // With no views built there is nothing to confirm, so the activity finishes at once.
        // Otherwise the dialog finishes it only when the user confirms. Both paths return true,
        // which consumes the back event.
        if (!this::binding.isInitialized) {
            activity?.finish()
            return true
        }
        DialogHelper.showConfirmDialog(
            context!!, null,
            getString(R.string.exit_remind)
        , Runnable { activity?.finish() })
        return true
    }

    @SuppressLint("CheckResult")
    fun refreshStateBinding() {
        // Reassigning the view model makes the layout read the state again. Before the view exists
        // this does nothing.
        if (this::binding.isInitialized) {
            binding.viewModel = stateViewModel
        }
    }

    private fun finishRecording(isFromOtherPage: Boolean = true) {
        releaseRecordResources(isFromOtherPage)
        clearPostData()
    }

    private fun releaseRecordResources(isFromOtherPage: Boolean) {
        AudioBus.getInstance().post("play_request", PlayRequest(RequestStatus.STOP, 0))
        AudioBus.getInstance().post(
            "play_request",
            PlayRequest(RequestStatus.STOP, 0)
        )
        // Resetting progress to 0 and state to NONE puts the flow back at its start, and
        // onDataChanged tells the child fragment.
        stateViewModel.progress = 0
        stateViewModel.state = RecordState.NONE
        soundEditFragment.onDataChanged();
        // true (discard) deletes the files from disk. false (draft) only drops the references,
        // because the draft now uses those files.
        if (isFromOtherPage) {
            deleteTempFiles()
        } else {
            postViewModel.file = null
            postViewModel.filterFile = null
        }
    }

    private fun deleteTempFiles() {
        // Deletion is asynchronous with an empty subscriber, and the reference is cleared right
        // away without waiting for the delete to finish.
        postViewModel.file?.run {
            RxFile.deleteFileAsync(this).subscribe {}
            postViewModel.file = null
        }

        postViewModel.filterFile?.run {
            RxFile.deleteFileAsync(this).subscribe {}
            postViewModel.filterFile = null
        }
    }
}
