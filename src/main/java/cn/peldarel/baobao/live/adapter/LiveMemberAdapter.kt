/*
 * Shows live-room members in a RecyclerView, picking a plain or an animated portrait layout for
 * each user. Callers pass a new list to submitList. The AsyncListDiffer compares it with the
 * current list using diffCallback and sends the resulting inserts, removals and changes to this
 * adapter. getItem and getItemCount both read the differ's current list. Each view holder binds a
 * User into its data-binding layout and, when clicked, posts an EventBus message carrying the user
 * it is showing.
 */
package cn.peldarel.baobao.live.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.User
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveUserPortraitAnimLayoutBinding
import cn.peldarel.baobao.live.databinding.LiveUserPortraitLayoutBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus

class LiveMemberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var users: LinkedList<User> = LinkedList()

    /**
     * Item identity covers uId plus the guard, grade, userZhibo and donation values, so a user
     * whose rank or guard state changes counts as a different item and is reported as removed and
     * reinserted rather than changed.
     */
    private val diffCallback: DiffUtil.ItemCallback<User> = object : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return TextUtils.equals(oldItem.userBase.uId, newItem.userBase.uId) &&
                    oldItem.userGuard?.bolGuard == newItem.userGuard?.bolGuard &&
                    oldItem.userGuard?.guardLevel == newItem.userGuard?.guardLevel &&
                    oldItem.userGuard?.guardType == newItem.userGuard?.guardType &&
                    oldItem.userZhibo?.gradeBgSmall == newItem.userZhibo?.gradeBgSmall &&
                    oldItem.userZhibo == newItem.userZhibo &&
                    oldItem.userDonate?.num == newItem.userDonate?.num &&
                    oldItem.userDonate?.rank == newItem.userDonate?.rank
        }

        // Runs only for pairs that areItemsTheSame already accepted, so it re-checks the same
        // non-id fields; because of the ?. chains, a null userGuard, userZhibo or userDonate on
        // both sides compares equal.
        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.userGuard?.bolGuard == newItem.userGuard?.bolGuard &&
                    oldItem.userGuard?.guardLevel == newItem.userGuard?.guardLevel &&
                    oldItem.userGuard?.guardType == newItem.userGuard?.guardType &&
                    oldItem.userZhibo?.gradeBgSmall == newItem.userZhibo?.gradeBgSmall &&
                    oldItem.userZhibo == newItem.userZhibo &&
                    oldItem.userDonate?.num == newItem.userDonate?.num &&
                    oldItem.userDonate?.rank == newItem.userDonate?.rank
        }

    }

    /**
     * Passing this adapter lets the differ push list updates straight into it; the diff runs off
     * the main thread, and currentList switches only once it finishes.
     */
    private var mDiffer: AsyncListDiffer<User>? = AsyncListDiffer(this, diffCallback)

    // view type 1 is used for users with a guard animation
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).hasGuardAnim()) 1 else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the animated holder, which is why onBindViewHolder can
        // cast every holder that is not a MemberViewHolder to MemberWithAnimViewHolder.
        return if (viewType == 0) {
            MemberViewHolder(
                DataBindingUtil.inflate<LiveUserPortraitLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.live_user_portrait_layout,
                    parent,
                    false
                )
            )
        } else {
            MemberWithAnimViewHolder(
                DataBindingUtil.inflate<LiveUserPortraitAnimLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.live_user_portrait_anim_layout,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        if (holder is MemberViewHolder) {
            holder.binding.user = data
        } else {
            (holder as MemberWithAnimViewHolder).binding.user = data
        }
    }

    override fun getItemCount(): Int {
        return mDiffer!!.currentList.size
    }

    fun getItem(position: Int): User = mDiffer!!.currentList[position]

    fun submitList(list: LinkedList<User>) {
        // currentList changes only after the async diff completes; AsyncListDiffer ignores a
        // resubmitted identical list instance, so a changed list has to arrive as a new object.
        mDiffer!!.submitList(list)
    }

    inner class MemberViewHolder(val binding: LiveUserPortraitLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Every click posts event 3004 with binding.user read at click time, so a recycled
            // holder reports whichever user it was last bound to.
            RxView.clicks(binding.root).subscribe { o -> onMemberClick(o) }
        }

        private fun onMemberClick(o: Any?) {
            EventBus.getDefault().post(
                EventBusMessage(
                    3004, binding.user, false
                )
            )
        }

    }

    inner class MemberWithAnimViewHolder(val binding: LiveUserPortraitAnimLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            RxView.clicks(binding.root).subscribe { onMemberClick(it) }
        }

        private fun onMemberClick(o: Any?) {
            EventBus.getDefault().post(
                EventBusMessage(
                    3004, binding.user, false
                )
            )
        }
    }
}
