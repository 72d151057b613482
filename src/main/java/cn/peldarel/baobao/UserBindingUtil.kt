/*
 * Data binding adapters that turn gift-wall data into view state: a status label for one gift
 * item, and icon, badge and background drawables picked from a user's gift-wall level. Every level
 * adapter uses the same four tiers (up to 10, 11 to 30, 31 to 100, above 100), so a boundary
 * change must be made in each when block. A null level makes those adapters return early and
 * leaves the view's earlier image, text or background in place.
 */
package cn.peldarel.baobao

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import cn.peldarel.adk.R
import cn.peldarel.adk.data.GiftWallItem
import cn.peldarel.adk.data.UserGiftWallLevel

object UserBindingUtil {
    @BindingAdapter("giftDetail")
    @JvmStatic
    fun bindGiftDetail(view: TextView, item: GiftWallItem?) {
        // A null item clears the text instead of leaving an earlier value.
        if (item == null) {
            view.text = ""
        } else {
            // A lit item whose yUser is null or has a blank portraitUrl gets the plain lighted
            // label; a lit item with a portrait gets the latest label; any lightUp other than 1
            // counts as unlit.
            if (item.lightUp == 1 && item.yUser?.portraitUrl.isNullOrBlank()) {
                view.text = view.context.getString(R.string.lighted)

            } else if (item.lightUp == 1) {
                view.text = view.context.getString(R.string.giftwall_latest)

            } else {
                view.text = view.context.getString(R.string.giftwall_unlight)

            }
        }
    }

    /**
     * Shares the giftwallLevel attribute with bindGiftwallLevelText; data binding picks between
     * them by view type, ImageView here and TextView there.
     */
    @BindingAdapter("giftwallLevel")
    @JvmStatic
    fun bindGiftwallLevelIcon(textView: ImageView, level: UserGiftWallLevel?) {
        if (level == null) {
            return
        }
        textView.setImageResource(
            when {
                // Branches are tested in order, so level 30 lands in the second tier and 31 in the
                // third, while zero or negative levels fall into the first.
                level.level <= 10 -> {
                    R.drawable.icon_gift_wall
                }
                level.level <= 30 -> {
                    R.drawable.gift_fill_2
                }
                level.level <= 100 -> {
                    R.drawable.gift_fill_3
                }
                else -> {
                    R.drawable.gift_fill_4
                }
            }
        )
    }

    @BindingAdapter("giftwallLevel")
    @JvmStatic
    fun bindGiftwallLevelText(textView: TextView, level: UserGiftWallLevel?) {
        if (level == null) {
            return
        }
        // Only the left drawable is set; the zeros leave top, right and bottom empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            when {
                level.level <= 10 -> {
                    R.drawable.gift_fill_1_s
                }
                level.level <= 30 -> {
                    R.drawable.gift_fill_2_s
                }
                level.level <= 100 -> {
                    R.drawable.gift_fill_3_s
                }
                else -> {
                    R.drawable.gift_fill_4_s
                }
            }, 0, 0, 0
        )
        textView.setBackgroundResource(
            when {
                level.level <= 10 -> {
                    R.drawable.giftwall_level1_bg_s
                }
                level.level <= 30 -> {
                    R.drawable.giftwall_level2_bg_s
                }
                level.level <= 100 -> {
                    R.drawable.giftwall_level3_bg_s
                }
                else -> {
                    R.drawable.giftwall_level4_bg_s
                }
            }
        )
        // The level number is inserted into the giftwall_grade_desc format string.
        textView.text = String.format(
            textView.context.getString(R.string.giftwall_grade_desc), level.level
        )
    }

    @BindingAdapter("giftwallLevelBg")
    @JvmStatic
    fun bindGiftwallLevelBg(textView: ConstraintLayout, level: UserGiftWallLevel?) {
        if (level == null) {
            return
        }
        textView.setBackgroundResource(
            when {
                level.level <= 10 -> {
                    R.drawable.giftwall_level1_bg
                }
                level.level <= 30 -> {
                    R.drawable.giftwall_level2_bg
                }
                level.level <= 100 -> {
                    R.drawable.giftwall_level3_bg
                }
                else -> {
                    R.drawable.giftwall_level4_bg
                }
            }
        )
    }
}
