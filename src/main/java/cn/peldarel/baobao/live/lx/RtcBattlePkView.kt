/*
 * Shows a battle PK panel for a connection room, with a six-column grid of the room's users, a
 * start button and a button that calls the owner's dismiss callback. Setting mRtcZRoom feeds the
 * room into the data binding and the user list. The start request uses that room's id, so the room
 * must be set before the start button is tapped. Results go back through mCallback: onShow after a
 * successful start, and onDismiss from the trans button.
 */
package cn.peldarel.baobao.live.lx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.RtcUser
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RtcBattleLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

class RtcBattlePkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    // 读取时返回布局中的返回按钮，设置时只保存传入的值
    var backView: View? = null
        get() = binding.btnBack
    private lateinit var liveService:LiveService

    private lateinit var binding: RtcBattleLayoutBinding
    private var adapter: CommonRecyclerViewAdapter<RtcUser>? = null
    var mCallback: IRtcEventCallback? = null

    /**
     * Creates the service, inflates the layout attached to this view, then wires the grid adapter
     * with RtcUser items mapped to the battle item layout. Click streams are subscribed once here.
     */
    init{
        liveService=RetrofitClient.retrofit.create(LiveService::class.java)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rtc_battle_layout, this, true)
        binding.reclist.layoutManager = GridLayoutManager(context, 6,LinearLayoutManager.VERTICAL,false)
        adapter = CommonRecyclerViewAdapter()
        val multiTypeDelegate = CommonMultiTypeDelegate<RtcUser>()

        multiTypeDelegate!!.registViewType(RtcUser::class.java, R.layout.rtc_battle_item_layout)
        adapter!!.multiTypeDelegate = multiTypeDelegate
        binding.reclist.adapter = adapter

        RxView.clicks(binding.startBattle).subscribe { startBattlePk() }
        RxView.clicks(binding.trans).subscribe{
            mCallback?.onDismiss()
        }

    }
    /**
     * Throws if mRtcZRoom has not been set. A response flagged hasError shows the server's user
     * message as a toast. A request failure shows the exception message, or its string form when
     * the message is null.
     */
    private fun startBattlePk(){
        liveService.rtcBattlestart(mRtcZRoom!!.rZId).subscribe(Consumer {
            if(it.hasError){
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
            }else{
                mCallback?.onShow()
            }
        }, Consumer {
            // 请求出错时提示用户
            BdUtilHelper.showToastMessage(context, it.message ?: it.toString())
        })

    }
    /**
     * Setting null clears the binding's room and passes a null list to the adapter.
     */
    var mRtcZRoom: RtcZRoom? = null
        set(rtcZRoom) {
            field = rtcZRoom
            binding.setMZRoom(rtcZRoom)
            adapter?.setNewData(rtcZRoom?.userList)
        }
}
