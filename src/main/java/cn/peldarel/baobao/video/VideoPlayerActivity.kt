/*
 * Plays one video full-screen on a SurfaceView and closes with an OK result on the first touch or
 * when playback completes. onCreate sets up the surface and media player, then opens the camera,
 * finishing early if the camera fails or no URI was given. When the surface is created,
 * prepareVideoFile picks a local file, a non-http path, or a cached or downloaded copy of an http
 * URL. startVideo then plays it and the cover is shown. Losing the surface saves the playback
 * position, and the next startVideo seeks back to it.
 */
package cn.peldarel.baobao.video

import android.app.Activity
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.util.Md5
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.VideoPlayerActivityBinding
import cn.peldarel.base.download.OnDownloadListener
import cn.peldarel.base.util.BBFile
import cn.peldarel.devlib.callback.BBResult
import io.reactivex.disposables.Disposable

import java.io.File

import kotlin.jvm.JvmField

class VideoPlayerActivity : BaseActivity() {
    /**
     * Filled from the "data" extra; it is either a path or an http URL, and a null or blank value
     * makes openCamera finish the activity.
     */
    @JvmField
    var mVideoUri: String? = null

    /**
     * Used before mVideoUri whenever it is non-blank and names an existing file.
     */
    @JvmField
    var mLocalPath: String? = null

    /**
     * When true, exitWithResult deletes whichever file was played, including a cached download.
     */
    @JvmField
    var mIsDelete: Boolean = false

    lateinit var mBinding: VideoPlayerActivityBinding
    private var mediaplayer: MediaPlayer? = null
    private var camera: Camera? = null
    private val handler = Handler()
    private var previewSize: Camera.Size? = null
    private var download: Disposable? = null

    /**
     * Milliseconds saved in surfaceDestroyed; startVideo seeks there once and then resets it to 0.
     */
    private var position: Int = 0
    private var videoPath: String? = null
    private var videoFile: File? = null

    private val FILENAME_SUFFIX = ".mp4"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.video_player_activity)
        // Runs before openCamera, so camera is still null and initEvent skips its preview-size
        // branch, leaving the fixed 320x240 surface size.
        initEvent()

        openCamera()
    }

    /**
     * Chooses the file in order: existing mLocalPath, then a non-http mVideoUri, then the cache
     * file, downloading it first if absent. Each branch that finds a file returns after queuing
     * playback.
     */
    private fun prepareVideoFile() {
        mLocalPath?.let {
            if (it.isNotBlank() && File(it).exists()) {
                videoFile = File(it)
                videoPath = it
                runOnUiThread {
                    mBinding.progressView.visibility = View.GONE
                    startVideo()
                    showCover()
                }
                return
            }
        }

        mVideoUri!!.let {
            // "https" URLs also start with "http", so they take the cache path below.
            if (!it.startsWith("http")) {
                videoPath = it
                videoFile = File(videoPath)
                runOnUiThread {
                    mBinding.progressView.visibility = View.GONE
                    startVideo()
                    showCover()
                }
                return
            }

            // remote videos are cached under the md5 of their url
            videoFile = File(BBFile.getVideoDir() + Md5.md5String(it) + FILENAME_SUFFIX)
            videoPath = videoFile!!.absolutePath
            if (videoFile!!.exists()) {
                runOnUiThread {
                    mBinding.progressView.visibility = View.GONE
                    startVideo()
                    showCover()
                }
            } else {
                download = BBDownload.downloadFile(videoFile!!, it, object : OnDownloadListener {
                    override fun onSuccess() {}

                    override fun onProgress(process: Int) {
                        mBinding.progressView.setProcess(process.toFloat())
                    }

                    override fun onFail() {
                        mBinding.progressView.visibility = View.GONE
                    }
                }).subscribe({
                    // Playback starts only when the download result carries data; errors from the
                    // stream are ignored.
                    it.data?.let {
                        mBinding.progressView.visibility = View.GONE
                        startVideo()
                        showCover()
                    }
                }, {

                })
                mBinding.progressView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Consumes every event, so any touch-down ends the activity.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            exitWithResult()
        }
        return true
    }

    private fun exitWithResult() {
        // The camera is released here, and again in onDestroy if still held.
        camera?.release()
        camera = null

        if (mIsDelete) {
            videoFile?.let {
                BBFile.deleteFile(it)
            }
        }

        // Reports RESULT_OK with no payload, for both the tap and completion paths.
        finishWithResult(BBResult<Any?>(Activity.RESULT_OK, null))
    }

    private fun showCover() {
        runOnUiThread {
            mBinding.cover.visibility = View.VISIBLE
        }
    }

    // picks the size whose pixel count is closest to width * height
    private fun getOptimalPreviewSize(sizes: List<Camera.Size>, width: Int, height: Int): Camera.Size? {
        var optimalSize: Camera.Size? = null
        var minDiff = Int.MAX_VALUE

        val targetHeight = height

        for (size in sizes) {
            // Example: target 1080 x 1140 = 1231200 pixels; 640x480 gives a diff of 924000 and
            // 1280x720 gives 309600, so 1280x720 wins. Equal diffs let the later size replace the
            // earlier, and an empty list returns null.
            val diff = size.width * size.height - targetHeight * width
            if (Math.abs(diff) > minDiff) {
                continue
            } else {
                minDiff = Math.abs(diff)
            }
            optimalSize = size
        }

        return optimalSize
    }

    private fun openCamera() {
        try {
            camera = Camera.open()
            if (camera == null) {
                BdUtilHelper.showToastMessage(this, "相机打开失败！")
                finish()
                return
            }
        } catch (e: Exception) {
            BdUtilHelper.showToastMessage(this, "请在设置中重新开启相机权限！")
            finish()
            return
        }

        if (mVideoUri.isNullOrBlank()) {
            finish()
        }
    }

    private fun initEvent() {
        if (camera != null) {
            val parameters = camera!!.parameters
            previewSize = getOptimalPreviewSize(parameters.supportedPreviewSizes, ScreenUtil.getScreenWidth(), TbadkApplication.getContext().resources.getDimensionPixelSize(R.dimen.default_gap_380))
            // The height formula treats the preview as rotated: a 1280x720 preview on a 1080-wide
            // screen gives 1280*1080/720 = 1920, using integer division.
            mBinding.surfaceView.holder.setFixedSize(previewSize!!.width, previewSize!!.width * ScreenUtil.getScreenWidth() / previewSize!!.height)
            mBinding.surfaceView.layoutParams = RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(), previewSize!!.width * ScreenUtil.getScreenWidth() / previewSize!!.height)
        }

        // Applied unconditionally, so it overrides any size set in the branch above.
        mBinding.surfaceView.holder.setFixedSize(320,240)
        mBinding.surfaceView.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        mBinding.surfaceView.holder.addCallback(SurceCallBack())
        mBinding.surfaceView.holder.setKeepScreenOn(true)

        mediaplayer = MediaPlayer()
        // Completion ends the activity the same way a tap does.
        mediaplayer!!.setOnCompletionListener { exitWithResult() }
    }


    /**
     * reset lets the same player be reused after surfaceDestroyed stopped it. prepare runs
     * synchronously, and any failure is only printed.
     */
    private fun startVideo() {
        try {
            // Only videoPath is checked, but the data source comes from videoFile;
            // prepareVideoFile sets both together.
            if (videoPath == null) return

            mediaplayer!!.reset()
            mediaplayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaplayer!!.setDisplay(mBinding.surfaceView.holder)
            mediaplayer!!.setDataSource(videoFile!!.absolutePath)
            mediaplayer!!.prepare()
            mediaplayer!!.start()
            mediaplayer!!.seekTo(position)
            position = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The player is released but the reference is kept; this runs only from onDestroy.
     */
    private fun releaseMedia() {
        if (mediaplayer != null) {
            if (mediaplayer!!.isPlaying) {
                mediaplayer!!.stop()
            }
            mediaplayer!!.release()
        }
    }

    private inner class SurceCallBack : SurfaceHolder.Callback {

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // remember where playback stopped so it resumes there
            if (mediaplayer!!.isPlaying) {
                position = mediaplayer!!.currentPosition
                // A stopped player cannot restart until reset, which startVideo does when the
                // surface returns.
                mediaplayer!!.stop()
            }
        }

        /**
         * Each new surface reruns prepareVideoFile, so returning to the activity replays a local
         * or cached file from the saved position.
         */
        override fun surfaceCreated(holder: SurfaceHolder) {
            mVideoUri?.let {
                prepareVideoFile()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int,
                                    height: Int) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Disposing stops the download callbacks from touching views after destruction; releasing
        // the camera is skipped when exitWithResult already did it.
        download?.dispose()
        download = null
        camera?.release()
        camera = null
        releaseMedia()
    }
}
