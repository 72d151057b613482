/*
 * Shows and drives the posting of one video, reacting to RxBus events: "VIDEO_PREPARE" shows a
 * prepared video, and "VIDEO_POST" (or the retry button) runs the upload pipeline. The pipeline
 * trims the video into a new external file, ensures a first-frame key and a cover key, uploads the
 * video file unless it already has a video key, then posts the result through addVideo or
 * addCircleVideo. Progress lives in the shared videoData's uploadStatus (1 uploading, 2 uploaded,
 * -1 failed), and the outcome is broadcast as "VIDEO_POST_DONE" or "VIDEO_POST_FAIL".
 * updateDraftView shows the draft count and keeps the view visible only while the status is 1.
 */
package cn.peldarel.baobao.personal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.PostVideoData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.UploadProgressLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location
import cn.peldarel.common.data.UpVideoData
import cn.peldarel.common.util.UploadListener
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.ImageUtil
import cn.peldarel.util.VideoTrimUtil

import com.hw.videoprocessor.VideoUtil
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

class UploadProgressFrament : BaseFragment() {

    private lateinit var mBinding: UploadProgressLayoutBinding
    /**
     * The last data handed to startUpload. The retry button, addVideo and addCircleVideo all read
     * it, so it must be set before any of them run.
     */
    internal var videoData: PostVideoData? = null

    private lateinit var mService: CommonService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.upload_progress_layout, container, false)
        // A fresh service is created each time the view is inflated, so mService is only usable
        // after onCreateView.
        mService = RetrofitClient.retrofit.create(CommonService::class.java)

        // Retry reruns the whole pipeline with the last posted data. It does nothing until
        // startUpload has been called at least once, because prepareUpload never sets videoData.
        RxView.clicks(mBinding.reUploadButton)
            .subscribe {
                videoData?.let { startUpload(it) }
            }

        // Registered here and unregistered in onDestroyView, so events only reach the binding
        // while the view exists.
        RxBus.get().register(this)
        // Before any upload, videoData is null, so the status counts as -1 and the root starts
        // hidden.
        updateDraftView()

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unregister(this)
    }

    /**
     * Shows the prepared video without starting anything, and forces the root visible even though
     * updateDraftView would hide it for a status other than 1.
     */
    @Subscribe(tags = [Tag("VIDEO_PREPARE")], thread = EventThread.MAIN_THREAD)
    fun prepareUpload(data: PostVideoData) {
        mBinding.videoData = data
        mBinding.videoPrepared = true
        mBinding.showProgress = false
        mBinding.root.visibility = View.VISIBLE
    }

    @Subscribe(tags = [Tag("VIDEO_POST")], thread = EventThread.MAIN_THREAD)
    @SuppressLint("CheckResult")
    fun startUpload(data: PostVideoData) {
        // Stored before the path checks, so a later retry reuses this data even when this call
        // aborted.
        videoData = data
        val path = data.localPath ?: return
        // An empty or missing local path aborts before any status change.
        if (path.compareTo("") == 0) {
            return
        }
        mBinding.videoData = data
        mBinding.videoPrepared = true
        // Status 1 must be set before updateDraftView, which then shows the root and sets
        // showProgress to false.
        data.uploadStatus.set(1)
        updateDraftView()
        var path1: String
        // If the trim file cannot be created, the whole chain is skipped and the upload is
        // marked failed.
        BBFile.getFile("trim" + System.currentTimeMillis() + ".mp4", Location.EXTERN)
            ?.let {
                path1 = it.absolutePath
                // The trimmed file replaces localPath, so first-frame extraction and the video
                // upload both use it. On a retry, the already trimmed file is trimmed again into a
                // new file.
                VideoTrimUtil.trimVideo(data.localPath!!, path1)
                    .map {
                        data.localPath = it
                        data
                    }
            }?.apply {
                // concat subscribes each source only after the previous one completes. The order
                // trim, first frame, cover therefore lets the cover fallback see the first-frame
                // key set just before. The empty onNext ignores the emitted items, and the real
                // work happens in the completion callback.
                Observable.concat(
                    listOf(this,
                        // generate first frame key
                        Observable.create<PostVideoData> { emitter ->
                            if (data.localFirstFrameKey.isNullOrEmpty()) {
                                val firstFrame = VideoUtil.c(data.localPath)
                                // The frame is saved as a PNG under "/screenshot/" with a
                                // timestamped name, at quality 75.
                                val out = BBFile.createFile("/screenshot/"
                                        + System.currentTimeMillis() + ".png", Location.EXTERN)
                                ImageUtil.saveBitmap(firstFrame, out.absolutePath, 75)
                                data.localFirstFramePath = out.absolutePath
                                data.firstFrameWidth = firstFrame.width
                                data.firstFrameHeight = firstFrame.height
                                UploadUtil.uploadPicPath(data.localFirstFramePath!!)
                                    .subscribe {
                                        if (!it.hasError) {
                                            data.localFirstFrameKey = it.picKey
                                            emitter.onNext(data)
                                            emitter.onComplete()
                                        } else {
                                            // This callback is not bound to the main scheduler, so
                                            // the toast is posted to the UI thread.
                                            requireActivity().runOnUiThread {
                                                BdUtilHelper.showToast(requireActivity(), getString(R.string.send_image_failure))
                                            }
                                            emitter.onNext(data)
                                            emitter.onComplete()
                                        }
                                    }
                            } else {
                                emitter.onNext(data)
                                emitter.onComplete()
                            }
                        },
                        // upload cover
                        Observable.create<PostVideoData> { emitter ->
                            if (data.coverKey.isEmpty() && !data.localCoverPic.isNullOrEmpty()) {
                                UploadUtil.uploadPicPath(data.localCoverPic!!)
                                    .subscribe {
                                        if (!it.hasError) {
                                            data.coverKey = it.picKey
                                            emitter.onNext(data)
                                            emitter.onComplete()
                                        } else {
                                            requireActivity().runOnUiThread {
                                                BdUtilHelper.showToast(requireActivity(), getString(R.string.send_image_failure))
                                            }
                                            emitter.onNext(data)
                                            emitter.onComplete()
                                        }
                                    }
                            } else {
                                if (data.coverKey.isEmpty()) {
                                    data.coverKey = data.localFirstFrameKey!!
                                }
                                emitter.onNext(data)
                                emitter.onComplete()
                            }
                        }
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                    }, {
                        // Any error in trimming or either image step marks the upload failed.
                        // Reassigning the binding variable to itself makes the layout pick up the
                        // new status.
                        mBinding.videoData
                            ?.run {
                                this.uploadStatus.set(-1)
                            }

                        mBinding.videoData = mBinding.videoData
                        RxBus.get().post("VIDEO_POST_FAIL", videoData)
                    }) {
                        mBinding.videoPrepared = false
                        // A non-empty video key means the file was already uploaded, for example
                        // on a retry after posting failed. Progress jumps to 100 and the video is
                        // posted directly.
                        if (data.videoKey.isNotEmpty()) {
                            data.progress.set(100)
                            data.uploadStatus.set(2)
                            addVideo()
                        }
                        else {
                            // uploads the video file itself, then posts it
                            val listener = object : UploadListener {
                                override fun onProgress(progress: Int) {
                                    data.progress.set(progress)
                                }

                                // Posting happens only after the video upload succeeds; the status
                                // is set to 2 first.
                                override fun onSuccess(result: UpVideoData) {
                                    data.uploadStatus.set(2)
                                    addVideo()
                                }

                                override fun onError(errorCode: Int, errorMsg: String?) {
                                    data.uploadStatus.set(-1)
                                    mBinding.videoData = data
                                    RxBus.get().post("VIDEO_POST_FAIL", videoData)
                                }
                            }
                            UploadUtil.uploadVideoData(data, 1, listener)
                        }
                    }
            } ?: run {
                // Runs when the trim target file could not be created, marking failure without
                // touching the network.
                data.uploadStatus.set(-1)
                mBinding.videoData = data
                RxBus.get().post("VIDEO_POST_FAIL", videoData)
            }
    }

    @SuppressLint("CheckResult")
    private fun addVideo() {
        val data = videoData
        if (data != null && data.type == 1) {
            addCircleVideo()
            return
        }

        mService.addVideo(videoData?.content!!,
                videoData?.coverKey!!,
                videoData?.videoKey!!,
                (videoData?.duration!! / 1000).toInt(),
                videoData?.duration!!.toInt(),
                0,
                0,
                videoData?.topicIdStr!!,
                videoData?.addSource ?: 0,
            videoData?.abstract!!,
            videoData?.localFirstFrameKey ?: "",
            videoData?.firstFrameWidth ?: 0,
            videoData?.firstFrameHeight ?: 0,
            videoData?.bbidList ?: "").subscribe({
                // A reply can arrive successfully yet carry hasError. It is treated like a
                // failure, and the server's user message is shown.
                if (it.hasError) {
                    videoData?.run {
                        this.uploadStatus.set(-1)
                        mBinding.videoData = this
                    }

                    BdUtilHelper.showToast(context, it.error.usermsg)
                    RxBus.get().post("VIDEO_POST_FAIL", videoData)
                } else {
                    // After a successful post, the status stays 2, so updateDraftView hides the
                    // root. The temporary cover and screenshot files are then deleted in the
                    // background.
                    requireActivity().runOnUiThread { updateDraftView() }
                    BBAccount.instance.cWhisperLiveData.postValue(it.cWhisper)
                    RxBus.get().post("VIDEO_POST_DONE", videoData)
                    RxFile.deleteFileAsync(File(videoData?.localCoverPic
                        ?: "")).subscribe()
                    RxFile.deleteFileAsync(File(videoData?.localFirstFramePath ?: "")).subscribe()
                }
            }, {
                videoData?.run {
                    this.uploadStatus.set(-1)
                    mBinding.videoData = this
                }
                RxBus.get().post("VIDEO_POST_FAIL", videoData)
            })
    }

    /**
     * Posts to a circle with form fields instead of positional arguments. The duration is sent in
     * milliseconds as a string.
     */
    private fun addCircleVideo() {
        val data = videoData ?: return
        val map = HashMap<String, String>()
        map["text"] = data.content
        // The position field is only present when a location is set.
        if (data.location != null) {
            map["position"] = data.location!!
        }
        map["videoKey"] = data.videoKey
        map["videoMsDuration"] = data.duration.toString()
        map["coverKey"] = data.coverKey
        // The cover size always comes from the first frame, even when the cover key came from a
        // separate cover picture.
        map["coverWidth"] = data.firstFrameWidth.toString()
        map["coverHeight"] = data.firstFrameHeight.toString()
        map["bbidList"] = data.bbidList
        mService.addCircleVideo(data.circleId, data.pub, map).subscribe({
            if (it.hasError) {
                videoData?.run {
                    this.uploadStatus.set(-1)
                    mBinding.videoData = this
                }

                BdUtilHelper.showToast(context, it.error.usermsg)
                RxBus.get().post("VIDEO_POST_FAIL", videoData)
            } else {
                requireActivity().runOnUiThread { updateDraftView() }
                RxBus.get().post("VIDEO_POST_DONE", videoData)
                RxFile.deleteFileAsync(File(videoData?.localCoverPic
                    ?: "")).subscribe()
                RxFile.deleteFileAsync(File(videoData?.localFirstFramePath ?: "")).subscribe()
                BBAccount.instance.cWhisperLiveData.postValue(it.cWhisper)
            }
        }, {
            videoData?.run {
                this.uploadStatus.set(-1)
                mBinding.videoData = this
            }
            RxBus.get().post("VIDEO_POST_FAIL", videoData)
        })
    }

    private fun updateDraftView() {
        // The tip shows how many stored keys start with "draft_". For example, 3 draft keys and
        // status 2 give uploadTip "3" and a hidden root.
        val ret = KVStore.getKeysByPrefix("draft_")
        mBinding.uploadTip = ret.size.toString()
        // With no data, the status counts as -1, which hides the root.
        val status = videoData?.uploadStatus?.get() ?: -1
        mBinding.showProgress = status != 1
        mBinding.root.visibility = if (status == 1) View.VISIBLE else View.GONE
    }

    /**
     * Refreshes the draft count and visibility each time the fragment becomes visible again.
     */
    override fun onVisible() {
        super.onVisible()
        updateDraftView()
    }
}
