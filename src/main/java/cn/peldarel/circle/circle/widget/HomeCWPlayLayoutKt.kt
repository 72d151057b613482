/*
 * Data binding adapters for "audio" and "cw". Each sets the voice URL and duration, so the
 * attribute applied last decides what plays.
 */
@file:JvmName("HomeCWPlayLayoutKt")

package cn.peldarel.circle.circle.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.data.comment.PostAudio

@BindingAdapter("audio")
fun bindAudio(view: HomeCWPlayLayout, audio: PostAudio?) {
    view.audio = audio
}

@BindingAdapter("cw")
fun bindCWhisper(view: HomeCWPlayLayout, whisper: CWhisper?) {
    view.cWhisper = whisper
}
