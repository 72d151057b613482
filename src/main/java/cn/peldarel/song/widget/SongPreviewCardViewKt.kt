/*
 * Binding adapter that passes the lyricBottomMargin attribute to the inner song card of
 * SongPreviewCardView.
 */
@file:JvmName("SongPreviewCardViewKt")

package cn.peldarel.song.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("lyricBottomMargin")
fun bindLyricBottomMargin(songPreviewCardView: SongPreviewCardView, bottomMargin: Float) {
    songPreviewCardView.mBinding.songCard.lyricBottomMargin = bottomMargin
}
