/*
 * A binding adapter for "cwhisper" that sets the player's whisper and rebinds at once, skipping
 * equal values.
 */
@file:JvmName("CircleVideoPlayerViewKt")

package cn.peldarel.tiaoyin.video.view

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.CWhisper

@BindingAdapter("cwhisper")
fun CircleVideoPlayerView.bindWhisper(whisper: CWhisper?) {
    if (mBinding.whisper == whisper) return
    mBinding.whisper = whisper
    mBinding.executePendingBindings()
}
