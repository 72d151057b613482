package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter

import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.baobao.live.player.view.WrappedPlayerView

/**
 * Data binding "room" attribute; passes null through to setRoom.
 */
@BindingAdapter("room")
fun LiveRoomFrameView.bindRoom(roomData: RoomData?) {
    setRoom(roomData)
}

/**
 * The layer over the current page of the room pager: it follows the room shown and puts that
 * room's player into the page's single-stream container, or into the connected-rooms (rtc)
 * container over its background when the room is connected with another.
 */
class LiveRoomFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var mRoom: RoomData? = null
        private set
    var mRtcZRoom: RtcZRoom? = null
        private set
    var mPlayerView: WrappedPlayerView? = null
        private set

    fun setRoom(room: RoomData?) {
        onRoomChanged(room, room?.rtcZRoom)
    }

    fun onRoomChanged(room: RoomData?, rtcZRoom: RtcZRoom?) {
        mRoom = room
        mRtcZRoom = rtcZRoom
    }

    /**
     * Moves the player into the container its room needs and shows the rtc background only for a
     * connected room. While the pager is dragged the player stays where it is.
     */
    fun bindPlayers(
        singleContainer: ViewGroup,
        rtcContainer: ViewGroup,
        playerView: WrappedPlayerView?,
        rtcBg: View,
        room: RoomData?,
        current: Boolean,
        dragging: Boolean
    ) {
        mPlayerView = playerView
        val connected = room?.rtcZRoom != null
        rtcBg.visibility = if (connected) View.VISIBLE else View.GONE
        if (playerView == null || dragging || !current) {
            return
        }
        val target = if (connected) rtcContainer else singleContainer
        if (playerView.parent != target) {
            ViewHelper.removeFromParent(playerView)
            target.addView(playerView)
        }
    }
}
