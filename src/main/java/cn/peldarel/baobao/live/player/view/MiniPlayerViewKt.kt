/*
 * Data-binding adapter for the data attribute, passing the room straight to
 * MiniPlayerView.setData.
 */
@file:JvmName("MiniPlayerViewKt")

package cn.peldarel.baobao.live.player.view

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.RoomData

@BindingAdapter("data")
fun bindRoomData(view: MiniPlayerView, data: RoomData?) {
    view.setData(data)
}
