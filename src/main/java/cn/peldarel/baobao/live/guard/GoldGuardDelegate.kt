/*
 * Shows users whose guard level is 1 as rows in a RecyclerView built from adapter delegates. The
 * adapter calls isForViewType to choose this delegate for a row. onCreateViewHolder then inflates
 * the gold guard item layout through data binding and wraps it in a GoldGuardHolder.
 * onBindViewHolder passes the user at the row's position to that holder.
 */
package cn.peldarel.baobao.live.guard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GuardGoldItemLayoutBinding
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import java.util.LinkedList

class GoldGuardDelegate : AdapterDelegate<LinkedList<User>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GoldGuardHolder(
            DataBindingUtil.inflate<GuardGoldItemLayoutBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.guard_gold_item_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: LinkedList<User>,
        pos: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast relies on the holder having been made by onCreateViewHolder above.
        val vh = holder as GoldGuardHolder
        vh.bind(items[pos])
    }

    override fun isForViewType(items: LinkedList<User>, pos: Int): Boolean {
        // Any other level, such as 0 or 2, makes this delegate decline the row.
        return items[pos].userGuard.guardLevel == 1
    }
}
