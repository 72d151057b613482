/*
 * Runs the preview screen where a recorded video plays with its mask, decals, background music and
 * word-description text before the result goes back to the calling activity. All state lives in a
 * PostVideoModel scoped to the activity, and the binding is inflated once and reused. onStart
 * calls refreshView, which restarts playback, extracts candidate cover frames, fetches the text
 * preview and downloads the music. On proceeding, checkAndSetupPages either hands over to the next
 * page or, when frameRate is 3, runs combineVideo, then addMaskAndDecals, then finishWith:
 * segments are merged off the main thread, the mask and decal layer is encoded into every frame,
 * and postVideoData is returned with RESULT_OK.
 */
package cn.peldarel.tiaoyin.video.post

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.post.VideoSender
import cn.peldarel.adk.router.VideoRouter
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.QtFastStart
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.service.WhisperService
import cn.peldarel.base.util.BBFile
import cn.peldarel.common.modules.Setting
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.PostVideoPreviewBinding
import cn.peldarel.tiaoyin.video.databinding.VideoMasksBinding
import cn.peldarel.tiaoyin.video.view.PostSelectDialog
import cn.peldarel.tiaoyin.video.view.decals.DecalsEditWrapper
import cn.peldarel.tiaoyin.video.view.decals.SelectDecalsView
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.impl.AutoMediaMuxer
import cn.peldarel.viewrecorder.impl.FakeEncoder
import cn.peldarel.viewrecorder.impl.H264Encoder
import cn.peldarel.viewrecorder.impl.Mp4VideoSource
import cn.peldarel.viewrecorder.impl.MultiFileAACSource
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.process.VideoGenerator
import com.cyranor.cameralibrary.utils.PathConstraints
import com.cyranor.filterlibrary.multimedia.VideoCombiner
import com.cyranor.utilslibrary.utils.BitmapUtils
import com.cyranor.utilslibrary.utils.FileUtils
import com.hw.videoprocessor.VideoUtil
import com.hw.videoprocessor.util.MediaCodecSelector
import com.jakewharton.rxbinding2.view.RxView
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.abs

class PostVideoPreviewFragment : BaseFragment(), SelectDecalsView.OnDecalsSelectListener {
    private val dialogConfig: MDialogConfig = MDialogConfig.Builder()
        .setBackgroundWindowColor(Integer.MIN_VALUE)
        .setCornerRadius(15f)
        .setProgressColor(TbadkApplication.getContext().resources.getColor(R.color.yellow))
        .setTextColor(TbadkApplication.getContext().resources.getColor(R.color.white))
        .build()

    /**
     * Set in onCreateView from the activity's ViewModelProvider, so every fragment of the same
     * activity shares this data; touching it before onCreateView throws.
     */
    lateinit var mViewModel: PostVideoModel
    /**
     * Created once per fragment from the shared Retrofit client and used only by checkPreviewText.
     */
    private val whisperService = RetrofitClient.retrofit.create(WhisperService::class.java)

    /**
     * Kept across view recreation: onCreateView inflates only when this is uninitialized, so a
     * recreated view gets the same tree back.
     */
    lateinit var mBinding: PostVideoPreviewBinding
    /**
     * One dialog is shared by the music and volume tabs; whichever click creates it first decides
     * which dismiss listener is attached, because the other path only creates it when null.
     */
    private var postSelectDialog: PostSelectDialog? = null
    private val postVideoDecalsFragment by lazy {
        PostVideoDecalsFragment()
    }

    @SuppressLint("CheckResult")
    private fun checkPreviewText() {
        if (mViewModel.postVideoData.content.isNotEmpty()) {
            // The duration goes out twice, in whole seconds (truncated) and in milliseconds; for
            // example 15500 ms is sent as 15 and 15500.
            whisperService.wContentpreview(
                mViewModel.postVideoData.content,
                (mViewModel.postVideoData.duration / 1000).toInt(),
                mViewModel.postVideoData.duration.toInt()
            )
                .subscribe({
                    // wordDescriptions is set before refreshContent so the player redraws from the
                    // new text, and wDescContent copies it into the data returned at the end.
                    if (!it.hasError) {
                        mViewModel.wordDescriptions = it.content
                        mBinding.playerView.refreshContent()
                        mViewModel.postVideoData.wDescContent = it.content
                    }
                }, { it.printStackTrace() })
        } else {
            // Empty content clears both copies and refreshes, so stale text from an earlier edit
            // disappears from the player.
            mViewModel.wordDescriptions = null
            mBinding.playerView.refreshContent()
            mViewModel.postVideoData.wDescContent = null
        }
    }


    @SuppressLint("CheckResult")
    private fun combineCoverPic(view: View, size: Size) {
        // Runs on a new thread. It paints the already laid out mask layer over the cover, saves
        // the result, and then calls VideoSender.prepareVideo on the main thread.
        Observable.just(mViewModel)
            .subscribeOn(Schedulers.newThread())
            .doOnNext { videoModel ->
                // Draw the mask and decals layer over the cover picture
                val coverPath = videoModel.postVideoData.localCoverPic ?: return@doOnNext
                // With no cover path, or a file that fails to decode, nothing is drawn and
                // prepareVideo still runs with the old path, or "" when there is none.
                val cover = BitmapFactory.decodeFile(coverPath) ?: return@doOnNext
                val combined = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(combined)
                // The cover is stretched to exactly the video size, ignoring its aspect ratio, so
                // it lines up with the mask layer drawn next.
                canvas.drawBitmap(cover, null, Rect(0, 0, size.width, size.height), null)
                // Drawing the measured layout onto the same canvas puts the mask and decals above
                // the cover.
                view.draw(canvas)
                val file = BBFile.getFile("/cover_${System.currentTimeMillis()}.png")!!
                BitmapUtils.saveBitmap(requireContext(), file.absolutePath, combined)
                // The combined image replaces localCoverPic, so the returned data points at it
                // rather than at the plain frame.
                mViewModel.postVideoData.localCoverPic = file.absolutePath
                cover.recycle()
                combined.recycle()
            }
            .doOnError { it.printStackTrace() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // prepareVideo receives "" when no cover path is set.
                VideoSender.prepareVideo(mViewModel.postVideoData.localCoverPic ?: "")
            }
    }


    @SuppressLint("CheckResult")
    private fun initView() {
        // The mask shows only when isMirrored is set, and it uses the view model's background
        // drawable.
        mBinding.playerView.mBinding.setMaskVisible(mViewModel.isMirrored)
        mBinding.playerView.mBinding.videoMask.setMaskDrawable(mViewModel.background)
        mBinding.decalsView.onDecalsSelectListener = this
        // Click wiring: previewText proceeds, topicText opens the music tab, lengthText the volume
        // tab, countText the cover picker, timeText toggles the text editor, and subtitleText
        // shows the decal picker.
        RxView.clicks(mBinding.previewText).subscribe {
            checkAndSetupPages()
        }
        RxView.clicks(mBinding.topicText).subscribe {
            onMusicClick()
        }
        RxView.clicks(mBinding.lengthText).subscribe {
            onDanmakuClick()
        }
        RxView.clicks(mBinding.countText).subscribe {
            onSelectCoverClick()
        }
        RxView.clicks(mBinding.timeText).subscribe {
            onSubtitleToggle()
        }
        RxView.clicks(mBinding.subtitleText).subscribe {
            mBinding.decalsView.visibility = View.VISIBLE
        }
        RxView.clicks(mBinding.container).subscribe {
            // Tapping empty space takes focus away from whichever child holds it, such as the text
            // editor.
            mBinding.container.findFocus()?.clearFocus()
        }
        // Observing with viewLifecycleOwner means volume changes reach the player only while this
        // view exists.
        mViewModel.videoVolume.observe(viewLifecycleOwner, Observer<Float> {
            mBinding.playerView.setVideoVolume(it)
        })
        mViewModel.musicVolume.observe(viewLifecycleOwner, Observer<Float> {
            mBinding.playerView.setBgmVolume(it)
        })
    }


    private fun onMusicClick() {
        // Playback stops before the music tab opens.
        mBinding.playerView.stopPlayback()
        if (postSelectDialog == null) {
            postSelectDialog = PostSelectDialog(requireActivity()).apply {
                setOnMusicDialogDismissListener(PostVideoPreviewFragmentInitViewClosure2x1(this@PostVideoPreviewFragment))
            }
        }
        postSelectDialog?.showMusicTab()
    }


    private fun onDanmakuClick() {
        // Volume needs background music: an empty postContent, the URL checkBgm downloads, shows a
        // toast instead of opening the tab.
        if (mViewModel.postContent.isNullOrEmpty()) {
            BdUtilHelper.showToastFromResource(requireContext(), R.string.select_music_tip)
            return
        }
        if (postSelectDialog == null) {
            postSelectDialog = PostSelectDialog(requireActivity()).apply {
                setOnMusicDialogDismissListener(PostVideoPreviewFragmentInitViewClosure3x1(this@PostVideoPreviewFragment))
            }
        }
        postSelectDialog?.showVolumeTab()
    }


    private fun onSelectCoverClick() {
        val list = arrayListOf<String>()
        // Cover candidates are the extracted frames in modeOff, otherwise the local paths of
        // photoWallItems; a null photo wall gives an empty list.
        if (mViewModel.startFrame == PostVideoModel.modeOff) {
            list.addAll(mViewModel.selectedTags)
        } else {
            mViewModel.photoWallItems?.forEach {
                list.add(it.localPath)
            }
        }
        VideoRouter.selectCover(requireActivity() as BaseActivity, list)
            .subscribe(PostVideoPreviewFragmentInitViewClosure4x2(this))
    }


    private fun onSubtitleToggle() {
        // Closing the editor calls its getText before checkPreviewText reads
        // postVideoData.content; opening it first syncs the editor from the model.
        if (mBinding.danmakuEdit.visibility == View.VISIBLE) {
            mBinding.danmakuEdit.visibility = View.GONE
            mBinding.danmakuEdit.getText()
            checkPreviewText()

        } else {
            mBinding.danmakuEdit.visibility = View.VISIBLE
            mBinding.danmakuEdit.syncTextFromModel()
        }
    }


    private fun onBackPressedConfirm() {
        if (mBinding.danmakuEdit.visibility == View.VISIBLE) {
            mBinding.danmakuEdit.visibility = View.GONE
        }
        // Playback stops and placed decals are removed before the activity closes.
        mBinding.playerView.stopPlayback()
        mBinding.container.removeAllViews()
        mBinding.decalsView.clearDecalsSet()
        // When frameRate equals 3 the activity finishes with a cancelled result through
        // finishWithResult instead of a plain finish.
        if (mViewModel.frameRate == 3) {
            (requireActivity() as BaseActivity).finishWithResult(BBResult(Activity.RESULT_CANCELED, null))
            return
        }
        requireActivity().finish()
    }


    override fun refreshView() {
        // Called from onStart, so each return to the screen restarts playback, extracts frames
        // again in modeOff, and re-runs the text preview and music download.
        mBinding.playerView.startPlayback()
        if (mViewModel.startFrame == PostVideoModel.modeOff) {
            getPicture()
        }
        checkPreviewText()
        checkBgm()
    }


    @SuppressLint("CheckResult")
    internal fun setCoverPic(path: String) {
        // The local path is set at once, but coverKey changes only after the upload returns
        // without error, so it can stay at its previous value.
        mViewModel.postVideoData.localCoverPic = path
        UploadUtil.uploadPicPath(path)
            .subscribe {
                if (!it.hasError) {
                    mViewModel.postVideoData.coverKey = it.picKey
                }
            }
    }


    private fun checkAndSetupPages() {
        if (mViewModel.startFrame == PostVideoModel.modeOff) {
            // In modeOff nothing happens until getPicture has produced frames.
            if (mViewModel.selectedTags.isEmpty()) {
                return
            }
            mBinding.playerView.stopPlayback()
            // The first frame becomes the cover only if none has been chosen, and that happens
            // before removeAt takes it out of the list.
            if (mViewModel.postVideoData.localCoverPic == null) {
                if (mViewModel.selectedTags.isNotEmpty()) {
                    setCoverPic(mViewModel.selectedTags[0])
                }
            }
            // removeAt(0) moves the first remaining frame out of selectedTags into
            // localFirstFramePath, so the list shrinks by one each time.
            mViewModel.postVideoData.localFirstFramePath = mViewModel.selectedTags.removeAt(0)

        } else {
            if (mViewModel.postVideoData.localCoverPic == null) {
                if (!mViewModel.photoWallItems.isNullOrEmpty()) {
                    setCoverPic(mViewModel.photoWallItems!![0].localPath)
                }
            }
        }
        // Decal positions are captured before branching, because addMaskAndDecals rebuilds the
        // decals from this list.
        mViewModel.decalsDescriptions = (mBinding.decalsView.getDecalsInfoList())
        // In the other case the activity must implement PageChangeListener, or the cast throws.
        if (mViewModel.frameRate == 3) {
            combineVideo(mViewModel)
        } else {
            (requireActivity() as PageChangeListener).onNextPage(this)
        }
    }


    private fun addDecals(layout: FrameLayout) {
        // Clearing first keeps repeated calls from stacking duplicate decals.
        layout.removeAllViews()
        mViewModel.decalsDescriptions?.forEach {
            // Each description is adapted to the layout width, and its width becomes both sides of
            // a centered square cell.
            val newDes = it.fitView(layout.width)
            val size = newDes.width
            val params = FrameLayout.LayoutParams(size, size)
            val wrapper = newDes.genarateEditWrapper(requireContext())
            params.gravity = Gravity.CENTER
            // The pivot sits at the cell center, so any rotation or scale on the wrapper turns
            // around its middle.
            wrapper.pivotX = size / 2f
            wrapper.pivotY = size / 2f
            layout.addView(wrapper, params)
        }
    }


    private fun addMaskAndDecals(videoPath: String) {

        // With no mask and no decals, re-encoding is skipped and the merged file goes straight to
        // finishWith.
        if (!mViewModel.isMirrored && mViewModel.decalsDescriptions.isNullOrEmpty()) {
            finishWith(videoPath)
            return
        }
        // The width and height read here size the mask layout, the cover canvas and the encoder
        // alike.
        val vwh = VideoUtil.f(videoPath)
        val size = Size(vwh.width, vwh.height)
        // The layer is inflated detached from any window, so it is measured and laid out by hand
        // at the exact video size; without that it would have zero size and draw nothing.
        val maskBinding = DataBindingUtil.inflate<VideoMasksBinding>(
            LayoutInflater.from(TbadkApplication.getContext()),
            R.layout.video_masks,
            null,
            false
        )

        maskBinding.setVisible(mViewModel.isMirrored)
        maskBinding.video32Mask.setMaskDrawable(mViewModel.background)
        // Bindings are applied now rather than on the next frame, because this view is drawn
        // off-screen.
        maskBinding.executePendingBindings()
        maskBinding.root?.measure(
            View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.EXACTLY)
        )
        maskBinding.root?.layout(0, 0, size.width, size.height)
        // addDecals runs after layout because it reads decalsLayout's width.
        addDecals(maskBinding.decalsLayout)
        // The cover is composed from the same layer on its own thread while the video encodes.
        combineCoverPic(maskBinding.root, size)

        // Supplies the mask and decals layer drawn over each video frame
        val mVideoView = PostVideoPreviewFragmentAddMaskAndDecalsMVideoViewClosure(maskBinding, size)

        val outPath = PathConstraints.getVideoCachePath(TbadkApplication.getContext())

        // Output keeps the source size, uses the configured bitrate, 24 fps and an I-frame
        // interval of 2.
        val mp4Config = Mp4Config()
        mp4Config.videoBitrate = Setting.instance.videoBitrate
        mp4Config.videoWidth = size.width
        mp4Config.videoHeight = size.height
        mp4Config.videoFrameRate = 24
        mp4Config.videoIFrameInterval = 2
        mp4Config.videoMimeType = MediaCodecSelector.a.b()
        val autoMediaMuxer = AutoMediaMuxer(File(outPath))

        // The MediaPlayer only reads the duration and is released right after.
        val mResource = MediaPlayer()
        mResource.setDataSource(Uri.fromFile(File(videoPath)).toString())
        mResource.prepare()
        val mp4VideoSource =
            Mp4VideoSource(mVideoView, mp4Config, mResource.duration.toLong() - 200, H264Encoder(mp4Config, autoMediaMuxer), 0)
        mp4VideoSource.uri = Uri.fromFile(File(videoPath))
        mResource.release()

        // The audio track comes from the same source file and goes through FakeEncoder into the
        // same muxer as the video.
        val mp4AudioEncoder = MultiFileAACSource(FakeEncoder(autoMediaMuxer))
        mp4AudioEncoder.uris = listOf(Uri.fromFile(File(videoPath)))
        // The muxer and the generator share this handler: DONE hands outPath to finishWith, FAIL
        // shows a toast and dismisses the progress dialog, and other events are ignored.
        val handler = object : IHandler {
            override fun report(event: Event, duration: Long, message: String?) {
                when (event) {
                    Event.DONE -> {
                        finishWith(outPath)
                    }
                    Event.FAIL -> {
                        BdUtilHelper.showToastMessage(requireContext(), "合成失败")
                        MProgressDialog.dismissProgress()
                    }
                    else -> {
                    }
                }
            }
        }
        autoMediaMuxer.setHandler(handler)
        VideoGenerator.Builder().addVideo(mp4VideoSource)
            .addAudio(mp4AudioEncoder)
            .config(mp4Config)
            .setHandler(handler)
            .build()
            .startGeneration()
    }


    @SuppressLint("CheckResult")
    fun combineVideo(videoModel: PostVideoModel) {
        // The loading dialog appears before any work starts.
        DialogHelper.showLoadingDialog(requireContext(), "合成中...")
        // The segments go to a new cache file: videoModel.videoPath holds the downloaded background
        // music (checkBgm), which the merge must not overwrite.
        val combinePath = PathConstraints.getVideoCachePath(requireContext())
        Observable.just(videoModel)
            .subscribeOn(Schedulers.newThread())
            .doOnNext {
                // Merge the recorded segments into one video file
                val segments = videoModel.tagsLiveData.value
                // When no segments are present, the merge is skipped, but the mask and decals step
                // still runs on combinePath.
                if (segments != null) {
                    // The merge runs synchronously on the new thread; if it throws, the error
                    // callback below shows a toast and dismisses progress on the main thread.
                    VideoCombiner(segments, combinePath, null).combineVideo()
                }
            }
            .doOnError { it.printStackTrace() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addMaskAndDecals(combinePath) }, {
                BdUtilHelper.showToastMessage(context, "合成失败")
                MProgressDialog.dismissProgress()
            })
    }


    fun finishWith(videoPath: String) {
        // QtFastStart writes to a new cache file. On success the input is deleted and the new path
        // is kept; otherwise the input path is used unchanged.
        val outPath = PathConstraints.getVideoCachePath(requireContext())
        val ok = QtFastStart.fastStart(File(videoPath), File(outPath))
        if (ok) {
            FileUtils.deleteFile(videoPath)
            mViewModel.postVideoData.localPath = outPath
        } else {
            mViewModel.postVideoData.localPath = videoPath
        }
        // The caller receives postVideoData with RESULT_OK.
        MProgressDialog.dismissProgress()
        (requireActivity() as BaseActivity).finishWithResult(
            BBResult(
                Activity.RESULT_OK,
                mViewModel.postVideoData
            )
        )
    }


    @SuppressLint("CheckResult")
    fun getPicture() {
        // Without recorded segments no frames are extracted.
        val list = mViewModel.tagsLiveData.value
            ?: return
        Observable.just(list)
            .subscribeOn(Schedulers.newThread())
            .subscribe({ musicList ->
                val mediaPath = PathConstraints.getVideoCachePath(TbadkApplication.getContext())
                // The segments are merged into a temporary file only to sample frames from it; the
                // file is deleted after sampling.
                VideoCombiner(musicList, mediaPath, null).combineVideo()
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(mediaPath)
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // A missing duration makes the !! throw, which reaches the error callback and is
                // printed.
                val time = duration!!.toInt()
                // Old frames are cleared on the main thread before sampling starts.
                AndroidSchedulers.mainThread().scheduleDirect { mViewModel.selectedTags.clear() }
                val paths = arrayListOf<String>()
                // Eight frames are taken, at i·gap for i from 0 to 7. For 14000 ms, gap is 2000
                // and the times are 0, 2000 … 14000 ms, multiplied by 1000 to microseconds and
                // snapped to the closest sync frame.
                val gap = time / 7
                for (i in 0..7) {
                    val bitmap = retriever.getFrameAtTime(
                        i * gap * 1000.toLong(),
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                    if (bitmap != null) {
                        val file = BBFile.getFile("/screenshot/${System.currentTimeMillis()}.png")!!
                        BitmapUtils.saveBitmap(
                            TbadkApplication.getContext(),
                            file.absolutePath, bitmap
                        )
                        paths.add(file.absolutePath)
                        // Each saved bitmap overwrites the first-frame size, so the last one
                        // decides it.
                        mViewModel.postVideoData.firstFrameWidth = bitmap.width
                        mViewModel.postVideoData.firstFrameHeight = bitmap.height
                        bitmap.recycle()
                    }
                }
                // The new list replaces selectedTags on the main thread, where the click handlers
                // read it.
                AndroidSchedulers.mainThread().scheduleDirect {
                    mViewModel.selectedTags.clear()
                    mViewModel.selectedTags.addAll(paths)
                }
                FileUtils.deleteFile(mediaPath)
                retriever.release()
            }, {
                it.printStackTrace()
            }, {
            })
    }


    override fun onDecalsSelected(resId: Int, view: DecalsEditWrapper) {
        // Each chosen decal goes in as a centered square whose side is the default_gap_220
        // dimension.
        val size = resources.getDimensionPixelSize(R.dimen.default_gap_220)
        val params = if (resId == 0) {
            FrameLayout.LayoutParams(size, size)
        } else {
            FrameLayout.LayoutParams(size, size)
        }
        params.gravity = Gravity.CENTER
        view.pivotX = size / 2f
        view.pivotY = size / 2f
        mBinding.container.addView(view, params)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs once per fragment instance; later calls return the existing root.
        if (!::mBinding.isInitialized) {
            val postVideoPreviewBinding: PostVideoPreviewBinding =
                DataBindingUtil.inflate(inflater, R.layout.post_video_preview, container, false)
            mBinding = postVideoPreviewBinding
            mViewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
            initView()
        }
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        refreshView()
    }


    override fun onInvisible() {
        super.onInvisible()
        // Playback pauses here rather than stopping.
        mBinding.playerView.pausePlayback()
    }


    override fun onVisible() {
        super.onVisible()
        mBinding.playerView.startPlayback()
        mBinding.playerView.mBinding.setMaskVisible(mViewModel.isMirrored)
        // The mask gets a new ColorDrawable built from the background's color.
        mBinding.playerView.mBinding.videoMask.setMaskDrawable(ColorDrawable(mViewModel.background.color))
    }


    @SuppressLint("CheckResult")
    fun checkBgm() {
        if (!mViewModel.postContent.isNullOrEmpty()) {
            // The file name comes from the absolute hash of the music URL, so the same URL reuses
            // the same cache path; if no file can be obtained, nothing is prepared.
            val cacheBgmFile = BBFile.getFile("/temp_${abs(mViewModel.postContent.hashCode())}.aac")
                ?: return
            BBDownload.downloadFile(
                cacheBgmFile.absoluteFile, mViewModel.postContent
            ).subscribe {
                // Posting to the root moves the view model and player updates onto the main
                // thread.
                mBinding.root.post {
                    if (it.data != null) {
                        mViewModel.videoPath = it!!.data!!.absolutePath
                    }
                    // The player is refreshed even when the download produced no file, so it falls
                    // back to whatever videoPath already holds.
                    mBinding.playerView.prepareMediaPlayer()
                }
            }
        } else {
            // Without music the player is prepared directly.
            mBinding.playerView.prepareMediaPlayer()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    override fun onBackPressed(): Boolean {
        // Back is always consumed, and the teardown runs only when the dialog is confirmed.
        DialogHelper.showOkDialog(requireContext(), "当前有未发布的视频，关闭将清除此前已经编辑的内容") {
            onBackPressedConfirm()
        }
        return true
    }

}
