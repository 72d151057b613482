/*
 * Hosts a trimmer view for one video and turns its listener callbacks into an activity result.
 * Routed parameters fill the annotated fields, and onCreate copies maxDuration into
 * VideoTrimmerUtil before inflating the layout and handing the view the path and this listener.
 * onTrimStarted shows a single reused progress dialog. onVideoTrimmed dismisses it and finishes
 * with code -1 and a Video, while onCancel finishes with code 0 and no payload.
 */
package cn.peldarel.tiaoyin.video.trim

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.ActivityVideoTrimBinding
import cn.peldarel.video.interfaces.VideoTrimListener

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.donkingliang.imageselector.entry.Video

class VideoTrimmerActivity : BaseActivity(), VideoTrimListener {
    private lateinit var binding: ActivityVideoTrimBinding

    /**
     * Filled from the "videoPath" extra by the generated injector, and left at its default when
     * the intent carries no extras.
     */
    @JvmField
    @Autowired(name = "videoPath")
    var videoPath: String = ""
    /**
     * Seconds, not milliseconds; VideoTrimmerUtil multiplies it by 1000 for maxDurationMillis.
     */
    @JvmField
    @Autowired(name = "maxDuration")
    var maxDuration: Int = 59


    @JvmField
    @Autowired(name = "isCompress")
    var isCompress: Int = 59

    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initBinding, so the shared limit is already in place when the trimmer view is
        // created and loads the video.
        VideoTrimmerUtil.maxDuration = maxDuration

        initBinding()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.trimmerView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.trimmerView.onVideoPause()
        binding.trimmerView.setRestoreState(true)
    }

    fun initBinding() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_video_trim
        )
        if (binding.trimmerView != null) {
            binding.trimmerView.setOnTrimVideoListener(this)
            binding.trimmerView
                .initVideoByUri(Uri.parse(videoPath))
        }
    }

    override fun onTrimStarted() {
        val title = resources.getString(R.string.trimming)
        showProgressDialog(title).show()
    }

    /**
     * Creates the dialog only once, through ProgressDialog.show, so later trims reuse it and only
     * swap its message.
     */
    private fun showProgressDialog(title: String): ProgressDialog {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", title)
        }
        progressDialog!!.setMessage(title)
        return progressDialog!!
    }

    override fun onVideoTrimmed(path: String) {
        // Relies on onTrimStarted having created the dialog before this callback arrives.
        if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        BdUtilHelper.showToast(this, getString(R.string.trimmed_done))
        val duration = binding.trimmerView.getDuration()
        // The trimmed file path and the view's duration go into the Video, and result code -1
        // matches Activity.RESULT_OK.
        val video = Video(path, 0, null, null, duration, null)

        finishWithResult(BBResult(-1, video))

    }

    override fun onCancel() {
        progressDialog?.dismiss()
        binding.trimmerView.release()
        // Code 0 matches Activity.RESULT_CANCELED; the view is released here as well as in
        // onDestroy.
        finishWithResult(BBResult(0, null))

    }

}
