/*
 * Wraps the shared TRTCCloud engine in one app-wide object that previews the local camera, enters
 * a live room and pushes a mixed stream to a CDN URL. It registers itself as the engine listener
 * and relays most engine events to an optional external listener. It also turns selected events
 * into ITcRoomCallback results, some of which are cleared after one use. In startPublish the chain
 * runs from startPreview and joinRoom to the first sent frame, then setMixTranscodingConfig, then
 * onSetMixTranscodingConfig, then the CDN push. A local frame hook runs the beauty effect on each
 * texture and shares inRoom, justEntered and preview with the start, stop and listener methods.
 */
package cn.peldarel.baobao.live

import android.opengl.EGLContext
import android.os.Bundle
import android.view.View
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.TcRTCParam
import cn.peldarel.adk.data.VideoBitrateConf
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.beauty.BTBeautyConfig
import cn.peldarel.baobao.live.interface_.ITcRoomCallback
import cn.peldarel.baobao.sync.SysInit
import com.effectsar.labcv.core.util.ImageUtil
import com.effectsar.labcv.core.util.OrientationSensor
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import net.ixvaza.streaming.rtmp.BroadCastView

class TrtcLiveRoom: TRTCCloudListener() {
  private var trtcCloud: TRTCCloud
  /**
   * Becomes true only when onEnterRoom reports a positive costTime and is cleared by exitRoom and
   * onExitRoom. It gates frame processing, onSwitchRole reporting, and whether the start methods
   * enter the room or reuse it.
   */
  internal var inRoom = false
  /**
   * Receives the forwarded engine events; while null, those events are dropped.
   */
  private var externalListener: TRTCCloudListener? = null
  /**
   * Fired once from onEnterRoom with costTime as the code, then cleared.
   */
  private var enterRoomCallback: ITcRoomCallback? = null
  private var exitRoomCallback: ITcRoomCallback? = null
  /**
   * Not cleared after it fires, so every later onSwitchRole result in the room reaches it until
   * switchRole replaces it, possibly with null.
   */
  private var switchRoleCallback: ITcRoomCallback? = null
  /**
   * Fired once by the first sent audio frame in audio-only mode or the first sent video frame
   * otherwise, then cleared.
   */
  private var firstFrameCallback: ITcRoomCallback? = null
  /**
   * Kept after onSetMixTranscodingConfig, so repeated mix results reach the same callback.
   */
  internal var mixCallback: ITcRoomCallback? = null
  private var audioOnly = false
  private var start = System.currentTimeMillis()
  /**
   * Read once at construction; null fields fall back to the hardcoded sizes and bitrate in the
   * publish methods.
   */
  private var bitrateConf: VideoBitrateConf? = null
  /**
   * Lets stopPublish tear down only once until startPreview clears it again.
   */
  private var stopped = false
  private var eglContext: EGLContext? = null
  private var stopTime:Long = 0L
  /**
   * Must be set by startPreview before frames arrive in the room, because the frame hook reads it
   * with !!.
   */
  internal var preview: BroadCastView? = null
  private var publishStartTime:Long = 0L
  /**
   * True for a delay after each room entry; while it is set, the frame hook returns before the
   * passthrough copy.
   */
  internal var justEntered = false
  private val TAG = "testaaa TrtcLiveRoom__"
  companion object {
    private var mInstance: TrtcLiveRoom? = null
    @JvmStatic
    fun getInstance(): TrtcLiveRoom {
      // Created lazily on the first call; later calls return the same object, and its init block
      // runs only once.
      if (mInstance == null) {
        mInstance = TrtcLiveRoom()
      }
      return mInstance!!
    }

  }

  init {
    trtcCloud = TRTCCloud.sharedInstance(TbadkApplication.getContext())
    trtcCloud.setListener(this)
    // Installs a hook that receives and returns 2D OpenGL textures for every local video frame.
    trtcCloud?.setLocalVideoProcessListener(
      TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
      TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
      object : TRTCCloudListener.TRTCVideoFrameListener {
        // Any effect that is already set up is released before checkEffectReady, so a recreated GL
        // context starts from a fresh effect.
        override fun onGLContextCreated() {
          val context = TbadkApplication.getContext()
          // 若特效已经初始化, 先 release
          if (BTBeautyConfig.isEffectReady) {
            BTBeautyConfig.release()
          }
          BTBeautyConfig.checkEffectReady(context)

          OrientationSensor.e(context)
        }

        override fun onProcessVideoFrame(srcFrame: TRTCCloudDef.TRTCVideoFrame?, dstFrame: TRTCCloudDef.TRTCVideoFrame?): Int {
          // Null frames, and frames before the room is entered, return 0 with dstFrame untouched.
          if (srcFrame == null || dstFrame == null) {
            return 0
          }
          if (!inRoom) {
            return 0
          }
          // The beauty path runs only when preview.mBolSZ is false and beauty is available, and it
          // applies pending settings first.
          if (!preview!!.mBolSZ && BTBeautyConfig.isBeautyAvailable) {
            BTBeautyConfig.applyPending(preview!!.context)
            // 设置输入纹理方向 default false
            val transition1 = ImageUtil.Transition()
            // 设置输出纹理方向 default false
            var transition2 = ImageUtil.Transition()
            val isFrontCamera = cloud().deviceManager.isFrontCamera
            BTBeautyConfig.setEffectEnabled(isFrontCamera)
            // Example: a reading of 270 gives 270 % 180 = 90, so the first branch runs, and 180
            // gives 0, so the second runs. In the first branch transition2 becomes the same object
            // as transition1. In the second, transition1 changes only for the back camera and
            // transition2 keeps its defaults.
            if (OrientationSensor.d() % 180 == 90) {
              transition1.a(false, true)
              if (isFrontCamera) {
                transition1.a(true, false)
              }
              transition2 = transition1
            }else{
              if (!isFrontCamera) {
                transition1.a(true, false)
              }
            }

            // The source texture goes through imageUtil.g with transition1. Its result and a
            // second texture from imageUtil.e, sized to the frame, go to effectManager.g together
            // with OrientationSensor.c() and a nanosecond timestamp.
            val output_TextureID =
              BTBeautyConfig.imageUtil!!.g(srcFrame.texture.textureId, EffectsSDKEffectConstants.TextureFormat.Texure2D,
                EffectsSDKEffectConstants.TextureFormat.Texure2D, srcFrame.width, srcFrame.height, transition1)
            val processed_TextureID = BTBeautyConfig.imageUtil!!.e(srcFrame.width, srcFrame.height)
            val success =
              BTBeautyConfig.effectManager!!.g(output_TextureID, processed_TextureID, srcFrame.width, srcFrame.height, OrientationSensor.c(), System.nanoTime())
            // Only a true result passes dstFrame's texture id to imageUtil.b with transition2; on
            // false, dstFrame is left as the engine supplied it.
            if (success) {
              BTBeautyConfig.imageUtil!!.b(processed_TextureID, dstFrame.texture.textureId,
                EffectsSDKEffectConstants.TextureFormat.Texure2D, EffectsSDKEffectConstants.TextureFormat.Texure2D, srcFrame.width, srcFrame.height, transition2)
            }
          }

          // During the justEntered window, frames that skipped the beauty path are not filled from
          // srcFrame.
          if (justEntered){
            return 0
          }
          // This is the negation of the beauty condition, re-read here, so the unprocessed frame
          // is copied field by field when the beauty path was skipped.
          if (preview!!.mBolSZ  || !BTBeautyConfig.isBeautyAvailable) {
            dstFrame.pixelFormat = srcFrame.pixelFormat
            dstFrame.bufferType = srcFrame.bufferType
            dstFrame.texture = srcFrame.texture
            dstFrame.data = srcFrame.data
            dstFrame.buffer = srcFrame.buffer
            dstFrame.width = srcFrame.width
            dstFrame.height = srcFrame.height
            dstFrame.rotation = srcFrame.rotation
          }
          return 0
        }

        override fun onGLContextDestory() {
          BTBeautyConfig.release()
        }
      })
    // Later changes to the strategy config are not seen by this object.
    bitrateConf = StategyManager.getInstance().syncext?.videoBitrateConf
  }

  /**
   * Clears stopped so the next stopPublish tears down again. Local audio starts even in audio-only
   * mode, while camera, mirror, render mode and effects start only for video.
   */
  private fun startPreview(audioOnly: Boolean, p: BroadCastView) {
    stopped = false
    p.visibility = View.VISIBLE
    trtcCloud.startLocalAudio(3)
    // Assigned before startLocalPreview, because the frame hook dereferences it once frames flow.
    this.preview = p
    if (!audioOnly) {
      BTBeautyConfig.initEffectManager(p.context)
      val mirror = TRTCCloudDef.TRTCRenderParams()
      mirror.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO
      mirror.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
      trtcCloud.setLocalRenderParams(mirror)

      trtcCloud.setVideoEncoderMirror(preview!!.bolFrontCamera)
      trtcCloud.startLocalPreview(preview!!.bolFrontCamera, p)
    }
  }

  internal fun connectOtherRoom(url:String) {
    trtcCloud?.ConnectOtherRoom(url)
  }

  /**
   * Re-registers this object as listener because exitRoom unregisters it. The current account must
   * have a user and userBase, or the !! calls throw before entering. The result arrives in
   * onEnterRoom.
   */
  private fun joinRoom(param: TcRTCParam, role: Int, callback: ITcRoomCallback) {
    trtcCloud.setListener(this)
    enterRoomCallback = callback
    val trtcParams = TRTCCloudDef.TRTCParams()
    trtcParams.sdkAppId = param.sdkAppId  // 腾讯云 TRTC 业务的 SDKAppID
    trtcParams.userId = BBAccount.instance.getUser()!!.userBase!!.userId // 用于标记房间内每个用户的 ID
    trtcParams.userSig = param.userSig // 腾讯云 TRTC 业务的 UserSig
    trtcParams.roomId = param.roomId   // 直播间唯一的房间号
    trtcParams.role = role
    trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
  }

  /**
   * stopTime is updated on every call, but the teardown runs only on the first call after
   * startPreview. It stops audio, publishing and preview before exitRoom, which acts only while
   * inRoom.
   */
  fun stopPublish() {
    stopTime = System.currentTimeMillis()
    if(stopped) {
      return
    }

    stopped = true
    eglContext = null
    trtcCloud.stopLocalAudio()
    trtcCloud.stopPublishing()
    trtcCloud.stopLocalPreview()
    exitRoom()
  }
  fun switchCamera() {
    // The encoder mirror follows bolFrontCamera as read before the camera switches.
    trtcCloud.setVideoEncoderMirror(preview!!.bolFrontCamera)
    trtcCloud.switchCamera()
  }
  /**
   * Replaces any earlier callback, including with null. The audience role stops local audio and
   * any other role starts it.
   */
  fun switchRole(role: Int, callback: ITcRoomCallback? = null) {
    switchRoleCallback = callback
    trtcCloud?.switchRole(role)
    if(role == TRTCCloudDef.TRTCRoleAudience) {
      trtcCloud?.stopLocalAudio()
    } else {
      trtcCloud?.startLocalAudio(3)
    }
  }

  fun switchToAudience(tcRTCParam: TcRTCParam) {
    // onEnterRoom passes costTime as the code, so only a positive value, meaning a successful
    // entry, leads to the role switch. That switch passes no callback, which clears
    // switchRoleCallback.
    joinRoom(tcRTCParam, TRTCCloudDef.TRTCRoleAudience, object : ITcRoomCallback {
      override fun onResult(code: Int, msg: String?) {
        if(code <= 0) {
          return
        }
        switchRole(TRTCCloudDef.TRTCRoleAudience)
      }
    })
  }

  /**
   * The callback is stored before the request so the result in onSetMixTranscodingConfig can reach
   * it.
   */
  internal fun setMixTranscodingConfig(config: TRTCCloudDef.TRTCTranscodingConfig, callback: ITcRoomCallback?) {
    mixCallback = callback
    trtcCloud?.setMixTranscodingConfig(config)
  }

  fun cloud() = trtcCloud

  private fun isInRoom() = inRoom

  /**
   * Does nothing unless inRoom. Removing the listener right after exitRoom means later engine
   * events no longer reach this object or externalListener until joinRoom registers it again.
   */
  fun exitRoom() {
    if(inRoom) {
      inRoom = false
      trtcCloud.exitRoom()
      trtcCloud.setListener(null)
    }
  }

  override fun onEnterRoom(costTime: Long) {
    // Example: 850 sets inRoom and passes 850 to the callback, while -100 leaves inRoom false and
    // passes -100. Values beyond the Int range are truncated by toInt.
    inRoom = costTime > 0
    enterRoomCallback?.onResult(costTime.toInt(), "")
    enterRoomCallback = null
    externalListener?.onEnterRoom(costTime)

    // 延迟一段时间后清除刚进房标记
    justEntered = true
    // The reset uses the configured delay, or 3000 ms when none is set. If preview is null,
    // nothing is posted and justEntered stays true.
    preview?.postDelayed({ justEntered = false },SysInit.instance.getConf()?.trtcDelayMSecond ?: 3000L)
  }

  override fun onStartPublishCDNStream(errCode: Int, errMsg: String?) {
  }

  override fun onExitRoom(reason: Int) {
    // Forwards before clearing state; exitRoomCallback reports code 0 once, then is cleared.
    externalListener?.onExitRoom(reason)
    inRoom = false
    exitRoomCallback?.onResult(0, "exit room success.")
    exitRoomCallback = null
  }

  override fun onSendFirstLocalAudioFrame() {
    externalListener?.onSendFirstLocalAudioFrame()
    // Only audio-only mode completes firstFrameCallback here; video mode waits for
    // onSendFirstLocalVideoFrame.
    if(audioOnly) {
      firstFrameCallback?.onResult(0, "")
      firstFrameCallback = null
    }
  }
  override fun onSendFirstLocalVideoFrame(streamType: Int) {
    externalListener?.onSendFirstLocalVideoFrame(streamType)

    if(!audioOnly) {
      firstFrameCallback?.onResult(0, "")
      firstFrameCallback = null
    }
  }

  override fun onSetMixTranscodingConfig(errCode: Int, errMsg: String?) {
    externalListener?.onSetMixTranscodingConfig(errCode, errMsg)
    mixCallback?.onResult(errCode, errMsg)
  }

  override fun onSwitchRole(errCode: Int, errMsg: String?) {
    // Outside the room the result is dropped entirely, and even externalListener does not see it.
    if(!inRoom) {
      return
    }
    externalListener?.onSwitchRole(errCode, errMsg)
    switchRoleCallback?.onResult(errCode, errMsg)
  }
  // 推流和预览
  fun startPreViewAndPublish(
    pubUrl: String, tcRTCParam: TcRTCParam, role: Int, txCloudVideoView: BroadCastView, audioOnly: Boolean = false,rejoin:Int = 0,extra:String? = null,callback: ITcRoomCallback? = null) {
    // The mBolSZ flag selects fallbacks of 150x190 or 360x640, but configured dimensions override
    // both. For example, a null config with mBolSZ false gives 360x640 at bitrate 600. The single
    // mix user has the same size, and its streamId is the account's userId.
    publishStartTime = System.currentTimeMillis()

    val config = TRTCCloudDef.TRTCTranscodingConfig()
    config.appId = 1257643320
    config.bizId = 109311
    val (videoW, videoH) = if(txCloudVideoView.mBolSZ) {
      Pair(bitrateConf?.transcodeStreamDimensionWidth ?:150,bitrateConf?.transcodeStreamDimensionHeight ?:190)
    }else{
      Pair(bitrateConf?.transcodeStreamDimensionWidth ?:360,bitrateConf?.transcodeStreamDimensionHeight ?:640)
    }
    config.videoWidth = videoW
    config.videoHeight = videoH
    config.videoGOP = 1
    config.videoFramerate = 15
    config.videoBitrate = bitrateConf?.transcodeVideoBitrate ?:600
    config.audioSampleRate = 44100
    config.audioBitrate = 64
    config.audioChannels = 1
    //合流后的视频直播流 ID
    config.streamId = BBAccount.instance.getUser()!!.userBase!!.userId

    //有需要合流的上麦用户在这里加上
    val mixUser = TRTCCloudDef.TRTCMixUser()
    mixUser.userId =  BBAccount.instance.getUser()!!.userBase!!.userId
    mixUser.zOrder = 1
    mixUser.width = videoW
    mixUser.height = videoH
    // The mix user's roomId is the current live type converted to text.
    mixUser.roomId = LiveMessageManager.getInstance().liveType.toString()
    config.mixUsers = arrayListOf(mixUser)

    val cdnParam = TRTCCloudDef.TRTCPublishCDNParam()
    cdnParam.appId = 1257643320
    cdnParam.bizId = 109311
    cdnParam.url = pubUrl
    this@TrtcLiveRoom.audioOnly = audioOnly
    // Both callbacks are set before preview and joining so they are in place when the first frame
    // or the mix result arrives.
    mixCallback = TrtcLiveRoomStartPreViewAndPublishClosure(callback, this, cdnParam)

    firstFrameCallback = TrtcLiveRoomStartPreViewAndPublishClosure2(callback, rejoin, this, extra, config)
    // When already in the room, the preview restarts without re-entering, and only rejoin == 2
    // switches the role to anchor with a callback.
    if (!isInRoom()) {
      startPreview(audioOnly,txCloudVideoView)
      joinRoom(tcRTCParam, role, TrtcLiveRoomStartPreViewAndPublishClosure3(callback, rejoin, this))
    }else{
      startPreview(audioOnly,txCloudVideoView)
      if (rejoin == 2) {
          switchRole(TRTCCloudDef.TRTCRoleAnchor, TrtcLiveRoomStartPreViewAndPublishClosure4(callback))
      }
    }
  }

  /**
   * Unlike startPreViewAndPublish, the fallback size is 240x426, the bitrate is fixed at 400, and
   * the room is always entered as anchor without checking inRoom.
   */
  fun startPublish(pubUrl: String, tcRTCParam: TcRTCParam, txCloudVideoView: BroadCastView, audioOnly: Boolean) {
    val config = TRTCCloudDef.TRTCTranscodingConfig()
    config.appId = 1257643320
    config.bizId = 109311
    val (videoW, videoH) = if(txCloudVideoView.mBolSZ) {
      Pair(bitrateConf?.transcodeStreamDimensionWidth ?:150,bitrateConf?.transcodeStreamDimensionHeight ?:190)
    }else{
      Pair(bitrateConf?.transcodeStreamDimensionWidth ?:240,bitrateConf?.transcodeStreamDimensionHeight ?:426)
    }
    config.videoWidth = videoW
    config.videoHeight = videoH
    config.videoGOP = 1
    config.videoFramerate = 15
    config.videoBitrate = 400
    config.audioSampleRate = 44100
    config.audioBitrate = 64
    config.audioChannels = 1
    //合流后的视频直播流 ID
    config.streamId = BBAccount.instance.getUser()!!.userBase!!.userId

    //有需要合流的上麦用户在这里加上
    val mixUser = TRTCCloudDef.TRTCMixUser()
    mixUser.userId =  BBAccount.instance.getUser()!!.userBase!!.userId
    mixUser.zOrder = 1
    mixUser.width = videoW
    mixUser.height = videoH
    mixUser.roomId = LiveMessageManager.getInstance().liveType.toString()
    config.mixUsers = arrayListOf(mixUser)

    val cdnParam = TRTCCloudDef.TRTCPublishCDNParam()
    cdnParam.appId = 1257643320
    cdnParam.bizId = 109311
    cdnParam.url = pubUrl

    // The CDN push starts only when the mix result code is 0.
    mixCallback = object : ITcRoomCallback {
      override fun onResult(code: Int, msg: String?) {
        if(code != 0) {
          return
        }

        //开始CDN推流
        cloud().startPublishCDNStream(cdnParam)
      }
    }

    // The first-frame handlers always pass 0, so the first sent frame triggers the transcoding
    // request.
    firstFrameCallback= object : ITcRoomCallback {
      override fun onResult(code: Int, msg: String?) {
        if(code != 0) {
          return
        }

        setMixTranscodingConfig(config, mixCallback)
      }
    }

    this@TrtcLiveRoom.audioOnly = audioOnly
    startPreview(audioOnly, txCloudVideoView)

    joinRoom(tcRTCParam, TRTCCloudDef.TRTCRoleAnchor, TrtcLiveRoomStartPublishClosure3())
  }

  /**
   * Sets no transcoding or CDN callbacks; it only previews and enters the room, or reuses it, with
   * rejoin == 2 switching to anchor.
   */
  fun startRTCPreViewAndPublish(
    tcRTCParam: TcRTCParam, role: Int, txCloudVideoView: BroadCastView, audioOnly: Boolean, rejoin:Int) {
    start = System.currentTimeMillis()
    this@TrtcLiveRoom.audioOnly = audioOnly
    if (!isInRoom()) {
      startPreview(audioOnly,txCloudVideoView)
      joinRoom(tcRTCParam, role, TrtcLiveRoomStartRTCPreViewAndPublishClosure(rejoin, this))
    }else{
      startPreview(audioOnly,txCloudVideoView)
      if (rejoin == 2) {
          switchRole(TRTCCloudDef.TRTCRoleAnchor)
      }
    }
  }

  /**
   * These overrides only relay to externalListener and keep no state of their own.
   */
  override fun onConnectOtherRoom(userId: String?, errCode: Int, errMsg: String?) {
    externalListener?.onConnectOtherRoom(userId, errCode, errMsg)
  }

  override fun onDisConnectOtherRoom(errCode: Int, errMsg: String?) {
    externalListener?.onDisConnectOtherRoom(errCode, errMsg)
  }

  override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
    externalListener?.onError(errCode, errMsg, extraInfo)
  }

  override fun onFirstAudioFrame(userId: String?) {
    externalListener?.onFirstAudioFrame(userId)
  }

  override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
    externalListener?.onFirstVideoFrame(userId, streamType, width, height)
  }

  override fun onUserAudioAvailable(userId: String?, available: Boolean) {
    externalListener?.onUserAudioAvailable(userId, available)
  }

  override fun onUserVideoAvailable(userId: String?, available: Boolean) {
    externalListener?.onUserVideoAvailable(userId, available)
  }

  fun muteLocalAudio(mute: Boolean) {
    trtcCloud.muteLocalAudio(mute)
  }

  fun muteRemoteAudio(userId: String, mute: Boolean) {
    trtcCloud.muteRemoteAudio(userId, mute)
  }

  /**
   * Replaces any earlier listener; only one receives the forwarded events at a time.
   */
  fun setExternalListener(trtcCloudListener: TRTCCloudListener) {
    externalListener = trtcCloudListener
  }

  fun startRemoteView(userId: String, streamType: Int, txCloudVideoView: TXCloudVideoView) {
    trtcCloud.startRemoteView(userId, streamType, txCloudVideoView)
  }
}
