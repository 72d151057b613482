/*
 * Builds a bullet-style banner for a live message, with a name-and-content title that slides
 * across the screen from right to left. setData fills the binding created in init, colors the
 * truncated nickname and the content separately, and publishes the binding root as the root view.
 * createAnimator reads laid-out positions, so it gives meaningful results only after the title has
 * been measured. When the title extends past the root's right edge, it picks a longer slide and
 * also scrolls the title's container so the hidden part comes into view.
 */
package cn.peldarel.baobao.live.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LayoutNewStarBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil

class NewStarBulletView(context: Context) : BaseView<LiveMsgData>(context) {

    private var animator: Animator? = null

    private var animating = false

    private var binding: LayoutNewStarBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_new_star, null, false)
        animating = true
    }

    private fun startScroll() {
        animating = true
        // This is how far the title overflows its scroll container, and it is zero or negative
        // when the title fits; for example, a 900 px title in a 600 px container scrolls 300 px
        // over three seconds.
        val distance = binding.titleView.width - binding.scrollView.width
        animator = ObjectAnimator.ofInt(binding.scrollView, "scrollX", 0, distance.toInt()).also {
            it.duration = 3000
        }
        animator!!.start()
        // Only the end callback acts: it clears animating once the inner scroll finishes.
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    fun createAnimator(): ObjectAnimator {
        // Both branches slide from the screen width to its negative. The overflow case runs 5800
        // ms with BulletStationEvaluator, and otherwise the slide runs 5400 ms with
        // TuhaoEvaluator.
        val res = binding.titleView.right > binding.root.right
        if (res) {
            startScroll()
        }
        return (if (res) {
            ObjectAnimator.ofObject(
                getView(),
                "translationX",
                BulletStationEvaluator(),
                ScreenUtil.getScreenWidth(),
                -ScreenUtil.getScreenWidth()
            ).setDuration(5800)
        } else {
            ObjectAnimator.ofObject(
                getView(),
                "translationX",
                TuhaoEvaluator(),
                ScreenUtil.getScreenWidth(),
                -ScreenUtil.getScreenWidth()
            ).setDuration(5400)
        }).apply {
            // With linear timing, any easing comes only from the chosen evaluator.
            interpolator = LinearInterpolator()
        }
    }

    override fun setData(msg: LiveMsgData) {
        super.setData(msg)
        val ssb = SpannableStringBuilder()
        var name = msg.user?.userBase?.nickName ?: ""
        // Nicknames longer than seven characters are cut to their first seven; a null user or
        // nickname gives an empty name.
        if (name.isNotBlank() && name.length > 7) {
            name = name.substring(0, 7)
        }
        ssb.append(name)
        ssb.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.live_yellow_name)), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // start marks where the content begins, so the message color covers only the content; for
        // example, the name "Alice" makes the content span run from 5 to the end.
        val start = name.length
        ssb.append(msg.content)
        ssb.setSpan(ForegroundColorSpan(MsgBindUtil.toArgbColor(msg.color)), start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.message = msg
        // This runs the binding now instead of at the next frame, so the spanned title assigned
        // below is the last write to titleView.
        binding.executePendingBindings()
        binding.titleView.text = ssb
        this.mRootView = binding.root
    }

}
