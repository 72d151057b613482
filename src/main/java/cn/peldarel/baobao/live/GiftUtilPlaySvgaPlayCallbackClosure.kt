/*
 * Plays a parsed SVGA once in a new SVGAImageView added to the given layout, sized to keep the
 * video's aspect ratio. When playback finishes, SvgaClearCallback empties the layout and reports
 * true. A parse error reports false instead.
 */
package cn.peldarel.baobao.live

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.devlib.callback.ICallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class GiftUtilPlaySvgaPlayCallbackClosure internal constructor(
    private val layout: FrameLayout,
    private val target: ICallback<Boolean>?
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val width = ScreenUtil.getScreenWidth()
        // The layout must already be measured. A layout exactly as wide as the screen is fitted by
        // width; any other width is fitted by the layout's measured height.
        if (layout.measuredWidth == width) {
            // 水平满屏
            lp.width = width
            // For example, a 1080-wide screen and a video with videoSize.height of 1920 and videoSize.width of 1080
            // gives a height of 1920.
            lp.height = (width * videoItem.videoSize.height / videoItem.videoSize.width).toInt()
        } else {
            // 垂直满屏
            lp.height = layout.measuredHeight
            // For example, a measured height of 1920 and a 750 by 1334 video give 1920*750/1334,
            // about 1079.5, truncated by toInt to 1079.
            lp.width = (lp.height * videoItem.videoSize.width / videoItem.videoSize.height).toInt()
        }

        val context = layout.context
        val view = SVGAImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        // One loop lets the animation end, so onFinished fires and the view gets removed.
        view.loops = 1
        view.adjustViewBounds = true
        view.clearsAfterDetached = true
        layout.addView(view, lp)

        val drawable = SVGADrawable(videoItem)
        view.setImageDrawable(drawable)

        view.startAnimation()

        // removeAllViews in that callback removes every child of layout, not only this view.
        view.setCallback(SvgaClearCallback(layout, target))
    }

    override fun onError() {
        target?.callback(false)
    }
}
