/*
 * Compares two snapshots of RoomData for DiffUtil: entries are the same room when their `zId`
 * matches.
 */
package cn.peldarel.baobao.live.room

import androidx.recyclerview.widget.DiffUtil
import cn.peldarel.adk.data.RoomData

class LiveRoomDiffCallback(
    private val oldList: List<RoomData>,
    private val newList: List<RoomData>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].zId == newList[newItemPosition].zId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on RoomData equality, so any differing field marks the row changed.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

}
