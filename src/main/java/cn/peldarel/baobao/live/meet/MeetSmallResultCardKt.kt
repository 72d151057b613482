/*
 * Lets a layout set a MeetSmallResultCard's item through a data attribute.
 */
@file:JvmName("MeetSmallResultCardKt")

package cn.peldarel.baobao.live.meet

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.MeetItem

@BindingAdapter("data")
fun bindMeetData(view: MeetSmallResultCard, item: MeetItem?) {
    view.mData = item
}
