/*
 * Adapts the shared media player view to audio by hiding the video surface and fit-centring both
 * cover images on a dark background. While playback reports PLAYING, it passes each event's
 * position to an optional progress listener.
 */
package cn.peldarel.tiaoyin.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.widget.MediaPlayerView
import cn.peldarel.video.interfaces.OnPlayProgress

@SuppressLint("CheckResult")
class AudioPlayerView : MediaPlayerView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        mBinding.videoView.visibility = View.GONE
        mBinding.coverView.mBinding.coverImage.scaleType = ImageView.ScaleType.FIT_CENTER
        mBinding.coverView.mBinding.backgroundImage.scaleType = ImageView.ScaleType.FIT_CENTER
        mBinding.coverView.mBinding.root.setBackgroundColor(context.resources.getColor(R.color.text_black))
    }

    override fun onPlayEvent(event: PlayEvent) {
        super.onPlayEvent(event)
        if (event.status == PlayStatus.PLAYING) {
            // super runs first. Only PLAYING events reach the listener, so pausing or ending
            // leaves its last reported position unchanged.
            playerListener?.onProgress(event.currentPosition)
        }
    }

    var playerListener: OnPlayProgress? = null
}
