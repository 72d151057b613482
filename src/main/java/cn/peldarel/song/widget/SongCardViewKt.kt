/*
 * Binding adapter that lets layouts set cardCornerRadius, rounding the whole SongCardView through
 * ViewUtil.
 */
@file:JvmName("SongCardViewKt")

package cn.peldarel.song.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.devlib.utils.ViewUtil

@BindingAdapter(
    "cardCornerRadius"
)
fun setCardCornerRadius(
    songCardView: SongCardView,
    radius: Float
) {
    ViewUtil.setRoundCorner(songCardView, radius)
}
