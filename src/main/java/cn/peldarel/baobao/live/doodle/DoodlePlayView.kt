/*
 * Plays a recorded doodle back as a sequence of gift images that appear one at a time and then
 * fade away together. play() reads the measured width, preloads the images through MsgImageUtil
 * and only then calls startDoodle. startDoodle paces the points with an Rx timer so that each tick
 * adds one image through addDoodle. After the last image, animateOut fades every child and
 * finishes with reset() and the caller's callback. Setting mData separately sizes the view from
 * the canvas ratio in the message's JSON. The running, mPath, mCount and mSpeed fields carry state
 * from one step to the next.
 */
package cn.peldarel.baobao.live.doodle

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.utils.MsgImageUtil
import cn.peldarel.devlib.json.BBJsonUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DoodlePlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    // Path coordinates are given on a 10000-unit canvas width; each doodle is a tenth of the width
    var mWidth: Int = 0
        set(value) {
            field = value
            // For a width of 1080 px this gives 108 px per doodle and a ratio of 0.108, so a point
            // at x = 5000 lands at a left margin of 540 px.
            mDoodleWidth = (value / 10f).toInt()
            mRatio = (value / 10000f).toFloat()
        }

    var mRatio: Float = 0f

    var mDoodleWidth: Int = 0

    var mCount: Int = 0

    val DEFAULT_SPEED: Long = 50L
    /**
     * Time per point in milliseconds. It is recomputed on every playback so that the whole drawing
     * takes at most MAX_DURATION.
     */
    var mSpeed: Long = DEFAULT_SPEED
    val MAX_DURATION: Int = 2000
    var mPath: List<Array<Int>> = arrayListOf()

    /**
     * Aspect ratio of the containing area. It must be set before mData, because the setter
     * compares the canvas ratio against it.
     */
    var outterRatio: Float = 0f

    var running = false

    var mData: LiveMsgData? = null
        set(value) {
            field = value
            value?.let {
                if (it.extraInfo != null) {
                    var data: DoodlePlayData? =
                        BBJsonUtil.fromJson(value.extraInfo, DoodlePlayData::class.java)
                    if (data != null) {
                        // The cast fails unless the view sits directly inside a ConstraintLayout.
                        var lp = layoutParams as ConstraintLayout.LayoutParams
                        lp.dimensionRatio = data.canvasRatio!!
                        // Fill the width when the canvas is at least as wide as the outer ratio, else fill the height
                        if (data.canvasRatio!!.toFloat() >= outterRatio) {
                            // With canvasRatio 0.75 and outterRatio 0.5 the view fills the width,
                            // and the zero height lets dimensionRatio derive the height.
                            lp.width = LayoutParams.MATCH_PARENT
                            lp.height = 0
                        } else {
                            lp.height = LayoutParams.MATCH_PARENT
                            lp.width = 0
                        }
                    }
                }
            }
        }

    fun play(path: List<Array<Int>>, callback: (() -> Unit)?) {
        // Ignores calls during a playback and calls with no points. In both cases the callback is
        // never invoked.
        if (running || path.isEmpty()) {
            return
        }
        // The width is taken when play() is called, so the view must already be measured or every
        // position and size becomes 0.
        mWidth = measuredWidth
        MsgImageUtil.preLoadDoodleGift(context, path) {
            startDoodle(path, callback)
        }
    }

    fun reset() {
        running = false
        mData = null
        removeAllViews()
    }

    @SuppressLint("CheckResult")
    private fun startDoodle(path: List<Array<Int>>, callback: (() -> Unit)?) {
        mCount = path.size
        // With 100 points, 100 × 50 = 5000 exceeds 2000, so each point gets 20 ms. With 30 points
        // the total is 1500, so the default 50 ms is kept.
        mSpeed = if (mCount * DEFAULT_SPEED > MAX_DURATION) {
            (MAX_DURATION / mCount).toLong()
        } else {
            DEFAULT_SPEED
        }
        removeAllViews()
        running = true
        visibility = VISIBLE
        mPath = path
        // Emits 0 through mCount inclusive. Values below mCount add one point each, and the extra
        // final value mCount starts the exit.
        Observable.intervalRange(0, mCount + 1L, 0, mSpeed, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.toInt() == mCount) {
                    // The finished drawing stays on screen for 2 seconds before fading out.
                    postDelayed({
                        animateOut(callback)
                    }, 2000)
                } else {
                    addDoodle(it.toInt())
                }
            }
    }

    private fun animateOut(callback: (() -> Unit)?) {
        (0 until mCount).forEach { i ->
            getChildAt(i)?.let {
                val animation: Animation = AnimationUtils.loadAnimation(
                    context, R.anim.doodle_play_out
                )
                it.startAnimation(animation)
                // Only the last child's animation gets a listener, so reset and the callback run
                // once, after the final fade.
                if (i == mCount - 1) {
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            reset()
                            callback?.invoke()
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    })
                }
            }
        }
    }

    private fun addDoodle(it: Int) {
        // Each entry is read as [drawable index into bigGiftDrawables, x, y], with x and y in
        // 10000-unit canvas space.
        val item = mPath[it]
        val img: ImageView = ImageView(context)
        img.setImageDrawable(GiftManager.getInstance().bigGiftDrawables[item[0]])
        val lp = LayoutParams(mDoodleWidth, mDoodleWidth)
        lp.leftMargin = (item[1] * mRatio).toInt()
        lp.topMargin = (item[2] * mRatio).toInt()
        // Inserting at index it keeps child order equal to path order, which lets animateOut find
        // point i with getChildAt(i).
        addView(img, it, lp)
        val animation: Animation = AnimationUtils.loadAnimation(
            context, R.anim.doodle_play_in
        )
        // The fade-in lasts exactly one tick, so each image finishes appearing just as the next
        // one is added.
        animation.duration = mSpeed
        img.startAnimation(animation)
    }
}
