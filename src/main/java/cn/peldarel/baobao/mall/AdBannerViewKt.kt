/*
 * A data binding adapter that lets layouts set a banner's ads, hide its indicator or change its
 * page interval, each attribute being optional.
 */
@file:JvmName("AdBannerViewKt")

package cn.peldarel.baobao.mall

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.AdListData

@BindingAdapter(
    "data",
    "show_indicator",
    "page_time",
    requireAll = false
)
fun setBannerData(view: AdBannerView, data: AdListData?, showIndicator: Boolean?, pageTime: Int?) {
    view.setData(data)
    if (showIndicator == false) {
        view.mBinding.viewPager.disableIndicator()
    }

    // A null or non-positive page time keeps the default 10-second interval.
    if ((pageTime ?: 0) > 0) {
        view.mBinding.viewPager.setAutoScroll(pageTime!!)
    }
}
