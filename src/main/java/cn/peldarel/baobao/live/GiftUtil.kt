/*
 * Plays live-room gift animations through four routes: SVGA animations with dynamic picture and
 * text layers, alpha MP4 clips in EvaAnimViewV3, plain gift videos in one shared ExoPlayer, and
 * game-engine events for game rooms. An SVGA gift with picture layers first gets its bitmaps,
 * through RxJava in prepareSvgaLayers or coroutines in showSvgaGift, and stores them on each
 * SvgaLayer. loadSvgaGift or playSvgaListFrom then turn those layers into a SVGADynamicEntity and
 * start the drawable. A gift file already cached by GiftHelper is preferred over a network load.
 * The object holds shared mutable state (the current ExoPlayer, its view and status callback, and
 * one EvaDownloader), so playVideo replaces whatever video played before.
 */
package cn.peldarel.baobao.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.net.http.HttpResponseCache
import android.text.TextPaint
import android.view.Gravity
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.AlphaVideo
import cn.peldarel.adk.data.BigGift
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.Svga
import cn.peldarel.adk.data.SvgaLayer
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.gift.GiftHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.gift.RxGiftDownloader
import cn.peldarel.baobao.live.data.SvgaLoadData
import cn.peldarel.baobao.live.databinding.GiftBottomMaskBinding
import cn.peldarel.baobao.live.databinding.GiftHeadTitleBinding
import cn.peldarel.baobao.live.databinding.MsgGiftConfessionBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil
import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location
import cn.peldarel.devlib.callback.ICallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import com.yy.yyeva.player.FileUtil
import com.yy.yyeva.player.util.EvaDownloader
import com.yy.yyeva.util.EvaVideoEntity
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils
import org.libsdl.app.GameEventConfig
import org.libsdl.app.GameEventHandler
import org.libsdl.app.GameSensorHandler

object GiftUtil {
    /**
     * Status receiver for the current playVideo call. It gets -1 on a player error, otherwise one
     * of Player.STATE_ENDED, STATE_READY or STATE_IDLE. playVideo sets it and nothing here clears
     * it.
     */
    internal var playCallback: ((status: Int) -> Unit)? = null
    /**
     * View the current ExoPlayer renders into; the listener makes it visible on STATE_READY.
     */
    internal var playerView: PlayerView? = null
    /**
     * Holds at most one player at a time. It is null after a release, and playVideo builds a new
     * one when it finds null.
     */
    internal var exoPlayer: SimpleExoPlayer? = null

    /**
     * Runs once, on first use of GiftUtil. It installs a 32 MiB (33,554,432 byte) HTTP response
     * cache in the "svga" cache folder. An install failure is only printed, and playback goes on
     * without the cache.
     */
    init {
        val cacheDir = BBFile.locateFile("svga", Location.CACHE)
        try {
            HttpResponseCache.install(cacheDir, (1024 * 1024 * 32).toLong())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One listener object for every player. playVideo adds it only when it builds a new player.
     */
    private val mVideoListener = object : Player.EventListener {

        override fun onPlayerError(error: ExoPlaybackException) {
            // The failure is reported before teardown, so the callback runs while the player and
            // its view are still set.
            playCallback?.invoke(-1)
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
            releasePlayer()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                //播放前
                Player.STATE_BUFFERING -> {
                }

                //播放完毕
                Player.STATE_ENDED -> {
                    // Only the end is reported. The player is kept until the next playVideo or
                    // releasePlayer call.
                    playCallback?.invoke(Player.STATE_ENDED)
                }

                //准备就绪
                Player.STATE_READY -> {
                    // The view is shown only once the first frames are ready, so it stays as it
                    // was while buffering.
                    playerView?.visibility = View.VISIBLE
                    playCallback?.invoke(Player.STATE_READY)
                }

                //空闲
                Player.STATE_IDLE -> {
                    // Idle is reported first, then the player is torn down. The next playVideo
                    // builds a fresh one.
                    playCallback?.invoke(Player.STATE_IDLE)
                    exoPlayer?.stop()
                    exoPlayer?.release()
                    exoPlayer = null
                    releasePlayer()
                }

                else -> {
                }
            }
        }
    }

    /**
     * 释放播放器
     */
    @JvmStatic
    fun releasePlayer() {
        // Setting the field to null makes the next playVideo build a fresh player. playCallback
        // and playerView keep their values.
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    private val timer = Timer()

    @JvmStatic
    fun sendGameGiftEvent(giftNum: Int, shape: Int, giftPath: String, maxOnScreen: Int) {
        // The game side reads this payload by these key names. The sensor handler is switched on
        // with every event sent.
        val map = HashMap<String, Any>()
        map["GIFT_NUM"] = giftNum
        map["IMAGEPATH"] = giftPath
        map["SHAPE"] = shape
        map["MAX_ON_SCREEN"] = maxOnScreen
        GameEventHandler.sendEvent(501, map)
        GameSensorHandler.enableSensor(true)
    }


    /**
     * A game room's gift played by the game engine: the gift's big-gift image, once it is on the
     * device, is handed over with sendGameGiftEvent; fall picks the falling shape (0) over the
     * other (1).
     */
    @JvmStatic
    fun showGameGift(activity: Activity, msg: LiveMsgData, fall: Boolean) {
        // The image must already be on the device. Otherwise nothing is sent and no download is
        // started here.
        val f = GiftHelper.getBigGiftFile(msg.giftId)
        if (f != null && f.exists()) {
            sendGameGiftEvent(msg.giftNum, if (fall) 0 else 1, f.absolutePath, 300)
        }
    }

    /**
     * A game room's gift effect: the game engine plays the gift's picture (event 401, the one that
     * event 402 stops) while the gift card view, when given, shows.
     */
    @JvmStatic
    fun showGiftEffect(giftId: Int, giftCard: View?) {
        // Without a local file, nothing changes: the card keeps its visibility and no event goes
        // out.
        val f = GiftHelper.getBigGiftFile(giftId)
        if (f == null || !f.exists()) {
            return
        }
        giftCard?.visibility = View.VISIBLE
        val map = HashMap<String, Any>()
        map[GameEventConfig.EVENT_ANIMATION_IMAGE_PATH] = f.absolutePath
        GameEventHandler.sendEvent(GameEventConfig.EVENT_ANIMATION_START, map)
    }

    @JvmStatic
    fun showMagicGift(magicView: SVGAImageView, giftVideoView: PlayerView, msg: LiveMsgData, callback: ((status: Int) -> Unit)?) {

        // Gathers up to two picture URLs, giftPicUrl1 first. A missing extraInfoData or a null URL
        // is skipped, so urlList holds zero, one or two entries.
        val urlList = mutableListOf<String>()
        val files = mutableListOf<File>()
        msg.extraInfoData?.apply {
            val url = giftPicUrl1
            if (url != null) {
                urlList.add(url)
                val file = BBFile.getFile(url)
                if (file != null) {
                    files.add(file)
                }
            }
        }
        msg.extraInfoData?.apply {
            val url = giftPicUrl2
            if (url != null) {
                urlList.add(url)
                val file = BBFile.getFile(url)
                if (file != null) {
                    files.add(file)
                }
            }
        }
        // After BBDownload returns the images, the bundled asset svga/magicsynthese is decoded.
        // The result goes to GiftUtilShowMagicGiftClosure3x1x1 together with the downloaded
        // layers, both views, the message and the callback.
        BBDownload.downloadImages(urlList, { layers, urls ->
            SVGAParser.shareParser().decodeFromAssets(
                "svga/magicsynthese",
                GiftUtilShowMagicGiftClosure3x1x1(magicView, layers, giftVideoView, msg, callback)
            )
        })
    }

    @JvmStatic
    fun prepareSvgaLayers(
        svgaGift: SVGAImageView,
        svga: Svga,
        msg: LiveMsgData? = null,
        giftMask: GiftBottomMaskBinding? = null,
        giftConfession: MsgGiftConfessionBinding? = null,
        giftHead: GiftHeadTitleBinding? = null,
        callback: ICallback<Boolean>? = null
    ) {
        // Each layer with a picture gets its own loading Observable. Each layer with text is kept
        // aside, so a layer that has both ends up in both lists.
        val layers = mutableListOf<Observable<SvgaLayer>>()
        val textLayers = mutableListOf<SvgaLayer>()
        svga.svgaLayer?.let {
            for (layer in it) {
                if (StringUtils.isNotBlank(layer.pic)) {
                    layers.add(loadSvgaLayerBitmap(svgaGift.context, layer))
                }
                if (StringUtils.isNotBlank(layer.text)) {
                    textLayers.add(layer)
                }
            }
        }
        // With no pictures to load, the gift plays straight away and svga.svgaLayer is left
        // untouched.
        if (layers.isEmpty()) {
            loadSvgaGift(
                svgaGift, svga, msg,
                giftMask, giftConfession, giftHead,
                callback
            )
            return
        }

        // The layer list is emptied and rebuilt. Each loaded picture layer is added as it arrives
        // in onNext, and the text layers are appended in onComplete. Example: [A(pic), B(text)]
        // ends as [the mapped A, B]. Picture layers follow arrival order, not their original
        // order.
        svga.svgaLayer!!.clear()

        // merge subscribes to every layer load at once. Each inner load already runs on the io
        // scheduler, and observeOn keeps the list changes and loadSvgaGift on the main thread.
        Observable.merge(layers).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SvgaLayer> {
                override fun onComplete() {
                    svga.svgaLayer!!.addAll(textLayers)
                    loadSvgaGift(
                        svgaGift, svga, msg,
                        giftMask, giftConfession, giftHead,
                        callback
                    )
                }

                // One failed picture fails the whole merge. The gift is not played, callback(true)
                // is sent, and svga.svgaLayer keeps only the layers added so far.
                override fun onError(e: Throwable) {
                    layers.clear()
                    e.printStackTrace()
                    callback?.callback(true)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(layer: SvgaLayer) {
                    svga.svgaLayer!!.add(layer)
                }
            })
    }

    /**
     * Builds a one-shot Observable: the bitmap is fetched on the io scheduler, the mapper runs on
     * that same thread, and the result is delivered on the main thread.
     */
    fun loadSvgaLayerBitmap(
        context: Context,
        svgaLayer: SvgaLayer
    ): Observable<SvgaLayer> {
        val mapper = GiftUtilLoadSvgaLayerBitmapClosure2(svgaLayer)
        return Observable.create<Bitmap> { emitter ->
            decodeLayerBitmap(svgaLayer, context, emitter)
        }.map { bitmap ->
            mapper(bitmap)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun decodeLayerBitmap(
        svgaLayer: SvgaLayer,
        context: Context,
        emitter: ObservableEmitter<Bitmap>
    ) {
        try {
            // Glide's submit().get() blocks, so this must run off the main thread. With the disk
            // cache off, each call fetches again. bolCirclePic == 1 selects a circle crop. pic
            // must be non-null, which callers ensure through their isNotBlank checks.
            val sBitmap = if (svgaLayer.bolCirclePic == 1) {
                Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.circleCropTransform())
                    .load(svgaLayer.pic!!.trim())
                    .submit()
                    .get()
            } else {
                Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(svgaLayer.pic!!.trim())
                    .submit()
                    .get()
            }
            // A null bitmap throws here and lands in onError, just like a load failure.
            emitter.onNext(sBitmap!!)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }


    @JvmStatic
    fun showSvgaGift(
        scope: CoroutineScope,
        svgaArea: FrameLayout,
        svgaList: List<Svga>?,
        msg: LiveMsgData? = null,
        giftMask: GiftBottomMaskBinding? = null,
        giftConfession: MsgGiftConfessionBinding? = null,
        giftHead: GiftHeadTitleBinding? = null,
        callback: ICallback<Boolean>? = null
    ) {

        // A null or empty list does nothing, and the callback is never called.
        if (svgaList == null || svgaList.isEmpty()) {
            return
        }

        val context = svgaArea.context

        // Each loadBitmap call suspends onto IO, so pictures load one after another in list order.
        // The results are written back before anything plays.
        scope.launch(Dispatchers.Main) {
            for (p in svgaList.indices) {
                // j counts every layer, including those without a picture, so it stays equal to
                // the layer's index in svgaLayer.
                var j = 0
                svgaList[p].svgaLayer?.forEach {
                    if (!it.pic.isNullOrBlank()) {
                        svgaList[p].svgaLayer!![j].bitmap = loadBitmap(it, context)
                    }
                    j++
                }
            }

            // The remaining work runs in GiftUtilShowSvgaGiftClosure1x2 on the IO dispatcher, and
            // only after every layer bitmap above has been assigned.
            withContext(
                Dispatchers.IO,
                GiftUtilShowSvgaGiftClosure1x2(svgaList, msg, callback, svgaArea, giftMask, giftConfession, giftHead)
            )
        }
    }

    internal suspend fun loadBitmap(
        layer: SvgaLayer,
        context: Context
    ): Bitmap? {
        // Suspends the caller while GiftUtilLoadBitmapClosure2 runs on the IO dispatcher.
        return withContext(Dispatchers.IO, GiftUtilLoadBitmapClosure2(layer, context))

    }

    /**
     * Created lazily from the first view's context, then reused by bindPreviewVideo and
     * playMp4Video.
     */
    private var evaDownloader: EvaDownloader? = null

    /**
     * Data-binding entry for preview clips. A blank previewMp4Url, or one not ending in ".mp4",
     * stops and hides the view. For example, "a.mp4?v=1" is hidden. When loop is not bound, data
     * binding passes 0. The video mode is always 1 here.
     */
    @BindingAdapter("previewVideo", "loop", requireAll = false)
    @JvmStatic
    fun bindPreviewVideo(videoView: EvaAnimViewV3, video: AlphaVideo?, loop: Int) {
        if (video?.previewMp4Url.isNullOrBlank() || video?.previewMp4Url?.endsWith(".mp4") == false) {
            if (videoView.isRunning()) {
                videoView.stopPlay()
            }
            videoView.visibility = View.GONE
            return
        }
        videoView.visibility = View.VISIBLE
        videoView.setLoop(loop)
        videoView.setScaleType(ScaleType.FIT_CENTER)
        videoView.setVideoMode(1)


        if (evaDownloader == null) {
            evaDownloader = EvaDownloader(videoView.context)
        }

        // Unlike playMp4Video, this never checks the local gift cache. It always goes through the
        // downloader.
        evaDownloader?.q(
            URL(video.previewMp4Url),
            object : EvaDownloader.ParseCompletion {
                // The entity is checked on a new thread with preview = true, so previewMp4Md5 is
                // the expected value. a has an empty body.
                override fun b(videoItem: EvaVideoEntity) {
                    Thread {
                        playMp4Md5Check(videoItem, video, videoView, true)
                    }.start()
                }

                override fun a() {

                }
            })
    }

    @BindingAdapter("alphaVideo", "loop", requireAll = false)
    @JvmStatic
    fun bindAlphaVideo(videoView: EvaAnimViewV3, video: AlphaVideo?, loop: Int = 0) {
        // Alpha-video binding: always videoMode 1 and normalMp4 false.
        playMp4Video(videoView, video, loop, 1)
    }

    @JvmStatic
    fun playMp4Video(
        videoView: EvaAnimViewV3,
        video: AlphaVideo?,
        loop: Int = 0,
        videoMode: Int = 1,
        normalMp4: Boolean = false
    ) {
        // Same URL gate as the preview adapter, applied to mp4Url.
        if (video?.mp4Url.isNullOrBlank() || video?.mp4Url?.endsWith(".mp4") == false) {
            if (videoView.isRunning()) {
                videoView.stopPlay()
            }
            videoView.visibility = View.GONE
            return
        }
        videoView.visibility = View.VISIBLE
        videoView.setLoop(loop)
        videoView.setScaleType(ScaleType.FIT_CENTER)
        videoView.setVideoMode(videoMode)
        videoView.setNormalMp4(normalMp4)

        if (evaDownloader == null) {
            evaDownloader = EvaDownloader(videoView.context)
        }

        // The cache is looked up by the file name taken from the URL. A hit plays at once and
        // skips the checksum comparison.
        val cache =
            GiftHelper.getGiftFileByName(cn.peldarel.common.util.FileUtil.getFileNameFromUrl(video.mp4Url))
        if (cache != null && cache.exists()) {
            videoView.startPlay(cache)
            return
        }


        // Without a cached file, the clip goes through the downloader. preview = false, so mp4Md5
        // is the expected value.
        evaDownloader?.q(
            URL(video.mp4Url),
            object : EvaDownloader.ParseCompletion {
                override fun b(videoItem: EvaVideoEntity) {
                    Thread {
                        playMp4Md5Check(videoItem, video, videoView, false)
                    }.start()
                }

                override fun a() {

                }
            })
    }

    private fun playMp4Md5Check(videoItem: EvaVideoEntity, video: AlphaVideo?, videoView: EvaAnimViewV3, preview: Boolean) {
        // Runs on the thread started in the callbacks, so startPlay is called from that thread.
        val file = videoItem.a()
        val md5 = if (preview) video?.previewMp4Md5 else video?.mp4Md5
        val md5File = FileUtil.d(file)
        // Plays only when the value FileUtil.d gives for the file equals the expected one and the
        // file exists. Otherwise the file is deleted, nothing plays, and no caller is told.
        if (md5File == md5 && file.exists()) {
            videoView.startPlay(file)
        } else {
            file.delete()
        }
    }


    @JvmStatic
    fun bindGiftMessage(
        data: LiveMsgData?,
        giftMask: GiftBottomMaskBinding? = null,
        giftConfession: MsgGiftConfessionBinding? = null,
        giftHead: GiftHeadTitleBinding? = null
    ) {
        // Overlay priority: mType 69 shows the mask, else giftId 187 shows the confession card,
        // else any message whose mType is not 82 shows the head title. Example: mType 69 with
        // giftId 187 shows only the mask. The first two branches require their binding to be
        // non-null. Null data shows nothing.
        if (data != null && data.mType == 69) {
            giftMask!!.msgData = data
            giftMask.root.visibility = View.VISIBLE
        } else if (data != null && data.giftId == 187) {
            giftConfession!!.msgData = data
            giftConfession.root.visibility = View.VISIBLE
        } else if (data != null && data.mType != 82) {
            giftHead?.msgData = data
            giftHead?.root?.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun loadSvgaGift(
        svgaGift: SVGAImageView,
        svga: Svga,
        msg: LiveMsgData? = null,
        giftMask: GiftBottomMaskBinding? = null,
        giftConfession: MsgGiftConfessionBinding? = null,
        giftHead: GiftHeadTitleBinding? = null,
        callback: ICallback<Boolean>? = null
    ) {
        val context = svgaGift.context
        val parser = SVGAParser.shareParser()

        // Messages from another room's zId play the alternative svga when it has one
        val useOtherUrl = msg != null && msg.zId > 0 && msg.zId != LiveMessageManager.getInstance().getRoomId()

        // The layout params are read now and changed in onComplete. The !! there requires that the
        // view already has layout params.
        val params = svgaGift.layoutParams


        try {
            val playCallback = object : SVGAParser.ParseCompletion {
                override fun onError() {
                    // A parse failure is only reported as callback(true). No overlay is shown and
                    // the view is not resized.
                    callback?.callback(true)
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Same priority as bindGiftMessage, except the head title shows only when the
                    // gift has no layers or is giftId 373. A gift with layers that matches neither
                    // of the first two cases shows no overlay.
                    when {
                        msg?.mType == 69 -> {
                            giftMask!!.msgData = msg
                            giftMask.root.visibility = View.VISIBLE
                        }
                        msg?.giftId == 187 -> {
                            giftConfession!!.msgData = msg
                            giftConfession.root.visibility = View.VISIBLE
                        }
                        (svga.svgaLayer == null) || svga.svgaLayer!!.size == 0 || (msg != null && msg.giftId == 373) -> run {
                            if (msg != null && msg.mType != 82) {
                                giftHead?.msgData = msg
                                giftHead?.root?.visibility = View.VISIBLE
                            }
                        }
                        else -> {

                        }
                    }

                    // The animation is sized to the full screen width, keeping its aspect ratio.
                    // Example: on a 1080-wide screen, a 750x1334 animation gets 1080*1334/750 =
                    // 1920.96, stored as 1920.
                    val width = ScreenUtil.getScreenWidth()
                    val height = (width * videoItem.videoSize.height / videoItem.videoSize.width)
                    params!!.height = height.toInt()
                    params.width = width

                    // positionY is a string. Values strictly between -1 and 1 are fractions of the
                    // screen height; anything else is pixels. Example: "0.25" on a 2340-high
                    // screen gives 585, and "300" stays 300. An unparseable value is printed and
                    // counts as 0.
                    var positionY = 0f
                    if (!svga.positionY.isNullOrBlank()) {
                        try {
                            positionY = svga.positionY!!.toFloat()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (positionY < 1 && positionY > -1) {
                        positionY *= ScreenUtil.getScreenHeight()
                    }
                    // Only FrameLayout and RelativeLayout parents get the top margin. Under any
                    // other parent, positionY has no effect.
                    if (params is FrameLayout.LayoutParams) {
                        params.topMargin = positionY.toInt()
                    } else if (params is RelativeLayout.LayoutParams) {
                        params.topMargin = positionY.toInt()
                    }

                    svgaGift.layoutParams = params

                    // A text layer needs both text and a layer key. A picture layer also needs the
                    // bitmap that prepareSvgaLayers or showSvgaGift stored. A non-zero border
                    // color adds a stroke width and a shadow in that color.
                    val dynamicEntity = SVGADynamicEntity()
                    svga.svgaLayer?.forEach { layer ->
                        if (StringUtils.isNotBlank(layer.text) && !layer.layer.isNullOrBlank()) {
                            val textPaint = TextPaint()
                            if (layer.textBorderColor != 0L) {
                                textPaint.strokeWidth = context.resources.getDimensionPixelOffset(
                                    R.dimen.default_gap_2
                                ).toFloat()
                                textPaint.strokeJoin = Paint.Join.ROUND
                                textPaint.setShadowLayer(2f, 2f, 2f, MsgBindUtil.toArgbColor(layer.textBorderColor))
                            }
                            textPaint.textSize = layer.textSize.toFloat()
                            textPaint.color = MsgBindUtil.toArgbColor(layer.textColor)
                            textPaint.textAlign = Paint.Align.CENTER
                            dynamicEntity.setDynamicText(
                                layer.text!!,
                                textPaint,
                                layer.layer!!
                            )
                        }
                        if (StringUtils.isNotBlank(layer.pic) && layer.bitmap != null && !layer.layer.isNullOrBlank()) {
                            dynamicEntity.setDynamicImage(layer.bitmap!!, layer.layer!!)
                        }
                    }
                    val drawable = SVGADrawable(videoItem, dynamicEntity)
                    svgaGift.setImageDrawable(drawable)
                    svgaGift.startAnimation()
                    svgaGift.setCallback(GiftUtilLoadSvgaGiftCallbackOnCompleteClosure1x2(callback, context, msg))
                }

            }

            // otherUrl is used only for a message from another room and only when it is non-blank.
            // Otherwise url is used, or null when that is blank too. Example: with zId from
            // another room and a blank otherUrl, url is chosen.
            val url = if (useOtherUrl && StringUtils.isNotBlank(svga.otherUrl)) {
                svga.otherUrl
            } else if (StringUtils.isNotBlank(svga.url)) {
                svga.url
            } else {
                null
            }

            BuglyLog.d("svgaurl", url ?: "")
            val svgaFile = GiftHelper.getGiftFileByName(
                cn.peldarel.common.util.FileUtil.getFileNameFromUrl(
                    url
                )
            )

            // A cached file is decoded from disk first. An http or https URL is decoded from the
            // network. Any other non-blank value is treated as an asset path. A null or blank url
            // decodes nothing, and the callback never fires.
            if (svgaFile != null && svgaFile.exists()) {
                val isStream = FileInputStream(svgaFile)
                parser.decodeFromInputStream(
                    isStream, url!!, playCallback, true)
            } else if (url != null && url.startsWith("http")) {
                parser.decodeFromURL(
                    URL(url), playCallback)
            } else if (!url.isNullOrBlank()) {
                parser.decodeFromAssets(url, playCallback)
            }
        } catch (e: Exception) {
            // Exceptions thrown while starting the decode, such as a bad URL, are only printed.
            // The callback is not called.
            e.printStackTrace()
        }


    }


    @JvmStatic
    fun playVideo(videoView: PlayerView, video: BigGift, callback: ((status: Int) -> Unit)?) {
        // Any previous video is stopped and released first, so each call starts from a new player.
        releasePlayer()

        exoPlayer?.removeListener(mVideoListener)
        // These shared fields are replaced, so a status from this point on goes to the newest
        // caller and view.
        playCallback = callback
        playerView = videoView
        val renderFactory = DefaultRenderersFactory(AdpInterface.getApplication().baseContext)
        // Extension renderers are preferred over the built-in ones. playWhenReady = true starts
        // playback as soon as prepare finishes.
        renderFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        try {
            if (exoPlayer == null) {
                exoPlayer = SimpleExoPlayer.Builder(AdpInterface.getApplication().baseContext, renderFactory).build()
                exoPlayer?.setPlayWhenReady(true)
                //添加监听
                exoPlayer?.addListener(mVideoListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        var dataSource: DefaultDataSourceFactory? = null
        if (exoPlayer != null) {
            // The proxy URL is computed on every call, but it is used only when no cached file for
            // video.fileName exists.
            val httpUrl =
                GiftManager.getInstance().proxyCacheServer.getProxyUrl(video.url)
            dataSource =
                DefaultDataSourceFactory(AdpInterface.getApplication().applicationContext, "baobao")
            dataSource.createDataSource()
            val cache = GiftHelper.getGiftFileByName(video.fileName)

            val mediaSource = if (cache != null && cache.exists()) {
                ExtractorMediaSource.Factory(dataSource)
                    .createMediaSource(Uri.fromFile(cache))
            } else {
                ExtractorMediaSource.Factory(dataSource)
                    .createMediaSource(Uri.parse(httpUrl))
            }
            // If building the player failed, nothing is prepared and the callback never fires.
            // Otherwise the player is attached, and the listener shows the view on STATE_READY.
            exoPlayer?.prepare(mediaSource)
            playerView!!.player = exoPlayer
        }
    }

    @JvmStatic
    fun playMagicGift(svgaGift: SVGAImageView, svgaUrl: String, videoView: EvaAnimViewV3, alphaVideo: AlphaVideo) {

        RxGiftDownloader.downloadAlphaVideo(alphaVideo, GiftUtilPlayMagicGiftClosure, {
            // Only the first download result counts. An empty result or a non-Success result ends
            // here silently, so neither animation plays.
            val r = it.firstOrNull() ?: return@downloadAlphaVideo
            if (r !is RxGiftDownloader.GiftDownloadResult.Success) return@downloadAlphaVideo

            val parser = SVGAParser.shareParser()


            try {

                val playCallback = GiftUtilPlayMagicGiftPlayCallbackClosure2x1(svgaGift, videoView, alphaVideo, svgaUrl)

                val svgaFile = GiftHelper.getGiftFileByName(
                    cn.peldarel.common.util.FileUtil.getFileNameFromUrl(
                        svgaUrl
                    )
                )
                // Cached file first, otherwise the URL. There is no asset fallback here: a non-URL
                // string throws, and the exception is printed below.
                if (svgaFile != null && svgaFile.exists()) {
                    val isStream = FileInputStream(svgaFile)

                    parser.decodeFromInputStream(
                        isStream, svgaUrl, playCallback, true)
                } else {
                    parser.decodeFromURL(
                        URL(svgaUrl), playCallback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })


    }

    fun playSvga(svgaArea: FrameLayout, svgaUrl: String, callback: ICallback<Boolean>?) {

        // Any earlier animation views in the area are removed before the new one is decoded.
        svgaArea.removeAllViews()

        val parser = SVGAParser.shareParser()
        try {
            val playCallback = GiftUtilPlaySvgaPlayCallbackClosure(svgaArea, callback)

            val svgaFile = GiftHelper.getGiftFileByName(
                cn.peldarel.common.util.FileUtil.getFileNameFromUrl(
                    svgaUrl
                )
            )
            // Same source choice as playMagicGift: local cache, then the network. The parsed
            // result goes to GiftUtilPlaySvgaPlayCallbackClosure.
            if (svgaFile != null && svgaFile.exists()) {
                val isStream = FileInputStream(svgaFile)

                parser.decodeFromInputStream(
                    isStream, svgaUrl, playCallback, true)
            } else {
                parser.decodeFromURL(
                    URL(svgaUrl), playCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    internal fun playSvgaListFrom(svgaArea: FrameLayout, svgaList: List<SvgaLoadData>, msg: LiveMsgData?, giftMask: GiftBottomMaskBinding?, giftConfession: MsgGiftConfessionBinding?, giftHead: GiftHeadTitleBinding?, callback: ICallback<Boolean>?) {
        svgaArea.removeAllViews()
        // The same AtomicReference, starting at the list size, is handed to every view's callback
        // closure.
        val count = AtomicReference<Int?>(svgaList.size)
        // True when any entry has layers. Only the overlay choice at the end uses it.
        var bHaveSvga = false
        for (i in svgaList) {
            if (!i.svga.svgaLayer.isNullOrEmpty()) {
                bHaveSvga = true
            }
        }
        svgaList.forEachIndexed { i, svgaData ->
            var width = ScreenUtil.getScreenWidth()
            val height: Int
            // When the area is relatively wider than the animation and narrower than the screen,
            // the animation fits the area's height. Example: a 900x600 area, a 750x750 animation
            // and a 1080 screen give height 600 and width 600.
            if (svgaArea.measuredWidth.toFloat() / svgaArea.measuredHeight > svgaData.videoItem.videoSize.width
                    .toFloat() / svgaData.videoItem.videoSize.height.toFloat() && svgaArea.measuredWidth < width
            ) {
                height = svgaArea.measuredHeight
                width = (svgaData.videoItem.videoSize.width.toFloat() * height / svgaData.videoItem.videoSize.height).toInt()
            } else {
                // Otherwise an area narrower than the screen sets the width, and the height
                // follows the aspect ratio. An area at least as wide as the screen uses the screen
                // width.
                if (svgaArea.measuredWidth < width) {
                    width = svgaArea.measuredWidth

                    height = (svgaData.videoItem.videoSize.height.toFloat() * width / svgaData.videoItem.videoSize.width).toInt()
                } else {
                    height = (width * svgaData.videoItem.videoSize.height / svgaData.videoItem.videoSize.width).toInt()
                }
            }

            val params = FrameLayout.LayoutParams(
                width,
                height, Gravity.CENTER_HORIZONTAL
            )

            var positionY = 0f
            if (!svgaData.svga.positionY.isNullOrBlank()) {
                try {
                    positionY = svgaData.svga.positionY!!.toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Fractions here are relative to this view's height, not the screen height as in
            // loadSvgaGift. Example: height 600 and "0.5" give 300, applied through view.y once
            // the view is added.
            if (positionY < 1 && positionY > -1) {
                positionY *= height.toFloat()
            }

            val view = SVGAImageView(svgaArea.context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            // Each view plays once and clears its frames after stopping or detaching.
            view.loops = 1
            view.setAdjustViewBounds(true)
            view.clearsAfterDetached = true
            view.clearsAfterStop = true
            view.layoutParams = params
            svgaArea.addView(view, params)
            view.y = positionY
            val dynamicEntity = SVGADynamicEntity()

            svgaData.svga.svgaLayer?.forEach { layer ->
                if (!layer.text.isNullOrBlank() && !layer.layer.isNullOrBlank()) {
                    val textPaint = TextPaint()
                    textPaint.textAlign = Paint.Align.CENTER
                    if (layer.textBorderColor != 0L) {
                        textPaint.strokeWidth = svgaArea.context.resources.getDimensionPixelOffset(
                            R.dimen.default_gap_2
                        ).toFloat()
                        textPaint.strokeJoin = Paint.Join.ROUND
                        textPaint.setShadowLayer(2f, 2f, 2f, MsgBindUtil.toArgbColor(layer.textBorderColor))
                    }
                    textPaint.textSize = layer.textSize.toFloat()
                    textPaint.color = MsgBindUtil.toArgbColor(layer.textColor)
                    textPaint.textAlign = Paint.Align.CENTER
                    dynamicEntity.setDynamicText(
                        layer.text!!,
                        textPaint,
                        layer.layer!!
                    )
                }
                // Unlike loadSvgaGift, a picture needs only a bitmap and a layer key; pic is not
                // checked.
                if (layer.bitmap != null && !layer.layer.isNullOrBlank()) {
                    dynamicEntity.setDynamicImage(layer.bitmap!!, layer.layer!!)
                }
            }
            val drawable = SVGADrawable(svgaData.videoItem, dynamicEntity)
            view.setImageDrawable(drawable)
            view.setCallback(GiftUtilPlaySvgaClosure2(count, callback, svgaArea, msg))
            // Starts this view's playback from frame 0. Every entry is started in the same pass,
            // so all the animations run together.
            view.stepToFrame(0, true)
        }

        when {
            // Same overlay priority as loadSvgaGift. The head title shows when no entry has
            // layers, or for giftId 373 or 382, as long as mType is not 82.
            msg?.mType == 69 -> {
                giftMask!!.msgData = msg
                giftMask.root.visibility = View.VISIBLE
            }
            msg?.giftId == 187 -> {
                giftConfession!!.msgData = msg
                giftConfession.root.visibility = View.VISIBLE
            }
            (!bHaveSvga || (msg != null && msg!!.giftId == 373) || (msg != null && msg!!.giftId == 382)) -> run {
                if (msg != null && msg!!.mType != 82) {
                    giftHead?.msgData = msg
                    giftHead?.root?.visibility = View.VISIBLE
                }
            }
            else -> {

            }
        }

    }
}
