/*
 * Shows live-room bullet messages in three stacked rows at the bottom of a FrameLayout, each row
 * holding at most one message view at a time. addBullets sorts incoming messages into an id-keyed
 * cache, a top-row queue or a free queue. addPending parks messages that join the free or top
 * queues only once the free queue is empty and a row is free. fillSlots moves queued messages into
 * empty rows, and each shown view gets an animator whose end listener removes the view, frees its
 * row and calls fillSlots again, so the rows keep draining the queues. Three shared LayoutParams
 * set each row's bottom margin; bottomMargin, the keyboard call and the gift-dialog call shift all
 * three together, one line spacing apart.
 */
package cn.peldarel.baobao.live.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.collection.LongSparseArray
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import java.util.LinkedList

/**
 * 弹幕显示三个坑
 */
class BulletViewPro @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    /**
     * Current view in each row; null means fillSlots may place a message there. Each is set by its
     * showIn...Slot method and cleared by its end listener or by releaseViews.
     */
    private var topSlotView: BaseView<LiveMsgData>? = null
    private var midSlotView: BaseView<LiveMsgData>? = null
    private var bottomSlotView: BaseView<LiveMsgData>? = null

    /**
     * Remembered so that closing the gift dialog can restore the keyboard-shifted margins instead
     * of the plain bottomMargin.
     */
    private var keyboardVisible: Boolean = false
    /**
     * Setting it re-spaces the rows upward from the new value: with a spacing of 84 px and a value
     * of 100, the bottom, middle and top rows get 100, 184 and 268. Views already on screen are
     * not asked to lay out again here.
     */
    var bottomMargin: Int = 0
        set(value) {
            field = value
            bottomLayoutParams.bottomMargin = value
            midLayoutParams.bottomMargin = value + mLineSpacing
            topLayoutParams.bottomMargin = value + mLineSpacing * 2
        }

    /**
     * Served by fillSlots to whichever row is free, middle row first.
     */
    private val mFreeQueue = LinkedList<LiveMsgData>()
    /**
     * Holds type 77 and 99 messages keyed by mId; these are shown only in the bottom row, which
     * takes them before any free-queue message.
     */
    private val mBulletById = LongSparseArray<LiveMsgData>()
    /**
     * Messages reserved for the top row: type 81 with showType 2, with the current room's messages
     * at the front.
     */
    private val mTopQueue = LinkedList<LiveMsgData>()
    /**
     * Filled only by addPending and emptied into the free or top queue by fillSlots; releaseViews
     * leaves it as it is.
     */
    private val mPendingQueue = LinkedList<LiveMsgData>()
    /**
     * Vertical gap in pixels between neighbouring rows, read once from resources.
     */
    private val mLineSpacing: Int

    init {
        mLineSpacing =
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_84)
    }

    /**
     * The cap is checked before insert, so the array can reach 51 entries. LongSparseArray is
     * sorted by key, so removeAt(0) drops the entry with the smallest mId, not the earliest added;
     * a repeated mId replaces its entry.
     */
    private fun cacheById(data: LiveMsgData) {
        if (mBulletById.size() > 50) {
            mBulletById.removeAt(0)
        }
        mBulletById.put(data.mId, data)
    }

    /**
     * Same cap rule: at 51 entries the oldest item is dropped before adding, so the list peaks at
     * 51.
     */
    private fun addToFreeQueue(data: LiveMsgData) {
        if (mFreeQueue.size > 50) {
            mFreeQueue.removeFirst()
        }
        mFreeQueue.add(data)
    }

    /**
     * Messages whose zId equals the current room id from LiveMessageManager go to the front and
     * are shown before other rooms' messages; the rest wait at the back. At the cap the front item
     * is dropped first.
     */
    private fun addToTopQueue(data: LiveMsgData) {
        if (mTopQueue.size > 50) {
            mTopQueue.removeFirst()
        }
        if (data.zId == LiveMessageManager.getInstance().roomId) {
            mTopQueue.addFirst(data)
        } else {
            mTopQueue.add(data)
        }
    }

    private val topListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }

        // The null check makes a repeated end callback, or one after releaseViews, do nothing
        // instead of refilling rows twice.
        override fun onAnimationEnd(animation: Animator) {
            if (topSlotView == null) {
                return
            }
            ViewHelper.removeFromParent(topSlotView?.rootView)
            topSlotView = null
            fillSlots()
        }
    }

    /**
     * Same end handling as topListener, for the middle row.
     */
    private val midListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            if (midSlotView == null) {
                return
            }
            ViewHelper.removeFromParent(midSlotView?.rootView)
            midSlotView = null
            fillSlots()
        }
    }

    /**
     * Same end handling as topListener, for the bottom row.
     */
    private val bottomListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            if (bottomSlotView == null) {
                return
            }
            ViewHelper.removeFromParent(bottomSlotView?.rootView)
            bottomSlotView = null
            fillSlots()
        }
    }

    /**
     * Inside apply, bottomMargin is the params' own field, which starts at 0, so each row's first
     * margin is just its resource dimension. These values last until bottomMargin,
     * setKeyboardVisble or setGiftDialogVisible overwrites them.
     */
    private val topLayoutParams: LayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.BOTTOM
        bottomMargin =
            bottomMargin + context.resources.getDimensionPixelOffset(R.dimen.default_gap_178)
    }

    private val midLayoutParams: LayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.BOTTOM
        bottomMargin =
            bottomMargin + context.resources.getDimensionPixelOffset(R.dimen.default_gap_94)
    }

    private val bottomLayoutParams: LayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.BOTTOM
        bottomMargin =
            bottomMargin + context.resources.getDimensionPixelOffset(R.dimen.default_gap_10)
    }

    /**
     * Picks the view class from mType and, for types 77 and 81, from showType; any unmatched type
     * gets a plain BulletItemView. For type 77 with showType 1, data.user must be non-null or the
     * !! throws, and the user's grade picks the tier: grade 300 fails the 330 test, passes 289 and
     * gets Tuhao289Layout. The view receives its data before it is returned, so callers can add
     * and animate it at once.
     */
    private fun createItemView(data: LiveMsgData): BaseView<LiveMsgData> {
        val bullet: BaseView<LiveMsgData> = when (data.mType) {
            54 -> DuanwuBulletLayout(context)
            77 -> {
                when (data.showType) {
                    17 -> BulletEnterSvgaView(context)
                    10 -> FamilyBulletView(context)
                    9 -> NamingBulletView(context)
                    8 -> NewStarBulletView(context)
                    7 -> WeekStarBulletView(context)
                    6 -> TopTuhaoRechargeLayout(context)
                    5 -> GuardBulletView(context)
                    4 -> RankDayBulletView(context)
                    3 -> RankWeekBulletView(context)
                    2 -> RankAllBulletView(context)
                    1 -> {
                        val user = data.user!!
                        when {
                            user.userZhibo.grade >= 330 -> {
                                Tuhao330Layout(context)
                            }
                            user.userZhibo.grade >= 289 -> {
                                Tuhao289Layout(context)
                            }
                            user.userZhibo.grade >= 206 -> {
                                TopTuhaoLayout(context)
                            }
                            else -> {
                                TuhaoLayout(context)
                            }
                        }
                    }
                    13 -> RechargeFirstTimeView(context)
                    else -> {
                        Bullet520View(context)
                    }
                }
            }
            81 -> {
                when (data.showType) {
                    1 -> BulletStationConfession(context)
                    3 -> BulletConfession(context)
                    else -> BulletStationHighConfession(context)
                }
            }

            99 -> {
                BulletCricketItemView(context)
            }
            else -> {
                BulletItemView(context)
            }
        }
        bullet.setData(data)
        return bullet
    }

    /**
     * Wraps a row listener so its end logic runs only while the view is still a child of
     * BulletViewPro. If releaseViews already removed the view, a late end callback cannot clear a
     * row that now holds a newer view or trigger an extra fill.
     */
    private fun guarded(
        view: BaseView<LiveMsgData>,
        listener: Animator.AnimatorListener
    ): Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = listener.onAnimationRepeat(animation)
        override fun onAnimationCancel(animation: Animator) = listener.onAnimationCancel(animation)
        override fun onAnimationStart(animation: Animator) = listener.onAnimationStart(animation)
        override fun onAnimationEnd(animation: Animator) {
            if (view.rootView.parent === this@BulletViewPro) {
                listener.onAnimationEnd(animation)
            }
        }
    }

    /**
     * Adds the new view with the shared top params, then animates it; the mid and bottom variants
     * below do the same with their own params and listeners.
     */
    private fun showInTopSlot(data: LiveMsgData) {
        topSlotView = createItemView(data)
        topSlotView?.run {
            addView(rootView, topLayoutParams)
            startAnimation(data, this, guarded(this, topListener))
        }
    }

    private fun showInMidSlot(data: LiveMsgData) {
        midSlotView = createItemView(data)
        midSlotView?.run {
            addView(rootView, midLayoutParams)
            startAnimation(data, this, guarded(this, midListener))
        }
    }

    private fun showInBottomSlot(data: LiveMsgData) {
        bottomSlotView = createItemView(data)
        bottomSlotView?.run {
            addView(rootView, bottomLayoutParams)
            startAnimation(data, this, guarded(this, bottomListener))
        }
    }

    /**
     * Takes the entry with the largest mId, since the array is key-sorted, and removes it. Callers
     * must first check that the array is non-empty, as fillSlots does.
     */
    private fun takeFromIdQueue(): LiveMsgData {
        val data = mBulletById.valueAt(mBulletById.size() - 1)
        mBulletById.remove(data.mId)
        return data
    }

    /**
     * 大弹幕和新星弹幕的动画在view layout后才执行
     */
    private fun startAnimation(
        data: LiveMsgData,
        view: BaseView<LiveMsgData>,
        listener: Animator.AnimatorListener
    ) {
        // Type 77 except showType 8 animates at once: the SVGA enter view runs its own animator
        // with the listener, and every other such view slides from one screen width right to one
        // screen width left over 15 × 360 = 5400 ms using TuhaoEvaluator.
        if (data.mType == 77 &&
            data.showType != 8
        ) {
            view.rootView.visibility = View.VISIBLE

            if (view is BulletEnterSvgaView) {
                view.listener = listener
                view.startAnimator()
            } else {
                val anim = ObjectAnimator.ofObject(
                    view.rootView, "translationX",
                    TuhaoEvaluator(),
                    ScreenUtil.getScreenWidth(),
                    -ScreenUtil.getScreenWidth()
                ).setDuration((15.0 * 360).toLong())
                anim.addListener(listener)
                anim.interpolator = LinearInterpolator()
                anim.start()
            }
        } else if (data.mType == 81 || data.mType ==
            77
        ) {
            // Type 81 and type 77 showType 8 wait for post, so animateAfterLayout runs after the
            // pending layout pass.
            view.rootView.post {
                animateAfterLayout(data, view, listener)
            }
        } else if (view is BulletItemView || view is BulletCricketItemView) {
            val scrollAnimation = if (view is BulletItemView) {
                view.createScrollAnimator()
            } else {
                (view as BulletCricketItemView).createScrollAnimator()
            }
            view.rootView.visibility = View.VISIBLE
            scrollAnimation.addListener(listener)
            scrollAnimation.start()
        } else {
            // All other views get the same 5400 ms linear slide across two screen widths, built
            // with ofFloat and no custom evaluator.
            view.rootView.visibility = View.VISIBLE
            val anim = ObjectAnimator.ofFloat(
                view.rootView, "translationX", ScreenUtil.getScreenWidth().toFloat(),
                -ScreenUtil.getScreenWidth().toFloat()
            ).setDuration((15.0 * 360).toLong())
            anim.interpolator = LinearInterpolator()
            anim.addListener(listener)
            anim.start()
        }
    }

    private fun animateAfterLayout(
        msg: LiveMsgData,
        view: BaseView<LiveMsgData>,
        listener: Animator.AnimatorListener
    ) {
        // The casts follow createItemView: showType 3 and 1 here come from type 81 as
        // BulletConfession and BulletStationConfession, type 77 showType 8 is NewStarBulletView,
        // and anything else reaching here must be BulletStationHighConfession or the cast throws.
        val anim: ObjectAnimator = if (msg.showType == 3) {
            (view as BulletConfession).createScrollAnimator()
        } else if (msg.mType == 77 && msg.showType == 8) {
            (view as NewStarBulletView).createAnimator()
        } else if (msg.showType == 1) {
            (view as BulletStationConfession).createMoveAnimator()
        } else {
            (view as BulletStationHighConfession).createTranslationAnimator()
        }
        view.rootView.visibility = View.VISIBLE
        anim.addListener(listener)
        anim.start()
    }

    fun addBullets(bullet: LinkedList<LiveMsgData>) {
        // An empty batch still reaches fillSlots when pending items exist, so they can drain.
        if (bullet.size == 0 && mPendingQueue.size == 0) {
            return
        }
        // Types 77 and 99 go to the id cache for the bottom row, type 81 with showType 2 to the
        // top queue, and everything else to the free queue.
        for (item in bullet) {
            when (item.mType) {
                99 -> {
                    cacheById(item)
                }
                77 -> {
                    cacheById(item)
                }
                81 -> {
                    if (item.showType == 2) {
                        addToTopQueue(item)
                    } else {
                        addToFreeQueue(item)
                    }
                }
                else -> {
                    addToFreeQueue(item)
                }
            }
        }
        fillSlots()
    }

    /**
     * 直接加入待播队列
     */
    fun addPending(bullet: LinkedList<LiveMsgData>) {
        if (bullet.size == 0) {
            return
        }
        // No fillSlots call here; these items wait until a later fill finds the free queue empty.
        mPendingQueue.addAll(bullet)
    }

    fun fillSlots() {
        // Id-cache items claim the bottom row and top-queue items the top row before the free
        // queue is looked at.
        if (bottomSlotView == null && mBulletById.size() > 0) {
            showInBottomSlot(takeFromIdQueue())
        }
        if (topSlotView == null && mTopQueue.size > 0) {
            val data = mTopQueue.pop()
            showInTopSlot(data)
        }

        // All rows busy: the free and pending queues are left alone until an end listener calls
        // back.
        if (midSlotView != null &&
            topSlotView != null &&
            bottomSlotView != null
        ) {
            return
        }

        // Pending items are folded in only once the free queue is empty, sorted the same way
        // addBullets sorts type 81 showType 2.
        if (mFreeQueue.size == 0 && mPendingQueue.size > 0) {
            for (pending in mPendingQueue) {
                if (pending.mType == 81 &&
                    pending.showType == 2
                ) {
                    addToTopQueue(pending)
                } else {
                    addToFreeQueue(pending)
                }
            }
            mPendingQueue.clear()
        }
        // At most one free-queue item is placed per call, in the middle row first, then the top,
        // then the bottom. The return skips the top-queue check below; the next end listener's
        // fill handles it.
        if (mFreeQueue.size > 0) {
            val data = mFreeQueue.pop()
            if (midSlotView == null) {
                showInMidSlot(data)
            } else if (topSlotView == null) {
                showInTopSlot(data)
            } else if (bottomSlotView == null) {
                showInBottomSlot(data)
            }
            return
        }

        // Reached only with an empty free queue; this catches top-queue items the pending fold
        // above has just added.
        if (topSlotView == null && mTopQueue.size > 0) {
            val data = mTopQueue.pop()
            showInTopSlot(data)
        }
    }

    /**
     * Removes all three row views and empties the free, id and top queues. Because the views are
     * detached, the guarded end callbacks of their running animations do nothing.
     */
    fun releaseViews() {
        try {
            if (null != topSlotView) {
                ViewHelper.removeFromParent(topSlotView?.rootView)
                topSlotView = null
            }
            if (null != midSlotView) {
                ViewHelper.removeFromParent(midSlotView?.rootView)
                midSlotView = null
            }
            if (null != bottomSlotView) {
                ViewHelper.removeFromParent(bottomSlotView?.rootView)
                bottomSlotView = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Rows are nulled again in case a removal above threw partway.
        topSlotView = null
        midSlotView = null
        bottomSlotView = null

        mFreeQueue.clear()
        mBulletById.clear()
        mTopQueue.clear()
    }

    fun setGiftDialogVisible(visible: Boolean) {
        // Closing the dialog while the keyboard is up reapplies the keyboard offset. Otherwise an
        // open dialog lifts all rows to a fixed resource height and a closed one returns them to
        // bottomMargin. Unlike setKeyboardVisble, this path does not ask the row views to lay out
        // again.
        if (!visible && keyboardVisible) {
            setKeyboardVisble(keyboardVisible)
        } else {
            val margin = if (visible) {
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_657)
            } else {
                bottomMargin
            }
            bottomLayoutParams.bottomMargin = margin
            midLayoutParams.bottomMargin = margin + mLineSpacing
            topLayoutParams.bottomMargin = margin + mLineSpacing * 2
        }
    }

    fun setKeyboardVisble(visible: Boolean) {
        keyboardVisible = visible
        // With the keyboard up, the rows drop by a fixed resource gap below bottomMargin: with
        // bottomMargin 500, a gap of 220 and a spacing of 84, the rows get 280, 364 and 448.
        val margin = if (visible) {
            bottomMargin - context.resources.getDimensionPixelOffset(R.dimen.default_gap_220)
        } else {
            bottomMargin
        }
        bottomLayoutParams.bottomMargin = margin
        midLayoutParams.bottomMargin = margin + mLineSpacing
        topLayoutParams.bottomMargin = margin + mLineSpacing * 2
        // Each current row view is asked to lay out again so the new margins show right away.
        topSlotView?.rootView?.apply {
            this.requestLayout()
        }
        midSlotView?.rootView?.apply {
            this.requestLayout()
        }
        bottomSlotView?.rootView?.apply {
            this.requestLayout()
        }
    }
}
