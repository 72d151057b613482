/*
 * A LinearLayout that limits the song_lyric child to the height its other visible children leave
 * free. collapseLyric records the container and tag heights, shrinks the lyric to 1 px and
 * requests layout. onLayout waits until the container is back at its recorded height, then
 * subtracts the other children's heights. It caps the lyric at the remainder or lets it wrap. Both
 * song_lyric and tag_layout must be present after inflation.
 */
package cn.peldarel.song.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

import cn.peldarel.song.R

class WidgetSongRecordLyricContainer : LinearLayout {

    private lateinit var wrapChild: View
    private lateinit var tagLayout:View
    /**
     * Starts true so the first layout also sizes the lyric.
     */
    private var pendingLayout = true
    /**
     * -1 means no height has been recorded yet, for both this field and tagLayoutHeight.
     */
    private var fullHeight = -1
    private var tagLayoutHeight = -1

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    private fun collapseWrapChild() {
        val params = wrapChild.layoutParams
        params.height = 1
        wrapChild.layoutParams = params
    }

    fun collapseLyric() {
        // Recorded before collapsing so onLayout can tell when the full height has returned.
        fullHeight = height
        tagLayoutHeight = tagLayout.height
        collapseWrapChild()
        pendingLayout = true
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The !! makes inflation throw if either id is missing.
        wrapChild = findViewById<View>(R.id.song_lyric)!!
        tagLayout = findViewById<View>(R.id.tag_layout)!!
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (pendingLayout) {
            // For example, with fullHeight 1200 and a pass at 900, it returns with pendingLayout
            // still true, so a later pass retries.
            if (fullHeight != -1 && height < fullHeight) {
                return
            }
            pendingLayout = false

            // Space left for the lyric after the other visible children
            var otherHeight = height
            children.filter {
                it != wrapChild && it.visibility != View.GONE
            }.forEach {
                // The tag layout uses its height recorded at collapse time. Other children are
                // measured unconstrained and laid out at the origin to get their natural height.
                // With height 1200, tag 200 and one other child of 300, otherHeight ends at 700.
                val height = if (it == tagLayout) (if (tagLayoutHeight != -1) tagLayoutHeight else it.height) else {
                    it.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                    it.layout(0, 0, it.measuredWidth, it.measuredHeight)
                    it.measuredHeight
                }
                otherHeight -= height
            }

            val content = wrapChild.findViewById<View>(R.id.song_container_content)!!
            val params = wrapChild.layoutParams

            // With 700 left and content 900 tall, the lyric is fixed at 700; otherwise it wraps.
            // Reassigning layoutParams requests another layout, and pendingLayout being false
            // stops this from looping.
            if (otherHeight < content.height) {
                params.height = otherHeight
                wrapChild.layoutParams = params
            } else if (params.height != LayoutParams.WRAP_CONTENT) {
                params.height = LayoutParams.WRAP_CONTENT
                wrapChild.layoutParams = params
            }
        }
    }
}
