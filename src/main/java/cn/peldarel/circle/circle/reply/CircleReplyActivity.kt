/*
 * Screen that shows the comments of one post: it hosts a CircleReplyFragment, hands it the routed
 * cWhisper, and keeps the header comment count current through a consumer the fragment calls.
 * Stopping the screen also tells the audio bus to stop playback.
 */
package cn.peldarel.circle.circle.reply

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.CircleReplyActivityBinding
import io.reactivex.functions.Consumer

/**
 * 帖子评论页。
 */
class CircleReplyActivity : BaseActivity() {

    /**
     * A plain public field, so the routing injector can assign it directly; it may remain null
     * when injection does not happen.
     */
    @JvmField
    var cWhisper: CWhisper? = null

    private lateinit var mBinding: CircleReplyActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_reply_activity)
        initReplyFragment()
    }

    private fun initReplyFragment() {
        val replyFragment = CircleReplyFragment()
        replyFragment.headerState = 1
        replyFragment.cWhisper = cWhisper
        // Shows the post's own reply count before the fragment loads any data, or 0 when no
        // whisper was passed.
        setReplyCountText(cWhisper?.replyNum ?: 0)
        replyFragment.countConsumer = Consumer { setReplyCountText(it) }
        supportFragmentManager.beginTransaction().replace(R.id.container, replyFragment).commit()
    }

    override fun onStop() {
        super.onStop()
        sendStopRequest()
    }

    private fun sendStopRequest() {
        AudioBus.bus.post(
            "play_request", PlayRequest(RequestStatus.STOP, 0)
        )
    }

    private fun setReplyCountText(replyCount: Int) {
        // A count of 12 displays as "12条评论".
        mBinding.commentNum.text = "${replyCount}条评论"
    }
}
