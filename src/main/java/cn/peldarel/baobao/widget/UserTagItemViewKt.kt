/*
 * Data-binding adapters. "bindBack" paints a view's background as a filled, anti-aliased rounded
 * rectangle in a colour given as a string. "userTag" passes a TagCategory to
 * UserTagItemView.setData.
 */
@file:JvmName("UserTagItemViewKt")

package cn.peldarel.baobao.widget

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.TagCategory
import cn.peldarel.baobao.profile.R

@BindingAdapter("bindBack")
fun View.setBindBackground(color: String) {
    val radius = this.resources.getDimension(R.dimen.default_gap_30)
    // Eight values are four corner x/y radius pairs, all equal, so every corner gets the same
    // rounding.
    val radii =
        floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    val roundRectShape = RoundRectShape(radii, null, null)
    val shapeDrawable = ShapeDrawable(roundRectShape)
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    shapeDrawable.paint.color = Color.parseColor(color)
    shapeDrawable.paint.isAntiAlias = true
    shapeDrawable.paint.style = Paint.Style.FILL
    this.background = shapeDrawable
}

@BindingAdapter("userTag")
fun UserTagItemView.setUserTag(data: TagCategory) {
    this.setData(data)
}
