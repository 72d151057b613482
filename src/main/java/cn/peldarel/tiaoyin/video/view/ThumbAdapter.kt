/*
 * Shows thumbnail images from a list of paths in a RecyclerView and highlights exactly one of
 * them. A click moves the highlight and redraws both the old and new rows. It then passes the
 * clicked position and path to the registered listener. Each item is sized to one eighth of the
 * parent's width.
 */
package cn.peldarel.tiaoyin.video.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.ItemCoverListBinding

class ThumbAdapter(private val pathList:List<String>) : RecyclerView.Adapter<ThumbHolder>() {
    /**
     * The first item starts highlighted, and the listener is not told about it.
     */
    private var selectedPosition:Int = 0

    private var itemWidth = 0

    private var listener:OnSelectListener? = null

    private fun onItemClick(holder:ThumbHolder, view:View){
        // The old row is refreshed before the index changes and the new row after, so both redraw.
        notifyItemChanged(selectedPosition)
        selectedPosition = holder.adapterPosition
        notifyItemChanged(selectedPosition)
        listener?.onSelect(holder.adapterPosition, pathList[holder.adapterPosition])
    }

    override fun onBindViewHolder(holder: ThumbHolder, position: Int) {
        val binding:ItemCoverListBinding? = DataBindingUtil.findBinding<ItemCoverListBinding>(holder.itemView)
        binding?.image?.let {
            BBImageLoader.loadStyledImageDefault(it, pathList[position])
        }
        binding?.setVisible(position == selectedPosition)
        // The listener is reset on each bind and reads adapterPosition at click time, so it stays
        // correct after items move.
        binding?.root?.setOnClickListener { view -> onItemClick(holder, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbHolder {
        // Computed on the first view created; a parent not yet laid out gives 0, which is
        // recomputed on the next call. A parent 1080 px wide gives 135 px.
        if(itemWidth == 0){
            itemWidth = parent.width/8
        }
        val params = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val binding:ItemCoverListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_cover_list, parent, false)
        binding.root.layoutParams = params
        return ThumbHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return pathList.size
    }

    fun setOnSelectListener(onSelectListener:OnSelectListener?){
        listener = onSelectListener
    }
}
