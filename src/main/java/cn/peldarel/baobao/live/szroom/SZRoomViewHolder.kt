/*
 * Manages one on-screen co-streaming slot. Given a user entry, it places either a local
 * broadcaster view (when the entry is the current user on mic) or a remote player view in the play
 * container, with a mask view of the same bounds in the mask container. bindData is the entry
 * point: it picks the view by the entry's status, tears the slot down when the szId changes or the
 * status is 7 or 8, and plays the first sub URL when needed. Broadcaster and player exclude each
 * other, so building one first removes the other together with its mask.
 */
package cn.peldarel.baobao.live.szroom

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.SZRoomUserData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.player.view.SZMaskView
import cn.peldarel.baobao.live.player.view.WrappedPlayerView
import cn.peldarel.devlib.newnetwork.RetrofitClient

import net.ixvaza.streaming.rtmp.BroadCastView

import org.greenrobot.eventbus.EventBus

class SZRoomViewHolder(private val context: Context,
                       private var bottomMargin: Int,
                       private var playContainer: FrameLayout,
                       private var maskContainer : FrameLayout) {

    private var broadCastView: BroadCastView? = null
    private var playerView: WrappedPlayerView? = null

    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private var roomUserData: SZRoomUserData? = null
    private var roomData: RoomData? = null

    private var lastSzId = -1L
    private var maskView : SZMaskView? = null

    private var isSelfOnMic = false
    private var inLianmai = false

    /**
     * A hide request from the mask asks the user to confirm before ending the session through
     * stopLianmai, while a show request only drops the mask view.
     */
    private val maskListener = object : SZRoomMaskListener{
        override fun onMaskHide() {
            DialogHelper.showTwoButtonDialog(context, null, context.getString(R.string.close_lianmai_prompt),
                Runnable { stopLianmai(roomUserData?.szId) }, null,
                context.getString(R.string.dialog_ok), context.getString(R.string.cancel),false)
        }

        override fun onMaskShow() {
            removeMaskView()
        }

        override fun onMaskClick() {
            this@SZRoomViewHolder.onMaskClick()
        }
    }

    /**
     * Sends szOver for the given id and toasts the server's user message only when the response
     * reports an error. A null id sends nothing, and request failures are swallowed by the empty
     * error handler.
     */
    private fun stopLianmai(szId : Long?) {
        if(szId != null) {
            liveService.szOver(szId).subscribe({ resp ->
                if (resp.hasError) {
                    BdUtilHelper.showToastMessage(context, resp.error.usermsg)
                }
            }, {})
        }
    }

    /**
     * The mask gets the same layout params as the video view, so it covers it exactly. mPlayerId
     * is copied only when a player exists, so over a broadcaster it is not set here.
     */
    private fun addMaskView(params: FrameLayout.LayoutParams) {
        maskView = SZMaskView(context)
        maskContainer.addView(maskView!!, params)
        playerView?.let {
            maskView?.mPlayerId = it.mPlayerId
        }
        maskView!!.setSZRoomMaskListener(maskListener)

        maskView?.setOnClickListener { onMaskClick() }
    }

    private fun removeMaskView() {
        maskContainer.removeView(maskView)
        maskView = null
    }

    private fun releasePlayers() {
        broadCastView?.let{
            it.release()
            // The view is removed 20 ms after release() is called rather than at once; the field stays
            // set until then.
            it.postDelayed({
                playContainer.removeView(it)
                // The identity check keeps a broadcaster created during the 20 ms gap from being
                // cleared.
                if (broadCastView === it) broadCastView = null
            }, 20)
        }
        playerView?.let {
            playContainer.removeView(playerView)
            it.reset()
            playerView = null
        }
    }

    /**
     * Needs roomUserData to be bound. szType 2 gives the 130 by 168 size with a 32 right margin,
     * and any other type gives 150 by 190 with 20. Both sizes are anchored bottom-right and raised
     * by this slot's bottomMargin, so the two slots stack.
     */
    private fun createLayoutParams(): FrameLayout.LayoutParams{
        val params = if (roomUserData!!.szType == 2) {
            FrameLayout.LayoutParams(context.resources.getDimension(R.dimen.default_gap_130).toInt(),
                context.resources.getDimension(R.dimen.default_gap_168).toInt())
                .apply {
                    rightMargin = context.resources.getDimensionPixelOffset(R.dimen.default_gap_32)
                }
        } else {
            FrameLayout.LayoutParams(context.resources.getDimension(R.dimen.default_gap_150).toInt(),
                context.resources.getDimension(R.dimen.default_gap_190).toInt())
                .apply {
                    rightMargin = context.resources.getDimensionPixelOffset(R.dimen.default_gap_20)
                }
        }

        params.gravity = Gravity.BOTTOM or Gravity.RIGHT
        params.bottomMargin = bottomMargin
        return params
    }

    /**
     * Type 3 entries post event 3004 with the user instead of offering to end the session. Every
     * other case, including no entry, shows the stop dialog.
     */
    private fun onMaskClick() {
        if (roomUserData != null && roomUserData!!.type == 3) {
            EventBus.getDefault().post(EventBusMessage(3004, roomUserData!!.user, false))
        } else {
            maskListener.onMaskHide()
        }
    }

    /**
     * A broadcaster is built only when no mask exists. An existing player has just lost its mask
     * above, but an existing broadcaster keeps its own mask, so no second broadcaster is made.
     */
    private fun showBroadCast() {
        playerView?.let{
            playContainer.removeView(playerView)
            playerView?.reset()
            playerView = null
            removeMaskView()
        }

        if(maskView == null) {
            val params = createLayoutParams()

            broadCastView = BroadCastView(context, null,
                roomUserData != null && roomUserData!!.szType == 2, true, true, true)
            playContainer.addView(broadCastView, params)
            broadCastView?.setZOrderMediaOverlay(true)
            // Reads pubUrl from the bound entry, so data must be bound before this runs.
            broadCastView!!.pubUrl = roomUserData!!.pubUrl

            addMaskView(params)
        }
    }

    /**
     * Mirrors showBroadCast, except that the broadcaster field is cleared at once while its view
     * leaves the container 20 ms later.
     */
    private fun showPlayer(){
        broadCastView?.let{
            broadCastView?.release()
            it.postDelayed({ playContainer.removeView(it) }, 20)
            broadCastView = null
            removeMaskView()
        }

        if (playerView == null) {
            val params = createLayoutParams()
            // The type is 2 while lianmai is active and 0 otherwise, and it is set only when the
            // player is first created.
            val playerType = if (inLianmai) 2 else 0
            playerView = WrappedPlayerView(context)
            playContainer.addView(playerView, params)
            playerView!!.playerType = playerType
            // Video is shown only for szType 1 entries.
            playerView!!.mShowVideo = (roomUserData != null && roomUserData!!.szType == 1)

            addMaskView(params)
        }
    }

    /**
     * A null entry clears the slot only if it held data. forceUpdate is computed before the stored
     * lianmai flag is overwritten.
     */
    fun bindData(data: SZRoomUserData?, roomData: RoomData, inLianmai : Boolean) {
        if (data == null) {
            if (roomUserData != null) {
                clearData()
            }
            return
        }

        this.roomData = roomData
        val forceUpdate: Boolean = this.inLianmai != inLianmai
        this.inLianmai = inLianmai
        // A different szId is a new session in this slot, so the old views are torn down before
        // new ones are built. -1 means no earlier session.
        if (lastSzId != -1L && lastSzId != data.szId) {
            clearData()
        }
        roomUserData = data
        isSelfOnMic = (data.type == 2 && data.user.isSelf == 1)

        lastSzId = data.szId


        // For example, status 2 for the current user on mic leaves the existing broadcaster as it
        // is, while for anyone else it makes sure a player exists. Statuses not listed change no
        // views.
        when (data.status) {
            1 -> {
                if (isSelfOnMic) {
                    showBroadCast()
                } else {
                    showPlayer()
                }
            }
            2,3 -> {
                if (!isSelfOnMic) {
                    showPlayer()
                }
            }
            7,8 -> {
                clearData()
            }
        }
        // The first sub URL is replayed when the lianmai flag flipped or the player has not
        // initialised. The argument is evaluated only when a player exists, which is never the
        // case after a status 7 or 8 clear.
        if (forceUpdate || (playerView != null && !playerView!!.inited)) {
            playerView?.playSubUrl(roomUserData!!.firstSubUrl())
        }

        maskView?.mData = roomUserData

    }

    fun onResume() {
        // Only a broadcaster whose entry is not szType 2 is resumed. The server is told through
        // szResume, and both the result and any error are ignored.
        if(broadCastView != null && !(roomUserData != null && roomUserData?.szType == 2)) {
            broadCastView?.onResume()

            liveService.szResume(roomUserData!!.szId).subscribe({ resp ->

            }, { error ->

            })
        }
    }

    /**
     * The entry is dropped first, then both views are released and the mask is removed.
     */
    fun clearData() {
        roomUserData = null
        releasePlayers()
        removeMaskView()
    }

    fun resetMask() {
        maskView?.resetMask()
    }

    fun playUserStream(userId: String) {
        playerView?.startRemoteUser(userId)
    }

    fun stopUserStream(userId: String) {
        playerView?.stopRemoteView(userId)
    }

    fun getBroadCastView() : BroadCastView?{
        return broadCastView
    }

    fun getPlayerView() : WrappedPlayerView? {
        return playerView
    }
}
