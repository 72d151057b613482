/*
 * Displays a voice chat message and controls its playback. A click on the container posts a PLAY
 * or STOP request on AudioBus. Play events come back from the bus on the main thread, and only
 * events whose request key matches this view's key drive the animation and the countdown text. The
 * key is rebuilt from mVoiceUrl on every read, so the view is linked to whatever URL it holds at
 * that moment.
 */
package cn.peldarel.baobao.chat.msg.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.Config
import cn.peldarel.adk.databinding.AudioPlayerViewBinding
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.widget.BaseAudioPlayerView

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

/**
 * 播放控制view，需要传递Track属性
 */
@SuppressLint("CheckResult")
class AudioPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAudioPlayerView(context, attrs, defStyleAttr) {


    var mBinding: AudioPlayerViewBinding

    override var mVoiceUrl: String? = null
    /**
     * The initializer writes the backing field without calling the setter, so the binding is not
     * touched before init inflates it. Every later assignment rewrites the duration text.
     */
    override var mVoiceDuration: Int = 0
        set(value) {
            field = value
            mBinding.durationText.text = TimeUtil.formatDuration(value)
        }

    /**
     * Holds the request from the most recent click and is replaced on each click.
     */
    var mPlayRequest: PlayRequest? = null

    init {
        LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate<AudioPlayerViewBinding>(LayoutInflater.from(context), R.layout.audio_player_view, this, true)
        RxView.clicks(mBinding.container).subscribe {
            onVoiceClick(this)
        }
    }

    // 初始值为随机种子，读取时按语音地址计算
    override var mKey: Int = KeyUtil.seed
        get() {
            // The key input is a one-element list with the URL, or an empty list when the URL is
            // null.
            var args = ArrayList<String>()
            if (mVoiceUrl != null) {
                args.add(mVoiceUrl!!)
            }
            return KeyUtil.buildKey(args)
        }

    private fun onVoiceClick(audioPlayerView: AudioPlayerView) {
        // While live, the click only shows a toast and sends no request.
        if (Config.LiveConfig.isLiving) {
            BdUtilHelper.showToastMessage(audioPlayerView.context, audioPlayerView.resources.getString(R.string.live_chat_audio_tip))
            return;
        }

        val voiceUrl = audioPlayerView.mVoiceUrl
        if (voiceUrl != null) {
            val urls = listOf(voiceUrl)
            // If a player already exists for this track and key, the click stops playback.
            // Otherwise it starts playback from position 0.
            if (AudioPlayManager.hasPlayerOfType(audioPlayerView.mTrack, audioPlayerView.mKey)) {
                audioPlayerView.mPlayRequest = PlayRequest(RequestStatus.STOP, 0, urls)
                AudioBus.bus.post("play_request", audioPlayerView.mPlayRequest)
            } else {
                if (urls.isNotEmpty()) {
                    audioPlayerView.mPlayRequest = PlayRequest(RequestStatus.PLAY, 0, urls)
                    AudioBus.bus.post("play_request", audioPlayerView.mPlayRequest)
                }
            }
        }
    }

    private fun startPlayAnimation() {
        // Shows the animated icon in place of the static one. The casts here and in
        // stopPlayAnimation require the background to be an AnimationDrawable, or they throw
        // ClassCastException.
        mBinding.voiceStatus.visibility = View.GONE
        mBinding.voiceStatusAnim.visibility = View.VISIBLE
        (mBinding.voiceStatusAnim.background as AnimationDrawable).start()
    }

    private fun stopPlayAnimation() {
        (mBinding.voiceStatusAnim.background as AnimationDrawable).stop()
        mBinding.voiceStatusAnim.clearAnimation()
        mBinding.voiceStatus.visibility = View.VISIBLE
        mBinding.voiceStatusAnim.visibility = View.GONE
    }

    //播放事件
    @Subscribe(tags = [Tag("play_evnet")], thread = EventThread.MAIN_THREAD)
    override fun onPlayEvent(event: PlayEvent) {
        //主线程

        val request = event.request
        // An event with no request, or one for another view's key, resets this view's text to the
        // full length.
        if (request == null || request.key != mKey) {
            onPlayUnavailable()
            return
        }
        when (event.status) {
            PlayStatus.PLAYING -> {
                startPlayAnimation()
                // The text shows the time remaining, e.g. duration 30 and position 12 show 18. A
                // negative result, e.g. duration 0 and position 5, falls back to mVoiceDuration.
                val time = event.duration - event.currentPosition
                if (time >= 0) {
                    mBinding.durationText.text = TimeUtil.formatDuration(time)
                } else {
                    mBinding.durationText.text = TimeUtil.formatDuration(mVoiceDuration)
                }
            }
            else -> {
                // Any status other than PLAYING restores the full length and the static icon.
                onPlayUnavailable()
                stopPlayAnimation()
            }
        }
    }

    override fun onPlayUnavailable() {
        mBinding.durationText.text = TimeUtil.formatDuration(mVoiceDuration)
    }

}
