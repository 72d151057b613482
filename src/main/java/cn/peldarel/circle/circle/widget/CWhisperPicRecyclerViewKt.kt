/*
 * Data-binding adapters for CWhisperPicRecyclerView. One installs an ImgLayoutManager with the
 * given spacing. The other builds a CommonRecyclerViewAdapter over the pictures and sizes each
 * item as it is bound: a single picture is shown large, with width and ratio chosen by
 * orientation, while several pictures become square tiles. Binding casts the layout manager to
 * ImgLayoutManager, so layoutManagerSpaceX/Y must be set before items bind. Tile sizes read
 * measuredWidth, which is zero before the first measure.
 */
@file:JvmName("CWhisperPicRecyclerViewKt")

package cn.peldarel.circle.circle.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.Pic
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.circle.circle.R
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.devlib.widget.BBImageView
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

/**
 * 设置数据
 *
 * @param cWhisperPicRecyclerView
 * @param list
 */
@BindingAdapter("picList")
fun setPicList(cWhisperPicRecyclerView: CWhisperPicRecyclerView, list: List<Pic>?) {
    // A null or empty list creates no adapter and leaves any earlier adapter in place.
    if (list == null || list.isEmpty()) {
        return
    }
    val multiTypeDelegate: CommonMultiTypeDelegate<Pic> = CommonMultiTypeDelegate()
    // Every Pic uses the same item layout.
    multiTypeDelegate.registViewType(Pic::class.java, R.layout.item_circle_whisper_photo)
    val adapter = CommonRecyclerViewAdapter(list)
    adapter.setListener(object : CommonRecyclerViewAdapter.OnConvertItemListener<Pic> {
        override fun convertItem(helper: BaseBindingViewHolder, item: Pic) {
            val context = cWhisperPicRecyclerView.context
            val photo = helper.itemView.findViewById<BBImageView>(R.id.photo)!!
            val photoTag = helper.itemView.findViewById<TextView>(R.id.photo_type)!!
            val layoutParams = photo.layoutParams as ViewGroup.MarginLayoutParams
            // Fails if the layout manager is null or not an ImgLayoutManager.
            val layoutManager = cWhisperPicRecyclerView.layoutManager as ImgLayoutManager
            // The branch depends on the total count, not the position. One picture gets the large
            // layout; two or more all get tiles.
            if (adapter.data.size == 1) { //大图
                // Only landscape pictures (width greater than height) take this branch, with a
                // 540:392 ratio. Square and portrait pictures take the 464:540 branch.
                if (item.width > item.height) {
                    layoutParams.width =
                        ScreenUtil.getScreenWidth() - context.getResources()
                            .getDimensionPixelSize(R.dimen.default_gap_224)
                    photo.mAspectRatioWidth = 540
                    photo.mAspectRatioHeight = 392
                } else {
                    // Integer division runs before the doubling. With screen width 1080, gap 150
                    // and spacing 10: (930 / 3 * 2) - 10 = 620 - 10 = 610.
                    layoutParams.width =
                        ((ScreenUtil.getScreenWidth() - context.getResources()
                            .getDimensionPixelSize(R.dimen.default_gap_52)) / 3 * 2) - layoutManager.horizontalSpacing
                    photo.mAspectRatioWidth = 464
                    photo.mAspectRatioHeight = 540
                }
                photo.mSuffix = cWhisperPicRecyclerView.getContext().getString(R.string.suffix_portrait_big)
                photo.scaleType = ImageView.ScaleType.CENTER_CROP
                showLongPhotoTag(context, photoTag, item)
                // The height passed is whatever the params already hold, since this branch sets
                // only the width.
                BBImageLoader.loadImageWithSize(photo, item.picUrl, layoutParams.width, layoutParams.height)
            } else { //小图
                photo.mAspectRatioWidth = 1
                photo.mAspectRatioHeight = 1
                photo.mSuffix = cWhisperPicRecyclerView.getContext().getString(R.string.suffix_whisper_mid)
                // Tiles fill the cell the layout manager gives them and take a 1:1 ratio.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // With measuredWidth 900 and spacing 10: (900 / 3 * 2 - 10) / 2 = (600 - 10) / 2 =
                // 295.
                val realSize: Int =
                    (cWhisperPicRecyclerView.measuredWidth / 3 * 2 - layoutManager.horizontalSpacing) / 2

                // Pictures smaller than realSize on both sides are shown at their own size with
                // CENTER_INSIDE instead of being cropped and enlarged.
                if (item.width < realSize && item.height < realSize) {
                    photo.scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else {
                    photo.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                showLongPhotoTag(context, photoTag, item)
                // The requested size is a third of the width minus two spacings, for example 900 /
                // 3 - 10 - 10 = 280 pixels per side.
                BBImageLoader.loadImageWithSize(photo, item.picUrl,
                    cWhisperPicRecyclerView.measuredWidth / 3 - layoutManager.horizontalSpacing - layoutManager.horizontalSpacing,
                    cWhisperPicRecyclerView.measuredWidth / 3 - layoutManager.horizontalSpacing - layoutManager.horizontalSpacing)
            }
            // Writing the params back makes the new width and height take effect.
            photo.layoutParams = layoutParams

        }

        private fun showLongPhotoTag(context: Context, photoTag: TextView, item: Pic) {
            // The long tag needs a picture taller than the screen and a height-to-width ratio
            // above the long-photo ratio. Otherwise the GIF tag is checked, so the long tag wins
            // over the GIF tag.
            if (item.height > ScreenUtil.getScreenHeight()) {
                if (item.height.toFloat() / item.width > ViewUtil.getLongPhotoRatio(context)) {
                    photoTag.text = context.getString(R.string.long_photo)
                    photoTag.visibility = View.VISIBLE
                } else {
                    showGifTag(context, photoTag, item)
                }
            } else {
                showGifTag(context, photoTag, item)
            }
        }

        private fun showGifTag(context: Context, photoTag: TextView, item: Pic) {
            // Only bolGif equal to 1 counts as a GIF. Since visibility is set in both branches,
            // every bind resets the tag.
            if (item.bolGif == 1) {
                photoTag.text = context.getString(R.string.gif)
                photoTag.visibility = View.VISIBLE
            } else {
                photoTag.visibility = View.GONE
            }
        }
    })
    adapter.multiTypeDelegate = multiTypeDelegate
    // Calls the view's own setAdapter, which attaches the preview click listener when clicks are
    // enabled.
    cWhisperPicRecyclerView.setAdapter(adapter)

}

@BindingAdapter(value = ["layoutManagerSpaceX", "layoutManagerSpaceY"], requireAll = true)
fun setLayoutManagerSpace(cWhisperPicRecyclerView: CWhisperPicRecyclerView, x: Float, y: Float) {
    // The float attributes are truncated to whole pixels, so 10.7 becomes 10. A new manager
    // replaces any earlier one.
    cWhisperPicRecyclerView.layoutManager = ImgLayoutManager(x.toInt(), y.toInt())
}
