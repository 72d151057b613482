/*
 * View holder for one guard_sliver_item_layout row. bind first passes the user to the binding,
 * then sets the sex icon and the grade text directly.
 */
package cn.peldarel.baobao.live.guard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.User
import cn.peldarel.adk.databinding.DataBindingUserUtil
import cn.peldarel.baobao.live.databinding.GuardSliverItemLayoutBinding
import cn.peldarel.baobao.personal.profile.UserHelper

class SliverGuardHolder(viewDataBinding: GuardSliverItemLayoutBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
    private val binding: GuardSliverItemLayoutBinding

    fun bind(user: User) {
        binding.user = user
        if (UserHelper.isMale( user.userBase.sex)) {
            binding.sex.setImageResource(cn.peldarel.baobao.live.R.drawable.icon_boy_xh_28)
        } else if (UserHelper.isFemale(user.userBase.sex)) {
            binding.sex.setImageResource(cn.peldarel.baobao.live.R.drawable.icon_girl_xh_28)
        } else {
            // Resource 0 clears the image, so a recycled row does not keep the previous user's
            // icon.
            binding.sex.setImageResource(0)
        }
        // The grade TextView sits inside the included gradeLayout; if it is not found, the grade
        // binding is skipped.
        binding.gradeLayout.root.findViewById<TextView>(cn.peldarel.baobao.live.R.id.grade)?.let { DataBindingUserUtil.bindCommonGrade(it, user) }
    }

    init {
        this.binding = viewDataBinding
    }
}
