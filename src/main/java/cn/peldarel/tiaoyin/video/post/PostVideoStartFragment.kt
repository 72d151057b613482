/*
 * Runs the first step of posting a video: a live camera preview, segment-by-segment recording with
 * an optional countdown, or picking media from the system gallery. PreviewRenderer draws into a
 * CainSurfaceView, and the PreviewRecorder singleton holds the segments, the duration and the
 * maximum duration. Recorder and combiner callbacks are posted to binding.root so that their UI
 * work runs on the main thread. Results go into the activity-scoped PostVideoModel, and then the
 * host activity, cast to PageChangeListener, moves to the next page. onCreateView must set binding
 * and viewModel before initView runs, because initView reads both.
 */
package cn.peldarel.tiaoyin.video.post

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RadioGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.adk.router.VideoRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.utils.OnMultiClickListener
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.common.modules.PostCode
import cn.peldarel.common.modules.Setting
import cn.peldarel.common.util.FileUtil
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.damanku.DanmakuEditFragment
import cn.peldarel.tiaoyin.video.databinding.PostVideoStartBinding
import cn.peldarel.tiaoyin.video.view.PostSelectDialog

import com.cyranor.cameralibrary.R as CameraR
import com.cyranor.cameralibrary.engine.camera.CameraParam
import com.cyranor.cameralibrary.engine.listener.OnCameraCallback
import com.cyranor.cameralibrary.engine.listener.OnRecordListener
import com.cyranor.cameralibrary.engine.model.GalleryType
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.cyranor.cameralibrary.engine.render.PreviewRenderer
import com.cyranor.cameralibrary.fragment.CombineVideoDialogFragment
import com.cyranor.cameralibrary.utils.PathConstraints
import com.cyranor.cameralibrary.widget.CainSurfaceView
import com.cyranor.filterlibrary.multimedia.MediaVideoEncoder
import com.cyranor.filterlibrary.multimedia.VideoCombiner
import com.cyranor.utilslibrary.utils.BrightnessUtils
import com.cyranor.utilslibrary.utils.PermissionUtils
import com.hw.videoprocessor.util.MediaCodecSelector
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Segments and durations are read from the PreviewRecorder singleton rather than stored here, so a
 * recreated view can find earlier segments in subVideoPathList, and initView then restores the
 * PAUSE layout.
 */
class PostVideoStartFragment: BaseFragment() {
    /**
     * Assigned first in onCreateView; every UI method and callback here reads it, so none may run
     * before that.
     */
    lateinit var binding: PostVideoStartBinding
    // 录制中请求停止
    private var isPausedRecording = false

    // 相机参数
    private val cameraParam = CameraParam.getInstance()

    /**
     * Created in initView, added to layoutAspect and passed to PreviewRenderer.setSurfaceView.
     */
    private var cameraSurfaceView:CainSurfaceView? = null
    // 视频合成Dialog
    private var combineDialog: CombineVideoDialogFragment? = null
    /**
     * Created on the first tap of the music, subtitle or count button, then reused by all three.
     */
    private var selectDialog: PostSelectDialog? = null
    /**
     * Set in toggleRecord's finishing branch to the video cache path; onCombineDone reads it and
     * does nothing while it is still null.
     */
    private var outputPath: String? = null
    /**
     * Kept so that onDestroyView can dispose a countdown that is still running; otherwise its
     * completion would call startRecording after the view is gone.
     */
    private var countdownDisposable: Disposable? = null

    // 相机回调
    private val cameraCallback = object : OnCameraCallback {
        override fun onCameraOpened() {
        }

        override fun onPreviewCallback(data: ByteArray) {
            stopRenderer()
        }
    }

    private val multiClickListener = object : OnMultiClickListener() {
        override fun onFilteredClick(v: View?) {
        }
    }

    // 录制视频合成监听器
    private val combineListener = object : VideoCombiner.CombineListener {
        // Each combiner callback is posted to binding.root, so dialog and navigation work runs on
        // the main thread's message queue.
        override fun onCombineStarted() {
            binding.root.post {
                onCombineStart()
            }
        }

        override fun onCombineProcessing(progress: Int, max: Int) {
            binding.root.post {
                onCombineProgress()
            }
        }

        override fun onCombineFinished(success: Boolean) {
            binding.root.post {
                onCombineDone()
            }
        }

        // Dismisses any earlier dialog first so that only one combine dialog is shown; the new one
        // is added through childFragmentManager with the tag "dialog".
        private fun onCombineStart() {
            if (combineDialog != null) {
                combineDialog!!.dismiss()
                combineDialog = null
            }
            combineDialog = CombineVideoDialogFragment.newInstance(getString(CameraR.string.combine_video_message))
            combineDialog!!.show(childFragmentManager, "dialog")
        }

        private fun onCombineProgress() {
            // Updates the message only while the dialog exists and reports showsDialog.
            if (combineDialog != null && combineDialog!!.showsDialog) {
                combineDialog!!.setProgressMessage(getString(CameraR.string.combine_video_message))
            }
        }

        // Closes the dialog whatever the success flag says, then stores outputPath and the
        // recorder duration (in milliseconds) in the model and asks the host to move to the next
        // page.
        private fun onCombineDone() {
            if (combineDialog != null) {
                combineDialog!!.dismiss()
                combineDialog = null
            }
            val videoPath = outputPath
            if (videoPath != null) {
                viewModel.postTitle = videoPath

                viewModel.postVideoData.duration = PreviewRecorder.getInstance().getDuration()

                (requireActivity() as PageChangeListener).onNextPage(this@PostVideoStartFragment)
                onPause()
            }
        }
    }

    /**
     * Runs from onResume, so the window brightness is applied again each time the page comes back.
     * It passes 255 when luminousEnhancement is on; otherwise it passes the value initView stored,
     * which is -1 when the system brightness mode reads 1 and the system brightness otherwise.
     */
    private fun updateBrightness() {
        BrightnessUtils.setWindowBrightness(requireActivity(),
            if (cameraParam.luminousEnhancement) 255 else cameraParam.brightness)

    }

    // 录制监听器
    private val recordListener = object : OnRecordListener {
        // Registered on the recorder each time startRecording runs; each callback is posted to
        // binding.root before it touches the UI.
        override fun onRecordStart() {
            binding.root.post {
                onRecordStarted()
            }
        }

        // The bar maxima are 150 and 590, so at 15000 ms the ratio reaches 150 and fills the 15 s
        // bar. Once timestamp reaches getMaxDuration, toggleRecord is called while the recorder is
        // still recording, so it stops rather than finishes.
        override fun onRecordProgressChanged(timestamp: Long) {
            binding.root.post {
                val ratio = timestamp.toFloat() / 100
                binding.recordProgress.progress = ratio
                binding.toggleProgressBar.setProgress(ratio.toInt())
                binding.recordTime.text = String.format("%.1fs", timestamp.toFloat() / 1000)
                if (timestamp >= PreviewRecorder.getInstance().getMaxDuration()) {
                    toggleRecord()
                }
            }
        }

        override fun onRecordFinish() {
            binding.root.post {
                onRecordStopped()
            }
        }

        // Switches the data-bound record state so the layout shows recording.
        private fun onRecordStarted() {
            binding.setRecordState(RecordState.RECORDING)
        }

        // Resets the state to NONE. When the stop was requested by toggleRecord
        // (isPausedRecording), or when the gallery type is GIF, it calls toggleRecord again, which
        // then finishes and leaves the page.
        private fun onRecordStopped() {
            binding.setRecordState(RecordState.NONE)
            if (isPausedRecording || cameraParam.galleryType == GalleryType.GIF) {
                toggleRecord()
            }
            if (cameraParam.galleryType == GalleryType.VIDEO) {
            }
        }
    }

    /**
     * 开始录制
     */
     fun startRecording() {
        if (cameraParam.galleryType == GalleryType.VIDEO) {
            updateRecordUi(RecordUIState.RECORDING)
        }

        // Audio is recorded only when the permission was granted (checked in onCreateView),
        // recordAudio is on, and the mode is VIDEO.
        val audioRecord = (cameraParam.audioPermitted && cameraParam.recordAudio
                && cameraParam.galleryType == GalleryType.VIDEO)
        val effectiveWidth = cameraParam.expectWidth
        val effectiveHeight = cameraParam.expectHeight
        // The singleton is configured again on every start: video type, the cache path as output,
        // audio on or off, and a record size taken from Setting rather than from cameraParam. The
        // listener is replaced each time.
        PreviewRecorder.getInstance().setRecordType(PreviewRecorder.RecordType.Video)
                .setOutputPath(PathConstraints.getVideoCachePath(requireActivity()))
                .enableAudio(audioRecord)
                .setRecordSize(Setting.instance.videoWidth, Setting.instance.videoHeight)
                .setOnRecordListener(recordListener).startRecord()
    }

    // 背景颜色
    private val backgroundColors =
            TbadkApplication.getInst().resources.getIntArray(R.array.post_video_bg)
    /**
     * Incremented before use, so the first tap shows index 1. With three colours the taps show
     * indices 1, 2, 0, 1 and so on.
     */
    private var backgroundIndex = 0

    private val homePressReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Also stores the drawable in viewModel.background, which initView applies again through
     * setMaskDrawable when the view is recreated.
     */
    private fun switchBackground() {
        backgroundIndex++
        val d = ColorDrawable(backgroundColors[backgroundIndex % backgroundColors.size])
        viewModel.background = d
        binding.setMaskDrawable(d)
    }

    /**
     * Reads the width and height metadata and returns false when either is above 4000, so
     * 3840x2160 passes and 4096x2160 fails. If a key is missing, parseInt throws, and the
     * exception reaches the caller after the finally block runs.
     */
    private fun isResolutionSupported(imagePath: String): Boolean {
        val metaRetriever = MediaMetadataRetriever().also {
            it.setDataSource(imagePath)
        }
        try {
            val width: Int = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
            val height: Int = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
            return !(width > 4000 || height > 4000)
        } finally {
            // Runs in finally, so the retriever is released both after a successful parse and
            // after a parse that throws.
            metaRetriever.release()
        }
    }

    /**
     * 更新录制UI
     */
    private fun updateRecordUi(state: RecordUIState) {
        // Only NORMAL shows gallery, only PAUSE shows recordMenu, only COUNTDOWN shows countdown,
        // and only RECORDING shows previewTextView. recordLayout is hidden only during COUNTDOWN.
        // selectTime becomes INVISIBLE rather than GONE, so it keeps its layout space and the
        // neighbouring views don't shift.
        when (state) {
            RecordUIState.NORMAL -> {
                binding.previewTextView.visibility = View.GONE
                binding.leftTools.visibility = View.VISIBLE
                binding.topBar.visibility = View.VISIBLE
                binding.countdown.visibility = View.GONE
                binding.toggleProgressBar.visibility = View.GONE
                binding.bottomBar.visibility = View.VISIBLE
                binding.menubar.visibility = View.VISIBLE
                binding.gallery.visibility = View.VISIBLE
                binding.recordLayout.visibility = View.VISIBLE
                binding.recordMenu.visibility = View.GONE
                binding.selectTime.visibility = View.VISIBLE
            }
            RecordUIState.COUNTDOWN -> {
                binding.previewTextView.visibility = View.GONE
                binding.leftTools.visibility = View.GONE
                binding.topBar.visibility = View.GONE
                binding.countdown.visibility = View.VISIBLE
                binding.toggleProgressBar.visibility = View.VISIBLE

                binding.bottomBar.visibility = View.GONE
                binding.menubar.visibility = View.GONE
                binding.gallery.visibility = View.GONE
                binding.recordLayout.visibility = View.GONE
                binding.recordMenu.visibility = View.GONE
                binding.selectTime.visibility = View.INVISIBLE
            }
            RecordUIState.RECORDING -> {
                binding.previewTextView.visibility = View.VISIBLE
                binding.leftTools.visibility = View.GONE
                binding.topBar.visibility = View.GONE
                binding.countdown.visibility = View.GONE
                binding.toggleProgressBar.visibility = View.VISIBLE
                binding.bottomBar.visibility = View.GONE
                binding.menubar.visibility = View.GONE
                binding.gallery.visibility = View.GONE
                binding.recordLayout.visibility = View.VISIBLE
                binding.recordMenu.visibility = View.GONE
                binding.selectTime.visibility = View.INVISIBLE
            }
            RecordUIState.PAUSE -> {
                binding.previewTextView.visibility = View.GONE
                binding.leftTools.visibility = View.VISIBLE
                binding.topBar.visibility = View.VISIBLE
                binding.countdown.visibility = View.GONE
                binding.toggleProgressBar.visibility = View.VISIBLE
                binding.bottomBar.visibility = View.VISIBLE
                binding.menubar.visibility = View.VISIBLE
                binding.gallery.visibility = View.GONE
                binding.recordLayout.visibility = View.VISIBLE
                binding.recordMenu.visibility = View.VISIBLE
                binding.selectTime.visibility = View.INVISIBLE
            }
            else -> {
            }
        }

    }

    // 用于发布的视频信息
    private lateinit var viewModel: PostVideoModel

    /**
     * Must run after binding and viewModel are set. It builds the preview surface, wires every
     * button, and restores the max duration and any earlier segments from PreviewRecorder.
     */
    @SuppressLint("CheckResult")
    private fun initView() {
        // Forces VIDEO so that the audio and UI branches in startRecording apply.
        cameraParam.galleryType = GalleryType.VIDEO

        val bindingLocal = binding
        bindingLocal.setMaskDrawable(viewModel.background)
        // 初始亮度
        if (BrightnessUtils.getSystemBrightnessMode(requireActivity()) == 1) {
            // -1 is stored instead of a level, and updateBrightness later passes it to
            // setWindowBrightness as it is.
            cameraParam.brightness = -1
        } else {
            cameraParam.brightness = BrightnessUtils.getSystemBrightness(requireActivity())
        }
        // A new surface is created on each view creation; it is attached to layoutAspect and then
        // handed to PreviewRenderer below.
        cameraSurfaceView = CainSurfaceView(requireActivity())
        cameraSurfaceView!!.addMultiClickListener(multiClickListener)
        binding.layoutAspect.addView(cameraSurfaceView)
        binding.layoutAspect.requestLayout()

        // Restores the mirror flag from the shared model, which outlives this view.
        binding.setFullscreen(viewModel.isMirrored)
        // saveDanmakuText later looks up this container by id and casts what it finds to
        // DanmakuEditFragment, so this replacement must stay in place.
        childFragmentManager.beginTransaction().replace(R.id.danmaku_edit_layout, DanmakuEditFragment()).commitAllowingStateLoss()


        PreviewRenderer.getInstance().setSurfaceView(cameraSurfaceView)

        RxView.clicks(binding.selectMusic).subscribe {
            if (selectDialog == null) {
                selectDialog = PostSelectDialog(requireActivity())
            }
            selectDialog?.showMusicTab()
        }

        // The next button calls toggleRecord: it stops a running recording, or finishes and leaves
        // the page if recording is paused.
        RxView.clicks(binding.next).subscribe {
            toggleRecord()
        }

        // Passing false removes every recorded segment, not just the last one.
        RxView.clicks(binding.delete).subscribe {
            setRecordPaused(false)
        }

        RxView.clicks(binding.revert).subscribe {
            switchCamera()
        }

        // 美颜
        binding.beauty.isSelected = true
        RxView.clicks(binding.beauty).subscribe {
            toggleBeauty()
        }

        // 镜头左右
        RxView.clicks(binding.txtFullscreen).subscribe {
            toggleOption()
        }

        // 上传
        RxView.clicks(binding.gallery).subscribe {
            // From Android 13 (TIRAMISU) the platform splits media read access into
            // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, so the requested set and the explanation
            // string depend on the SDK level.
            val isHighSdk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            val permissions = if (isHighSdk) {
                arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
            } else {
                arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
            }
            // The checker comes first with the explanation string. On grant, RxPermissions
            // requests the same set, and its single emission is true only when all of them are
            // granted, so the picker opens only in that case.
            PermissionsChecker.checkPermissions(requireContext(),
                getString(if (isHighSdk) R.string.video_permission_high else R.string.video_permission),
                *permissions,
                onGranted = {
                    RxPermissions(this).request(*permissions).subscribe { granted ->
                        if (granted) pickFromGallery()
                    }
                },
                onDenied = null)
        }

        RxView.clicks(binding.subtitle).subscribe {
            if (selectDialog == null) {
                selectDialog = PostSelectDialog(requireActivity())
            }
            selectDialog?.showDanmakuDialog()
        }

        // 倒计时
        RxView.clicks(binding.count).subscribe {
            // When the duration dialog closes, the count view is refreshed from
            // viewModel.speedIndex, which the record button also reads as the number of countdown
            // seconds.
            if (selectDialog == null) {
                selectDialog = PostSelectDialog(requireActivity())
            }
            selectDialog?.showDurationDialog()?.setOnDismissListener {
                binding.setCount(viewModel.speedIndex)
            }
        }

        // 背景1
        RxView.clicks(binding.videoMask.topMask).subscribe {
            switchBackground()
        }

        // 背景2
        RxView.clicks(binding.videoMask.bottonMask).subscribe {
            switchBackground()
        }

        // 录制按钮
        RxView.clicks(binding.record).subscribe {
            // Locks the 15 s / 59 s choice at the first tap; only setRecordPaused unlocks it, once
            // no segments remain.
            disableTimeOptions(binding.selectTime)
            // There are three paths: pause a running recording, count down speedIndex seconds and
            // then start, or start at once.
            if (PreviewRecorder.getInstance().isRecording()) {
                pauseRecord()
                updateRecordUi(RecordUIState.PAUSE)
                binding.toggleProgressBar.recordProgress()
            } else if (viewModel.speedIndex > 0) {
                // With speedIndex 3, interval emits 0, 1, 2, 3 at one-second steps, map turns
                // these into 3, 2, 1, 0, and take ends the stream after the fourth item. The
                // completion handler then saves the danmaku and starts recording. Items are
                // observed on the main thread because interval emits on a background scheduler.
                countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(viewModel.speedIndex + 1L)
                        .map { viewModel.speedIndex - it }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            updateRecordUi(RecordUIState.COUNTDOWN)
                            binding.countdown.text = it.toString()
                        }, {
                        }, {
                            saveDanmakuText()
                            updateRecordUi(RecordUIState.RECORDING)
                            startRecording()
                        })
            } else {
                // With speedIndex 0 there is no countdown, and the steps run at once.
                saveDanmakuText()
                updateRecordUi(RecordUIState.RECORDING)
                startRecording()
            }
        }


        // 默认最大录制时长
        if (PreviewRecorder.getInstance().getMaxDuration() == 15000L) {
            // A max of exactly 15000 ms gives 150 tenths of a second; any other value is treated
            // as the 59 s option with 590.
            binding.recordProgress.progressMax = 150f
            binding.toggleProgressBar.max = 150

            binding.record15.isChecked = true
        } else {
            binding.recordProgress.progressMax = 590f
            binding.toggleProgressBar.max = 590
            binding.record59.isChecked = true
        }
        // Segments left in the singleton mean the view is being recreated mid-session, so the
        // paused layout, the locked options and the progress are restored from the recorder.
        if(PreviewRecorder.getInstance().subVideoPathList.size > 0){
            updateRecordUi(RecordUIState.PAUSE)
            disableTimeOptions(binding.selectTime)
            if (PreviewRecorder.getInstance().getDuration() > 0) {
                val ratio = PreviewRecorder.getInstance().getDuration().toFloat() / 100
                binding.recordProgress.progress = ratio
                binding.toggleProgressBar.setProgress(ratio.toInt())
            }
            binding.recordTime.text = String.format("%.1fs", PreviewRecorder.getInstance().getDuration().toFloat() / 1000)
        }


        // RxBinding's checkedChanges emits the currently checked id on subscription, so the max
        // duration matching the button checked above is applied at once, and again on every later
        // change.
        RxRadioGroup.checkedChanges(binding.selectTime).subscribe({
            when(it){
                binding.record15.id -> {
                    PreviewRecorder.getInstance().setMaxDuration(15 * 1000)
                    binding.recordProgress.progressMax = 150f
                    binding.toggleProgressBar.max = 150
                }
                binding.record59.id -> {
                    PreviewRecorder.getInstance().setMaxDuration(59 * 1000)
                    binding.recordProgress.progressMax = 590f
                    binding.toggleProgressBar.max = 590
                }

            }
        }, {
        })
    }

    /** Picks a video or a picture from the gallery (the system's photo picker) for handlePickResult. */
    private fun pickFromGallery() {
        // The host must be a BaseActivity; uriCallback is replaced on every pick.
        val activity = requireActivity() as BaseActivity
        // The MIME type of the first URI decides video or image for the whole list; when the
        // resolver has no type, the file extension is used. Each URI becomes a file path from
        // FileUtil, falling back to uri.path.
        activity.uriCallback = { uris ->
            val type = activity.contentResolver.getType(uris[0])
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uris[0].toString()))
            handlePickResult(type?.startsWith("video/") == true,
                uris.mapTo(ArrayList()) { FileUtil.getFilePathFromUri(activity, it) ?: it.path!! })
        }
        activity.singleMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }

    /**
     * Resets mirroring first. In the video branch only the first path is checked and trimmed; the
     * image branch stores every path.
     */
    private fun handlePickResult(isVideo: Boolean?, data: ArrayList<String>?) {
        viewModel.isMirrored = false
        binding.setFullscreen(viewModel.isMirrored)
        val result = data
        if (isVideo == true) {
            // Returns before addSource is set when the first video is larger than 4000 px on a
            // side.
            if (!result.isNullOrEmpty() && !isResolutionSupported(result[0])) {
                ToastUtils.showToast(requireContext(), R.string.not_support_4k_video)
                return
            }
            if (!result.isNullOrEmpty()) {
                // Only a trim result whose code is -1 updates the model; the list is cleared and
                // then replaced with a new list holding only the trimmed path.
                VideoRouter.openTrim(requireActivity() as BaseActivity, result[0]).subscribe {
                    if (it.code != -1) {

                    } else {
                        viewModel.tagsLiveData.value?.clear()
                        it.data!!.duration
                        val videoPath = it.data!!.path!!
                        viewModel.tagsLiveData.value = mutableListOf(videoPath)

                        RxFile.duration(File(videoPath)).subscribe {
                        }

                    }
                }
            }
            // Set right away, before the asynchronous trim result arrives.
            viewModel.postVideoData.addSource = if (viewModel.startFrame != PostVideoModel.POST_TYPE_VOICE) 4 else 2
        } else {
            // 封面
            viewModel.startFrame = PostVideoModel.POST_TYPE_IMAGE
            // Each path becomes a PhotoWallItemData, and an upload is started for it;
            // photoWallItems is assigned at once, without waiting for the uploads.
            viewModel.photoPathsLiveData.value = data



            val result = ArrayList<PhotoWallItemData>()

            viewModel.photoPathsLiveData.value?.forEach {
                val description = it
                val resultElement = PhotoWallItemData(localPath = description)
                result.add(resultElement)
                UploadUtil.uploadPicPath(description).subscribe{
                    // 上传成功
                    resultElement.toString()
                }
            }
            viewModel.apply {
                photoWallItems = result
            }


            (activity as PageChangeListener).onNextPage(this)
            // Assigned after onNextPage has been called.
            viewModel.postVideoData.addSource = 5

        }
    }

    // 设置过的弹幕 增加
    private fun saveDanmakuText() {
        // A selectedPosition of -1 leaves the post content and the preview text as they were.
        if (viewModel.selectedPosition.value == -1) {
            return
        }
        // The cast depends on the DanmakuEditFragment that initView placed in this container.
        val danmakuEditFragment = childFragmentManager.findFragmentById(R.id.danmaku_edit_layout) as DanmakuEditFragment

        val danmaku = danmakuEditFragment.getDanmakuText()
        // The text is shown in previewTextView, which is visible only in the RECORDING layout.
        binding.previewTextView.text = danmaku
        viewModel.postVideoData.content = danmaku
    }


    /**
     * Each time this page is selected, the shared model is marked as a video post again.
     */
    override fun onPageSelected() {
        super.onPageSelected()
        viewModel.startFrame = PostVideoModel.POST_TYPE_VIDEO

    }


    /**
     * Order matters: inflate the binding, bind the renderer with cameraCallback, record the audio
     * permission, get the model, and only then call initView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.post_video_start, null, false)
        PreviewRenderer.getInstance().setCameraCallback(cameraCallback).bindActivity(requireActivity())
        cameraParam.audioPermitted = PermissionUtils.permissionChecking(requireActivity(), "android.permission.RECORD_AUDIO")
        // Scoped to the activity, so every fragment of that activity shares this PostVideoModel.
        viewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        initView()
        // Writes a static encoder setting, so it applies to every MediaVideoEncoder created after
        // this point.
        MediaVideoEncoder.bitRate = Setting.instance.videoBitrate
        MediaVideoEncoder.mimeType = MediaCodecSelector.a.b()
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        updateBrightness()
    }

    private fun stopRenderer() {
        PreviewRenderer.getInstance().stopPreview()
    }

    private fun switchCamera() {
        PreviewRenderer.getInstance().switchCamera()
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Disposing the countdown here stops its completion handler from starting a recording on a
     * destroyed view.
     */
    override fun onDestroyView() {
        countdownDisposable?.dispose()
        countdownDisposable = null
        super.onDestroyView()
    }

    fun pauseRecord() {
        PreviewRecorder.getInstance().pauseRecord()
    }

    /**
     * While recording, it only sets the flag and stops; the finishing branch runs when
     * onRecordStopped calls back. Otherwise it finishes, and a total of 3000 ms or less shows a
     * reminder and stays on the page: 3000 is rejected and 3100 passes.
     */
    private fun toggleRecord() {
        if (PreviewRecorder.getInstance().isRecording()) {
            isPausedRecording = true
            PreviewRecorder.getInstance().stopRecord(false)

        } else {
            isPausedRecording = false
            PreviewRecorder.getInstance().finishRecord()
            outputPath = PathConstraints.getVideoCachePath(requireActivity())
            if(PreviewRecorder.getInstance().getDuration() <= 3*1000){
                // 提醒时间太短
                DialogHelper.showMessageDialog(requireContext(), null, getString(R.string.voice_short_remind1), { })
                return
            }
            viewModel.startFrame = PostVideoModel.POST_TYPE_VIDEO
            // The existing list is cleared and refilled in place with the segment paths, in
            // recorder order; if the LiveData holds null, nothing is added.
            viewModel.tagsLiveData.value?.clear()

            PreviewRecorder.getInstance().subVideoPathList.forEach {
                viewModel.tagsLiveData.value?.add(it)
            }

            saveDanmakuText()

            viewModel.postVideoData.duration = PreviewRecorder.getInstance().getDuration()

            onPause()
            (requireActivity() as PageChangeListener).onNextPage(this@PostVideoStartFragment)
        }

    }

    /**
     * Always consumes the back press and hands it to the host's onPreviousPage.
     */
    override fun onBackPressed(): Boolean {
        (requireActivity() as PageChangeListener).onPreviousPage(this)

        return true
    }


    /**
     * 美颜
     */
    private fun toggleBeauty() {
        // The button's selected state doubles as the on/off flag: 0.5 intensity when on, 0 when
        // off.
        if (binding.beauty.isSelected) {
            binding.beauty.isSelected = false
            cameraParam.beauty.beautyIntensity = 0f
        } else {
            binding.beauty.isSelected = true
            cameraParam.beauty.beautyIntensity = 0.5f
        }
    }

    /**
     * 前置镜头翻转
     */
    private fun toggleOption() {
        // The flag lives in the shared model, so it survives view recreation and is read again in
        // initView.
        viewModel.isMirrored = !viewModel.isMirrored
        binding.setFullscreen(viewModel.isMirrored)
    }

    /**
     * true removes only the last segment and false removes them all; in both cases the duration is
     * recounted, and the bars, marks and time text are refreshed from it.
     */
    fun setRecordPaused(pause: Boolean){
        if(pause){
            PreviewRecorder.getInstance().removeLastSubVideo()
        }else{
            PreviewRecorder.getInstance().removeAllSubVideo()
        }

        PreviewRecorder.getInstance().recountDuration()
        // The remaining duration getDuration() is in milliseconds, and dividing by 100 gives tenths of a
        // second for the bars. For example, 4200 ms becomes 42.
        val ratio = PreviewRecorder.getInstance().getDuration().toFloat() / 100
        binding.recordProgress.progress = ratio
        binding.toggleProgressBar.setProgress(ratio.toInt())
        binding.toggleProgressBar.trimMarks()
        // The same duration in seconds to one decimal place, so 4200 ms shows "4.2s".
        binding.recordTime.text = String.format("%.1fs", PreviewRecorder.getInstance().getDuration().toFloat() / 1000)

        // With no segments left, the page returns to the NORMAL layout, and the 15 s / 59 s choice
        // is enabled again.
        if(PreviewRecorder.getInstance().getNumberOfSubVideo() <= 0){
            updateRecordUi(RecordUIState.NORMAL)
            binding.recordTime.text= ""
            isPausedRecording = false
            enableTimeOptions(binding.selectTime)
        }
    }

    /**
     * Visits children 0 through childCount - 1; an empty group runs no iterations.
     */
    fun  disableTimeOptions(testRadioGroup: RadioGroup){
        for(i in 0..testRadioGroup.childCount -1){
            testRadioGroup.getChildAt(i).isEnabled = false
        }
    }
    fun  enableTimeOptions(testRadioGroup: RadioGroup){
        for(i in 0..testRadioGroup.childCount -1){
            testRadioGroup.getChildAt(i).isEnabled = true
        }
    }

    /**
     * Handles two requests: code 1 resolves a single picked video through MediaStore, and
     * PostCode.instance.code reads the extras "is_video" and "select_result".
     */
    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val selectedVideo = data.data ?: return

            val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)

            // The DATA column of the picked URI gives a file path; a null cursor ends the
            // handling.
            val cursor = requireActivity().contentResolver.query(selectedVideo, filePathColumn, null, null, null) ?: return
            cursor.moveToFirst()

            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            val videoPath = cursor.getString(columnIndex)

            VideoRouter.openTrim(requireActivity() as BaseActivity, videoPath).subscribe {
                if (it.code != -1) {

                } else {
                    (requireActivity() as PageChangeListener).onNextPage(this@PostVideoStartFragment)
                    onPause()
                }
            }

            // Closed after the trim subscription is set up; the returns above happen before a
            // cursor exists.
            cursor.close()
        }
        // Follows the video branch of handlePickResult, with two differences: the toast comes from
        // BdUtilHelper, and the trimmed path is added to the existing list in place instead of a
        // new list being assigned.
        if (requestCode == PostCode.instance.code && resultCode == Activity.RESULT_OK) {
            viewModel.isMirrored = false
            binding.setFullscreen(viewModel.isMirrored)
            data ?: return
            val isVideo = data.getBooleanExtra("is_video", false)
            val selected = data.getStringArrayListExtra("select_result")
            if (isVideo) {
                if (!selected.isNullOrEmpty() && !isResolutionSupported(selected[0])) {
                    BdUtilHelper.showToast(requireContext(), R.string.not_support_4k_video)
                    return
                }
                val curActivity = requireActivity() as BaseActivity
                if (!selected.isNullOrEmpty()) {
                    VideoRouter.openTrim(curActivity, selected[0]).subscribe {
                        if (it.code == -1) {
                            viewModel.tagsLiveData.value?.clear()
                            viewModel.tagsLiveData.value?.add(it.data!!.path)
                            RxFile.duration(File(it.data!!.path)).subscribe {
                            }
                        }
                    }
                }
                // Uses the same rule as handlePickResult: 2 for a voice start frame, 4 otherwise,
                // set before the trim result arrives.
                viewModel.postVideoData.addSource = if (viewModel.startFrame == PostVideoModel.POST_TYPE_VOICE) 2 else 4
            }
        }

    }
}
