/*
 * Displays a live stream either by playing a URL through its own V2TXLivePlayer or, after
 * startRemoteUser, by handing itself to TrtcLiveRoom as the render target for a remote TRTC user.
 * playSubUrl, playRoom and the retry handler all go through mSubUrl, the shared retry subscription
 * and the audioPaused flag. When the player reports an error, the view schedules delayed restarts
 * from savedUrl, limited by retryCount. The first rendered frame is posted on LiveEventBus with
 * mPlayerId, and onDestroy cancels any pending retry before stopping the player.
 */
package cn.peldarel.baobao.live.player.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import cn.peldarel.adk.data.RoomData
import cn.peldarel.adp.framework.UniqueIdGenerator
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.live.TrtcLiveRoom

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads

class WrappedPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TXCloudVideoView(context, attrs) {
    /**
     * Only 0 lets playSubUrl, reset and switchPlayerType drive the internal player, and
     * startRemoteUser sets 2.
     */
    var playerType = 0

    private var retryCount = 0
    private var mSubUrl: String? = null
        set(value) {
            // a new url starts with a fresh retry budget
            if (value != field) {
                retryCount = 0
            }
            field = value
        }
    val subUrl: String?
        get() = mSubUrl
    /**
     * Only the error retry reads this, copying it into mSubUrl, so a null value makes the retry's
     * startPlaying do nothing.
     */
    var savedUrl: String? = null

    var inited: Boolean = false

    private var remoteUserId: String? = null

    private var subscription: Disposable? = null

    private var audioPaused = false

    var mRoom: RoomData? = null
        set(value) {
            field = value
            // mSubUrl's setter runs here too, so changing rooms can also reset retryCount.
            mSubUrl = mRoom?.firstSubUrl()
        }
    /**
     * hashCode() can be negative, so the suffix ranges from -99 to 99, e.g. a hash of -1234 gives
     * "-34".
     */
    val TAG = "WrappedPlayerView${hashCode() % 100}"

    var mShowVideo: Boolean = true
        set(value) {
            field = value
            visibility = if (mShowVideo) View.VISIBLE else View.GONE
            requestLayout()
        }

    private var livePlayer: V2TXLivePlayer? = null

    /**
     * Sent with the first-frame event so listeners can tell which view rendered.
     */
    var mPlayerId = UniqueIdGenerator.getInstance().generateId()


    init {
        livePlayer = V2TXLivePlayerImpl(context)
        initTxLivePlayer()
    }

    private fun initTxLivePlayer() {
        livePlayer?.setRenderView(this)
        livePlayer?.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
        livePlayer?.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)

        livePlayer?.setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(
                player: V2TXLivePlayer?,
                code: Int,
                message: String?,
                extraInfo: Bundle?
            ) {
                BBLog.info(TAG, "onError $code;$message ${livePlayer?.isPlaying == 1}")

                // Cancelling first means a burst of errors leaves at most one pending retry.
                subscription?.dispose()
                subscription = null
                // With an unchanged URL, the fourth error in a row stops retrying, because each
                // retry below adds one to retryCount.
                if (retryCount >= 3) {
                    return
                }

                // retry the saved url after a short delay
                subscription =
                    Observable.just("").delay(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (livePlayer?.isPlaying == 1) {
                                stopPlaying()
                            }
                            // If savedUrl differs from the current URL, this assignment resets
                            // retryCount to 0, which starts the retry budget over.
                            mSubUrl = savedUrl
                            startPlaying()
                            retryCount++
                        }
            }

            override fun onStatisticsUpdate(
                player: V2TXLivePlayer?,
                statistics: V2TXLiveDef.V2TXLivePlayerStatistics?
            ) {
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer?,
                firstPlay: Boolean,
                extraInfo: Bundle?
            ) {
                if (firstPlay) {
                    postFirstFrameArrived()
                }
            }

            override fun onConnected(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onConnected(player, extraInfo)
            }
        })
    }

    /**
     * The default argument reapplies the last mute state. The method clears any TRTC remote view
     * and cancels a pending retry, and it restarts the player only when mSubUrl is non-null.
     */
    private fun startPlaying(blackUser: Boolean = audioPaused) {
        stopRemoteView(remoteUserId)
        subscription?.dispose()
        subscription = null
        if (mSubUrl != null) {
            if (livePlayer?.isPlaying == 1) {
                livePlayer?.stopPlay()
            }
            livePlayer?.startLivePlay(mSubUrl)
            setAudioPaused(blackUser)
        }
    }

    private fun stopPlaying() {
        // With a null player, isPlaying is null rather than 0, so execution falls through to a
        // safe-call no-op.
        if (livePlayer?.isPlaying == 0) {
            return
        }

        livePlayer?.stopPlay()
    }

    /**
     * The player is stopped only in URL mode, so a TRTC remote view keeps running after reset.
     */
    fun reset() {
        mSubUrl = null
        mRoom = null
        savedUrl = null
        inited = false
        subscription?.dispose()
        subscription = null
        if (playerType == 0) {
            stopPlaying()
        }
    }

    fun setAudioPaused(isBlack: Boolean, blackId: String? = null) {
        // Recorded so later startPlaying calls without an argument keep the same mute state.
        audioPaused = isBlack
        if (isBlack) {
            livePlayer?.pauseAudio()
        } else
            livePlayer?.resumeAudio()
    }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
        livePlayer?.stopPlay()
        super.onDestroy()
    }

    fun playSubUrl(subUrl: String?, blackUserId: Boolean = false) {
        // Calling again with the same URL while it is playing is a no-op, while the same URL that
        // has stopped falls through and restarts.
        if (mSubUrl == subUrl && playerType == 0) {
            if (livePlayer?.isPlaying == 1) {
                return
            }
        }

        inited = true
        mSubUrl = subUrl

        if (playerType == 0) {
            // A null or blank URL stops playback, but it is still stored in mSubUrl.
            if (subUrl.isNullOrBlank()) {
                stopPlaying()
            } else {
                startPlaying(blackUserId)
            }
        }
    }

    fun playRoom(hasBlack: Boolean, room: RoomData, tag: String) {
        stopRemoteView(remoteUserId)
        subscription?.dispose()
        subscription = null
        var refresh = false
        val oldRoom = this.mRoom

        // A different subUrlKey or zId forces a restart, while the same room that is already
        // playing only gets its audio state updated.
        if (oldRoom?.rtcZRoom?.subUrlKey != room.rtcZRoom?.subUrlKey || oldRoom?.zId != room.zId) {
            refresh = true
        }
        this.mRoom = room
        mSubUrl = room.firstSubUrl()
        if (mSubUrl != null) {
            if (livePlayer?.isPlaying != 1 || refresh) {
                livePlayer?.startLivePlay(mSubUrl)
            }
            setAudioPaused(hasBlack, tag)
        }
    }

    /**
     * URL playback is stopped first so the internal player and the TRTC remote view do not render
     * into this view together.
     */
    fun startRemoteUser(userId: String) {
        stopPlaying()
        this.playerType = 2
        remoteUserId = userId
        subscription?.dispose()
        subscription = null
        TrtcLiveRoom.getInstance().startRemoteView(userId, 0, this)
    }

    fun stopPublishing(blackUserId: String? = null) {
        if (playerType == 2) {
            TrtcLiveRoom.getInstance().cloud()?.stopPublishing()
        } else {
            stopPlaying()
        }
    }

    /**
     * The default value is read at call time, and remoteUserId is cleared even when it was already
     * null.
     */
    fun stopRemoteView(userId: String? = remoteUserId) {
        userId?.let {
            TrtcLiveRoom.getInstance().cloud()?.stopRemoteView(it, 0)
        }
        remoteUserId = null
    }

    fun switchPlayerType(type: Int) {
        if (this.playerType == type) {
            return
        }

        this.playerType = type
        // Returning to URL mode stops TRTC publishing and restarts from mSubUrl, while any other
        // type only changes the field.
        if (playerType == 0) {
            TrtcLiveRoom.getInstance().cloud()?.stopPublishing()
            startPlaying()
        }
    }

    fun postFirstFrameArrived() {
        LiveEventBus.get<Any>("onFirstFrameArrived").post(mPlayerId)
    }
}
