/*
 * Shows live messages one at a time as a single bullet that scrolls across the screen from right
 * to left. addBullets puts messages in a capped queue and calls showNextBullet. showNextBullet
 * starts a message only while the binding's msg is null, so msg works as the busy flag. When the
 * animation ends, the bullet view is detached, msg is cleared and the next queued message starts.
 * The bottom margin of the shared layout params moves with the gift dialog and the keyboard.
 */
package cn.peldarel.baobao.live.pkroom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.BulletChaofengItemBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil

import java.util.LinkedList

class PkBulletView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Kept so that closing the gift dialog can apply the keyboard offset again instead of the base
     * margin.
     */
    private var isKeyboardVisible = false

    /**
     * Margin used when neither the gift dialog nor the keyboard applies; the keyboard offset is
     * subtracted from it.
     */
    private var baseBottomMargin = 0
    var mPkInfo: PkInfo? = null
        set(value) {
            field = value
            mBinding.pkInfo = mPkInfo
        }

    private val topQueue = LinkedList<LiveMsgData>()
    /**
     * One inflated item is reused for every message; it is added to this layout and removed again
     * for each bullet.
     */
    var mBinding: BulletChaofengItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.bullet_chaofeng_item, null, false
    )
    /**
     * Margin setters change this object in place, so a new margin takes effect when the bullet is
     * next added or laid out.
     */
    private val bulletLayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams
            .WRAP_CONTENT
    )

    /**
     * Twice this gap is added on top of every computed bottom margin.
     */
    private val bulletGap: Int = context.resources.getDimensionPixelOffset(R.dimen.default_gap_84)

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

            // If the root is already detached, msg stays set, and showNextBullet will not start
            // another bullet.
            if (mBinding.root.parent == null) {
                return
            }

            //移除当前view
            ViewHelper.removeFromParent(mBinding.root)
            // Clearing msg before showNextBullet is what lets the next queued message through.
            mBinding.msg = null
            showNextBullet()

        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }

    }

    init {
        bulletLayoutParams.topToTop = LayoutParams.PARENT_ID
        bulletLayoutParams.bottomToBottom = LayoutParams.PARENT_ID
    }

    private fun enqueueMsg(data: LiveMsgData) {
        // 公屏消息堆积上限，队满的时候，优先丢旧的
        if (topQueue.size > 50) {
            topQueue.removeFirst()
        }
        topQueue.add(data)
    }

    private fun showMsg(data: LiveMsgData) {
        mBinding.msg = data
        // True when the sender's zId differs from the current room id.
        mBinding.styleLan = data.zId != LiveMessageManager.getInstance().roomId
        mBinding.danmuView.text = data.content
        addView(mBinding.root, bulletLayoutParams)
        startAnimator(animatorListener)
    }

    private fun startAnimator(animatorListener: Animator.AnimatorListener) {
        val a = getAnimator()
        mBinding.root.visibility = VISIBLE
        // A fresh animator is built for each bullet, so listeners never pile up on one animator.
        a.addListener(animatorListener)
        a.start()
    }


    private fun setBottomMargin(margin: Int) {
        baseBottomMargin = margin
        bulletLayoutParams.bottomMargin = margin + 2 * bulletGap
    }

    fun addBullets(bullet: LinkedList<LiveMsgData>) {
        if (bullet.size == 0)
            return
        for (msg in bullet) {
            enqueueMsg(msg)
        }
        showNextBullet()
    }

    fun showNextBullet() {
        if (mBinding.msg == null && topQueue.isNotEmpty()) {
            showMsg(topQueue.pop())
        }
    }

    fun getAnimator(): ObjectAnimator {
        val paint = mBinding.danmuView.paint
        // Requires msg to be set; showMsg binds it before the animation starts.
        paint.color = MsgBindUtil.toArgbColor(mBinding.msg!!.color)
        // Width is the measured text width rounded up, plus left and right padding.
        val width = Math.ceil(
            StaticLayout.getDesiredWidth(
                mBinding.danmuView.text,
                mBinding.danmuView.paint
            ).toDouble()
        ).toInt() + mBinding.danmuView.paddingRight + mBinding.danmuView.paddingLeft

        val screenWidth = ScreenUtil.getScreenWidth()

        if (width > screenWidth) {
            val bulletDistance = width + screenWidth
            // The duration keeps the normal speed of 2 screen widths per 5400 ms. For screenWidth
            // 1080 and width 1620, the distance is 2700, and 2700 * 5400 / 2160 gives 6750 ms.
            val bulletDuration = bulletDistance * 5400 / (screenWidth * 2L)

            return ObjectAnimator.ofFloat(
                mBinding.root,
                "translationX",
                ScreenUtil.getScreenWidth().toFloat(),
                (-width).toFloat()
            ).setDuration(bulletDuration).also {
                it.interpolator = LinearInterpolator()
            }
        }

        // A bullet that fits on screen runs from the right edge to minus one screen width, which
        // is 2 screen widths in 5400 ms.
        return ObjectAnimator.ofFloat(
            mBinding.root, "translationX",
            ScreenUtil.getScreenWidth().toFloat(),
            (-screenWidth).toFloat()
        ).setDuration(5400).also {
            it.interpolator = LinearInterpolator()
        }
    }

    fun setGiftDialogVisible(visible: Boolean) {
        // An open gift dialog uses a fixed margin. Once it closes, the keyboard offset is applied
        // again if the keyboard is still showing, and otherwise the base margin comes back.
        val margin = if (visible) {
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_657)
        } else if (isKeyboardVisible) {
            setKeyboardVisble(isKeyboardVisible)
            return
        } else {
            baseBottomMargin
        }
        bulletLayoutParams.bottomMargin = margin + 2 * bulletGap
    }

    fun setKeyboardVisble(visible: Boolean) {
        isKeyboardVisible = visible
        var margin = baseBottomMargin
        if (isKeyboardVisible) {
            // An open keyboard lowers the bullet by subtracting this gap from the base margin.
            margin -= context.resources.getDimensionPixelOffset(R.dimen.default_gap_220)
        }
        bulletLayoutParams.bottomMargin = margin + 2 * bulletGap
    }
}
