/*
 * Binding adapters for CardPlayerView: "card" binds the whisper and syncs it with the player only
 * on the first binding, while "focusSelf" sets the highlight and pauses a highlighted card that is
 * playing.
 */
@file:JvmName("CardPlayerViewKt")

package cn.peldarel.song.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.WhisperData

@BindingAdapter("card")
fun bindCard(view: CardPlayerView, data: WhisperData?) {
    view.mBinding.whisper = data

    if (!view.isInit) {
        view.isInit = true
        view.syncPlayingStatus()
    }
}


@BindingAdapter("focusSelf")
fun bindFocusSelf(view: CardPlayerView, playing: Boolean) {
    view.mBinding.setHighlighted(playing)
    if (playing && view.mBinding.whisper?.wDesc?.playingStatus == WhisperData.PLAY_STATUS_PLAY) view.pause()
}
