/*
 * Two data-binding adapters that switch a reward item's look on its selected flag. A selected item
 * gets an empty image and an animated border. Any other item, including null, gets the static
 * background and no animation.
 */
package cn.peldarel.baobao.live.rocket

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.RewardItem
import cn.peldarel.baobao.live.R
import cn.peldarel.common.databinding.DataBindingImageUtil
import com.opensource.svgaplayer.SVGAImageView

object RocketBindingUtil {
    @BindingAdapter("rewardItem_bg")
    @JvmStatic
    fun setRewardItemBg(imageView: ImageView, item: RewardItem?) {
        if (item?.isSelected == true) {
            // Resource id 0 clears the image instead of loading one.
            imageView.setImageResource(0)
        } else {
            imageView.setImageResource(R.drawable.bg_sk_cblw_k)
        }
    }

    @BindingAdapter("rewardItem_svga")
    @JvmStatic
    fun setRewardItemSvga(imageView: SVGAImageView, item: RewardItem?) {
        if (item?.isSelected == true) {
            DataBindingImageUtil.loadSvga(imageView, "svga/rocket_gift_border")
        } else {
            // The null path clears any border left from an earlier selected state.
            DataBindingImageUtil.loadSvga(imageView, null)
        }
    }
}
