/*
 * Hosts a four-page posting flow in one container and swaps pages when the fragments call back
 * through PageChangeListener. pageFrom and subString are read by init during onCreate, so they
 * must already be set by then. init copies them into the shared PostVideoModel and loads the video
 * config into it asynchronously. Each visible stretch between onStart and onStop or finish is
 * reported as whole seconds to a stat endpoint.
 */
package cn.peldarel.tiaoyin.video.post

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.AppService
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.VideoPreviewFragment
import cn.peldarel.tiaoyin.video.databinding.PostVideoLayoutBinding
import cn.peldarel.tiaoyin.video.service.VideoService
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.google.gson.JsonObject

class PostVideoActivity : BaseActivity(), PageChangeListener {
    @JvmField
    var pageFrom = 0

    @JvmField
    var subString = ""
    lateinit var binding: PostVideoLayoutBinding
    lateinit var model: PostVideoModel
    /**
     * The list order sets the page indices that showFragment, onNextPage and onPreviousPage rely
     * on.
     */
    private var fragments: List<Fragment> = listOf()
    private val videoService = RetrofitClient.retrofit.create(VideoService::class.java)
    private val appService = RetrofitClient.retrofit.create(AppService::class.java)
    lateinit var startFragment: PostVideoStartFragment
    lateinit var previewFragment: PostVideoPreviewFragment
    lateinit var completeFragment: PostVideoCompleteFragment
    /**
     * This tracks the page on screen, so onBack knows which fragment gets the key.
     */
    private var currentIndex = 0
    /**
     * Zero means no stretch is open.
     */
    private var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.post_video_layout)
        model = ViewModelProvider(this).get(PostVideoModel::class.java)
        init()
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        reportActivityTime()
    }

    /**
     * Called from both onStop and finish; each stretch is reported at most once.
     */
    fun reportActivityTime() {
        if (startTime != 0L) {
            val now = System.currentTimeMillis()
            // Integer division truncates, so a start at 1,000 ms and an end at 64,500 ms gives 63
            // seconds.
            val durationSec = (now - startTime) / 1000
            // The reset happens before the length check, so an over-long stretch is discarded
            // rather than kept for a later call.
            startTime = 0L

            // Stretches longer than 10000 seconds are not sent.
            if (durationSec > 10000) return
            val body = JsonObject().apply {
                addProperty("time", durationSec)
                addProperty("tab", 4)
            }
            // Both the result and any error are ignored.
            appService
                .stat(16, body.toString())
                .subscribe({}, {})
        }
    }

    @SuppressLint("CheckResult")
    private fun init() {
        // model.frameRate is later compared with 3 in onPreviousPage, and a match with
        // speedDefault sets addSource to 1.
        model.frameRate = pageFrom
        model.filterName = subString
        if (pageFrom == PostVideoModel.speedDefault) {
            model.postVideoData.addSource = 1
        }
        if (subString.isNotEmpty()) {
            // A non-empty subString preselects position 0.
            model.selectedPosition.value = 0
        }
        // The recorder singleton is reset so that a new flow does not start with state from
        // earlier use.
        PreviewRecorder.getInstance().reset()
        startFragment = PostVideoStartFragment()
        previewFragment = PostVideoPreviewFragment()
        completeFragment = PostVideoCompleteFragment()
        fragments = listOf(
            startFragment, previewFragment, completeFragment,
            VideoPreviewFragment()
        )
        showFragment(0)
        // Until the config arrives, or if the request fails, videoConf stays null and
        // DanmakuReadFragment builds no tabs.
        videoService.addconf(BBAccount.newUid!!).subscribe({
            model.videoConf = it
        }, {})
    }

    private fun showFragment(index: Int) {
        currentIndex = index
        // replace removes the previous page from the container.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragments[index]).commit()
    }

    override fun onNextPage(current: Fragment) {
        val index = fragments.indexOf(current)
        // From index 1 the flow shows index 2, the last index (3) finishes the activity, and an
        // unlisted fragment (-1) does nothing.
        if (index >= 0 && index < fragments.size - 1) {
            showFragment(index + 1)
        } else if (index == fragments.size - 1) {
            finish()
        }
    }

    /**
     * The back key goes to the page shown; a page that doesn't take it leaves the screen.
     */
    override fun onBack() {
        if (!(fragments[currentIndex] as BaseFragment).onBackPressed()) {
            super.onBack()
        }
    }

    override fun onPreviousPage(current: Fragment) {
        val index = fragments.indexOf(current)
        if (index == 0) {
            // When frameRate is 3, a result is set before the activity closes.
            if (model.frameRate == 3) {
                finishWithResult(BBResult<Any>(0, null))
            }
            finish()
        } else if (index >= 1 && index < fragments.size) {
            // From the preview page, modeOff returns to the start page, and any other startFrame
            // shows index 1 again.
            if (current == previewFragment) {
                if (model.startFrame == PostVideoModel.modeOff) {
                    showFragment(0)
                } else {
                    showFragment(1)
                }
            } else {
                // The complete page (index 2), for example, steps back to the preview page (index
                // 1).
                showFragment(index - 1)
            }
        }
    }

    override fun finish() {
        super.finish()
        // The time is reported after super.finish, and the startTime guard stops a second report
        // when onStop follows.
        reportActivityTime()
    }
}
