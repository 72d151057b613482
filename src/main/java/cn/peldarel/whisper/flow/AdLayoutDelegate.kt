/*
 * Supplies the ad layout id for a list item; bind does nothing with the binding or the AdvertInfo.
 */
package cn.peldarel.whisper.flow

import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.AdvertInfo
import cn.peldarel.whisper.R

open class AdLayoutDelegate {
    fun getLayoutId(): Int {
        return R.layout.new_ad_view_layout
    }

    fun bind(binding: ViewDataBinding?, item: AdvertInfo) {

    }
}
