package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.video.bean.GifDecals

/**
 * The gif page of the decals panel: a grid of decal thumbnails; a tap reports the decal as type 0.
 */
class GifDecalsLayout(context: Context) : RecyclerView(context) {

    private var listener: OnDecalsItemClickListener? = null

    /** The decals shown, in order. */
    var decals: List<GifDecals> = emptyList()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    init {
        layoutManager = GridLayoutManager(context, 4)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val image = ImageView(parent.context)
                val size = parent.resources.displayMetrics.widthPixels / 4
                image.layoutParams = LayoutParams(size, size)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                return object : ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = decals[position]
                (holder.itemView as ImageView).setImageResource(item.thumb)
                holder.itemView.setOnClickListener { listener?.onDecalsItemClick(0, item, null) }
            }

            override fun getItemCount(): Int = decals.size
        }
    }

    fun setListener(listener: OnDecalsItemClickListener?) {
        this.listener = listener
    }
}
