package cn.peldarel.baobao.live.view

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.RoomData

/**
 * Data binding "room" attribute; passes null through to setRoom.
 */
@BindingAdapter("room")
fun LiveRoomFrameView.bindRoom(roomData: RoomData?) {
    setRoom(roomData)
}
