/*
 * Lets a video recorder treat the mask-and-decals layout as a video source at a fixed size.
 * Seeking passes the offset to each decal wrapper, and drawing paints the whole layout root onto
 * the recorder's canvas.
 */
package cn.peldarel.tiaoyin.video.post

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View

import cn.peldarel.tiaoyin.video.databinding.VideoMasksBinding
import cn.peldarel.tiaoyin.video.view.decals.DecalsEditWrapper
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.inter.IVideoView

class PostVideoCompleteFragmentAddMaskAndDecalsMVideoViewClosure internal constructor(
    private val binding: VideoMasksBinding,
    private val videoSize: Size
) : IVideoView {
    override fun seekToOffset(offset: Long): Boolean {
        // Each child must be a DecalsEditWrapper; any other view type throws ClassCastException.
        for (i in 0 until binding.decalsLayout.childCount) {
            (binding.decalsLayout.getChildAt(i) as DecalsEditWrapper?)?.seekToOffset(offset)
        }
        return true
    }

    override fun draw(canvas: Canvas) {
        //强制显示
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(videoSize.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(videoSize.height, View.MeasureSpec.EXACTLY)
        )
        binding.root.layout(0, 0, videoSize.width, videoSize.height)
        // The CLEAR mode wipes the previous frame to transparent, so it cannot show through areas
        // the layout leaves unpainted.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        binding.root.draw(canvas)
    }

    override fun size(): Size {
        return videoSize
    }
}
