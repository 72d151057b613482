/*
 * Fills one gold guard row. It binds the user to the layout, chooses a sex icon, and applies the
 * shared grade binding to the grade text view inside the nested layout.
 */
package cn.peldarel.baobao.live.guard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.User
import cn.peldarel.adk.databinding.DataBindingUserUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GuardGoldItemLayoutBinding
import cn.peldarel.baobao.personal.profile.UserHelper

class GoldGuardHolder(private var binding: GuardGoldItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(user: User) {
        binding.setUser(user)
        if (UserHelper.isMale(user.userBase.sex)) {
            binding.sexIcon.setImageResource(R.drawable.icon_boy_xh_28)
        } else if (UserHelper.isFemale(user.userBase.sex)) {
            binding.sexIcon.setImageResource(R.drawable.icon_girl_xh_28)
        } else {
            // Resource id 0 clears the icon when the sex is neither male nor female.
            binding.sexIcon.setImageResource(0)
        }
        val grade = binding.gradeLayout.root.findViewById<TextView>(R.id.grade)
        // Grade binding is skipped when the nested layout has no grade view.
        grade?.let { DataBindingUserUtil.bindCommonGrade(it, user) }
    }
}
