/*
 * Shows the latest lucky-event reward in one of two alternating slots. Whenever a reward with
 * different record uids arrives, the old slot animates out and the new one animates in. Taps on
 * either slot's portraits use the stored reward: the user portrait opens the lucky user's profile.
 * The host portrait posts a room-switch EventBus message, shows a toast when that room is already
 * open, or opens the host's profile. setRoom only supplies the room used to pick the toast text.
 */
package cn.peldarel.baobao.live.luckyevent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.WheelLuckyEvent
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LuckyeventRewardViewBinding
import cn.peldarel.baobao.router.ProfileRouter
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

class LuckyEventRewardView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attr, defStyle) {

    var mBinding: LuckyeventRewardViewBinding
    private var mReward: WheelLuckyEvent? = null
    private var mCurrentView: View? = null
    private var mRoom: RoomData? = null
    private var inAnimation: Animation
    private var outAnimation: Animation

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.luckyevent_reward_view, this, true)
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.luckyevent_reward_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.luckyevent_reward_out)
        // Both slots share one handler per portrait, since whichever slot is visible shows
        // mReward.
        RxView.clicks(mBinding.firstReward.hostPortrait).subscribe { enterLuckyRoom() }
        RxView.clicks(mBinding.secondReward.hostPortrait).subscribe { enterLuckyRoom() }
        RxView.clicks(mBinding.firstReward.userPortrait).subscribe {
            ProfileRouter.openProfileByUserBase(context, mReward?.luckyUserInfo,
                    123)
        }
        RxView.clicks(mBinding.secondReward.userPortrait).subscribe {
            ProfileRouter.openProfileByUserBase(context, mReward?.luckyUserInfo,
                    123)
        }
    }

    private fun enterLuckyRoom(){
        // Nothing happens without a reward or its host info; a host room id of 0, or a missing
        // one, leads to the host's profile.
        if (mReward != null && mReward!!.luckyHostInfo != null) {
            val zId = mReward!!.luckyHostZRoomInfo?.zId?:0L
            if (zId>0 && zId == LiveMessageManager.getInstance().roomId) {
                // The toast text depends on whether the current room reports isSelf equal to 1.
                ToastUtil.showToast(context, if (mRoom?.isSelf == 1) "主播不能去围观哦" else "您已在当前直播间")
            } else if(zId>0){
                val message = EventBusMessage(3001)
                message.data1 = zId
                EventBus.getDefault().post(message)
            } else {
                ProfileRouter.openProfileByUserBase(context, mReward!!.luckyHostInfo,
                        123)
            }
        }
    }

    fun setReward(reward: WheelLuckyEvent?) {
        // Rewards with equal rewardRecordUids are treated as the same and skipped, which includes
        // null replacing null.
        if (reward?.rewardRecordUids() == mReward?.rewardRecordUids())
            return
        mReward = reward
        if (mReward == null) {
            mBinding.firstReward.setData(null)
            mBinding.secondReward.setData(null)
            mCurrentView = null
            return
        }
        // The first reward after a reset fills the first slot and only animates it in.
        if (mCurrentView == null) {
            mBinding.firstReward.setData(mReward)
            mCurrentView = mBinding.firstReward.root
            mBinding.firstReward.root.startAnimation(inAnimation)
            return
        }
        // Later rewards alternate slots: for example, A goes to the first slot, B to the second
        // while the first animates out, and C back to the first.
        if (mCurrentView == mBinding.firstReward.root) {
            mBinding.firstReward.root.startAnimation(outAnimation)
            mBinding.secondReward.setData(mReward)
            mBinding.secondReward.root.startAnimation(inAnimation)
            mCurrentView = mBinding.secondReward.root
        }else{
            mBinding.secondReward.root.startAnimation(outAnimation)
            mBinding.firstReward.setData(mReward)
            mBinding.firstReward.root.startAnimation(inAnimation)
            mCurrentView = mBinding.firstReward.root
        }
    }

    /**
     * Clearing both slots and the state means the next setReward after reattaching starts again
     * from the first slot.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mReward = null
        mCurrentView = null
        mBinding.firstReward.setData(null)
        mBinding.secondReward.setData(null)
    }

    fun setRoom(room: RoomData?) {
        mRoom = room
    }
}
