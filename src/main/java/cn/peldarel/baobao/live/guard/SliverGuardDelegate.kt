/*
 * Adapter delegate that claims rows of a LinkedList<User> whose guard level is 2, inflates
 * guard_sliver_item_layout for them through data binding, and hands each row's user to
 * SliverGuardHolder.bind.
 */
package cn.peldarel.baobao.live.guard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GuardSliverItemLayoutBinding
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import java.util.LinkedList

class SliverGuardDelegate : AdapterDelegate<LinkedList<User>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GuardSliverItemLayoutBinding>(LayoutInflater.from(parent.context), R.layout.guard_sliver_item_layout, parent, false)
        return SliverGuardHolder(binding)
    }

    /**
     * Payloads are ignored, so even a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(items: LinkedList<User>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val sliverGuardHolder = holder as SliverGuardHolder
        val user = items[position]
        sliverGuardHolder.bind(user)
    }

    override fun isForViewType(items: LinkedList<User>, position: Int): Boolean{
        // Rows with any other guard level return false and are left to the adapter's other
        // delegates.
        return items[position].userGuard.guardLevel == 2
    }
}
