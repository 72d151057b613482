/*
 * A round video player for a bound whisper, where taps toggle between play and pause. If a like
 * button is found around it, single taps are held back 300 ms so a double tap can be told apart. A
 * double tap clicks that like button and plays a floating icon animation at the touch point.
 * Playback goes through BBMediaPlayerManager and MediaPlayerTool.obtain(). The callbacks in
 * videoListener write the binding's playStatus, and clickRunnable reads that status to choose
 * between pause and play.
 */
package cn.peldarel.tiaoyin.video.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.devlib.utils.ViewUtil
import cn.peldarel.player.BBMediaPlayerManager
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.CircleVideoPlayerViewBinding
import cn.peldarel.video.MediaPlayerTool
import com.jakewharton.rxbinding2.view.RxView

class CircleVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var mBinding: CircleVideoPlayerViewBinding
    private var zanView: View? = null

    init {
        inflateBinding()
        // The ancestor search is deferred with post so it runs once this view sits in its parent
        // hierarchy. Until then zanView is null.
        mBinding.root.post {
            initViews()
        }
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        // Whether this lookup succeeds decides how taps are handled. Without the like button,
        // every tap toggles playback immediately. With it, taps go through handleClick's
        // double-tap detection.
        zanView = ViewUtil.findViewInAncestors(this, R.id.btn_zan, 4)
        RxView.clicks(mBinding.root)
            .subscribe {
                if (zanView == null) {
                    clickRunnable.run()
                } else {
                    handleClick()
                }
            }
        // The icon is handled exactly like the root, so a tap on either behaves the same.
        RxView.clicks(mBinding.icon)
            .subscribe {
                if (zanView == null) {
                    clickRunnable.run()
                } else {
                    handleClick()
                }
            }
    }

    private fun inflateBinding() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.circle_video_player_view, this, true
        )
    }

    /**
     * The coordinates are recorded before dispatch so playLikeAnimation can place its icon where
     * the finger landed. They are relative to this view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchX = ev.x
        touchY = ev.y
        return super.dispatchTouchEvent(ev)
    }


    private var animatorSet: AnimatorSet? = null
    private var touchX = 0f
    private var touchY = 0f

    private var lastClickTime: Long = 0
    private var volume = 1f

    fun pause() {
        MediaPlayerTool.obtain().pause()
        mBinding.playStatus = PlayStatus.PAUSED
    }

    fun play() {
        // Nothing plays until a whisper is bound. A null videoUrl is passed on as an empty string.
        val url = mBinding.whisper ?: return
        BBMediaPlayerManager.playVideo(
            url.videoUrl ?: "",
            mBinding.textureView,
            videoListener
        )
        // The volume is applied again after every playVideo call.
        BBMediaPlayerManager.setVolume(volume)
    }

    fun stop() {
        MediaPlayerTool.obtain().stop()
        MediaPlayerTool.obtain().reset()
        // The avatar is shown again over the texture here. onFirstFrame hides it once the next
        // playback draws a frame.
        mBinding.avatar.visibility = View.VISIBLE
        mBinding.playStatus = PlayStatus.IDLE
    }

    /**
     * Any status other than PLAYING, including IDLE, PAUSED or the time before onReady, starts
     * playback.
     */
    private val clickRunnable = Runnable {
        if (mBinding.playStatus == PlayStatus.PLAYING) {
            pause()
        } else {
            play()
        }
    }

    /**
     * PLAYING is set on both onReady and every onProgress, so playStatus follows the player
     * without being set in play().
     */
    private val videoListener = object : MediaPlayerTool.VideoListener() {
        override fun onFirstFrame() {
            mBinding.avatar.visibility = View.INVISIBLE
        }

        override fun onProgress(currentPosition: Long) {
            mBinding.playStatus = PlayStatus.PLAYING
        }

        override fun onRotation(angle: Int) {
            mBinding.textureView.setRotationInfo(angle)
        }

        override fun onReady(duration: Int) {
            mBinding.playStatus = PlayStatus.PLAYING
        }

        override fun onVideoSize(width: Int, height: Int) {
            mBinding.textureView.setVideoSize(width, height)
        }
    }

    private fun handleClick() {
        val currentTime = System.currentTimeMillis()
        removeCallbacks(clickRunnable)

        // For taps at 1000 and 1200 ms, the gap is 200 < 300. removeCallbacks above cancels the
        // toggle queued by the first tap, so only the like fires. For taps at 1000 and 1400 ms,
        // the first toggle already ran at 1300 ms and the second tap queues another.
        if (currentTime - lastClickTime < 300) {
            // 双击事件处理
            zanView?.setTag(R.id.tag_index, true)
            zanView?.performClick()
            lastClickTime = 0
            playLikeAnimation()
            return
        } else {
            // 延迟执行单击事件处理，以防是双击的前半部分
            postDelayed(clickRunnable, 300)
        }
        // Runs only after a single tap; a double tap returns early so the zero set above stays,
        // and a third tap within 300 ms of the second starts a new pair.
        lastClickTime = currentTime
    }

    private var rotation = 25f

    private fun playLikeAnimation() {
        // Cancelling the previous set lets quick repeated double taps restart the animation from
        // the new touch point.
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        // 设置旋转中心为控件的中心
        mBinding.playIcon.pivotX = mBinding.playIcon.width / 2f
        mBinding.playIcon.pivotY = mBinding.playIcon.height / 2f
        // x and y set the icon's top-left corner, not its centre, at the touch point.
        mBinding.playIcon.x = touchX
        mBinding.playIcon.y = touchY

        mBinding.playIcon.alpha = 1f
        // 每次交替倾斜方向
        rotation = -rotation
        mBinding.playIcon.rotation = rotation

        mBinding.playIcon.visibility = VISIBLE

        animatorSet = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(mBinding.playIcon, "Y", mBinding.playIcon.y, mBinding.playIcon.y - 200)
        animator1.duration = 300
        val animator2 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleX", 0f, 1.2f)
        val animator3 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleY", 0f, 1.2f)
        animator2.duration = 200
        animator3.duration = 200

        val animator4 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleX", 1.2f, 1f)
        val animator5 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleY", 1.2f, 1f)
        animator4.duration = 100
        animator5.duration = 100


        val animator6 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleX", 1f, 3.0f)
        val animator7 = ObjectAnimator.ofFloat(mBinding.playIcon, "scaleY", 1f, 3.0f)
        animator6.duration = 800
        animator7.duration = 800

        val animator8 = ObjectAnimator.ofFloat(mBinding.playIcon, "alpha", 1f, 0f)
        animator8.duration = 800
        // The timeline is as follows. From 0 to 300 ms the icon rises 200 px. From 0 to 200 ms it
        // scales from 0 to 1.2, then holds until 300 ms. From 300 to 400 ms it settles back to 1.
        // From 400 to 1200 ms it grows to 3x while fading out.
        animatorSet!!.play(animator4).with(animator5).after(animator1)
            .after(animator2).after(animator3)
                .before(animator6).before(animator7).before(animator8)
        animatorSet!!.start()
    }

    fun performRootClick() {
        // This goes through the root's click subscription, so it acts like a tap but uses the last
        // recorded touch point.
        mBinding.root.performClick()
    }

    fun seekTo(currentPosition: Long) {
        // This acts on the player from MediaPlayerTool.obtain(), the same one that pause and stop
        // use.
        MediaPlayerTool.obtain().seekTo(currentPosition)
    }
    fun getCurrentDuration():Long{
        return MediaPlayerTool.obtain().currentPosition
    }

    /**
     * Shows the bound whisper again after its data changed (cover, avatar, counts).
     */
    fun refresh() {
        // invalidateAll marks every binding expression dirty. executePendingBindings then applies
        // them at once instead of on the next frame.
        mBinding.invalidateAll()
        mBinding.executePendingBindings()
    }
}
