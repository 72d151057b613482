/*
 * Data-binding adapter that attaches a `WDesc` to a `ReplyPlayerView`, marks it as a reply, shows
 * its total clip length and syncs the play state.
 */
@file:JvmName("ReplyPlayerViewKt")

package cn.peldarel.song.widget

import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.song.WDesc
import cn.peldarel.adk.utils.TimeUtil

@BindingAdapter("reWdesc")
fun bindReplyDesc(view: ReplyPlayerView, desc: WDesc?){
    // Hidden for every binding, including null descriptions.
    view.mBinding.play.visibility = View.GONE
    desc?.apply {
        this.isVreply = true
        view.mBinding.mediaDesc = this
        var time = 0
        audio.forEach {
            time+=it.msDuration
        }
        view.mBinding.voiceTimeView.text = TimeUtil.formatTime(time.toLong())
    }
    view.syncPlayState()
}
