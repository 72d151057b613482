/*
 * Binding adapter for the card attribute: sets the whisper data, then calls syncPlayState on the
 * updated view.
 */
@file:JvmName("SongReplyPlayerViewKt")

package cn.peldarel.song.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.WhisperData

@BindingAdapter("card")
fun bindCard(view: SongReplyPlayerView, data: WhisperData?) {
    view.whisperData = data
    view.syncPlayState()
}
