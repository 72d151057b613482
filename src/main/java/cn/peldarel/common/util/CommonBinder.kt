/*
 * Data-binding adapters for showing a gift image by id and for sizing a video card frame from the
 * video's shape and its parent's width. setVideoSize waits for the first layout when the parent
 * has no width yet. It then hands the width to updateVideoLayout, which sets the frame's width,
 * end margin and aspect ratio.
 */
package cn.peldarel.common.util

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.R
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.common.widget.AspectFrameLayout
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView

@BindingAdapter(value = ["giftById"], requireAll = false)
fun setGiftById(giftview: BBImageView, integer: Int?) {
    // A null id clears any earlier image, which matters when views are recycled.
    if (integer == null) {
        giftview.setImageDrawable(null)
        return
    }
    val gift = GiftManager.getInstance().getGiftById(integer)
    // An unknown id passes a null URL to the loader.
    BBImageLoader.loadStyledImageDefault(giftview, gift?.gPicUrl)
}

@BindingAdapter(value = ["videoWidth", "videoHeight"], requireAll = true)
fun setVideoSize(frameLayout: AspectFrameLayout, videoWidth: Int, videoHeight: Int) {
    val listParent = frameLayout.parent as ViewGroup
    // A width of 0 means the parent has not been laid out yet. The listener runs once after the
    // next layout and then removes itself.
    if (listParent.width != 0) {
        updateVideoLayout(frameLayout, videoWidth, videoHeight, listParent.width)
    } else {
        frameLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                updateVideoLayout(frameLayout, videoWidth, videoHeight, listParent.width)
                frameLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}

private fun updateVideoLayout(layout: AspectFrameLayout, videoWidth: Int, videoHeight: Int, listParentWidth: Int) {
    val layoutParam = layout.layoutParams as ViewGroup.MarginLayoutParams
    // Wider-than-tall videos fill the width with an end margin and use a 1.377551 ratio. Square
    // and portrait videos take two thirds of the parent width minus the list spacing and use a
    // 0.86 ratio. For example, a parent 1080 px wide gives 1080 / 3 * 2 = 720 px before the
    // spacing is subtracted; the division comes first and is integer division.
    if (videoWidth > videoHeight) {
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        val rightMarginGap = layout.resources.getDimensionPixelSize(R.dimen.video_card_margin_end)
        layoutParam.rightMargin = rightMarginGap
        layout.setAspectRatio(1.377551f)
    } else {
        layoutParam.width = listParentWidth / 3 * 2 - layout.resources
                .getDimensionPixelSize(R.dimen.cwhisper_recycler_view_space)
        layoutParam.rightMargin = 0
        layout.setAspectRatio(0.86f)
    }
    layout.layoutParams = layoutParam
}

/**
 * Takes a non-null id and forwards it to setGiftById.
 */
fun bindGiftImage(giftview: BBImageView, giftId: Int) {
    setGiftById(giftview, giftId)
}
