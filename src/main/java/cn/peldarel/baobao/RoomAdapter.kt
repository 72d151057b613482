/*
 * Shows a list of rooms in a RecyclerView and binds each RoomData into one of two data-bound
 * layouts. getItemViewType gives the playing layout to position 1, or to every item when there is
 * exactly one room; every other position gets the preload layout. onCreateViewHolder inflates the
 * binding for the chosen type, and onBindViewHolder sets the room on it.
 */
package cn.peldarel.baobao

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LivePlayingPageBinding
import cn.peldarel.baobao.live.databinding.LivePreLoadPageBinding

import java.util.LinkedList

class RoomAdapter(private var rooms: LinkedList<RoomData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val playingViewType = 1
    private var blankViewType = 0

    override fun getItemCount(): Int {
        return rooms.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with three rooms, position 1 gets the playing page and positions 0 and 2 get
        // the preload page; with one room, position 0 gets the playing page.
        if (position == 1 || rooms.size == 1) {
            return playingViewType
        }
        return blankViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = rooms[position]
        // The holder class comes from the view type chosen in onCreateViewHolder, so any holder
        // that is not a RoomViewHolder is cast to the preload holder.
        if (holder is RoomViewHolder) {
            holder.mBinding.setRoomData(data)
        } else {
            (holder as RoomBlankViewHolder).mBinding.setRoomData(data)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == this.playingViewType) {
            val binding = DataBindingUtil.inflate<LivePlayingPageBinding>(
                LayoutInflater.from(parent.context),
                R.layout.live_playing_page,
                parent,
                false
            )
            return RoomViewHolder(binding)
        }

        val binding = DataBindingUtil.inflate<LivePreLoadPageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.live_pre_load_page,
            parent,
            false
        )
        return RoomBlankViewHolder(binding)
    }

    inner class RoomViewHolder(val mBinding: LivePlayingPageBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    inner class RoomBlankViewHolder(val mBinding: LivePreLoadPageBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
