/*
 * Exposes GuardGradeView.setMUser to layouts as the static "data" binding adapter.
 */
package cn.peldarel.baobao.live.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.User

object GuardGradeViewKt {


    @JvmStatic
    @BindingAdapter("data")
    fun setData(view: GuardGradeView, value: User?) {
        view.setMUser(value)
    }
}
