/*
 * Something that draws onto a Canvas, reports its Size and can seek to an offset, with the Boolean
 * as the result.
 */
package cn.peldarel.viewrecorder.inter

import android.graphics.Canvas

import cn.peldarel.viewrecorder.bean.Size

interface IVideoView {
    fun draw(canvas: Canvas)
    fun size(): Size

    fun seekToOffset(offset:Long):Boolean
}
