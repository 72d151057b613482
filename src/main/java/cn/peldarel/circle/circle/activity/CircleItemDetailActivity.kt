/*
 * Shows the replies to one circle post by hosting a CircleReplyFragment given the routed thread id
 * and, when present, the post object. onCreate binds the layout before building the fragment,
 * since the back button is read from the binding. Each resume writes the routed from value to
 * CircleReplyServiceWrapper.replyText, and each stop posts a PAUSE request on AudioBus under
 * "play_request".
 */
package cn.peldarel.circle.circle.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.service.CircleReplyServiceWrapper
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.databinding.CircleItemDetailActivityBinding
import cn.peldarel.circle.circle.reply.CircleReplyFragment
import com.jakewharton.rxbinding2.view.RxView

class CircleItemDetailActivity : BaseActivity() {

    @JvmField
    var cWId: Long = 0

    @JvmField
    var cWhisper: CWhisper? = null

    @JvmField
    var from: String? = null

    private lateinit var mBinding: CircleItemDetailActivityBinding

    private lateinit var mFragment: CircleReplyFragment

    @SuppressLint("CheckResult")
    private fun initReplyFragment() {
        mFragment = CircleReplyFragment()
        mFragment.threadId = cWId
        // When cWhisper is null, the fragment's own value is left as it is.
        cWhisper?.let {
            mFragment.cWhisper = it
        }
        // replace drops any fragment already in the container.
        supportFragmentManager.beginTransaction().replace(R.id.container, mFragment).commit()

        RxView.clicks(mBinding.back).subscribe {
            finish()
        }
    }

    private fun pauseAudioPlayback() {
        val playRequest = PlayRequest(RequestStatus.PAUSE, 0)
        AudioBus.bus.post("play_request", playRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_item_detail_activity)

        initReplyFragment()
    }

    override fun onResume() {
        super.onResume()
        CircleReplyServiceWrapper.replyText = from
    }

    override fun onStop() {
        super.onStop()
        pauseAudioPlayback()
    }

}
