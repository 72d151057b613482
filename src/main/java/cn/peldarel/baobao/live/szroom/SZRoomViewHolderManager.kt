/*
 * Drives two SZRoomViewHolder slots, stacked at different bottom margins, from each room message.
 * updateRoomList binds the first two list entries to the slots and records in userHolders which
 * slot shows each user id, mapping the room's own user to the shared playerView. It also claims at
 * most one active stream per pass. The per-user calls look a user up in that map and act only when
 * the value is a slot. An empty list, or no entries bound, releases everything and reports the
 * area as empty.
 */
package cn.peldarel.baobao.live.szroom

import android.content.Context
import android.widget.FrameLayout

import cn.peldarel.adk.data.SZRoomList
import cn.peldarel.adk.data.TcRTCParam
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.TrtcLiveRoom
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.player.view.WrappedPlayerView

import net.ixvaza.streaming.rtmp.BroadCastView

class SZRoomViewHolderManager(context: Context,
                              playContainer: FrameLayout,
                              maskContainer : FrameLayout,
                              private val broadCastView: BroadCastView?) {

    private var roomList: SZRoomList? = null
    private var pageListener : LivingPageListener? = null
    private var playerView: WrappedPlayerView? = null
    /**
     * Once set, later entries cannot claim the stream. It stays set across messages until
     * stopActiveStream runs or a message arrives with lianmai off.
     */
    private var hasActiveStream = false
    /**
     * Holds either a slot's own broadcaster or the shared broadcastView passed in.
     */
    private var activeBroadCast : BroadCastView? = null

    private val TAG = "SZRoomViewHolderManager"

    private val viewHolders = ArrayList<SZRoomViewHolder>()
    /**
     * Values are slots or the shared player view, which is null until setPlayerView is called.
     * Entries are removed only by the clear in stopActiveStream.
     */
    private val userHolders : MutableMap<String, Any?> = LinkedHashMap()

    init {
        viewHolders.add(SZRoomViewHolder(context, context.resources.getDimension(R.dimen.default_gap_182).toInt(), playContainer, maskContainer))
        viewHolders.add(SZRoomViewHolder(context, context.resources.getDimension(R.dimen.default_gap_382).toInt(), playContainer, maskContainer))
    }

    /**
     * The flag and the user map are cleared even when no stream was active.
     */
    private fun stopActiveStream() {
        if(hasActiveStream) {
            // A slot's own broadcaster is torn down with release(); the shared main broadcaster is only
            // given stopPusher() so it can be used again.
            if (activeBroadCast != broadCastView) {
                activeBroadCast?.release()
                activeBroadCast = null
            } else {
                activeBroadCast?.stopPusher()
            }
        }
        hasActiveStream = false
        userHolders.clear()
    }

    fun onResume() {
        viewHolders.forEach { viewHolder ->  viewHolder.onResume() }
    }

    /**
     * The order is: stop the stream, return the shared player to type 0, report the area as empty,
     * then clear each slot.
     */
    fun releaseAll() {
        stopActiveStream()
        playerView?.switchPlayerType(0)
        pageListener?.onSZRoomEmpty(true)
        viewHolders.forEach { viewHolder ->  viewHolder.clearData() }
    }

    fun resetUserMask(userId : String) {
        // A missing id yields null, which fails the type check, so nothing happens.
        userHolders[userId].let {
            if(it is SZRoomViewHolder) {
                it.resetMask()
            }
        }
    }

    fun updateRoomList(data: LiveGetMsgData, param : TcRTCParam?) {
        // 显示语音连麦
        if (data.szroomRList?.szroomList == null || data.szroomRList!!.szroomList!!.isEmpty()) {
            releaseAll()
            roomList = null
            return
        }

        roomList = data.szroomRList
        val inLianmai = roomList!!.isInLianmai()
        // With lianmai off, the flag is reset so the loop below may claim a stream again. The
        // previous activeBroadCast is not released here.
        if(!inLianmai)  {
            hasActiveStream =false
        }
        val userId = data.room.user?.userBase?.userId
        // The room's own user id maps to the shared player view rather than to a slot.
        userHolders[userId!!] = playerView
        var showView = false
        // Only positions 0 and 1 are bound, one per slot. A position with no entry clears its slot
        // through bindData.
        for (i in 0 until 2) {
            val holder = viewHolders[i]
            val roomUserData = roomList?.getDataByPositionIndex(i)
            holder.bindData(roomUserData,data.room, inLianmai)
            if (roomUserData != null) {
                val isSelfOnMic = roomUserData.type == 2 && roomUserData.user.isSelf == 1
                userHolders[roomUserData.user.userBase.userId] = holder
                // Type 1 entries and the current user on mic qualify, and the first one in slot
                // order wins. For the current user, the slot's broadcaster built by bindData is
                // used and publishing starts with param, which must be non-null. For type 1, only
                // the shared broadcastView is recorded.
                if(isSelfOnMic || roomUserData.type == 1) {
                    if(!hasActiveStream) {
                        hasActiveStream = true
                        activeBroadCast = if(isSelfOnMic) holder.getBroadCastView() else broadCastView
                        if(isSelfOnMic) {
                            TrtcLiveRoom.getInstance().startPreViewAndPublish(roomUserData.pubUrl, param!!,
                                21, holder.getBroadCastView()!!,roomUserData.szType == 2, 2)
                        }
                    }
                }
                showView = true
            }
        }
        // With lianmai off, every mapped player, whether a slot's or the shared one, goes back to
        // type 0.
        if(!inLianmai) {
            userHolders.values.forEach {
                when (it) {
                    is SZRoomViewHolder -> {
                        it.getPlayerView()?.switchPlayerType(0)
                    }
                    is WrappedPlayerView -> {
                        it.switchPlayerType(0)
                    }
                }
            }
        }
        // showView is true when at least one of the two positions had an entry.
        if (showView) {
            pageListener?.onSZRoomEmpty(false)
        } else {
            releaseAll()
        }
    }

    fun playUserStream(userId: String) {
        userHolders[userId].let {
            if(it is SZRoomViewHolder) {
                it.playUserStream(userId)
            }
        }

    }

    fun stopUserStream(userId: String) {
        userHolders[userId].let {
            if(it is SZRoomViewHolder) {
                it.stopUserStream(userId)
            }
        }
    }

    fun setPageListener(listener: LivingPageListener) {
        pageListener = listener
    }

    fun setPlayerView(playerView: WrappedPlayerView) {
        this.playerView = playerView
    }

}
