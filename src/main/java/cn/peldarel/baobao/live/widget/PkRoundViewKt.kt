/*
 * Data-binding adapter: sets bolShow first, because setData reads it, then passes the message's
 * room to PkRoundView.
 */
@file:JvmName("PkRoundViewKt")

package cn.peldarel.baobao.live.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.baobao.live.data.LiveGetMsgData

@BindingAdapter(value = ["data", "bolShow"], requireAll = false)
fun bindPkRoundView(view:PkRoundView, data: LiveGetMsgData?, bolShow: Boolean){
    view.bolShow = bolShow
    view.setData(data?.rtcZRoom)
}
