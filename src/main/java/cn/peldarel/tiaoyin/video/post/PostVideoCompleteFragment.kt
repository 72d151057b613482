/*
 * Drives the last screen of video posting, where the user types an abstract, sees the cover and
 * submits. On submit, the clip paths in the shared PostVideoModel go to VideoCombiner on a
 * background thread, and music is mixed in when the model has a videoPath. When a mask or decals
 * apply, the video is re-encoded with an off-screen overlay view, and the same overlay is painted
 * onto the cover. Every branch ends in dealFinalFile, which enqueues the post with VideoSender.
 * The activity is finished right after the work starts, so the later steps run without this
 * screen.
 */
package cn.peldarel.tiaoyin.video.post

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.post.VideoSender
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.QtFastStart
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.service.WhisperService
import cn.peldarel.common.modules.Setting
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DialogBindPhoneBinding
import cn.peldarel.tiaoyin.video.databinding.PostVideoCompleteBinding
import cn.peldarel.tiaoyin.video.databinding.VideoMasksBinding
import cn.peldarel.tiaoyin.video.service.VideoService
import cn.peldarel.tiaoyin.video.trim.VideoTrimmerUtil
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
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.cyranor.cameralibrary.utils.PathConstraints
import com.cyranor.filterlibrary.multimedia.VideoCombiner
import com.cyranor.utilslibrary.utils.FileUtils
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.VideoUtil
import com.hw.videoprocessor.util.MediaCodecSelector
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class PostVideoCompleteFragment : BaseFragment() {

    private lateinit var binding : PostVideoCompleteBinding
    /**
     * Taken from the activity's ViewModelProvider, so other pages of the same activity read and
     * write this same instance.
     */
    internal lateinit var viewModel: PostVideoModel
    private lateinit var videoService: VideoService
    private lateinit var whisperService: WhisperService
    /**
     * Re-applies mask visibility, mask drawable and decals each time the page shows, so edits made
     * on other pages appear here; addDecals clears first, so repeated calls do not stack.
     */
    override fun onVisible() {
        super.onVisible()
        binding.maskVisible = viewModel.isMirrored
        binding.videoMask.setMaskDrawable(viewModel.background)
        addDecals(binding.decalsLayout)
    }

    /**
     * Order matters: the phone check runs first, then the size check, and the background pipeline
     * starts before the activity is finished.
     */
    private fun submitPost() {
        // An account with no phone number is stopped here and shown the bind dialog; nothing is
        // posted.
        if (BBAccount.getUser()?.userBase?.phoneNum.isNullOrEmpty()) {
            showBindPhoneDialog()
            return
        }
        val postData = viewModel.postVideoData
        // Copies the input again, so abstract holds the current text even if the watcher never
        // fired.
        postData.abstract = binding.input.text.toString()
        if (viewModel.startFrame == PostVideoModel.modeOff) {
            // Sums the byte sizes of every clip in tagsLiveData, and a null list sums to 0. For
            // example, clips of 30 MB and 25 MB give 55 MB, which is rejected if videoMaxSize is
            // 50 MB.
            var length = 0L
            viewModel.tagsLiveData.value?.forEach {
                length += File(it).length()
            }
            if (length > Setting.instance.videoMaxSize){
                BdUtilHelper.showToastMessage(requireActivity(), "无法上传")
                return
            }
            combineVideo(viewModel)
            // Called now with the unmodified cover; combineCoverPic calls it again if it later
            // overwrites the cover with the overlay.
            VideoSender.prepareVideo(viewModel.postVideoData.localCoverPic ?: "")
            requireActivity().let { activity ->
                BdUtilHelper.showToastFromResource(activity, R.string.circle_posting_video_tip)
                activity.finish()
            }
        } else onPostNotReady()
    }

    @SuppressLint("CheckResult")
    private fun onPostNotReady() {
    }

    @SuppressLint("CheckResult")
    private fun showBindPhoneDialog() {
        val v = DataBindingUtil.inflate<DialogBindPhoneBinding>(
                LayoutInflater.from(requireContext()), R.layout.dialog_bind_phone, null, false)
        val dialog = DialogHelper.showCenteredViewDialog(requireActivity(), v.root, Gravity.CENTER)
        RxView.clicks(v.image).subscribe {
            dialog?.dismiss()
        }
        RxView.clicks(v.title).subscribe {
            dialog?.dismiss()
        }
    }

    /**
     * On a new thread, scales the cover to the video size, draws the overlay view over it and
     * overwrites the cover file in place as JPEG at quality 100. Afterwards, on the main thread,
     * it passes the cover path to prepareVideo again. A missing path or an undecodable file ends
     * the step quietly, and errors are printed and swallowed.
     */
    @SuppressLint("CheckResult")
    private fun combineCoverPic(v: View, size: Size) {
        Observable.just(viewModel)
                .subscribeOn(Schedulers.newThread())
                .doOnNext {
                    // 将遮罩和贴纸绘制到封面上
                    val coverPath = viewModel.postVideoData.localCoverPic ?: return@doOnNext
                    val cover = BitmapFactory.decodeFile(coverPath) ?: return@doOnNext
                    // The bitmap matches the frame size the overlay was laid out at, so both line
                    // up. A 720x1280 video gives a 720x1280 cover whatever the original cover's
                    // size.
                    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.drawBitmap(cover, null, Rect(0, 0, size.width, size.height), null)
                    v.draw(canvas)
                    FileOutputStream(coverPath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
                .doOnError { it.printStackTrace() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    VideoSender.prepareVideo(viewModel.postVideoData.localCoverPic ?: "")
                }, { })
    }


    /**
     * Background stage of the pipeline. It writes the clips into one cache file and optionally
     * mixes in music, then stores the result in audioPath and hands it to addMaskAndDecals on the
     * main thread. An error is printed and stops the chain, so nothing is enqueued.
     */
    @SuppressLint("CheckResult")
    fun combineVideo(videoModel: PostVideoModel) {
        Observable.just(videoModel)
                .subscribeOn(Schedulers.newThread())
                .doOnNext { model ->
                    var combinePath = PathConstraints.getVideoCachePath(TbadkApplication.getContext())
                    VideoCombiner(model.tagsLiveData.value, combinePath, null).combineVideo()
                    PreviewRecorder.getInstance().removeLastSubVideo()
                    if (!model.videoPath.isNullOrEmpty()) {
                        val mixedPath = PathConstraints.getVideoCachePath(TbadkApplication.getContext())
                        // Volume fractions become 0..100 integers, so videoVolume 0.8 gives 80.
                        // Both LiveData values must be set, or the step throws and the chain
                        // stops.
                        VideoProcessor.mixAudioTrack(TbadkApplication.getContext(), combinePath, model.videoPath, mixedPath, 0,
                                VideoTrimmerUtil.getVideoDuration(combinePath),
                                (model.videoVolume.value!!.toFloat() * 100).toInt(),
                                (model.musicVolume.value!!.toFloat() * 100).toInt(), 0f, 0f)
                        // Once mixed, the unmixed file is deleted and the mixed path replaces it.
                        FileUtils.deleteFile(combinePath)
                        combinePath = mixedPath
                    }
                    videoModel.audioPath = combinePath
                }
                .doOnError { it.printStackTrace() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    addMaskAndDecals(videoModel.audioPath)
                }, { })
    }

    /**
     * When neither a mask nor decals apply, the file goes straight to dealFinalFile. Otherwise an
     * off-screen overlay is built at the video's pixel size and the video is re-encoded through
     * Mp4VideoSource with that view.
     */
    fun addMaskAndDecals(path: String) {
        // A null or empty decalsDescriptions both count as no decals.
        if (!viewModel.isMirrored && viewModel.decalsDescriptions?.isNotEmpty() != true) {
            // 无需添加遮罩或贴纸，直接处理最终文件
            dealFinalFile(path)
            return
        }
        val videoSizeArray = VideoUtil.f(path)
        val videoSize = Size(videoSizeArray.width, videoSizeArray.height)
        // Falls back to the application context because submitPost has already finished the
        // activity, so the fragment may have no context here.
        val view = DataBindingUtil.inflate<VideoMasksBinding>(LayoutInflater.from(context ?: TbadkApplication.getContext()),
                R.layout.video_masks, null, false).apply {
            visible = viewModel.isMirrored
            video32Mask.setMaskDrawable(viewModel.background)
            // Applies the bound values now, so the measure and layout below see the mask
            // visibility and drawable.
            this.executePendingBindings()
            // The view is never attached to a window, so it is measured and laid out EXACTLY at
            // the video size; otherwise it would have no size to draw at.
            root?.measure(
                    View.MeasureSpec.makeMeasureSpec(videoSize.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(videoSize.height, View.MeasureSpec.EXACTLY)
            )
            root?.layout(0,0, videoSize.width, videoSize.height)
        }
        // addDecals sizes decals from the layout's width, which is known only after the layout
        // above.
        addDecals(view.decalsLayout)
        // The same overlay is painted onto the cover on its own thread while the video encodes.
        combineCoverPic(view.root, videoSize)
        val videoView = PostVideoCompleteFragmentAddMaskAndDecalsMVideoViewClosure(view, videoSize)
        val videoFinalPath = PathConstraints.getVideoCachePath(TbadkApplication.getContext())
        val config = Mp4Config()
        config.videoMimeType = MediaCodecSelector.b()
        config.videoBitrate = Setting.instance.videoBitrate
        config.videoWidth = videoSize.width
        config.videoHeight = videoSize.height
        config.videoFrameRate = 24
        config.videoIFrameInterval = 2
        val muxer = AutoMediaMuxer(File(videoFinalPath))
        // The MediaPlayer is prepared only to read the duration, and it is released right after.
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(Uri.fromFile(File(path)).toString())
        mediaPlayer.prepare()
        // The source length is the duration minus 200 ms, so 15000 ms becomes 14800. Frames go
        // through H264Encoder into the shared muxer.
        val videoSource = Mp4VideoSource(videoView, config, mediaPlayer.duration.toLong() - 200, H264Encoder(config, muxer), 0)
        mediaPlayer.release()
        videoSource.uri = Uri.fromFile(File(path))
        // Audio is read from the same input file and passes through FakeEncoder into the same
        // muxer, so both tracks end up in videoFinalPath.
        val audioSource = MultiFileAACSource(FakeEncoder(muxer))
        val uris = listOf(Uri.fromFile(File(path)))
        audioSource.uris = uris
        // Only Event.DONE leads to dealFinalFile; any other event is ignored.
        val handler = object : IHandler{
            override fun report(event: Event, time: Long, msg: String?) {
                when(event) {
                    Event.DONE -> {
                        dealFinalFile(videoFinalPath)
                    }
                    else -> {
                    }
                }
            }
        }
        // The same handler is registered on both the muxer and the generator.
        muxer.setHandler(handler)
        val generator = VideoGenerator.Builder()
                .addVideo(videoSource)
                .addAudio(audioSource)
                .config(config)
                .setHandler(handler)
                .build()
        generator.startGeneration()
    }

    /**
     * Rebuilds the model's decals inside the given layout; it serves both the on-screen preview
     * and the off-screen render view.
     */
    private fun addDecals(decalsLayout: FrameLayout) {
        decalsLayout.removeAllViews()
        viewModel.decalsDescriptions?.forEach { des ->
            val info = des.fitView(decalsLayout.width)
            val size = info.width
            val params = FrameLayout.LayoutParams(size, size)
            val wrapper = info.genarateEditWrapper(context ?: TbadkApplication.getContext())
            params.gravity = Gravity.CENTER
            wrapper.pivotX = size * 0.5f
            wrapper.pivotY = size * 0.5f
            decalsLayout.addView(wrapper, params)
        }
    }

    /**
     * End point of every branch. QtFastStart writes a copy to a new cache path. On success the
     * input is deleted and the copy is posted; otherwise the input path is posted as is.
     */
    fun dealFinalFile(path: String) {
        val finalPath = PathConstraints.getVideoCachePath(TbadkApplication.getContext())
        val succ = QtFastStart.fastStart(File(path), File(finalPath))
        if (succ) {
            FileUtils.deleteFile(path)
            viewModel.postVideoData.localPath = finalPath
        } else viewModel.postVideoData.localPath = path
        VideoSender.enqueue(this.viewModel.postVideoData)
        Observable.fromIterable(this.viewModel.selectedTags)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { it.printStackTrace() })
    }

    /**
     * Returns true so the back press is consumed. The activity must implement PageChangeListener,
     * or the cast throws.
     */
    override fun onBackPressed(): Boolean {
        (requireActivity() as PageChangeListener).onPreviousPage(this)
        return true
    }

    /**
     * Called from onCreateView only after viewModel is set, because the watcher and the cover load
     * read it.
     */
    private fun initViews() {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current character count, with a null Editable counting as 0.
                binding.textLength.text = (s?.length ?: 0).toString()
                viewModel.postVideoData.abstract = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewModel.postVideoData.localCoverPic?.let {
            BBImageLoader.loadStyledImageDefault(binding.cover, it)
        }
        RxView.clicks(binding.submit).subscribe {
            this.submitPost()
        }
        // Tapping the cover moves the activity to the next page.
        RxView.clicks(binding.cover).subscribe {
            (requireActivity() as PageChangeListener).onNextPage(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.post_video_complete, null, false)
        // The model must be fetched before initViews runs, since initViews reads it.
        viewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        videoService = RetrofitClient.retrofit.create(VideoService::class.java)
        whisperService = RetrofitClient.retrofit.create(WhisperService::class.java)
        initViews()
        return binding.root
    }
}
