/*
 * A layout that shakes its fire view in a loop while attached. After each run of the shake
 * animation, the next run is posted two seconds later through the handler. Attaching starts the
 * loop. Detaching stops it by clearing the flag, removing the pending runnable and cancelling the
 * animation. The next start then loads a fresh animation.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.NewerBoxBinding

class NewerBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var mBinding: NewerBoxBinding

    var animRunnable: Runnable? = null

    /**
     * This flag guards startShake, so a second call while the loop is running does not restart the
     * animation.
     */
    private var animating = false

    var handlder = Handler()

    var shakeAnimation: Animation? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.newer_box, this, true)
    }

    fun stopShake() {
        animating = false
        animRunnable?.let { handlder.removeCallbacks(it) }
        shakeAnimation?.cancel()
        // The runnable reads shakeAnimation when it runs, so one that fires after this point does
        // nothing.
        shakeAnimation = null
    }

    fun startShake() {
        // The animation, runnable and listener are created only when none exists, which is on
        // first start or after a stop.
        if (shakeAnimation == null) {
            shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_shake_shake)
            animRunnable = Runnable {
                shakeAnimation?.let {
                    mBinding.fire?.startAnimation(it)
                }
            }
            // Replay the shake two seconds after each run ends
            shakeAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    handlder.postDelayed(animRunnable!!, 2000)
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}
            })
        }
        if (!animating) {
            mBinding.fire?.startAnimation(shakeAnimation)
            animating = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startShake()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShake()
    }
}
