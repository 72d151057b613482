/*
 * Audio mask for one seat, chosen by locationIndex, in an SZRoomList. Each setData compares the
 * seat's status with the list bound before and updates the status text and ripple animation only
 * when that status changes. Statuses 7 and 8 schedule hideRunnable 3 s later. When it runs, it
 * re-reads the current data and asks the listener to hide only if the data is null or the seat is
 * still 7. cancelHide removes pending hides, and clicks on the mask image go to the listener.
 */
package cn.peldarel.baobao.live.player.view

import android.view.View
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.SZRoomList
import cn.peldarel.adp.lib.util.BdLog
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.SroomAudioMaskViewBinding
import cn.peldarel.baobao.live.szroom.SZRoomMaskListener
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

class SZRoomAudioMaskView(context: android.content.Context, locationIndex: kotlin.Int, private val binding : SroomAudioMaskViewBinding) : BaseView<SZRoomList>(context, binding.root) {
    private var maskListener : SZRoomMaskListener? = null
    private val TAG = "SZRoomVideoMaskView"
    private var locationIndex : kotlin.Int = 0
    private val hideRunnable = Runnable {
        // Cleared data hides at once.
        if(mData == null){
            maskListener?.onMaskHide()
            return@Runnable
        }
        // A missing list or an index past its end means no hide.
        if(mData?.szroomList == null || mData?.szroomList!!.size <= locationIndex){
            return@Runnable
        }
        // Only status 7 at run time hides, so a change to 8 or any other status in the 3 s drops
        // the hide.
        if (mData?.szroomList!!.get(locationIndex).status != 7){
            return@Runnable
        }
        maskListener?.onMaskHide()
    }
    init {
        this.locationIndex = locationIndex
        RxView.clicks(binding.maskImage).subscribe(object : Consumer<Any>{
            override fun accept(event: Any) {
                // The listener must be set before the first click, or the !! throws.
                maskListener!!.onMaskClick()
            }

        })
    }

    fun cancelHide(){
        binding.root.removeCallbacks(hideRunnable)
    }

    fun setLocationIndex(h : Int){
        locationIndex = h
    }

    fun setMaskListener(maskListener: SZRoomMaskListener) {
        this.maskListener = maskListener
    }

    private fun refreshState(list: SZRoomList){
        // setData has checked the index is in range. A null entry skips every update.
        val data = list.szroomList[locationIndex]
        data?.let {
            binding.roomUserData = it
            var laststatus = -1

            // This runs before super.setData, so mData is still as it stood before this call, and
            // laststatus is the seat's previous status.
            if (this.mData != null && this.mData!!.szroomList != null &&this.mData!!.szroomList.size > locationIndex){
                laststatus = this.mData!!.szroomList[locationIndex].status
            }
            BdLog.d(TAG, "audio refreshState", "positionIndex=" + it.positionIndex + " mLocationIndex=" + locationIndex + " portrait=" + it.user.userBase.portraitUrl + " status=" + it.status + " laststatus=" + laststatus + " ")
            // For example, status 2 then 2 again changes nothing, while 2 then 7 switches the
            // text, stops the ripple and schedules a hide.
            if (this.mData == null || it.status != laststatus) {
                when (it.status) {

                    2 -> {
                        binding.statusText.setText(R.string.lm_audio_ing)
                        binding.lianmaiAnim.visibility = View.VISIBLE
                        binding.lianmaiAnim.startRippleAnimation()
                    }
                    7, 8->{
                        binding.statusText.setText(R.string.over_szroom)
                        binding.lianmaiAnim.visibility = View.GONE
                        binding.lianmaiAnim.stopRippleAnimation()
                        // Each change to 7 or 8 posts another delayed hide without removing an
                        // earlier one.
                        binding.root.postDelayed(hideRunnable, 3000)
                    }
                    1->{
                        binding.statusText.setText(R.string.connecting_szroom)
                    }
                }
            }
        }
    }

    override fun setData(data: SZRoomList?) {
        if (data != null && data.szroomList != null && data.szroomList.size > locationIndex){
            refreshState(data)
        }
        // super.setData runs even when the list is too short or null.
        super.setData(data)
    }
}
