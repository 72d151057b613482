/*
 * A card view that inflates a data-bound layout and controls playback of its bound whisper's
 * single voice url by posting PlayRequest objects to AudioBus under "play_request". Each of play,
 * resume, pause and stop first writes the matching status into the bound data and rebinds it, then
 * posts a request built from the url. syncPlayingStatus and togglePlayback ask AudioPlayManager
 * about mTrack together with mKey, which is derived from that same url, so the card only
 * recognises the player's state for its own voice.
 */
package cn.peldarel.song.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.widget.BaseAudioPlayerView
import cn.peldarel.song.R
import cn.peldarel.song.databinding.CardWithVoiceBinding

class CardPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseAudioPlayerView(context, attributeSet, defStyleAttr) {

    var mBinding: CardWithVoiceBinding
    private var viewCache : HashMap<Int, View?>? = null
    var mPlayRequest : PlayRequest? = null
    var isInit = false

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.card_with_voice, this, true)
        KeyUtil.seed
    }

    /**
     * Creates the cache on first use; a miss stores null, which reads back as a miss, so ids with
     * no view are searched again on every call.
     */
    fun findCachedView(i: Int) : View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var v = viewCache?.get(i)
        if (v == null) {
            v = findViewById(i)
            viewCache?.put(i, v)
        }

        return v
    }

    // Key derived from the voice url; the seed when there is none
    override var mKey: Int
        get() {
            // Without a voice url the key is the seed, which no play request carries, so player
            // status checks for this card never match.
            return mBinding.whisper?.voiceUrl?.let {
                KeyUtil.buildKey(listOf<String>(it))
            } ?: KeyUtil.seed
        }
        set(key) {
        }

    /**
     * Duration of the bound whisper, 0 when nothing is bound or it carries none; writes are
     * ignored, as with mKey.
     */
    override var mVoiceDuration: Int
        get() {
            return 0 + (mBinding.whisper?.voiceDuration ?: 0)
        }
        set(m) {
        }

    /**
     * Reads the status held in the bound data, not the player's state, so it reflects the last
     * call made on this card.
     */
    override fun isPlaying(): Boolean {
        return mBinding.whisper?.wDesc?.playingStatus == WhisperData.PLAY_STATUS_PLAY
    }

    fun resume() {
        mBinding.whisper?.wDesc?.playingStatus = WhisperData.PLAY_STATUS_PLAY
        // Reassigning the same object makes the binding refresh its expressions, so the layout
        // shows the new status.
        mBinding.whisper = mBinding.whisper

        val playlist = ArrayList<String>()
        mBinding.whisper?.voiceUrl?.let {
            playlist.add(it)
        }

        // Without a voice url the status still changes, but no request is posted.
        if (!playlist.isEmpty()) {
            mPlayRequest = PlayRequest(RequestStatus.RESUME, 0, playlist)
            AudioBus.getInstance().post("play_request", mPlayRequest)
        }
    }

    fun play() {
        mBinding.whisper?.wDesc?.playingStatus = WhisperData.PLAY_STATUS_PLAY
        mBinding.whisper = mBinding.whisper

        val playlist = ArrayList<String>()
        // The request is built and posted only inside this block, so a whisper with no url changes
        // status without reaching the player.
        mBinding.whisper?.voiceUrl?.let {
            playlist.add(it)

            if (playlist.size > 0) {
                mPlayRequest = PlayRequest(RequestStatus.PLAY, 0, playlist)
                AudioBus.getInstance().post("play_request", mPlayRequest)
            }
        }
    }

    fun pause() {
        mBinding.whisper?.wDesc?.playingStatus = WhisperData.PLAY_STATUS_PAUSE
        mBinding.whisper = mBinding.whisper

        val playlist = ArrayList<String>()
        mBinding.whisper?.voiceUrl?.let {
            playlist.add(it)
        }

        if (playlist.size > 0) {
            mPlayRequest = PlayRequest(RequestStatus.PAUSE, 0, playlist)
            AudioBus.getInstance().post("play_request", mPlayRequest)
        }
    }

    fun stop() {

        mBinding.whisper?.wDesc?.playingStatus = WhisperData.PLAY_STATUS_STOP
        mBinding.whisper = mBinding.whisper

        val playlist = ArrayList<String>()
        mBinding.whisper?.voiceUrl?.let {
            playlist.add(it)
        }

        if (playlist.size > 0) {
            mPlayRequest = PlayRequest(RequestStatus.STOP, 0, playlist)
            AudioBus.getInstance().post("play_request", mPlayRequest)
        }
    }

    /**
     * Anything other than playing, a paused track included, is shown as stopped.
     */
    fun syncPlayingStatus() {
        if (AudioPlayManager.isPlaying(mTrack, mKey)) {
            mBinding.whisper?.wDesc?.playingStatus = WhisperData.PLAY_STATUS_PLAY
        } else {
            mBinding.whisper?.wDesc?.playingStatus = WhisperData.PLAY_STATUS_STOP
        }

        mBinding.whisper = mBinding.whisper
    }

    /**
     * Paused is checked before playing, so a paused card resumes, a playing card pauses, and any
     * other state starts playback from the beginning.
     */
    fun togglePlayback() {
        if (AudioPlayManager.isPaused(mTrack, mKey)) {
            resume()
        } else if (AudioPlayManager.isPlaying(mTrack, mKey)) {
            pause()
        } else {
            play()
        }
    }
}
