/*
 * A vertical, fixed-size list of lucky-event award records, with a header added only when records
 * exist and an empty view set on the adapter. Tapping a row's user portrait opens that user's
 * profile. Tapping the host portrait does one of three things: it posts an EventBus message asking
 * to switch to the host's room, shows a toast when that room is the one already open, or opens the
 * host's profile when the record carries no room id.
 */
package cn.peldarel.baobao.live.luckyevent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.LuckyEventRecord
import cn.peldarel.adk.data.User
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LuckyeventRecordEmptyBinding
import cn.peldarel.baobao.live.databinding.LuckyeventRecordHeaderBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import org.greenrobot.eventbus.EventBus

class LuckyEventRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CommonRecyclerView(context, attrs) {

    /**
     * Runs before the adapter property below is initialized, so it must not touch adapter.
     */
    init {
        this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        setHasFixedSize(true)
    }

    private val adapter = CommonRecyclerViewAdapter<LuckyEventRecord>()

    private var headerBinding: LuckyeventRecordHeaderBinding
    private var emptyBinding: LuckyeventRecordEmptyBinding

    init {
        val multiTypeDelegate = CommonMultiTypeDelegate<LuckyEventRecord>()
        multiTypeDelegate.registViewType(LuckyEventRecord::class.java, R.layout.luckyevent_record_item)
        adapter.multiTypeDelegate = multiTypeDelegate
        this.setAdapter(adapter)
        adapter.addClickableViewId(R.id.user_portrait)
        adapter.addClickableViewId(R.id.host_portrait)
        adapter.setOnItemChildClickListener { ad, view, position ->
            val item: LuckyEventRecord = ad.getItem(position) as LuckyEventRecord
            if (view.id == R.id.user_portrait) {
                val user = User()
                user.userBase = item.userInfo
                ProfileRouter.openProfileIfBbid(context, user)
            } else if(view.id == R.id.host_portrait){
                // Missing room info or a missing id becomes 0, which falls through to opening the
                // host's profile. For example, zId 42 while the current room is 42 gives only the
                // toast.
                val zId = item.hostZRoomInfo?.zId?:0L
                if (zId >0 && zId != LiveMessageManager.getInstance().roomId) {
                    val message = EventBusMessage(3001)
                    message.data1 = zId
                    EventBus.getDefault().post(message)
                } else if(zId>0){
                    ToastUtil.showToast(context, "您已在当前直播间")
                } else{
                    val user = User()
                    user.userBase = item.hostInfo
                    ProfileRouter.openProfileIfBbid(context, user)
                }
            }
        }

        // Both bindings are inflated without attaching to this view, since the adapter places
        // their roots.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.luckyevent_record_header, this, false)
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.luckyevent_record_empty, this, false)
        adapter.setEmptyView(emptyBinding.root)
    }

    /**
     * A null or empty list removes the header; otherwise the adapter gets the new data and the
     * header is added.
     */
    fun setRecordList(data: List<LuckyEventRecord>?) {
        if (data == null || data.isEmpty()) {
            adapter.removeHeaderView(headerBinding.root)
        }else{
            adapter.setNewData(data)
            adapter.addHeaderView(headerBinding.root)
        }
    }

}
