/*
 * Shows a visa's reward hosts in a grid dialog. createContentView builds the binding, a RoomData
 * adapter with spacing, and the activity-scoped TravelViewModel, and wires the click handling.
 * setupContent then binds the visa and fills the grid from rewardHostList, so it needs
 * createContentView to have run first. Taps on a host's portrait or animation switch rooms or open
 * a profile. Taps elsewhere on the item enter the room or open the profile, depending on its
 * status.
 */
package cn.peldarel.baobao.live.travel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DialogTravelHostBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.asBaseActivity
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

/**
 * CheckResult is suppressed because the Rx click subscription's Disposable is not kept.
 */
@SuppressLint("CheckResult")
class TravelHostDialog(context: Context, private var visa: TravelVisa) : WheelBaseDialog(context) {

    lateinit var binding: DialogTravelHostBinding
    lateinit var adapter: CommonRecyclerViewAdapter<RoomData>
    lateinit var viewModel: TravelViewModel

    override fun createContentView() {
        // The height comes from a dimension resource rather than wrapping the content.
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_1000))

        binding = DialogTravelHostBinding.inflate(LayoutInflater.from(context), null, false)
        setContentRoot(binding.root)

        val delegate = CommonMultiTypeDelegate<RoomData>()
        delegate.registViewType(RoomData::class.java, R.layout.item_travel_host)
        adapter = CommonRecyclerViewAdapter()
        adapter.setMultiTypeDelegate(delegate)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration.newBuilder()
            .spacing(hostContext.resources.getDimensionPixelOffset(R.dimen.default_gap_30))
            .includeEdge(false)
            .build())
        // Scoping to the host activity hands every dialog of that activity the same
        // TravelViewModel instance.
        viewModel = ViewModelProvider(hostContext.asBaseActivity()).get(TravelViewModel::class.java)
        binding.lifecycleOwner = hostContext.asBaseActivity()
        binding.viewModel = viewModel

        // Only these two child views reach the child click listener below.
        adapter.addClickableViewId(R.id.zhibo_svga)
        adapter.addClickableViewId(R.id.portrait)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val roomData = adapter.getItem(position) as RoomData
            if (view.id == R.id.portrait || view.id == R.id.zhibo_svga) {
                // A positive zId other than the current room posts message 3001 carrying zId in
                // data1. A positive zId equal to the current roomId only shows a toast. A zId of 0
                // or less opens the user's profile instead.
                if (roomData.zId > 0 && LiveMessageManager.getInstance().roomId != roomData.zId) {
                    val event = EventBusMessage(3001).apply {
                        this.data1 = roomData.zId
                    }
                    EventBus.getDefault().post(event)
                } else if (roomData.zId > 0){
                    ToastUtil.showToast(context, "\u60a8\u5df2\u5728\u5f53\u524d\u76f4\u64ad\u95f4")
                }else {
                    ProfileRouter.openProfileIfBbid(context, roomData.user)
                }
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val roomData = adapter.getItem(position) as RoomData
            // Status 1 enters room zId with 0 as the third argument. Any other status, for example
            // 0, opens the profile.
            if (roomData.status == 1) {
                LiveRouter.enterRoom(hostContext, roomData.zId, 0)
            } else {
                ProfileRouter.openProfileIfBbid(hostContext, roomData.user)
            }
        }

        RxView.clicks(binding.backButton).subscribe(::onCloseClick)
    }

    /**
     * Relies on the lateinit binding and adapter from createContentView. Without them it throws
     * UninitializedPropertyAccessException.
     */
    override fun setupContent() {
        binding.visa = visa
        adapter.setNewData(visa.rewardHostList)
    }

    private fun onCloseClick(o: Any?) {
        dismiss()
    }


}
