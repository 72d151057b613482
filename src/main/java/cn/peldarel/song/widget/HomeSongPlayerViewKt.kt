/*
 * Adds two data-binding attributes to HomeSongPlayerView: bindWhisperData passes data to
 * bindWhisper, and cardRadius rounds the corners of the view's binding root.
 */
@file:JvmName("HomeSongPlayerViewKt")

package cn.peldarel.song.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.devlib.utils.ViewUtil

@BindingAdapter("bindWhisperData")
fun HomeSongPlayerView.bindWhisperData(data: WhisperData?) {
    bindWhisper(data)
}

@BindingAdapter("cardRadius")
fun HomeSongPlayerView.setCardRadius(radius: Float) {
    ViewUtil.setRoundCorner(mBinding.root, radius)
}
