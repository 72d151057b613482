/*
 * Plays the video at uri and reports viewing time. onStart starts playback and records a start
 * time in whole seconds. onPause sends the seconds elapsed since then along with from. onStop ends
 * playback.
 */
package cn.peldarel.tiaoyin.video

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.service.AppServiceWrapper
import cn.peldarel.tiaoyin.video.databinding.ActivityVideoPlayBinding
import com.google.gson.JsonObject
import kotlin.jvm.JvmField

class VideoPlayActivity : BaseActivity() {
    @JvmField
    var uri: String? = null
    @JvmField
    var from: Int = 0
    private var startTime: Long = 0
    lateinit var mBinding: ActivityVideoPlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        // uri must already hold the address when onCreate runs.
        mBinding.videoView.setVideoURI(Uri.parse(uri))
    }

    override fun onPause() {
        super.onPause()
        val time = System.currentTimeMillis() / 1000
        val stat = JsonObject()
        stat.addProperty("type", from)
        // Both times are in seconds, so starting at 1000 and pausing at 1045 reports 45.
        stat.addProperty("time", time - startTime)
        AppServiceWrapper.stat(28, stat.toString())
    }

    override fun onStart() {
        super.onStart()
        mBinding.videoView.start()
        startTime = System.currentTimeMillis() / 1000
    }

    override fun onStop() {
        super.onStop()
        mBinding.videoView.stopPlayback()
    }
}
