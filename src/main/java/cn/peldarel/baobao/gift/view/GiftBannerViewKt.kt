/*
 * Data binding adapter for GiftBannerView; because requireAll is false, any subset of the three
 * attributes may be given, and missing ones arrive as null.
 */
@file:JvmName("GiftBannerViewKt")

package cn.peldarel.baobao.gift.view

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.GiftBanner

@BindingAdapter(value = ["data", "show_indicator", "page_time"], requireAll = false)
fun bindBannerData(view: GiftBannerView, data: List<GiftBanner>?, showIndicator: Boolean?, pageTime: Int?) {
    view.setData(data)
    if (showIndicator == false) {
        view.disableIndicator()
    }
    // Only a positive time overrides the default interval; null or 0 keeps it.
    if (pageTime != null && pageTime > 0) {
        view.setAutoScroll(pageTime)
    }
}
