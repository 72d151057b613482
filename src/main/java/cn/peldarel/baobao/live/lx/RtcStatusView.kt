/*
 * Shows a data-bound status panel for a room and turns its button clicks into service requests or
 * numeric codes sent to mCallback. Assigning mData pushes the room into the binding. Successful
 * start requests change a status field locally and rebind, while server errors show the returned
 * user message as a toast. Exit posts an event-bus message and reports -1 to the callback.
 */
package cn.peldarel.baobao.live.lx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RtcStatusLayoutBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

class RtcStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val service: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    var mCallback: ICallback<Any>? = null

    var mData: RtcZRoom? = null
        set(value) {
            field = value
            // Later changes to fields of the same room are not shown until binding.room is
            // assigned again, which the request handlers do after changing a status.
            binding.room = value
        }

    /**
     * Reads always return the inflated more button from the binding, whatever value was assigned.
     */
    var moreView: View? = null
        get() = binding.btnLxMore

    private lateinit var binding: RtcStatusLayoutBinding

    init {
        // With attach set to true the layout becomes a child of this view; the binding must exist
        // before the click subscriptions below read its buttons.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rtc_status_layout,
                this, true)

        RxView.clicks(binding.btnExitLx).subscribe { onExit() }

        RxView.clicks(binding.btnActionOne).subscribe { startPk() }

        // Action two sends code 3 and action three sends code 2.
        RxView.clicks(binding.btnActionTwo).subscribe { notifyCallbackCode3() }

        RxView.clicks(binding.btnActionThree).subscribe { notifyCallbackCode2() }

        RxView.clicks(binding.btnStartNow).subscribe { onStartVsBattle() }
    }

    private fun startPk() {
        if (mData == null) {
            return
        }
        service.rtcStartvspk(mData!!.rZId).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                return@subscribe
            }
            mData!!.vsPKStatus = 0//更改状态
            binding.room = mData
        }, {

        })
    }

    private fun onExit() {
        service.rtcQuit().subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                return@subscribe
            }
            EventBus.getDefault().post(EventBusMessage(3034))
            mCallback?.callback(-1)
        },{

        })
    }

    private fun notifyCallbackCode2() {
        if (mData == null) {
            return
        }
        mCallback?.callback(2)
    }

    private fun onStartVsBattle() {
        // Returns when the room, its connect info or its user list is null, and also when the list
        // is empty.
        if (mData?.connectInfo?.userList.isNullOrEmpty()) {
            return
        }
        val userList = mData!!.connectInfo!!.userList!!
        // at most two users start a direct vs battle, more users get a team pk ready
        if (userList.size <= 2) {
            service.rtcStartvspk(mData!!.rZId, 1).subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                    return@subscribe
                }
                mData!!.vsBattleStatus = 0//更改状态
                binding.room = mData
            }, {

            })
        } else {
            service.rtcTeampkready(mData!!.rZId, 1).subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                } else {
                    // The callback gets the returned room object here instead of an integer code.
                    mCallback?.callback(it.rtcZRoom!!)
                }
            },{

            })
        }

    }

    private fun notifyCallbackCode3() {
        // As with code 2, no code is sent until a room has been set.
        if (mData == null) {
            return
        }
        mCallback?.callback(3)
    }


}
