/*
 * Runs the screen for recording a song reply to a whisper card. A recording fragment and a
 * completed fragment are added once to the same container and then switched with show and hide.
 * The StateViewModel listener refreshes both fragments and picks which one is visible, while
 * PostViewModel holds the card and song info that both fragments read. The card comes from the
 * injected extra or, when only an id is given, from SongService; a draft starts the screen already
 * recorded. Leaving asks for confirmation once the state is no longer none, and time between
 * onStart and onStop is reported as a stat.
 */
package cn.peldarel.song.activity.record.reply

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostSongDraft
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.activity.record.StateViewModel
import cn.peldarel.song.databinding.ActivitySongReplyBinding
import cn.peldarel.tiaoyin.common.record.RecordState

import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

import kotlin.jvm.JvmField

@SuppressLint("CheckResult")
class SongReplyActivity : BaseActivity() {
    private lateinit var mViewModel: PostViewModel
    private lateinit var mStateModel: StateViewModel
    @JvmField var card: WhisperData? = null
    @JvmField var wId: Long = 0
    @JvmField var from = 0
    @JvmField var draft: PostSongDraft? = null
    /**
     * Created lazily because only loadCard, which runs only when no card was injected, uses the
     * service.
     */
    private val mSongService by lazy { RetrofitClient.retrofit.create(SongService::class.java) }
    private val recordFragment = SongReplyRecordFragment()
    private val completeFragment = SongReplyRecordCompleteFragment()
    /**
     * 0 means onStart has not run yet, which reportStayTime treats as nothing to report.
     */
    private var startTime: Long = 0
    private fun reportStayTime() {
        if (startTime == 0L || card == null) {
            return
        }
        // Converted to whole seconds, so 95500 ms gives 95.
        val time = (System.currentTimeMillis() - startTime) / 1000
        // Stays longer than 10000 seconds are dropped rather than reported.
        if (time > 10000) {
            return
        }
        val json = JsonObject().apply {
            addProperty("time", time)
            addProperty("tab", "15")
        }
        AppStatServiceWrapper.stats(1, json.toString())
    }

    /**
     * Both fragments re-read the shared state models before the listener changes which one is
     * visible.
     */
    private fun resetFragmentStates() {
        recordFragment.updateStateModel()
        completeFragment.bindState()
    }

    private fun bindEvent() {
        // Undoes what onCreate set up: it clears the audio effect listener, unregisters from
        // AudioBus and deactivates the play manager when the activity is destroyed.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                BBAudioEffect.setListener(null)
                AudioBus.getInstance().unregister(this@SongReplyActivity)
                AudioPlayManager.setActive(false)
            }
        })
    }

    /**
     * Used when resuming from a draft so the screen starts in the recorded state rather than ready
     * to record.
     */
    private fun setRecordedState() {
        mStateModel.state = RecordState.RECORDED
        mStateModel.duration = 1
    }

    private fun loadCard() {
        // Without a positive id there is nothing to fetch, and onCreate may then close the screen.
        if (wId <= 0) {
            return
        }
        // On success both fragments rebind to the fetched card; on failure only a toast is shown
        // and the screen stays open.
        mSongService.getWhisperDetail(wId).subscribe({
            mViewModel.card = it.whisper
            mViewModel.songInfo = it.whisper?.getSongInfo()
            recordFragment.bindCard()
            completeFragment.bindCard()
        }, {
            ToastUtil.showToast(this, "歌曲加载失败，请返回重试")
        })
    }

    private fun showCompleteFragment() {
        // The visibility check skips a fragment transaction when the target fragment is already
        // showing.
        if (completeFragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction().let {
            it.show(completeFragment)
            it.hide(recordFragment)
        }.commit()
    }

    private fun showRecordFragment() {
        if (recordFragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction().let {
            it.show(recordFragment)
            it.hide(completeFragment)
        }.commit()
    }

    /**
     * When the state is not none, the activity closes only if the user confirms the dialog.
     * Otherwise closing is left to completeFragment.handleExit.
     */
    override fun finish() {
        if (!mStateModel.isNone) {
            DialogHelper.showConfirmDialog(this, null, getString(R.string.exit_remind), Runnable {
                super.finish()
            })
            return
        }
        completeFragment.handleExit()
    }


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_song_reply) as ActivitySongReplyBinding
        mViewModel = ViewModelProviders.of(this)[PostViewModel::class.java]
        mStateModel = ViewModelProviders.of(this)[StateViewModel::class.java]
        mStateModel.apply {
            listener = Consumer {
                resetFragmentStates()
                when {
                    mStateModel.isRecorded -> {
                        showCompleteFragment()
                    }
                    mStateModel.isNone -> {
                        showRecordFragment()
                    }
                }
            }
            type = 2
        }
        // Both fragments live in the same container for the whole activity, and only their
        // visibility changes after this.
        supportFragmentManager.beginTransaction().let {
            it.add(R.id.container, recordFragment)
            it.add(R.id.container, completeFragment)
        }.commit()
        if (card == null) {
            loadCard()
        } else {
            mViewModel.card = card
            mViewModel.songInfo = card?.getSongInfo()
        }
        bindEvent()
        completeFragment.setFrom(from)
        AudioBus.getInstance().register(this)
        if (draft == null) {
            showRecordFragment()
        } else {
            mViewModel.fromDraft(draft!!)
            setRecordedState()
        }

        // With neither a card nor an id there is nothing to reply to, so super.finish is called
        // directly and the confirm check in finish is skipped.
        if (mViewModel.card == null && wId == 0L) {
            super.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the screen loses the foreground.
        stopPlayback()
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        reportStayTime()
    }

    /**
     * Asks whatever handles "play_request" on AudioBus to stop playing.
     */
    fun stopPlayback() {
        AudioBus.getInstance().post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }
}
