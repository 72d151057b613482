/*
 * Lets layouts set a HighmomentView's data, indicator and scroll interval; any attribute may be
 * left out.
 */
@file:JvmName("HighmomentViewKt")

package cn.peldarel.baobao.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.HeadLineNews

@BindingAdapter(value = ["data", "show_indicator", "page_time"], requireAll = false)
fun bindHighmomentView(view: HighmomentView, data: HeadLineNews?, showIndicator: Boolean?, pageTime:Int?) {
    view.setData(data)

    if (showIndicator == false){
        view.mBinding.highmomentPager.disableIndicator()
    }

    // A missing, zero or negative value keeps the view's current interval.
    if (pageTime != null && pageTime > 0) {
        view.mBinding.highmomentPager.setAutoScroll(pageTime)
    }
}
