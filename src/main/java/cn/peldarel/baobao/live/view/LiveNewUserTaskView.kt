/*
 * Shows one new-user task card bound through data binding, opens the task's web page on click, and
 * shakes its picture while the task description contains a given marker text. setData hides or
 * shows the card and passes the task to updateTaskView, which starts a looping shake: the end of
 * each run posts animRunnable after 2000 ms, and that runnable plays the shake again.
 * stopAnimation breaks the loop, and it is called on null data, on a task without the marker, and
 * on detach.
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
import cn.peldarel.adk.data.NewUserTask
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.NewUserTaskBinding
import cn.peldarel.common.webview.WebviewUtil
import com.jakewharton.rxbinding2.view.RxView

class LiveNewUserTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    lateinit var mBinding: NewUserTaskBinding
    lateinit var handlder: Handler
    var shakeAnimation:Animation? = null
    var animRunnable:Runnable? = null
    /**
     * Set once the shake loop has begun, so repeated setData calls with a matching task do not
     * restart it mid-run.
     */
    var animStarted = false

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.new_user_task,
            this,
            true
        )
        handlder = Handler()
        RxView.clicks(mBinding.root).subscribe {
            onRootClicked(it)
        }
    }

    private fun updateTaskView(task: NewUserTask?) {
        if (task != null && task.desc?.contains("可领取") == true) {
            // The animation and its listener are built lazily and rebuilt only after stopAnimation
            // has set shakeAnimation to null.
            if (shakeAnimation == null) {
                shakeAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.anim_shake_shake)
                //添加间隔事件
                animRunnable = Runnable {
                    playShakeAnimation()
                }
                shakeAnimation?.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        handlder.postDelayed(animRunnable!!,2000)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                })
            }
            if (!animStarted){
                mBinding.pic?.startAnimation(shakeAnimation)
                animStarted = true
            }

        } else {
            stopAnimation()
        }
    }

    fun stopAnimation(){
        animStarted = false
        if (animRunnable != null){
            handlder.removeCallbacks(animRunnable!!)
        }
        if (shakeAnimation != null){
            shakeAnimation?.cancel()
            // Nulling it turns a pending playShakeAnimation into a no-op and makes updateTaskView
            // load a fresh animation.
            shakeAnimation = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    fun setData(task: NewUserTask?) {
        if (task == null) {
            mBinding.root.visibility = GONE
            stopAnimation()
            return
        }
        mBinding.root.visibility = VISIBLE
         mBinding.task = task
        updateTaskView(task)
    }

    private fun onRootClicked(it: Any?) {
        // Reads the task from the binding, so the link is whatever setData last bound.
        WebviewUtil.openUrl(context, mBinding.task?.h5Url)

    }

    private fun playShakeAnimation() {
        if (shakeAnimation != null) {
            mBinding.pic?.startAnimation(shakeAnimation)
        }
    }
}
