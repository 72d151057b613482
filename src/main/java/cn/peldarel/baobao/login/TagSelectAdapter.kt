/*
 * Binds interest tags as rounded chips that toggle on tap. Each convert hooks the tag's clicks to
 * flip item.isSelected, notify the item's checkListener and refresh the item. The next convert
 * then restyles the tag: filled when selected, outlined when not, both in the tag's own color.
 */
package cn.peldarel.baobao.login

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View

import cn.peldarel.adk.data.InterestTag
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ItemInterestTagBinding
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

class TagSelectAdapter(data: MutableList<InterestTag>) : CommonRecyclerViewAdapter<InterestTag>(data) {
    override fun convert(helper: BaseBindingViewHolder, item: InterestTag) {
        super.convert(helper, item)
        val binding = helper.mBinding as ItemInterestTagBinding
        RxView.clicks(binding.tag)
            .subscribe(object : Consumer<Any> {
                override fun accept(t: Any) {
                    item.isSelected = !item.isSelected
                    item.checkListener?.onTagChecked()
                    notifyItemChangedWithData(item)
                }
            })
        binding.tag.styleTag(item.color, item.isSelected)
    }

    private fun View.styleTag(color: String, isSelected: Boolean) {
        // One radius repeated eight times rounds all four corners evenly, as an x and y radius per
        // corner.
        val d = resources.getDimension(R.dimen.default_gap_30)
        val outerR = floatArrayOf(d, d, d, d, d, d, d, d)
        // There is no inner rectangle, so the shape is solid and the paint style alone picks fill
        // or outline.
        val shape = RoundRectShape(outerR, null, null)
        var shapeDrawable = ShapeDrawable(shape)
        // parseColor throws IllegalArgumentException for a string it cannot read.
        shapeDrawable.paint.color = Color.parseColor(color)
        shapeDrawable.paint.isAntiAlias = true
        if (isSelected) {
            shapeDrawable.paint.style = Paint.Style.FILL
        } else {
            shapeDrawable.paint.style = Paint.Style.STROKE
        }
        background = shapeDrawable
    }
}
