package cn.peldarel.tiaoyin.video.view.decals

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.emoji.EmojiHandler
import cn.peldarel.adk.emoji.data.EmojiItemData

/**
 * The emoji page of the decals panel: every emoji EmojiHandler knows, in a grid; a tap reports the
 * emoji as type 1.
 */
class EmojiDecalsLayout(context: Context) : RecyclerView(context) {

    private var listener: OnDecalsItemClickListener? = null
    private val emojis: List<EmojiItemData> = EmojiHandler.getAllEmojiItems().filterIsInstance<EmojiItemData>()

    init {
        layoutManager = GridLayoutManager(context, 7)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val text = TextView(parent.context)
                val size = parent.resources.displayMetrics.widthPixels / 7
                text.layoutParams = LayoutParams(size, size)
                text.gravity = Gravity.CENTER
                text.textSize = 24f
                return object : ViewHolder(text) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = emojis[position]
                (holder.itemView as TextView).text = item.string
                holder.itemView.setOnClickListener { listener?.onDecalsItemClick(1, null, item) }
            }

            override fun getItemCount(): Int = emojis.size
        }
    }

    fun setListener(listener: OnDecalsItemClickListener?) {
        this.listener = listener
    }
}
