/*
 * Demo screen: two buttons play different SVGA animations into one shared image view, and a third
 * slides a glow view diagonally over an icon. onCreate creates the binding first and then wires
 * each button's RxView click stream to its method, so every handler can use mBinding. Both SVGA
 * methods touch the view only from their parse completion callback.
 */
package cn.peldarel.baobao.live

import android.animation.Animator
import android.animation.ObjectAnimator
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.baobao.live.databinding.TestActivityLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.LinkedList

class TestActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws, and all click and animation code relies on
     * it.
     */
    lateinit var mBinding: TestActivityLayoutBinding

    /**
     * Created from the shared Retrofit instance when the activity is constructed; the !! throws if
     * create returns null.
     */
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)!!
    private val wheelBroadcasts = LinkedList<WheelBroadcast>()
    /**
     * For every message it gets, it removes pending messages with what 2 from its own target
     * handler and returns true, which skips the default handleMessage.
     */
    private val handler = Handler(Handler.Callback { msg ->
        val handler = msg.target
        handler.removeMessages(2)
        true
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.test_activity_layout)

        RxView.clicks(mBinding.giftButton).subscribe {
            playGiftSvga()
        }

        RxView.clicks(mBinding.penqianButton).subscribe {
            playPenqianSvga()
        }

        RxView.clicks(mBinding.animButton).subscribe {
            startIconAnimation()
        }
    }


    private fun startIconAnimation() {
        val iconView = mBinding.icon
        // The points come from the icon's layout box, running from 50px before its top-left to
        // 10px past its bottom-right. For example, left 100, top 200, right 180, bottom 280 gives
        // X 50 to 190 and Y 150 to 290.
        val startX = (iconView.left - 50).toFloat()
        val startY = (iconView.top - 50).toFloat()
        val endX = (iconView.right + 10).toFloat()
        val endY = (iconView.bottom + 10).toFloat()
        // These values are applied as translation, so they offset guang from its own layout
        // position.
        val translateX = ObjectAnimator.ofFloat(mBinding.guang, "translationX", startX, endX)
        translateX.duration = 2000
        translateX.interpolator = LinearInterpolator()
        val translateY = ObjectAnimator.ofFloat(mBinding.guang, "translationY", startY, endY)
        translateY.duration = 2000
        translateY.interpolator = LinearInterpolator()
        // Only the X animator drives visibility: guang shows when it starts and hides when it
        // ends, and Android also reports an end after a cancel.
        translateX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                mBinding.guang.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                mBinding.guang.visibility = View.VISIBLE
            }
        })
        translateX.start()
        translateY.start()
    }


    fun playGiftSvga() {
        val parser = SVGAParser(this)
        parser.parse("svga/520", object : SVGAParser.ParseCompletion {

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                // Replaces any drawable already in svgaImage, including one from playPenqianSvga,
                // then starts playback; the callback added next only logs.
                mBinding.svgaImage.setImageDrawable(drawable)
                mBinding.svgaImage.startAnimation()
                mBinding.svgaImage.setCallback(object : SVGACallback {

                    override fun onFinished() {
                        Log.e(tag, "onFinished")
                    }

                    override fun onRepeat() {
                        Log.e(tag, "onRepeat")
                    }

                    override fun onStep(i: Int, d: Double) {
                        Log.e(tag, "onStep")
                    }
                })
            }

            // Parse failures are only logged, and svgaImage keeps its previous content.
            override fun onError() {
                Log.e(tag, "onError")
            }
        })
    }


    /**
     * Same flow as playGiftSvga with the "svga/penqian" animation; whichever parse completes last
     * is what svgaImage shows.
     */
    fun playPenqianSvga() {
        val parser = SVGAParser(this)
        parser.parse("svga/penqian", object : SVGAParser.ParseCompletion {

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                mBinding.svgaImage.setImageDrawable(drawable)
                mBinding.svgaImage.startAnimation()
                mBinding.svgaImage.setCallback(object : SVGACallback {

                    override fun onFinished() {
                        Log.e(tag, "onFinished")
                    }

                    override fun onRepeat() {
                        Log.e(tag, "onRepeat")
                    }

                    override fun onStep(i: Int, d: Double) {
                        Log.e(tag, "onStep")
                    }
                })
            }

            override fun onError() {
                Log.e(tag, "onError")
            }
        })
    }

}
