/*
 * Feeds car parts to a RecyclerView as an endless strip. It reports Int.MAX_VALUE rows, maps each
 * row back onto the part list by remainder, and binds that part into a data-bound item layout.
 */
package cn.peldarel.baobao.live.car

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.data.CarPartItem
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CarDrawPartItemBinding

class CarAutoScrollAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<CarPartItem> = arrayListOf()

    fun setData(list: List<CarPartItem>) {
        // Keeps the given list reference and then redraws every row, since any row may map to any
        // part.
        items = list
        notifyDataSetChanged()
    }

    /**
     * 将item作为无线循环的
     */
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With three parts, row 7 binds items[7 % 3], which is items[1]. An empty list binds null,
        // so rows still exist but show no part.
        val item = if (items.isNullOrEmpty()) null else items[position % items.size]
        (holder as DrawPartViewHolder).binding.partItem = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CarDrawPartItemBinding>(LayoutInflater.from(parent.context), R.layout.car_draw_part_item, parent, false)
        return DrawPartViewHolder(binding)
    }

    inner class DrawPartViewHolder(val binding: CarDrawPartItemBinding) : RecyclerView.ViewHolder(binding.root)

}
