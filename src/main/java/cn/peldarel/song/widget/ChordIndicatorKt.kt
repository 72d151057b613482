/*
 * Binding adapter that paints a view's background with the chord indicator drawable in the
 * indicator's color; a null indicator leaves the background unchanged.
 */
@file:JvmName("ChordIndicatorKt")

package cn.peldarel.song.widget

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.databinding.BindingAdapter

import cn.peldarel.song.R

@BindingAdapter("chord_indicator")
fun View.bindChordIndicator(indicator: ChordIndicator?) {
    if (indicator != null) {
        // Mutating first keeps this color change off other views using the same drawable.
        val drawable = resources.getDrawable(R.drawable.chord_indicator).mutate() as GradientDrawable
        drawable.colors = intArrayOf(indicator.color, indicator.color)

        background = drawable
    }

}
