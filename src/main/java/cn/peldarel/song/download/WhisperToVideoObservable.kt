/*
 * Renders a whisper as an MP4 file. A data-bound layout is drawn frame by frame into an H.264
 * encoder, while downloaded AAC clips, with one raw clip before them and one after, feed the audio
 * track through the same muxer. Subscribing starts the work, and the object itself is the
 * Disposable whose dispose cancels the generator. Progress, completion and failure reach the
 * observer as ProgressEvent values posted to the main looper. onComplete is never called here, so
 * DONE or FAIL is the last event sent.
 */
package cn.peldarel.song.download

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.song.WDescVoice
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location
import cn.peldarel.baobao.common.EventID
import cn.peldarel.baobao.common.ProgressEvent
import cn.peldarel.common.util.MediaUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.utils.JsonUtil
import cn.peldarel.song.R
import cn.peldarel.song.databinding.VideoViewStubBinding
import cn.peldarel.song.util.FileUtils
import cn.peldarel.viewrecorder.bean.Size
import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.impl.AutoMediaMuxer
import cn.peldarel.viewrecorder.impl.FakeEncoder
import cn.peldarel.viewrecorder.impl.H264Encoder
import cn.peldarel.viewrecorder.impl.MultiFileAACSource
import cn.peldarel.viewrecorder.impl.ViewVideoSource
import cn.peldarel.viewrecorder.inter.Event
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.IVideoView
import cn.peldarel.viewrecorder.process.VideoGenerator
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import kotlin.math.max

/**
 * subscribeActual hands this same object to onSubscribe, so disposing the subscription runs
 * dispose below.
 */
class WhisperToVideoObservable(val context: Context, val whiper: WhisperData, private val id: String) : Observable<Any>(), Disposable {

    /**
     * Assigned only after a video file was created, so until then dispose just sets the flag.
     */
    var generator: VideoGenerator? = null
        private set
    private var disposed = false

    /**
     * Cancels generation if it was built; the flag is read only by isDisposed.
     */
    override fun dispose() {
        generator?.cancel()
        disposed = true
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    /**
     * The layout is measured at 1000x1200 while the encoder is set to 560x672, and both have the
     * same 5:6 aspect ratio.
     */
    val videoSize = Size(1000, 1200)
    val handler = Handler(Looper.getMainLooper())

    @SuppressLint("CheckResult")
    override fun subscribeActual(observer: Observer<in Any>) {
        // onSubscribe runs first so the observer holds the Disposable before any event is posted.
        observer.onSubscribe(this)
        // Without a wDesc, a single FAIL event with progress 0 and no file is posted, and nothing
        // else happens.
        if (whiper.wDesc==null) {
            handler.post { observer.onNext(ProgressEvent(EventID.FAIL,0, null)) }
            return
        }
        // Sets wDesc.user from the JSON form of whiper.user; the !! throws when whiper.user is
        // null.
        whiper.wDesc!!.user = JsonUtil.fromJson(JsonUtil.toJson(whiper.user!!), User::class.java)
        val payLoad = whiper.wDesc!!
        // total audio length plus a 3 second tail
        val duration = payLoad.audio.map { it.msDuration }.reduce { it, i -> it + i }.toLong()+3000
        val binding: VideoViewStubBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_view_stub, null, false)

        val videoView = object : IVideoView {
            override fun draw(canvas: Canvas) {
                // The root is measured with EXACTLY specs and laid out on every frame, so the
                // visibility and rotation changes made in seekToOffset are applied before drawing.
                binding?.root?.run {
                       measure(
                            View.MeasureSpec.makeMeasureSpec(
                                videoSize.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(
                                videoSize.height,
                                View.MeasureSpec.EXACTLY
                            )
                        )
                        layout(0, 0, videoSize.width, videoSize.height)
                        draw(canvas)

                }

                binding?.authorAvatar?.invalidate()
            }


            override fun size(): Size {
                return videoSize

            }

            // createNew is a constant false, so the 2000 offset is never applied and the frame
            // time is used unchanged.
            override fun seekToOffset(_time: Long): Boolean {
                var time = _time
                val createNew = false
                if (createNew) {
                    time = max(0L, time - 2000)
                }
                // Compares against the msEnd of the last pic, so an empty pic list throws here;
                // after that point the avatars, cover and title are hidden.
                if (time > whiper.wDesc!!.pic[whiper.wDesc!!.pic.size - 1].msEnd) {
                    binding?.authorAvatar?.visibility = View.INVISIBLE
                    binding?.coverImage?.visibility = View.INVISIBLE
                    binding?.coverView?.visibility = View.GONE
                    binding?.titleView?.visibility = View.GONE
                } else {
                    binding?.authorAvatar?.visibility = View.VISIBLE
                    binding?.coverImage?.visibility = View.VISIBLE
                    // Portraits are reloaded on every frame inside the pic range; the binding!!
                    // throws if inflation returned null.
                    BBImageLoader.loadThumbnail(whiper.user?.userBase?.portraitUrl, binding!!.authorAvatar)
                    BBImageLoader.loadThumbnail(whiper.replyUser?.userBase?.portraitUrl, binding!!.coverImage)
                    binding?.coverView?.visibility = View.VISIBLE
                    // The title shows only when user is present and isSelf is 0.
                    if (whiper.user != null && whiper.user!!.isSelf == 0) {
                        binding?.titleView?.visibility = View.VISIBLE
                    } else {
                        binding?.titleView?.visibility = View.GONE
                    }
                }

                binding?.videoPlayer?.updatePlayback(time, duration, true)
                // One full turn per 10000 time units: at time 2500 the avatar is at 90 degrees and
                // the cover at -90.
                binding?.authorAvatar?.rotation = time / 10000f * 360f
                binding?.coverImage?.rotation = -time / 10000f * 360f
                return true
            }
        }
        binding?.userProfile = whiper.user
        binding?.otherUserProfile = whiper.replyUser
        binding?.title = id
        // isVreply is forced to false only while the binding runs, then restored so the payload
        // keeps its value.
        val vreply = payLoad.isVreply
        payLoad.isVreply = false
        binding?.setWDesc(payLoad)
        // Applies the bindings now, since the inflated view has no parent to trigger a later pass.
        binding?.executePendingBindings()
        payLoad.isVreply = vreply
        // If no file can be created, the method returns without emitting any event.
        val file = MediaUtil.createVideoFile()
        if (file != null) {
            val mp4Config = Mp4Config()
            // 3 Mbps at 24 fps, with a key frame every 2 seconds.
            mp4Config.videoBitrate = 3000000
            mp4Config.videoWidth = 560
            mp4Config.videoHeight = 672
            mp4Config.videoFrameRate = 24
            mp4Config.videoIFrameInterval = 2
            // A single muxer receives both tracks, and its handler is set to the same iHandler as
            // the generator's.
            val autoMediaMuxer = AutoMediaMuxer(file)
            val videoSource = ViewVideoSource(
                videoView,
                mp4Config,
                duration, H264Encoder(mp4Config, autoMediaMuxer)
            )
            val audioEncoder = FakeEncoder(autoMediaMuxer)
            val audioSource = MultiFileAACSource(audioEncoder)
            val iHandler = object : IHandler {
                // Each branch posts its event to the main looper, whatever thread report is called
                // on.
                override fun report(event: Event, time: Long, message: String?) {
                    when (event) {
                        Event.DONE -> {
                            // scanFile runs on the reporting thread before DONE is posted.
                            MediaUtil.scanFile(file)
                            handler.post {
                                observer.onNext(ProgressEvent(EventID.DONE,100,
                                    file
                                ))
                            }
                        }
                        Event.PROGRESS -> {
                            handler.post {
                                // time times 0.1 over duration gives the percent; for example,
                                // time 31500000 with duration 63000 gives 50.
                                observer.onNext(ProgressEvent(EventID.PROGRESS,(time * .1 / duration).toInt(), file
                                ))
                            }
                        }
                        Event.FAIL -> {
                            handler.post { observer.onNext(ProgressEvent(EventID.FAIL,0, file)) }
                        }
                        else -> {
                        }
                    }

                }

            }
            autoMediaMuxer.handler = iHandler
            val builder = VideoGenerator.Builder()
            builder.addVideo(videoSource)
            builder.addAudio(audioSource)
            builder.config(mp4Config)
            builder.setHandler(iHandler)
            generator = builder.build()
            // concatMap downloads the clips one at a time, so the list keeps the order of
            // payload.audio; each cache name comes from the URL's hashCode.
            Observable.fromIterable(payLoad.audio)
                .concatMap { voice: WDescVoice ->
                    val aacFile: File = BBFile.prepareFile("temp_" + voice.url.hashCode() + ".aac", Location.CACHE)
                    BBDownload.downloadFile(aacFile.absoluteFile, voice.url)
                }
                .map { Uri.fromFile(it.data!!) }
                .collect({ ArrayList() },
                    { obj: ArrayList<Uri>, e: Uri? -> obj.add(e!!)})
                .subscribe({
                    // The final audio order is the empty head clip, then the voices, then the
                    // baobao foot clip.
                    val foot = BBFile.prepareFile("temp_baobao.aac", Location.CACHE)
                    FileUtils.copyRawFile(context, R.raw.baobao, foot.name, foot.parent)
                    val footUri = Uri.fromFile(foot)
                    it.add(footUri)
                    val head = BBFile.prepareFile("temp_empty.aac", Location.CACHE)
                    FileUtils.copyRawFile(context, R.raw.empty, head.name, head.parent)
                    val headUri = Uri.fromFile(head)
                    it.add(0, headUri)
                    audioSource.uris = it
                    // Generation starts only after every download succeeds; any error in the chain
                    // is reported as FAIL through iHandler.
                    generator?.startGeneration()
                }) { iHandler.report(Event.FAIL, 0, "文件下载失败") }


        }
    }

}
