/*
 * Opens the video-posting screen shortly after this bottom-anchored dialog is created, then checks
 * any returned video against a minimum duration. It gives the video a cover, either the one
 * supplied or a frame grabbed from the video and saved as a PNG. The result goes to the
 * activity-scoped CircleViewModel, and mediaEvent is set to 2. onActivityResult offers a second
 * route for request 118, which trims the first selected path first. Every result path dismisses
 * the dialog.
 */
package cn.peldarel.circle.circle.send

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.data.post.PostVideo
import cn.peldarel.adk.router.VideoRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.base.util.BBFile
import cn.peldarel.circle.circle.R
import cn.peldarel.circle.circle.send.viewmodel.CircleViewModel
import cn.peldarel.common.util.BitmapUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class PostCircleVideoFragment : DialogFragment() {
    /**
     * Obtained from the activity, so the activity and its other fragments see the video stored
     * here.
     */
    private lateinit var mViewModel: CircleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.learn_sing_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is adjusted before the view is returned, so the dialog spans the full width
        // and sits at the bottom.
        val lp = dialog?.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = lp

        val v = inflater.inflate(R.layout.container_layout, container, false)

        mViewModel = ViewModelProvider(requireActivity()).get(CircleViewModel::class.java)

        // startRecord runs on the main thread 300 ms later, after onCreateView has assigned
        // mViewModel.
        v.postDelayed({
            startRecord()
        }, 300)

        return v
    }

    @SuppressLint("CheckResult")
    private fun startRecord() {
        // The dialog is dismissed on every result; only RESULT_OK goes on, with data cast to
        // PostVideoData.
        VideoRouter.openVideoPost(requireActivity() as BaseActivity, pageFrom = 3).subscribe {
            if (it.resultCode == Activity.RESULT_OK) {
                dealVideoData(it.data as PostVideoData)
            }
            dismiss()
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code only dismisses the dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 118) {
            val list = data?.getStringArrayListExtra("select_result")
            if (!list.isNullOrEmpty()) {
                // Only the first selected path is trimmed, and the trimmed path is passed on
                // without a cover, so dealVideoData extracts one.
                VideoRouter.openTrim(requireActivity() as BaseActivity, list[0], 90).subscribe {
                    if (it.resultCode == Activity.RESULT_OK) {
                        dealVideoData(PostVideoData(it.data!!.path))
                    }

                    dismiss()
                }
            } else {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    @SuppressLint("CheckResult")
    private fun dealVideoData(data: PostVideoData) {
        val video = PostVideo(data.localPath)
        val context = requireContext().applicationContext
        // Durations are in milliseconds, and a null duration counts as 0. For example, both null
        // and 2999 are rejected with a toast. Errors from the lookup are ignored.
        RxFile.getAudioDurationAsync(File(data.localPath)).subscribe({
            // videos shorter than 3 seconds are rejected
            if ((it ?: 0) < 3 * 1000) {
                BdUtilHelper.showToastFromResource(context, R.string.circle_post_video_error)
                return@subscribe
            }
            video.videoMsDuration = it!!

            // Frame extraction and file writing run on the io scheduler, and the result comes back
            // to the main thread for the view model update.
            Observable.just(data.localPath).subscribeOn(Schedulers.io())
                .map {
                    if (data.localCoverPic.isNullOrBlank()) {
                        // no cover given: grab a frame from the video and save it as the cover
                        val mmr = MediaMetadataRetriever()
                        // The finally block releases the retriever even when setDataSource throws.
                        val bitmap = try {
                            mmr.setDataSource(data.localPath)
                            mmr.frameAtTime
                        } finally {
                            mmr.release()
                        }
                        // The millisecond timestamp gives each grabbed cover its own file name.
                        val file =
                            BBFile.getFile("/screenshot/" + System.currentTimeMillis() + ".png")!!

                        BitmapUtils.saveBitmap(context, file.absolutePath, bitmap)

                        video.localCover = file.absolutePath
                    } else {
                        video.localCover = data.localCoverPic
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Errors in this chain are swallowed, so a failed cover leaves the view model
                    // and mediaEvent unchanged.
                    mViewModel.video = video
                    // Event 2 is set only after the video, so observers of the event see the video
                    // already added.
                    mViewModel.mediaEvent.value = 2
                }, {})
        }, {})
    }
}
