/*
 * Shows one whisper as the header of a reply page. The header layout is inflated once, and each
 * non-null cWhisper assignment rebuilds the content inside its container with a fresh layout, view
 * model and bindings. After the new content is posted, video playback starts if the whisper has
 * video. pauseVideoPlayer releases that player, and setShowReplyInput sets the header's empty
 * flag.
 */
package cn.peldarel.circle.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.circle.circle.BR
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.CircleReplyHeaderBinding
import cn.peldarel.circle.circle.viewmodel.CWhisperLayoutDelegate
import cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel

class CircleReplyHeaderView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    // Created once in init and attached to this view. Its container holds the whisper content.
    private val headerBinding: CircleReplyHeaderBinding

    // Null until the first whisper is set; replaced on each later one.
    private var contentBinding: ViewDataBinding? = null
    var cWhisper: CWhisper? = null
        set(value) {
            field = value
            // Setting null leaves the old content on screen. Only non-null values rebuild it.
            if (field != null) {
                bindWhisper(field!!)
            }
        }

    init {
        headerBinding = DataBindingUtil.inflate<CircleReplyHeaderBinding>(LayoutInflater.from(context),
            R.layout.circle_reply_header, this, true).apply {
            title = "9"
        }
    }

    /**
     * 绑定悄悄话
     */
    private fun bindWhisper(value: CWhisper) {
        // Clears the previous content so repeated assignments do not stack layouts.
        headerBinding.container.removeAllViews()
        val layoutDelegate = CWhisperLayoutDelegate()
        // The layout is chosen per whisper, so the binding type varies and its variables are set
        // by BR id.
        contentBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), layoutDelegate.getItemLayout(value),
            headerBinding.container, true
        )
        val model = CWhisperViewHomeFollowModel(
            contentBinding!!, value, true,
            from = "9"
        ).apply {
            setEnabled(true)
        }
        contentBinding?.setVariable(BR.data, value)
        contentBinding?.setVariable(BR.viewModel, model)
        contentBinding?.setVariable(BR.pageStr, "9")
        contentBinding?.setVariable(BR.isReplyHeader, true)
        // Posted so the player is looked up on a later pass of the main loop, after the new views
        // are attached.
        contentBinding?.root?.post {
            resumeVideoPlayer(value, this)
        }
    }

    /**
     * 恢复播放
     */
    private fun resumeVideoPlayer(value: CWhisper, view: CircleReplyHeaderView) {
        // Nothing plays for whispers without video. The player is looked up by id and may be
        // absent.
        if (value.hasVideo) {
            val videoView =
                contentBinding?.root?.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)
            videoView?.play()
        }
        if (value.isMarry()) {
        }
    }

    fun setShowReplyInput(numOfReply: Int) {
        // The empty flag is on only when there are exactly zero replies.
        headerBinding.empty = numOfReply == 0
    }

    fun pauseVideoPlayer() {
        val videoView =
            contentBinding?.root?.findViewById<HomeCWhisperMediaPlayer>(R.id.cwhisper_player)
        // Does nothing when there is no content yet or the layout has no player.
        videoView?.release()
    }

}
