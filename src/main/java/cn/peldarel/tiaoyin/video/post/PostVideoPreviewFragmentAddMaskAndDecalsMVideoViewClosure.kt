/*
 * Draws the mask-and-decals layout as a frame layer for a video recorder. draw measures and lays
 * out the bound root at the video's exact size, clears the canvas and paints the root onto it.
 * seekToOffset passes the playback time to each child of decalsLayout, and size reports the fixed
 * video size.
 */
package cn.peldarel.tiaoyin.video.post

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View.MeasureSpec
import cn.peldarel.tiaoyin.video.databinding.VideoMasksBinding
import cn.peldarel.tiaoyin.video.view.decals.DecalsEditWrapper
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.inter.IVideoView

class PostVideoPreviewFragmentAddMaskAndDecalsMVideoViewClosure internal constructor(

    private val binding: VideoMasksBinding, private val videoSize: Size

) : IVideoView {

    override fun draw(canvas: Canvas) {

        binding.root?.measure(

            MeasureSpec.makeMeasureSpec(videoSize.width, MeasureSpec.EXACTLY),

            MeasureSpec.makeMeasureSpec(videoSize.height, MeasureSpec.EXACTLY)

        )

        binding.root?.layout(0, 0, videoSize.width, videoSize.height)

        // Clearing first stops the last frame's pixels from showing through transparent parts of
        // the layout.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        binding.root?.draw(canvas)

    }



    override fun seekToOffset(currentTime: Long): Boolean {

        val start = 0

        // With no decals, end is -1, so the loop body never runs and the method still returns
        // true.
        val end = binding.decalsLayout.childCount - 1

        // Forward the playback time to every decal
        for (i in start..end) {

            // Each child is cast to DecalsEditWrapper before seeking.
            val wrapper: DecalsEditWrapper? = binding.decalsLayout.getChildAt(i) as DecalsEditWrapper?

            wrapper?.seekTo(currentTime)

            if (i == end) {

                return true

            }

        }

        return true

    }



    override fun size(): Size {

        return videoSize

    }



}
