/*
 * Binds FateboxItem entries into rows of a list that looks endless, by reporting a huge item count
 * and mapping each position back into the item list.
 */
package cn.peldarel.baobao.live.fatebox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FateboxItemBinding

class FateboxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = mutableListOf<FateboxItem>()

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    fun setItems(items: MutableList<FateboxItem>) {
        this.items =  items
        notifyDataSetChanged()
    }


    /**
     * With 4 items, position 10 shows items[2]; an empty list binds null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Endless list: positions wrap around the item list
        var item = if (items.isEmpty()) null else items[position % items.size]
        (holder as DrawPartViewHolder).binding.fateboxItem = item
    }

    override fun getItemCount(): Int {
        // The count never reaches an end, even when no items are set.
        return Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = DataBindingUtil.inflate<FateboxItemBinding>(LayoutInflater.from(parent.context), R.layout.fatebox_item, parent, false)
        return DrawPartViewHolder(binding)
    }

    /**
     * The cast in onBindViewHolder relies on onCreateViewHolder creating only this holder type.
     */
    inner class DrawPartViewHolder(val binding: FateboxItemBinding) : RecyclerView.ViewHolder(binding.root)
}
