/*
 * Shows the camera preview and publishes the live stream, either through an RTMP pusher or through
 * the shared TRTC room. The pusher captures camera frames and hands each one to the observer,
 * which runs the beauty effects and writes the resulting texture into the outgoing frame. The
 * `bolTrtcRoom` flag picks which backend gets camera switches and stop calls. `pubUrl` is kept
 * between calls, so retries can republish without a new URL. `release` can run only once: after
 * it, `startPublishing` and `scheduleStart` do nothing.
 */
package net.ixvaza.streaming.rtmp

import android.content.Context
import android.util.AttributeSet

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.SyncextData
import cn.peldarel.adk.data.TcRTCParam
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adk.core.util.StringHelper
import cn.peldarel.baobao.live.TrtcLiveRoom
import cn.peldarel.baobao.live.beauty.BTBeautyConfig
import cn.peldarel.baobao.live.push.IBroadCastView

import com.effectsar.labcv.core.util.OrientationSensor
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.V2TXLivePusherObserver
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import io.reactivex.disposables.Disposable

class BroadCastView(
    context: Context,
    attrs: AttributeSet? = null,
    bolPreview: Boolean = false,
    bolPubTC: Boolean,
    bolSZ: Boolean = false,
    bolTrtcRoom: Boolean = false
) : TXCloudVideoView(
    context, attrs
), IBroadCastView {

    /**
     * `hashCode() % 100` keeps the sign, so a negative hash gives a suffix such as -37.
     */
    private val logTag ="BroadCastView___${this.hashCode()%100}"

    public var pubUrl: String? = null;
    public var mBolSZ: Boolean = false

    private var retryDisposable: Disposable? = null
    private var heartbeatDisposable: Disposable? = null
    /**
     * Set only by release and never cleared; checked by release, scheduleStart and
     * startPublishing.
     */
    private var released = false

    private var bolPreview: Boolean = false
    var mBolPubTC: Boolean = false
    private var pusher: V2TXLivePusher? = null

    public var bolFrontCamera: Boolean = true
    private var bolTrtcRoom: Boolean = false
    private var deviceManager: TXDeviceManager? = null
    private  var lastStartTime = 0L

    fun setZOrderMediaOverlay(mediaOverlay: Boolean){
        //no ops
    }

    /**
     * Attached to the pusher in initPusher and detached in stopPusher, so frame callbacks arrive
     * only while a pusher owns it.
     */
    private var pusherObserver: V2TXLivePusherObserver? = object : V2TXLivePusherObserver() {
        override fun onGLContextCreated() {
            BTBeautyConfig.checkEffectReady(context)
            OrientationSensor.e(context.applicationContext)
        }

        override fun onProcessVideoFrame(
            srcFrame: V2TXLiveDef.V2TXLiveVideoFrame?,
            dstFrame: V2TXLiveDef.V2TXLiveVideoFrame?
        ): Int {
            // If either frame is null, the callback does nothing and still returns 0.
            if (srcFrame != null && dstFrame != null) {
                BTBeautyConfig.applyPending(context)
                var dstTextureId: Int
                // When beauty is not available, the source texture goes out unchanged.
                if (!BTBeautyConfig.isBeautyAvailable) {
                    dstTextureId = srcFrame.texture.textureId
                    BTBeautyConfig.effectManager?.b()
                } else {
                    // The output texture comes from imageUtil for this frame's width and height,
                    // and the source texture is kept as input.
                    dstTextureId = BTBeautyConfig.imageUtil!!.e(srcFrame.width, srcFrame.height)
                    BTBeautyConfig.effectManager!!.i(bolFrontCamera)
                    val timestamp: Long = System.nanoTime()
                    val processed = BTBeautyConfig.effectManager!!.g(
                        srcFrame.texture.textureId,
                        dstTextureId,
                        srcFrame.width,
                        srcFrame.height,
                        toRotation(srcFrame.rotation),
                        timestamp
                    )
                    // If processing reports failure, the source texture is sent instead, so a
                    // frame is never left without a texture.
                    if (!processed) {
                        dstTextureId = srcFrame.texture.textureId
                    }
                }
                dstFrame.texture.textureId = dstTextureId

            }
            return 0
        }

        override fun onCaptureFirstVideoFrame() {
            super.onCaptureFirstVideoFrame()
        }

        override fun onGLContextDestroyed() {
            BTBeautyConfig.release()
        }
    }

    /**
     * Copies the constructor flags into fields, but always starts on the front camera whatever the
     * caller wants.
     */
    init {
        this.mBolSZ = bolSZ
        this.bolPreview = bolPreview
        this.mBolPubTC = bolPubTC
        this.bolFrontCamera = true
        this.bolTrtcRoom = bolTrtcRoom

        initPusher()
        BTBeautyConfig.initEffectManager(context)
    }

    /**
     * Reuses an existing pusher, otherwise creates an RTMP one, then applies mirroring, custom
     * texture processing, observer, render view and encoder settings every time.
     */
    private fun initPusher() {
        // 推流实例
        if(pusher == null) {
            pusher = V2TXLivePusherImpl(context, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)
        }
        pusher!!.setEncoderMirror(true)
        pusher!!.setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto)
        pusher!!.enableCustomVideoProcess(true, V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D, V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture)
        pusher!!.setObserver(pusherObserver)
        pusher!!.setRenderView(this)
        // 设备采集控制
        deviceManager = pusher!!.getDeviceManager()
        val data : SyncextData?= StategyManager.getInstance().syncext;
        val videoBitrateConf = data?.videoBitrateConf;

        val videoQuality = V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540)
        videoQuality.videoFps = 20
        // Bitrates come from the strategy sync data; if it or its bitrate config is null, the
        // defaults 900 and 800 are used.
        videoQuality.videoBitrate = videoBitrateConf?.videoInitBitrate ?: 900
        videoQuality.minVideoBitrate = videoBitrateConf?.videoMinBitrate ?: 800
        pusher!!.setVideoQuality(videoQuality)


        val audioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault
        pusher!!.setAudioQuality(audioQuality)
    }

    /**
     * Marks TRTC mode and tears down the RTMP pusher, leaving pusher null so that a later
     * startPublishing builds a new one.
     */
    private fun prepareTrtcPush() {
        this.bolTrtcRoom = true
        stopPusher()
    }

    /**
     * A null url keeps the previously stored pubUrl; one of the two must be non-null.
     */
    private fun startTrtcPublish(url:String?, rtcParam: TcRTCParam) {
       this.bolTrtcRoom = true

        if (url != null) {
            this.pubUrl = url;
        }

        TrtcLiveRoom.getInstance().startPublish(pubUrl!!,rtcParam,this,bolPreview)
    }

    /**
     * Same URL rule as startTrtcPublish, and it switches camera routing back to the RTMP device
     * manager.
     */
    private fun startPush(url:String?) {
        this.bolTrtcRoom = false
        if (url != null) {
            this.pubUrl = url;
        }

        pusher!!.startPush(pubUrl)
        pusher!!.startMicrophone()
    }

    /**
     * Detaches the observer first so frame callbacks stop, and calls stopPush only when isPushing
     * reports 1.
     */
    fun stopPusher() {
        if (pusher != null) {
            pusher!!.setObserver(null)
            pusher!!.stopCamera()
            pusher!!.stopMicrophone()
            if (pusher!!.isPushing() == 1) {
                pusher!!.stopPush()
            }
            pusher = null
        }
    }

    /**
     * TRTC is used only when mBolPubTC is set and rtcParam is non-null; startPublishing passes
     * null, so it always takes the RTMP path.
     */
    override fun startPublish(url:String?,rtcParam: TcRTCParam?) {
        if(mBolPubTC && rtcParam!=null) {
            startTrtcPublish(url,rtcParam);
        }else{
            startPush(url);
        }
    }

    /**
     * Maps the frame rotation in degrees; for example 90 gives CLOCKWISE_ROTATE_90, while 360,
     * negative or off-grid values such as 45 give CLOCKWISE_ROTATE_0.
     */
    fun toRotation(rotation: Int): EffectsSDKEffectConstants.Rotation {
        when (rotation) {
            90 -> return  EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_90
            180 -> return EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_180
            270 -> return EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_270
            0, 360 -> return EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_0
            else -> return EffectsSDKEffectConstants.Rotation.CLOCKWISE_ROTATE_0
        }
    }

    /**
     * Only TRTC-capable views retry; otherwise reconnect does nothing.
     */
    override fun reconnect() {
        if (mBolPubTC) {
            scheduleStart();
        }
    }

    /**
     * Stops the TRTC publish, then queues a restart on this view's handler 500 ms later;
     * startPublishing re-checks released and pubUrl, so a release during that wait stops the
     * restart.
     */
    fun scheduleStart() {
        lastStartTime = System.currentTimeMillis()
        if (released) {
            return
        }
        // 停止后重新开始
        stopTrtc()

        /**
         * 重连 500ms 后再次调用发布流
         */
        postDelayed({ startPublishDelayed(this) }, 500)
    }

    private fun startPublishDelayed(self: BroadCastView) {
        self.startPublishing()
    }

    /**
     * Idempotent. Disposes the timers, stops the RTMP pusher and the TRTC publish if that mode is
     * active.
     */
    override fun release() {
        if (released) {
            return
        }
        released = true
        stopRetry()

        stopHeartbeat()

        if (pusher != null) {
            pusher!!.stopCamera()
            pusher!!.stopMicrophone()
            if (pusher!!.isPushing() == 1) {
                pusher!!.stopPush()
            }
            pusher = null
        }

        if (bolTrtcRoom) {
            stopTrtc()
        }
        reconnect()
    }

    private fun stopRetry() {
        retryDisposable?.dispose()
        retryDisposable = null
    }

    private fun stopHeartbeat() {
        heartbeatDisposable?.dispose()
        heartbeatDisposable = null
    }

    private fun stopTrtc() {
        TrtcLiveRoom.getInstance().stopPublish()
    }

    /**
     * The flag is flipped first, so in RTMP mode the new value is passed (true means front); TRTC
     * mode leaves switching to the room.
     */
    override fun switchCamera() {
        bolFrontCamera = !bolFrontCamera;

        if(bolTrtcRoom) {
            TrtcLiveRoom.getInstance().switchCamera();
        }else if(deviceManager!=null) {
            deviceManager!!.switchCamera(bolFrontCamera);
        }
    }

    /**
     * Needs a stored URL and a view that is not released; it recreates the pusher if stopPusher or
     * release cleared it, and mirrors the encoder only for the front camera.
     */
    override fun startPublishing() {
        if (StringHelper.checkString(pubUrl) && !released) {
            if (pusher == null) {
                initPusher()
            }

            pusher!!.setEncoderMirror(bolFrontCamera)
            pusher!!.startCamera(bolFrontCamera)

            startPublish(pubUrl, null);
        }
    }

    /**
     * Preview-mode views do not start the camera here.
     */
    override fun startCamera() {
        if(bolPreview){
            return;
        }
        pusher!!.setEncoderMirror(bolFrontCamera)
        pusher!!.startCamera(bolFrontCamera)
    }
    /**
     * Runs TRTC preview and publish without needing pubUrl, and clears mBolSZ.
     */
    fun startTcPreview(tcRTCParam: TcRTCParam,mix:Int,sceneMix:Int){
        mBolSZ = false;
        prepareTrtcPush();
        TrtcLiveRoom.getInstance().startRTCPreViewAndPublish(tcRTCParam, mix,this,bolPreview, sceneMix)
    }

    /**
     * Unlike startTcPreview, this needs pubUrl to be set already.
     */
    fun startTcLive(tcRTCParam: TcRTCParam,sceneMix:Int, sceneBgMix: Int, audioScene: String? = null){
        BBLog.debugLog("$logTag 连麦 startTcPreViewAndPublish $pubUrl");
        prepareTrtcPush();
        TrtcLiveRoom.getInstance().startPreViewAndPublish(
            pubUrl!!,
            tcRTCParam,
            sceneMix,
            this,
            bolPreview,
            sceneBgMix,
            audioScene
        );
    }

    /**
     * Uses null-safe calls because pusher is null after stopPusher or release.
     */
    override fun onPause() {
        super.onPause()
        pusher?.pauseAudio()
        pusher?.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        pusher?.resumeAudio()
        pusher?.resumeVideo()
    }
    companion object{
        private var baseResolution = 960;
        @JvmField
        var resolution:Int = baseResolution;
    }
}
