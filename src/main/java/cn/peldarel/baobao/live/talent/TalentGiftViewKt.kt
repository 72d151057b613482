/*
 * Lets layouts bind a TalentItem list to a TalentGiftView's data attribute, which passes it on to
 * setList.
 */
@file:JvmName("TalentGiftViewKt")

package cn.peldarel.baobao.live.talent

import androidx.databinding.BindingAdapter
import cn.peldarel.baobao.live.data.TalentItem

@BindingAdapter("data")
fun setTalentData(view: TalentGiftView, talentItems: MutableList<TalentItem>?) {
    view.setList(talentItems)
}
