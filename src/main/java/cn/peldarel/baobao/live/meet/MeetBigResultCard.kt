/*
 * Large meet result card whose front face is mResultBgOneAlt and back face is mResultBgTwoAlt.
 * showDraw binds the new draw to the hidden face's variable, then flips to that face. setMeetDraw
 * binds to the visible face's variable with no flip. A click on the root, throttled, reports
 * onFlipEnd, and the "data" binding adapter feeds a MeetItem into mData.
 */
package cn.peldarel.baobao.live.meet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.MeetDraw
import cn.peldarel.adk.data.MeetItem
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MeetBigResultCardBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class MeetBigResultCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MeetBaseResultCard(context, attrs, defStyle) {

    var mData: MeetItem? = null
        set(value) {
            field = value
            mBinding.setMeetItem(value)
        }

    var mBinding: MeetBigResultCardBinding

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.meet_big_result_card, this, true) as MeetBigResultCardBinding
        // throttleFirst passes the first click and drops any others within the next second.
        RxView.clicks(mBinding.mboundView0)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    mCallbak?.onFlipEnd()
                }
    }


    override fun showDraw(meetDraw: MeetDraw) {
        // A draw that arrives mid-flip is dropped, not queued.
        if (mAnimIn?.isRunning == true || mAnimOut?.isRunning == true) {
            return
        }

        if (mIsFrontVisible) {
            // With the front showing, the draw goes to otherDraw and the flip goes from face one
            // to face two; the else branch mirrors this.
            mBinding.setOtherDraw(meetDraw)
            flipView(mBinding.mResultBgOneAlt, mBinding.mResultBgTwoAlt)
        } else {
            mBinding.setDraw(meetDraw)
            flipView(mBinding.mResultBgTwoAlt, mBinding.mResultBgOneAlt)
        }
    }

    override fun setMeetDraw(meetDraw: MeetDraw){
        if(mIsFrontVisible){
            mBinding.setDraw(meetDraw)
        }else{
            mBinding.setOtherDraw(meetDraw)
        }
    }

    override val frontView: View get() {
        return mBinding.mResultBgOneAlt
    }

    override val backView: View get() {
        return mBinding.mResultBgTwoAlt
    }

}

/**
 * Layouts using the data attribute set mData, which also rebinds meetItem.
 */
@BindingAdapter("data")
fun bindData(view: MeetBigResultCard, item: MeetItem?){
    view.mData = item
}
