/*
 * A two-faced card view, inflated through data binding, that shows a MeetItem and puts each new
 * MeetDraw on whichever face is hidden. setMeetDraw only fills the hidden face, while showDraw
 * also calls flipView toward that face. showDraw does nothing while an in or out animation is
 * running. Taps on the root layout are throttled and passed to mCallbak.
 */
package cn.peldarel.baobao.live.meet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.MeetDraw
import cn.peldarel.adk.data.MeetItem
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MeetSmallResultCardBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class MeetSmallResultCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MeetBaseResultCard(context, attrs,
        defStyleAttr
    ) {
    override val frontView: View get() {
        return mBinding.mFirstButton.root
    }

    override val backView: View get() {
        return mBinding.mSecondButton.root
    }

    /**
     * Fills the face that is not visible now and starts no flip, so the visible draw stays on
     * screen.
     */
    override fun setMeetDraw(meetDraw: MeetDraw) {
        if (mIsFrontVisible) {
            mBinding.secondDraw = meetDraw
        } else {
            mBinding.firstDraw = meetDraw
        }
    }

    /**
     * The setter copies the item into the binding's item variable, so the layout rebinds whenever
     * this is assigned.
     */
    var mData: MeetItem? = null
        set(value) {
            field = value
            mBinding.item = value
        }

    override fun showDraw(meetDraw: MeetDraw) {
        // A call made during either animation is dropped rather than queued, so that draw is never
        // shown.
        if (mAnimIn?.isRunning == true) {
            return
        }
        if (mAnimOut?.isRunning == true) {
            return
        }
        // The hidden face gets the new draw, then the flip moves to that face.
        if (mIsFrontVisible) {
            mBinding.secondDraw = meetDraw
            flipView(mBinding.mFirstCard, mBinding.mSecondCard)
        } else {
            mBinding.firstDraw = meetDraw
            flipView(mBinding.mSecondCard, mBinding.mFirstCard)
        }
    }

    @Suppress("CheckResult")
    private fun onCardClicked(event: Any) {
        mCallbak?.onFlipEnd();
    }

    var mBinding: MeetSmallResultCardBinding
    init {
        mBinding = DataBindingUtil.inflate<MeetSmallResultCardBinding>(
            LayoutInflater.from(context),
            R.layout.meet_small_result_card,
            this,
            true
        )

        // throttleFirst lets the first tap through and ignores any more within the next second.
        RxView.clicks(mBinding.rootLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe { this.onCardClicked(it) }
    }

}
