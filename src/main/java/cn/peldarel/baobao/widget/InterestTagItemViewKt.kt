/*
 * Holds data-binding adapters. "interestTag" forwards a list to InterestTagItemView.setData.
 * "bindPoint" gives any view a filled, anti-aliased rounded background in a colour given as a
 * string.
 */
@file:JvmName("InterestTagItemViewKt")

package cn.peldarel.baobao.widget

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.InterestTagList
import cn.peldarel.baobao.profile.R

@BindingAdapter("interestTag")
fun setInterestTag(view: InterestTagItemView, data: InterestTagList) {
    view.setData(data)
}



@BindingAdapter("bindPoint")
fun setRoundBackground(view: View, color: String) {
    val radius = view.getResources().getDimension(R.dimen.default_gap_30)
    // RoundRectShape takes x and y radii for each of the four corners, so eight equal values round
    // every corner the same amount.
    val outerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius,
        radius)
    val roundRect = RoundRectShape(outerRadii, null, null)
    val bgDrawable = ShapeDrawable(roundRect)
    // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name, and throws
    // IllegalArgumentException for any other string.
    bgDrawable.getPaint().setColor(Color.parseColor(color))
    bgDrawable.getPaint().setAntiAlias(true)
    bgDrawable.getPaint().setStyle(Paint.Style.FILL)
    view.setBackground(bgDrawable)
}
