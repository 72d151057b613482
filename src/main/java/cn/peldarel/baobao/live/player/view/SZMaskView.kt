/*
 * Mask overlay for a player slot that covers the video until its first frame arrives. Setting
 * mData drives it: a new szId reloads the background and, for szType 1, restarts a five-second
 * countdown. Status changes start or stop the ripple and schedule a delayed hide check, and then
 * updateMaskVisibility shows or clears the overlays. A first frame is signalled either by an
 * event-bus message matching mPlayerId or by the countdown reaching zero. Countdown ticks and hide
 * checks both go through one Handler on the creating thread's looper.
 */
package cn.peldarel.baobao.live.player.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.SZRoomUserData
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.SzMaskViewBinding
import cn.peldarel.baobao.live.szroom.SZRoomMaskListener
import cn.peldarel.devlib.image.BBImageLoader

import com.jakewharton.rxbinding2.view.RxView
import com.jeremyliao.liveeventbus.LiveEventBus

class SZMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var mData: SZRoomUserData? = null
        set(data) {
            // Both flags compare against the old value, so they must be computed before field is
            // assigned.
            val isChangeRoom = mData?.szId != data?.szId
            val isStatusChange = mData?.status != data?.status
            field = data
            if (isChangeRoom && data?.szType == 1) {
                startCountdown()
            }
            if (isChangeRoom) {
                setBackGround(data?.user?.userBase?.portraitSmall())
            }

            // Entering status 8 schedules the hide check, stops the ripple and returns early,
            // which skips the status 7 and ripple branches below.
            if (isStatusChange && mData?.status == 8) {
                mHandler.sendEmptyMessageDelayed(MSG_HIDE, hideDelayMs)
                mBinding.rippleAnim.visibility = View.GONE
                mBinding.rippleAnim.stopRippleAnimation()

                updateMaskVisibility()
                mBinding.setRoomUserData(data)
                return
            }

            // Status 7 schedules a hide check on every assignment, even without a change, so
            // repeated sets queue several checks.
            if (mData?.status == 7) {
                mHandler.sendEmptyMessageDelayed(MSG_HIDE, hideDelayMs)
                mBinding.rippleAnim.visibility = View.GONE
                mBinding.rippleAnim.stopRippleAnimation()
            } else if (isStatusChange && mData?.status == 2 && mData?.szType == 2) {
                mBinding.rippleAnim.visibility = View.VISIBLE
                mBinding.rippleAnim.startRippleAnimation()
            }
            updateMaskVisibility()

            mBinding.setRoomUserData(data)
        }
    var mBinding: SzMaskViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.sz_mask_view,
        this,
        true
    )

    private var maskListener: SZRoomMaskListener? = null
    var mPlayerId = -1
    private var isFirstFrameArrived = false
    private var countdown = 5

    private val hideDelayMs = 3000L

    private val MSG_HIDE = 1

    private val MSG_COUNTDOWN = 2

    private val mHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == MSG_HIDE) {

                // The check runs after 3000 ms and calls onMaskShow only if by then there is no
                // data or the status is 7.
                if (mData == null || mData?.status == 7) {
                    maskListener?.onMaskShow()
                }

            } else if (msg.what == MSG_COUNTDOWN) {

                // Starting from 5 with one tick per second, the count reaches 0 after 5 s; the
                // countdown is then hidden and treated as a first frame.
                countdown--
                if (countdown == 0) {
                    mBinding.countDown.visibility = View.GONE
                    onFirstFrameArrived()
                } else {
                    mBinding.countDown.text = countdown.toString()
                    sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
                }
            }
        }
    }

    init {
        // The cast requires this view to be created with a BaseActivity context; only events
        // carrying this slot's mPlayerId count.
        LiveEventBus.get<Int>("onFirstFrameArrived").observe(context as BaseActivity) {
            if (it == mPlayerId) {
                onFirstFrameArrived()
            }
        }
        RxView.clicks(mBinding.root).subscribe {
            // A listener must be set before the first click, or the non-null assertion throws.
            maskListener!!.onMaskHide()
        }
    }

    /**
     * 根据当前状态更新蒙层的可见性
     * 返回值为是否未显示蒙版
     */
    private fun updateMaskVisibility(): Boolean {
        val data = mData
        // Audio slots (szType 2) and any status other than 2 never show the icon, and return
        // false.
        if (data == null || data.szType == 2 || data.status != 2) {
            mBinding.icon.visibility = View.GONE
            return false
        }

        // After the first frame, every overlay is cleared and true tells callers that the video is
        // showing.
        if (isFirstFrameArrived) {
            mBinding.icon.visibility = View.GONE
            mBinding.bgImage.background = null
            mBinding.statusText.visibility = View.GONE
            mBinding.nickNameText.visibility = View.GONE
            return true
        }
        mBinding.icon.visibility = View.VISIBLE
        return false
    }

    private fun startCountdown() {
        // Pending ticks are removed so that a room change never runs two countdowns at once.
        mHandler.removeMessages(MSG_COUNTDOWN)
        countdown = 5
        mBinding.countDown.visibility = View.VISIBLE
        mBinding.countDown.text = countdown.toString()
        mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000)
    }

    private fun setBackGround(url: String?) {
        // Audio slots get a fixed drawable; other slots load the portrait asynchronously, and load
        // errors are ignored.
        if (mData?.szType == 2) {
            mBinding.bgImage.setBackgroundResource(R.drawable.audio_mask_bg)
        } else {
            if (StringHelper.isNotEmpty(url)) {
                BBImageLoader.createBitmapObservable(context, url ?: "", 0, 0)
                    .subscribe({
                        // 如果此时已经能正常显示视频，不再设置背景图
                        if (updateMaskVisibility()) {

                        } else
                            mBinding.bgImage.background = BitmapDrawable(resources, it)
                    }, {})
            }
        }
    }

    fun onFirstFrameArrived() {
        isFirstFrameArrived = true
        updateMaskVisibility()
    }

    /**
     * Unlike onFirstFrameArrived, this only sets the flag and leaves the views as they are.
     */
    fun setFirstFrameArrived(arrived: Boolean) {
        isFirstFrameArrived = arrived
    }

    fun setSZRoomMaskListener(listener: SZRoomMaskListener) {
        maskListener = listener
    }

    // Back to the state before the first frame: the mask and its background cover the slot again.
    fun resetMask() {
        isFirstFrameArrived = false
        updateMaskVisibility()
        setBackGround(mData?.user?.userBase?.portraitSmall())
    }
}
