/*
 * Drives a looping pager of live rooms: with more than one room the adapter reports Int.MAX_VALUE
 * items and maps each position onto roomList by modulo. One shared LiveRoomFrameView overlay is
 * moved into the holder bound at currentPosition, while other holders keep only their
 * WrappedPlayerView in the single or RTC container. Callers set currentPosition and dragging
 * through the setters before a rebind, because onBindViewHolder reads both to decide which holder
 * gets the overlay and which players start. Pooled players are keyed by room zId; binding fills
 * the pool, and recycling or releasePlayers empties it.
 */
package cn.peldarel.baobao.live

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.databinding.LivePreLoadPageBinding
import cn.peldarel.baobao.live.player.view.WrappedPlayerView
import cn.peldarel.baobao.live.room.LiveRoomDiffCallback
import cn.peldarel.baobao.live.view.LiveRoomFrameView
import java.util.LinkedList
import kotlin.math.abs

class RoomAdapter(private val context: Context) : RecyclerView.Adapter<RoomAdapter.RoomBlankViewHolder>() {

    /**
     * The only overlay instance, so attaching it to a holder first requires detaching it from
     * whichever holder had it, since an Android view can have just one parent.
     */
    private var frameView: LiveRoomFrameView? = LiveRoomFrameView(context)

    /**
     * Child index of the overlay inside topLayout; addView accepts it only while topLayout already
     * holds at least four children.
     */
    private val containerIndex = 4

    /**
     * 复用的 player
     *
     */
    private val mPlayerPool: HashMap<Long, WrappedPlayerView> = hashMapOf()

    /**
     * Resets every pooled player and empties the pool; holders keep their playerView references,
     * so a later bind reuses those instances.
     */
    fun releasePlayers() {
        mPlayerPool.forEach {
            it.value.reset()
        }
        mPlayerPool.clear()
    }

    private var roomList: LinkedList<RoomData> = LinkedList()

    /**
     * Maps a virtual position to a raw index, e.g. with 3 rooms position 7 gives index 1; returns
     * null while the list is empty.
     */
    fun getRoomData(position: Int): RoomData? {
        if (getItemRawCount() == 0) return null
        return roomList[position % getItemRawCount()]
    }

    /**
     * Returns the previous, current and next rooms around currentPosition with wraparound; with 3
     * rooms and currentPosition 0 that is indices 2, 0, 1. With two rooms only previous and
     * current are added, because next would repeat previous.
     */
    fun getNeighborRooms(): LinkedList<RoomData>? {
        val rawCount = getItemRawCount()
        if (rawCount == 0) return null

        val rooms = LinkedList<RoomData>()
        when (rawCount) {
            1 -> rooms.add(roomList[0])
            2 -> {
                // Adding rawCount before the modulo keeps the index non-negative when
                // currentPosition is 0.
                rooms.add(roomList[(currentPosition - 1 + rawCount) % rawCount])
                rooms.add(roomList[currentPosition % rawCount])
            }

            else -> {
                rooms.add(roomList[(currentPosition - 1 + rawCount) % rawCount])
                rooms.add(roomList[currentPosition % rawCount])
                rooms.add(roomList[(currentPosition + 1) % rawCount])
            }
        }
        return rooms
    }

    private val singleViewType = 1
    private val multiViewType = 0

    /**
     * A virtual adapter position that can exceed the list size, so every lookup reduces it modulo
     * the raw count.
     */
    private var currentPosition = 0
    private var dragging: Boolean = false

    /**
     * Stores the caller's list without copying it and redraws every item.
     */
    fun setRoomList(list: LinkedList<RoomData>) {
        roomList = list
        notifyDataSetChanged()
    }

    /**
     * Rotates newList so the room on screen keeps its raw index, then dispatches a diff. E.g.
     * current raw index 1 with that room now at 3: delta is 2, and moving the head to the tail
     * twice turns [a,b,c,X,e] into [c,X,e,a,b]. The existing RoomData instance also replaces the
     * new entry for that room.
     */
    fun updateRoomList(newList: LinkedList<RoomData>) {
        val currentRawPosition = currentPosition % roomList.size
        val curRoom = roomList[currentRawPosition]
        val curNewPosition = newList.indexOfFirst { it.zId == curRoom.zId }
        val delta = abs(curNewPosition - currentRawPosition)
        when {
            currentRawPosition == curNewPosition -> {
                newList[currentRawPosition] = curRoom
            }

            curNewPosition > currentRawPosition -> {
                // 如果新数据的当前位置大于当前位置，可以移动头部的追加到尾部
                newList[curNewPosition] = curRoom
                for (i in 0 until delta) {
                    newList.add(newList.pop())
                }
            }

            else -> {
                // 如果新数据的当前位置小于当前位置，可以移动末尾的追加到头部
                newList[curNewPosition] = curRoom
                for (i in 0 until delta) {
                    // E.g. current raw index 3 with the room now at 1: moving the tail to the head
                    // twice turns [a,X,c,d,e] into [d,e,a,X,c].
                    newList.add(0, newList.removeLast())
                }
            }
        }

        // The diff has to run before roomList is replaced, since the callback compares the old
        // list with the new one.
        val diffResult = DiffUtil.calculateDiff(
            LiveRoomDiffCallback(roomList, newList)
        )

        // Copies newList so that later changes the caller makes to it do not reach the adapter.
        this.roomList = LinkedList(newList)

        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                // Skipping this range keeps the playing holder from being rebound, which would
                // rerun its overlay and player binding in the middle of playback.
                if (position <= currentRawPosition && currentRawPosition < position + count) {
                    // 包含当前位置的变化不通知刷新
                    return
                }
                notifyItemRangeChanged(position, count, payload)
            }

        })
    }

    /**
     * One room or none gives 1 or 0 items; more than one gives an effectively endless list for
     * wraparound paging.
     */
    override fun getItemCount(): Int {
        return getItemRawCount().let {
            if (it > 1) {
                Int.MAX_VALUE
            } else it
        }
    }

    fun getItemRawCount(): Int {
        return roomList.size
    }

    /**
     * onCreateViewHolder ignores viewType and inflates the same layout, so the two types only keep
     * RecyclerView from reusing holders across the groups.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 1 || roomList.size == 1) {
            singleViewType
        } else {
            multiViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomBlankViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return RoomBlankViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.live_pre_load_page, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RoomBlankViewHolder, position: Int) {
        val room = roomList[position % getItemRawCount()]
        holder.mBinding.roomData = room

        // A player is created only for another user's room that has a user and no player yet; a
        // self room drops the player, and a non-self room without a user keeps any existing one.
        if (room.user != null && room.isSelf != 1 && holder.playerView == null) {
            holder.playerView = WrappedPlayerView(context)
        } else if (room.isSelf == 1) {
            holder.playerView = null
        }

        if (room.isSelf != 1 && holder.playerView != null) {
            // Keyed by zId, so binding the same room again replaces its pool entry.
            mPlayerPool[room.zId] = holder.playerView!!
        }
        if (position == currentPosition) {
            // 当前位置：挂载浮层视图并绑定播放器
            frameView!!.onRoomChanged(room, room.rtcZRoom)
            // Detaching first matters because addView throws if the overlay still has another
            // parent.
            if (frameView!!.parent != holder.mBinding.topLayout) {
                ViewHelper.removeFromParent(frameView!!)
            }

            if (frameView!!.parent == null) {
                holder.mBinding.topLayout.addView(
                    frameView,
                    containerIndex,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                )
            }

            frameView?.bindPlayers(
                holder.mBinding.singleContainer,
                holder.mBinding.rtcContainer,
                holder.playerView,
                holder.mBinding.rtcBg,
                room,
                true,
                dragging
            )
        } else {
            // 非当前位置：移除浮层视图，并把播放器放回对应容器
            if (holder.mBinding.topLayout.childCount > 1) {
                // Removing the frame view ends the scan, then player re-parenting and playRoom
                // continue for this pass.
                for (i in 0 until holder.mBinding.topLayout.childCount) {
                    val view = holder.mBinding.topLayout.getChildAt(i)
                    if (view is LiveRoomFrameView) {
                        // Removing while iterating is safe here only because the loop breaks
                        // immediately, before shifted indices could be read.
                        holder.mBinding.topLayout.removeView(view)
                        break
                    }
                }
            }
            holder.playerView?.run {
                // Rooms without rtcZRoom place the player in singleContainer, otherwise the block
                // below moves it to rtcContainer; both checks run, but the rtcZRoom test makes
                // them exclusive, and return@run leaves only the lambda.
                if (parent != holder.mBinding.singleContainer && room.rtcZRoom == null) {
                    ViewHelper.removeFromParent(holder.playerView!!)
                    holder.mBinding.singleContainer.addView(this)
                    return@run
                }
            }
            holder.playerView?.run {
                if (parent != holder.mBinding.rtcContainer && room.rtcZRoom != null) {
                    ViewHelper.removeFromParent(holder.playerView!!)
                    holder.mBinding.rtcContainer.addView(this)
                }
            }
        }
        // The current holder always plays; other holders play only while dragging, and hasBlack is
        // true for them; the tag is just a label string.
        if (dragging || position == currentPosition) {
            // 1. 静止的时候，只更新 currentPosition
            // 2. 拖动的时候，只更新picture.
            holder.playerView?.playRoom(
                hasBlack = !(position == currentPosition),
                room = room,
                tag = "onBindViewHolder dragging[${position == currentPosition}][$position] ${room.user?.userBase?.nickName}"
            )
        }
    }

    /**
     * The holder keeps its reset playerView, so a later bind reuses it rather than creating
     * another.
     */
    override fun onViewRecycled(holder: RoomBlankViewHolder) {
        holder.playerView?.reset()
        holder.mBinding.roomData?.run {
            mPlayerPool.remove(zId)
            holder.mBinding.roomData = null
        }
    }

    inner class RoomBlankViewHolder(binding: LivePreLoadPageBinding) : RecyclerView.ViewHolder(binding.root) {

        val mBinding: LivePreLoadPageBinding = binding

        var playerView: WrappedPlayerView? = null

        /**
         * Attaches the overlay and binds players exactly as the current-position branch of
         * onBindViewHolder does, but takes the room from the binding. Playback starts only when
         * roomData is non-null and has no rtcZRoom, with dragging passed as the first playRoom
         * argument.
         */
        fun bindRoom(
            dragging: Boolean,
            tag: String,
        ) {

            if (frameView!!.parent != mBinding.topLayout) {
                ViewHelper.removeFromParent(frameView!!)
            }

            if (frameView!!.parent == null) {
                mBinding.topLayout.addView(
                    frameView,
                    containerIndex,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                )
            }

            frameView!!.onRoomChanged(mBinding.roomData, mBinding.roomData?.rtcZRoom)
            frameView?.bindPlayers(
                mBinding.singleContainer,
                mBinding.rtcContainer,
                playerView,
                mBinding.rtcBg,
                mBinding.roomData,
                true,
                dragging
            )

            if (mBinding.roomData != null && mBinding.roomData?.rtcZRoom == null) {
                playerView?.playRoom(dragging, mBinding.roomData!!, tag)
            }
        }
    }

    /**
     * Only stores the value; nothing is redrawn until the caller triggers a rebind.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    /**
     * Only stores the flag; onBindViewHolder reads it to decide whether non-current holders start
     * playback.
     */
    fun setDragging(dragging: Boolean) {
        this.dragging = dragging
    }
}
