/*
 * Holds the per-account feed mute setting and forwards every playback call to one player instance.
 * Mute state lives in cardMuteLiveData, is saved to KVStore under a key built from the current
 * uid, and is pushed to the server through UserService. The player is created once when the object
 * initialises.
 */
package cn.peldarel.player

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.video.MediaPlayerTool
import cn.peldarel.video.PlayTextureView

object BBMediaPlayerManager : IBBPlayer {

    private val userService = RetrofitClient.retrofit.create(UserService::class.java)

    /**
     * The stored int is 0 for muted and 1 for unmuted, so a missing key (default 0) starts the
     * feed muted.
     */
    val cardMuteLiveData = MutableLiveData<Boolean>(
        KVStore.getInt("card_mute" + BBAccount.getNewUid(), 0) == 0
    )

    @SuppressLint("CheckResult")
    fun updateFeedVolume(muted: Boolean) {
        cardMuteLiveData.value = muted
        // Same encoding as the initial read: muted writes 0, unmuted writes 1.
        KVStore.putInt("card_mute" + BBAccount.getNewUid(), if (muted) 0 else 1)
        // The setting is sent to the server as well; success and error are both ignored, so a
        // failed request leaves only the local value changed.
        userService.uSettings(
            mapOf(
                "cardMute" to if (muted) 0 else 1
            )
        ).subscribe({ }, { })
    }

    fun isCardMuted(): Boolean {
        // Counts as muted until a value is set.
        return cardMuteLiveData.value ?: true
    }

    /**
     * Whether feed cards play with sound: the inverse of cardMuteLiveData, for the cards' volume
     * icon. It follows cardMuteLiveData only while something observes it.
     */
    val playingLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(cardMuteLiveData) { value = !it }
    }

    override fun stopAudio(audioUrl: String?, audioPLayTime: Int) {
        player.stopAudio(audioUrl, audioPLayTime)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun playVideo(
        videoUrl: String?,
        playTextureView: PlayTextureView,
        videoListener: MediaPlayerTool.VideoListener?,
        seekTo: Long,
        isLoop: Boolean,
        defaultMute: Boolean
    ) {
        player.playVideo(
            videoUrl,
            playTextureView,
            videoListener,
            seekTo,
            isLoop,
            defaultMute
        )
    }

    override fun stop() {
        player.stop()
    }

    override fun isPlaying(url: String): Boolean {
        return player.isPlaying(url)
    }

    private fun getPlayer() : IBBPlayer {
        return BBPlayerImpl()
    }

    /**
     * Every IBBPlayer call on this object is delegated to this single instance.
     */
    private val player: IBBPlayer = getPlayer()
}
