/*
 * Video card view that plays a WDesc voice track through the shared audio bus and tells single
 * taps from double taps. Taps on the root or play button go through bindClicks. When a like target
 * is found among the ancestors, handleTap waits 300 ms so that a second tap becomes a like with a
 * floating heart animation; otherwise the pending runnable starts, pauses or resumes playback.
 * Playback requests are posted to AudioBus, and onPlayEvent feeds the resulting events back into
 * binding state, the time label and the lyric view. While the last event is PLAYING, each draw
 * schedules updateRunnable to extrapolate progress between events.
 */
package cn.peldarel.tiaoyin.video.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adk.voice.utils.KeyUtil
import cn.peldarel.baobao.widget.BaseAudioPlayerView
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.MediaPlayerBinding
import com.jakewharton.rxbinding2.view.RxView
import kotlin.math.max
import kotlin.math.min

@SuppressLint("CheckResult")
open class MediaPlayerView @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null, defStyleAttr:Int = 0)
            :BaseAudioPlayerView(context,attrs,defStyleAttr) {
    private var voiceDurationValue = 0
    private var keyValue = KeyUtil.seed
    /**
     * Set as soon as a request is posted, then overwritten by the status of each matching play
     * event.
     */
    private var playStatus  = PlayStatus.IDLE

    var mPlayRequest: PlayRequest? = null
    var mLastEvent:PlayEvent? = null

    /**
     * When false, single taps do nothing; the value is mirrored into the layout's liked variable,
     * and assigning the same value again is ignored.
     */
    var openPause:Boolean = true
        set(value) {
            if(field!=value){
                field = value
                mBinding.liked = value
            }
        }
    /**
     * Applied to the live track only while it is active; otherwise the value travels with the next
     * PLAY request from startPlayback.
     */
    var volume:Float = 1f
        set(value) {
            if(field != value){
                field = value
                if(isTrackActive()){
                    AudioPlayManager.setVolume(mTrack, value)
                }
            }
        }

    /**
     * Time of the last tap that opened a double-tap window, or 0 when no window is open; since the
     * clock is far past 0, a first tap is always treated as single.
     */
    var mLastTime: Long = 0
        set(value) {
            field = value
        }

    var statId:Long = 0
        set(value) {
            if(value != field) {
                field = value
            }
        }
    var startStatId:Long = 0
        set(value) {
            field = value
        }

    /**
     * Like button found among the ancestors; when it is null, taps act at once and double taps are
     * not detected.
     */
    var mTarget: View? = null

    /**
     * Delay in milliseconds between progress refreshes scheduled from dispatchDraw while playing.
     */
    val INVALI_TIME:Long = 25

    /**
     * Last touch coordinates in this view, recorded by dispatchTouchEvent and used as the heart's
     * start position.
     */
    var tX = 0f
    var tY = 0f
    var animatorSet: AnimatorSet? = null

    /**
     * Heart tilt in degrees; its sign flips on every animation, so successive hearts lean to -25,
     * then 25, and so on.
     */
    var rotationN:Float = 25f

    var mBinding:MediaPlayerBinding

    /**
     * Action of a confirmed single tap, either run directly or posted with a 300 ms delay by
     * handleTap.
     */
    private val clickRunnable = Runnable { 
        if(!openPause){
            return@Runnable
        }
        // While playing, pausePlayback posts a PAUSE request, and while paused, resumePlayback
        // posts a RESUME.
        if(AudioPlayManager.isPlaying(mTrack, mKey)){
            pausePlayback()
        }else if(AudioPlayManager.isPaused(mTrack, mKey)){
            resumePlayback()
        }else{
            //默认是启动
            startPlayback()
        }
    }

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.media_player, this,true)
        mBinding.liked = openPause

        // Reads lyric text size, color and bottom margin from XML, falling back to the
        // default_gap_40, white and default_gap_100 resources.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MediaPlayerView)
        val size = ta.getDimensionPixelSize(R.styleable.MediaPlayerView_android_textSize,context.resources.getDimensionPixelOffset(R.dimen.default_gap_40))
        val color = ta.getColor(R.styleable.MediaPlayerView_android_textColor,ContextCompat.getColor(context, R.color.white))
        val margin = ta.getDimensionPixelSize(R.styleable.MediaPlayerView_lyricMarginBottom,context.resources.getDimensionPixelSize(R.dimen.default_gap_100))
        mBinding.videoView.setTextSize(size)
        mBinding.videoView.setTextColor(color)
        mBinding.videoView.setLyricMarginBottom(margin)
        ta.recycle()

        // Deferred so the ancestor lookup in bindClicks runs once the view is attached to its
        // parents.
        post{ bindClicks() }
    }

    /**
     * Double-tap window in milliseconds.
     */
    private val INTERNALTIME = 300

    fun bindClicks() {
        // Looks for btn_zan among the ancestors with a depth of 7; the result decides for every
        // later tap whether double-tap detection is used.
        mTarget = ViewUtil.findViewInAncestors(this, R.id.btn_zan, 7)
        RxView.clicks(mBinding.root).subscribe{
            if(mTarget==null){
                clickRunnable.run()
                return@subscribe
            }
            handleTap()
        }
        RxView.clicks(mBinding.playButton).subscribe{
            if(mTarget==null){
                clickRunnable.run()
                return@subscribe
            }
            handleTap()
        }
    }
    
    /**
     * Cancels any pending single tap, then compares with the previous tap. Taps at 1000 and 1200
     * ms are 200 ms apart, inside the 300 ms window, so the second one flags and clicks the like
     * target and shows the heart instead of toggling playback. A lone tap at 1000 posts
     * clickRunnable, which fires at 1300 unless another tap cancels it.
     */
    fun handleTap(){
        val time = System.currentTimeMillis()
        removeCallbacks(clickRunnable)
        if(time - mLastTime < INTERNALTIME){
            mTarget?.setTag(R.id.tag_index,true)
            mTarget?.performClick()
            // The reset is kept, so a third quick tap starts a new tap sequence instead of being
            // measured against the second tap.
            mLastTime = 0L
            playZoomAnimation()
            return
        }else{
            postDelayed(clickRunnable, INTERNALTIME.toLong())
        }
        mLastTime = time
    }

    /**
     * Records the touch position before normal dispatch so playZoomAnimation can place the heart
     * where the finger landed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        tX = ev.x
        tY = ev.y
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Cancels any running heart and resets it at the last touch point. It then plays three phases:
     * a 200 px rise over 300 ms together with a 0 to 1.2 scale-up over 200 ms, a 100 ms settle
     * back to 1, and an 800 ms grow to 3x while fading out, about 1.2 s in all.
     */
    fun playZoomAnimation(){
        if(animatorSet!=null){
            animatorSet?.cancel()
        }
        mBinding.likeButton.pivotX = mBinding.likeButton.width/2f
        mBinding.likeButton.pivotY = mBinding.likeButton.height/2f
        mBinding.likeButton.x = tX
        mBinding.likeButton.y = tY
        mBinding.likeButton.alpha = 1f
        rotationN = -rotationN
        mBinding.likeButton.rotation = rotationN
        mBinding.likeButton.visibility =  View.VISIBLE
        animatorSet = AnimatorSet()
        val moveV = ObjectAnimator.ofFloat(mBinding.likeButton, "Y", mBinding.likeButton.y, mBinding.likeButton.y-200)
        moveV.duration = 300;
        val anim1: ObjectAnimator = ObjectAnimator.ofFloat(mBinding.likeButton, "scaleX", 0f, 1.2f)
        val anim2: ObjectAnimator = ObjectAnimator.ofFloat(mBinding.likeButton, "scaleY", 0f, 1.2f)
        anim1.duration = 200;
        anim2.duration = 200;
        val anim3: ObjectAnimator = ObjectAnimator.ofFloat(mBinding.likeButton, "scaleX", 1.2f, 1f)
        val anim4: ObjectAnimator = ObjectAnimator.ofFloat(mBinding.likeButton, "scaleY", 1.2f, 1f)
        anim3.duration = 100;
        anim4.duration = 100;
        val anim5: ObjectAnimator = ObjectAnimator.ofFloat(mBinding.likeButton, "scaleX", 1f, 3f)
        val anim6: ObjectAnimator = ObjectAnimator.ofFloat(mBinding.likeButton, "scaleY", 1f, 3f)
        anim5.duration = 800;
        anim6.duration = 800;
        val alphaAni= ObjectAnimator.ofFloat(mBinding.likeButton, "alpha", 1f, 0f)
        alphaAni.duration = 800;
        animatorSet!!.play(anim3).with(anim4).after(moveV).after(anim1).after(anim2).before(anim5).before(anim6).before(alphaAni);
        animatorSet?.start()
    }

    /**
     * Identifies this view's track by the voice URL; with no desc or voice, the key is built from
     * an empty list.
     */
    override var mKey: Int
        get() {
            return KeyUtil.buildKey(ArrayList<String>().apply {
                mBinding.desc?.voice?.let {
                    add(it.url)
                }
            })
        }
        set(u) {
            keyValue = u
        }

    /**
     * Does nothing when the track is inactive or the desc has no voice.
     */
    fun pausePlayback(){
        if (!isTrackActive())
            return;
        val keyList = ArrayList<String>()
        mBinding.desc?.voice?.let {
            keyList.add(it.url)
            if (keyList.size > 0) {
                mPlayRequest = PlayRequest(RequestStatus.PAUSE, 0, urls = keyList)
                AudioBus.getBus().post("play_request",mPlayRequest)
                playStatus = PlayStatus.PAUSED
            }
        }
    }

    /**
     * Does nothing when the track is already active or there is no voice URL; only this request
     * carries the current volume.
     */
    open fun startPlayback(){
        if (isTrackActive())
            return;
        val keyList = ArrayList<String>()
        mBinding.desc?.voice?.let {
            keyList.add(it.url)
        }
        if (keyList.size > 0) {
            mPlayRequest = PlayRequest(RequestStatus.PLAY, 0, urls = keyList, volume = volume)
            AudioBus.getBus().post("play_request",mPlayRequest)
            playStatus = PlayStatus.PLAYING
        }
    }

    /**
     * Unlike pause and start, this posts its RESUME request without checking isTrackActive;
     * clickRunnable calls it only after isPaused returned true.
     */
    fun resumePlayback(){
        val keyList = ArrayList<String>()
        mBinding.desc?.voice?.let {
            keyList.add(it.url)
            if(keyList.size>0){
                mPlayRequest = PlayRequest(RequestStatus.RESUME, 0, urls = keyList)
            AudioBus.getBus().post("play_request",mPlayRequest)
                playStatus = PlayStatus.PLAYING
            }
        }

    }

    /**
     * Events for another key clear mLastEvent, which stops the draw-driven progress refresh.
     * Matching events map the status onto the playingStatus codes used by the layout: 1 for
     * playing, 2 for paused, and 0 for ended or other. LOADING sets state 3 without touching desc.
     */
    override fun onPlayEvent(playEvent: PlayEvent) {
        if(playEvent.request?.key != mKey){
            mLastEvent = null
            resetHook()
            return
        }
        mLastEvent = playEvent
        playStatus = playEvent.status
        when(playEvent.status){
            PlayStatus.END -> {
                mBinding.desc?.voice?.let {
                    mBinding.voiceTime.text = TimeUtil.formatTime(it.msDuration)
                }
                mBinding.desc?.playingStatus = 0
                mBinding.state = mBinding.desc?.playingStatus
                mBinding.videoView.resetViews()
            }
            PlayStatus.IDLE, PlayStatus.LOOPEND -> {

            }
            PlayStatus.PAUSED -> {
                mBinding.desc?.playingStatus = 2
                mBinding.state = mBinding.desc?.playingStatus
            }
            PlayStatus.PLAYING -> {
                // Whole seconds left, truncating each side: a duration of 65400 and a position of
                // 12300 give 65 - 12 = 53, shown as formatTime(53000). A negative result, when the
                // position is past the reported duration, falls back to the full voice duration.
                val leftDuration :Long = (playEvent.duration /1000) - (playEvent.currentPosition/1000)
                mBinding.videoView.updatePlayback(playEvent.currentPosition,playEvent.duration)
                mBinding.desc?.playerTimeEvent?.playTime(playEvent.currentPosition)
                if (leftDuration >= 0) {
                    mBinding.voiceTime.text = TimeUtil.formatTime(leftDuration * 1000)
                } else {
                    mBinding.desc?.let {
                        mBinding.voiceTime.text = TimeUtil.formatTime(it.voice.msDuration)
                    }
                }
                mBinding.desc?.playingStatus = 1
                mBinding.state = mBinding.desc?.playingStatus

            }
            PlayStatus.LOADING -> {
                mBinding.state = 3
            }
            else -> {
                mBinding.desc?.voice?.let {
                    mBinding.voiceTime.text = TimeUtil.formatTime(it.msDuration)
                }
                mBinding.desc?.playingStatus = 0
                mBinding.state = mBinding.desc?.playingStatus
                mBinding.videoView.resetViews()
            }
        }
    }

    private fun resetHook(){
    }


    /**
     * Voice length in milliseconds from the bound desc, or 0 when there is no desc or voice.
     */
    override var mVoiceDuration: Int
        get() {
            return 0 + (mBinding.desc?.voice?.let {
                it.msDuration
            } ?: 0)

        }
        set(w) {
            voiceDurationValue = w
        }

    fun setPlayStatus(playingStatus: Int) {
        mBinding.state = playingStatus
    }

    /**
     * Clears the last event so the progress refresh stops, and restores the state stored in desc
     * instead of deriving it from playback.
     */
    public override fun onPlayUnavailable() {
        mLastEvent = null
        mBinding.videoView.resetViews()
        mBinding.state = mBinding.desc?.playingStatus
        resetHook()
    }

    /**
     * Extrapolates the position from the last PLAYING event: a position of 10000 stamped 200 ms
     * ago gives 10200, capped at the duration. max(0, duration) keeps the result at 0 when the
     * duration is negative.
     */
    val updateRunnable = object :Runnable{
        override fun run() {
            mLastEvent?.let {
                if(it.status == PlayStatus.PLAYING){
                    val lp : Long =  System.currentTimeMillis() - it.timestamp
                    val time = min(max(0L,it.duration),it.currentPosition+lp)
                    mBinding.videoView.updatePlayback(time,it.duration)
                }
            }
        }
    }

    /**
     * Each draw while PLAYING replaces the pending refresh with one 25 ms later, so progress keeps
     * updating only while drawing continues. It stops once mLastEvent is cleared or leaves
     * PLAYING.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        mLastEvent?.let {
            if(it.status == PlayStatus.PLAYING){
                removeCallbacks(updateRunnable)
                postDelayed(updateRunnable,INVALI_TIME)
            }
        }
    }
}
