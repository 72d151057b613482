/*
 * Data-binding adapter that copies the "voice_url" attribute into the view's mVoiceUrl.
 */
@file:JvmName("BaseAudioPlayerViewKt")

package cn.peldarel.baobao.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("voice_url")
fun bindVoiceUrl(view: BaseAudioPlayerView, url: String?) {
    view.mVoiceUrl = url
}
