/*
 * Data-binding adapters that show gift images on BBImageView and pulse selected items. An image
 * comes from a drawable held by GiftManager when it has one, and otherwise is loaded from the
 * gift's URL. Gift id 96 is shown in greyscale while GiftManager reports isBeetleShown, and locked
 * gifts are drawn at 60% opacity. Because bound views are reused, each branch undoes what the
 * other sets: the colour filter is cleared, alpha goes back to 1 and the pulse is cancelled.
 */
package cn.peldarel.baobao.gift

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import cn.peldarel.adk.R
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.HitGift
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView

object GiftBindingUtil {
    @BindingAdapter("gift")
    @JvmStatic
    fun bindGift(gift: BBImageView, data: GiftItemData?) {
        // Null data leaves the view exactly as it was.
        data ?: return
        if (data.giftId == 96 && GiftManager.getInstance().isBeetleShown()) {
            //进行灰化处理
            // 创建颜色变换矩阵
            val cm = ColorMatrix()
            // 设置饱和度属性为0
            cm.setSaturation(0f)
            // Zero saturation renders the image in greyscale; the else branch clears the filter so
            // a reused view does not stay grey.
            gift.colorFilter = ColorMatrixColorFilter(cm)
        } else {
            gift.colorFilter = null
        }

        // A drawable from GiftManager takes priority. Otherwise the URL is loaded at a square size
        // taken from R.dimen.default_gap_120 in pixels.
        val drawable = GiftManager.getInstance().getBigGiftDrawable(data)
        val defaultSize = gift.context.resources.getDimensionPixelSize(R.dimen.default_gap_120)
        if (drawable != null) {
            // Clears the loader's image for this view before setting the drawable directly.
            BBImageLoader.clearImage(gift)
            gift.setImageDrawable(drawable)
        } else {
            BBImageLoader.loadImageWithSize(gift, data.gPicUrl, defaultSize, defaultSize)
        }

        // bolLock 1 means locked and gives 60% opacity; any other value gives full opacity.
        gift.alpha = if (data.bolLock == 1) {
            0.6f
        } else {
            1f
        }

        // Reuses the animation already attached to the view, so binding again does not build a new
        // one.
        var animation: ScaleAnimation? = gift.animation as ScaleAnimation?
        if (data.hasSelected) {
            if (animation == null) {
                // Scales from 1.0 to 1.2 around the centre over 1 second and back, without end,
                // which produces a pulse.
                animation = ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                animation.duration = 1000
                animation.repeatMode = Animation.REVERSE
                animation.repeatCount = Animation.INFINITE
                gift.animation = animation
            }
            // Starts only if the pulse is not running, so binding again while selected does not
            // restart it.
            if (!animation.hasStarted() || animation.hasEnded()) {
                gift.startAnimation(gift.animation)
            }
        } else{
            // Cancelling stops the pulse but leaves the animation attached, so the next selection
            // reuses it.
            animation?.cancel()
        }
    }

    @BindingAdapter("giftbg")
    @JvmStatic
    fun bindGiftBackground(gift: ConstraintLayout, hitGift: HitGift?) {
        // Same pulse as bindGift, applied to the background layout and driven by isSelected; a
        // null hitGift counts as not selected.
        var animation: ScaleAnimation? = gift.animation as ScaleAnimation?
        if (hitGift?.isSelected == true) {
            if (animation == null) {
                animation = ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                animation.duration = 1000
                animation.repeatMode = Animation.REVERSE
                animation.repeatCount = Animation.INFINITE
                gift.animation = animation
            }
            if (!animation.hasStarted() || animation.hasEnded()) {
                gift.startAnimation(gift.animation)
            }
        } else{
            animation?.cancel()
        }
    }

    @BindingAdapter("hitGift")
    @JvmStatic
    fun bindHitGift(gift: BBImageView, hitGift: HitGift?) {
        // Applies bindGift's greyscale, image and lock rules to the gift inside hitGift, but adds
        // no pulse.
        hitGift ?: return
        if (hitGift.gift?.giftId == 96 && GiftManager.getInstance().isBeetleShown()) {
            //进行灰化处理
            // 创建颜色变换矩阵
            val cm = ColorMatrix()
            // 设置饱和度属性为0
            cm.setSaturation(0f)
            gift.colorFilter = ColorMatrixColorFilter(cm)
        } else {
            gift.colorFilter = null
        }

        val drawable = GiftManager.getInstance().getBigGiftDrawable(hitGift.gift)
        val defaultSize = gift.context.resources.getDimensionPixelSize(R.dimen.default_gap_120)
        if (drawable != null) {
            BBImageLoader.clearImage(gift)
            gift.setImageDrawable(drawable)
        } else {
            BBImageLoader.loadImageWithSize(gift, hitGift.gift?.gPicUrl, defaultSize, defaultSize)
        }

        gift.alpha = if (hitGift.gift?.bolLock == 1) {
            0.6f
        } else {
            1f
        }
    }

    @BindingAdapter("giftId")
    @JvmStatic
    fun bindGiftId(gift: BBImageView, id: Int?) {
        id ?: return
        // An unknown id gives null data, so a null URL is passed to the loader.
        val data = GiftManager.getInstance().getGiftById(id)
        BBImageLoader.loadStyledImageDefault(gift, data?.gPicUrl)
    }

    @BindingAdapter("adIcon")
    @JvmStatic
    fun bindAdIcon(gift: BBImageView, data: GiftItemData?) {
        data ?: return
        // Uses adPic unless it is null or blank, and otherwise falls back to gPicUrl.
        BBImageLoader.loadStyledImageDefault(gift, if (data.adPic.isNullOrBlank()) data.gPicUrl else data.adPic)
    }
}
