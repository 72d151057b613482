/*
 * Data-binding adapters that push a WDesc or a WhisperData into ChatWhisperView; both end in the
 * wDesc setter, which rebinds the content.
 */
@file:JvmName("ChatWhisperViewKt")

package cn.peldarel.baobao.widget

import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.song.WDesc

@BindingAdapter("reWdesc")
fun bindReWdesc(view: ChatWhisperView, desc: WDesc?) {
    // The wDesc setter also hides the play button, so this earlier hide repeats that step.
    view.mBinding.play.visibility = View.GONE;
    view.wDesc = desc;
}

@BindingAdapter("bindWhisper")
fun bindWhisper(view: ChatWhisperView, whisperData: WhisperData?) {
    view.whisperData = whisperData
}
