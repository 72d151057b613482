/*
 * Shows one whisper. It is decoded from the arguments and bound at once, then bound again when a
 * detail fetch by id returns. Each bind attaches a view model and may start playback through
 * AudioBus. Pausing stops playback, and destroying the view cancels the fetch.
 */
package cn.peldarel.song.activity.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.song.WhisperResponseData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.song.ItemSongCommonModel
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.JsonUtil
import cn.peldarel.song.R
import cn.peldarel.song.databinding.FragmentSongDetailBinding
import cn.peldarel.song.fragment.base.ItemSongViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SongDetailFragment : BaseFragment() {

    companion object {
        fun newInstance(): SongDetailFragment {
            return SongDetailFragment()
        }
    }

    private lateinit var mBinding: FragmentSongDetailBinding
    var whisper: WhisperData? = null
    private var showCommentList = false
    private var whisperId = 0L
    private var detailDisposable: Disposable? = null
    private var wasPaused = false

    private fun playVoice() {
        // If AudioPlayManager reports that player 0 already plays this URL's key, nothing is
        // posted. A rebind therefore does not restart the audio.
        val voiceUrl = whisper?.voiceUrl ?: ""
        val list = mutableListOf(voiceUrl)
        val hashKey = KeyUtil.buildKey(list)
        if (!AudioPlayManager.isPlayByPlayer(0, hashKey)) {
            val request = PlayRequest(RequestStatus.PLAY, 0, list)
            AudioBus.getInstance().post("play_request", request)
        }
    }

    private fun stopVoice() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.getInstance().post("play_request", request)
    }

    private fun bindData() {
        // mBinding.data is null only on the first bind, so the delayed comment popup opens at most
        // once.
        if (mBinding.data == null) {
            if (showCommentList) {
                mBinding.root.postDelayed({
                    ItemSongCommonModel.showDetail(context!!, whisper!!)
                }, 300)
            }
        }
        mBinding.data = whisper
        // The view model is not kept. Its onBlockUser override also closes the host activity.
        object :ItemSongViewModel(mBinding,whisper!!){
            override fun onBlockUser() {
                super.onBlockUser()
                requireActivity().finish()
            }

        }
        // Before any pause, this always plays. After a pause, it plays only while the fragment is
        // resumed, so a response that arrives in the background stays silent.
        if (!wasPaused || isResumed) {
            playVoice()
        }
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        // A missing data argument closes the activity and skips the id fetch. An empty string
        // skips only the immediate bind.
        val string = arguments!!.getString("data") ?: return activity!!.finish()
        showCommentList = arguments!!.getBoolean("showCommentList", false)
        if (!TextUtils.isEmpty(string)) {
            whisper = JsonUtil.fromJson(string, WhisperData::class.java)
            bindData()
        }
        whisperId = arguments!!.getLong("wId")
        // The whisper's own wId overrides the wId argument.
        if(whisper != null){
            whisperId = whisper!!.wId
        }
        // Ids of zero or below skip the fetch. Errors are ignored, which keeps the argument data
        // shown.
        if (whisperId > 0) {
            detailDisposable = songService.getWhisperDetail(whisperId).
                subscribe(Consumer<WhisperResponseData> {
                    whisper = it.whisper
                    bindData()
                },Consumer<Throwable>{})
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_detail, container, false)
        loadData()
        initViews()
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        stopVoice()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This prevents a late response from calling bindData after the view is gone.
        detailDisposable?.dispose()
    }

    private fun initViews() {
    }

    private val songService:SongService = RetrofitClient.retrofit.create(SongService::class.java)

}
