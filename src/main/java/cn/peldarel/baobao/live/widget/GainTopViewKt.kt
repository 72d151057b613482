/*
 * Lets layouts pass LiveGetMsgData to GainTopView through the data attribute.
 */
@file:JvmName("GainTopViewKt")

package cn.peldarel.baobao.live.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.baobao.live.data.LiveGetMsgData

@BindingAdapter("data")
fun bindData(view: GainTopView, data: LiveGetMsgData?) {
    view.setData(data)
}
