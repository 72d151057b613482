/*
 * Binding adapter that loads a WDesc into a MediaPlayerView, showing its full duration and state
 * 2, then resyncs the view with the current playback.
 */
@file:JvmName("MediaPlayerViewKt")

package cn.peldarel.tiaoyin.video.widget

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.song.WDesc
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.devlib.utils.ViewUtil

@BindingAdapter("wdesc")
fun bindDesc(view: MediaPlayerView, desc: WDesc?) {
    desc?.let {
        view.mBinding.desc = it
        view.mBinding.state = 2
        view.mBinding.voiceTime.text = TimeUtil.formatTime(it.voice.msDuration)
        val ls = ConstraintSet()
        // Home items inside a ConstraintLayout get a ratio of 5:6 when the screen ratio exceeds
        // 1.8, and 1:1 otherwise.
        if(it.isHome && view.parent is ConstraintLayout){
            val layout = view.parent as ConstraintLayout
            ls.clone(layout)
            ls.setDimensionRatio(view.id, "5:6");
            if(ViewUtil.getScreenRatio(view.context)>1.8f){
                ls.setDimensionRatio(view.id, "5:6");
            }else{
                ls.setDimensionRatio(view.id, "1:1");
            }
            ls.applyTo(layout)
        }
        if(it.isPostVideo){
            view.mBinding.voiceTime.visibility = View.GONE
        }
    }
    // Runs even for a null desc, so playback state is resynced on every binding.
    view.syncPlayState()
}
