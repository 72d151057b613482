/*
 * Binds the "optionItem" attribute to a BBImageView. A null item leaves the view untouched. A
 * non-zero iconResId takes priority; otherwise a non-blank link icon is loaded. When neither
 * exists, the current image stays unchanged.
 */
package cn.peldarel.baobao.live.view

import androidx.databinding.BindingAdapter
import cn.peldarel.baobao.live.data.OptionItem
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView
import org.apache.commons.lang3.StringUtils

object OptionBindUtil {
    @BindingAdapter("optionItem")
    @JvmStatic
    fun bindOptionItem(imageView : BBImageView, item : OptionItem?) {
        item ?: return

        if (item.iconResId != 0) {
            imageView.setImageResource(item.iconResId)
        } else {
            if (StringUtils.isNotBlank(item.link?.icon)) {
                BBImageLoader.loadStyledImageDefault(imageView, item.link!!.icon)
            }
        }
    }
}
