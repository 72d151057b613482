/*
 * Hosts one VideoListFragment that replaces whatever is in the content container. In init, the
 * fields filled from the intent are passed to that fragment as its whisper, seek position and
 * auto-play flag. Each resume writes the from value into CircleReplyServiceWrapper.replyText, and
 * finishing plays a custom exit animation.
 */
package cn.peldarel.tiaoyin.video.circle

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.service.CircleReplyServiceWrapper
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.VideoListActivityBinding
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

class VideoListActivity : BaseActivity() {
    private lateinit var binding: VideoListActivityBinding
    private val listFragment = VideoListFragment()

    @JvmField
    var data: CWhisper? = null

    @JvmField
    var from: String? = null

    @JvmField
    var seekTo: Long = 0

    /**
     * Defaults to true and becomes the fragment's autoPlay flag.
     */
    @JvmField
    var needDestroy: Boolean = true

    /**
     * Copies the field values into the fragment once, so changes made to the fields after onCreate
     * do not reach it.
     */
    private fun init() {
        listFragment.apply {
            whisper = data
            seekPosition = seekTo
            autoPlay = needDestroy
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, listFragment)
            .commit()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, using no enter animation (0) and the share dialog exit
        // animation.
        overridePendingTransition(
            0,
            R.anim.share_dialog_center_exit
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.video_list_activity)
        ImmersionBar.with(this).init()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so this activity's from value replaces any replyText set while
        // another screen was in front.
        CircleReplyServiceWrapper.replyText = from
    }
}
