/*
 * Shows two ranking lists in a swipeable two-page dialog: a user ranking on page 0 and a host
 * ranking for this room's zId on page 1. createContentView inflates the layout, creates the
 * service and both adapters, and wires the click handlers. setupContent uses the lateinit fields
 * set there, so it has to run afterwards. Each request disposes its previous subscription before
 * starting, and both subscriptions are cancelled when the root view detaches. Tapping a host row's
 * room button posts an event carrying the target zId and closes the dialog.
 */
package cn.peldarel.baobao.live.meet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.UserHostRank
import cn.peldarel.baobao.live.data.UserRank
import cn.peldarel.baobao.live.databinding.EggRankListDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class MeetRankDialog(context: Context, private val room: RoomData) : WheelBaseDialog(context) {
    lateinit var mLiveService: LiveService
    lateinit var mBinding: EggRankListDialogBinding
    /**
     * Holds only the latest left-page request; a new load replaces it.
     */
    private var disposable: Disposable? = null
    private var hostDisposable: Disposable? = null
    lateinit var mLeftRecyclerView: CommonRecyclerView
    lateinit var mRightRecyclerView: CommonRecyclerView
    lateinit var mLeftAdapter: CommonRecyclerViewAdapter<Any>
    lateinit var mRightAdapter: CommonRecyclerViewAdapter<Any>
    lateinit var mViewPagerAdapter: CommonViewAdapter

    private fun loadUserRank() {
        // Cancelling the older request stops a slow earlier response from overwriting a newer list
        // when refresh is tapped twice.
        disposable?.dispose()
        disposable = mLiveService.zgMeetUserrank().subscribe({ data ->
            if (data.hasError) {
                // On a server-side error the list keeps its current rows and only the user message
                // is shown.
                ToastUtil.showToast(context, data.error.usermsg)
            } else {
                //设置数据
                mLeftAdapter?.setNewData(data.rankList)
            }
        }) { throwable -> }
    }

    /**
     * Fills the right page for this room's zId; the subscription is kept so that it is
     * disposed with the dialog.
     */
    private fun requestHostRank() {
        val zId = room.zId
        hostDisposable?.dispose()
        hostDisposable = mLiveService.zgMeetHostrank(zId).subscribe({ data ->
            if (data.hasError) {
                ToastUtil.showToast(context, data.error.usermsg)
            } else {
                mRightAdapter?.setNewData(data.rankList)
            }
        }) { throwable -> }
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.egg_rank_list_dialog, null, false)
        setContentRoot(mBinding.root)
        // Only detach events pass the filter, so both pending requests are cancelled once the
        // dialog's root leaves the window.
        RxView.attachEvents(mBinding.root).filter { it is ViewAttachDetachedEvent }.subscribe {
            disposable?.dispose()
            hostDisposable?.dispose()
        }
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        mLeftRecyclerView = CommonRecyclerView(context)
        mRightRecyclerView = CommonRecyclerView(context)
        // Both adapters start empty and fill only when their request delivers rankList.
        mLeftAdapter = CommonRecyclerViewAdapter(emptyList<Any>())
        mRightAdapter = CommonRecyclerViewAdapter(emptyList<Any>())
        mViewPagerAdapter = CommonViewAdapter()
        mViewPagerAdapter.addView(mLeftRecyclerView)
        mViewPagerAdapter.addView(mRightRecyclerView)

        // Page index matters: 0 is the user list and 1 the host list, which the refresh handler
        // and the tab titles both rely on.
        mBinding.viewPager.adapter = mViewPagerAdapter
        mBinding.viewPager.setScrollable(true)
        mLeftRecyclerView.adapter = mLeftAdapter
        mLeftRecyclerView.layoutManager = LinearLayoutManager(context)
        mRightRecyclerView.adapter = mRightAdapter
        mRightRecyclerView.layoutManager = LinearLayoutManager(context)
        // One delegate serves both adapters and picks the row layout from the item's class:
        // UserRank rows versus UserHostRank rows.
        val multiType = CommonMultiTypeDelegate<Any>()
        mLeftAdapter.setMultiTypeDelegate(multiType)
        mRightAdapter.setMultiTypeDelegate(multiType)
        multiType.registViewType(UserRank::class.java, R.layout.item_egg_user_rank)
        multiType.registViewType(UserHostRank::class.java, R.layout.item_meet_host_rank)
        // Only the rank_to_room view inside a row triggers the child-click listener below.
        mRightAdapter.addClickableViewId(R.id.rank_to_room)
        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (room.isSelf == 1) {
                return@setOnItemChildClickListener
            }
            val item = adapter.getItem(position) as UserHostRank
            // Example: while viewing room X, tapping the host whose zId is X only shows a toast
            // and no event is posted.
            if (item.zroomInfo.zId == room.zId) {
                BdUtilHelper.showToast(context, "您已在当前直播间")
                return@setOnItemChildClickListener
            }
            // The cast above assumes every right-page item is a UserHostRank; the event code 3001
            // carries the target zId in data1.
            val message = EventBusMessage(3001)
            message.data1 = item.zroomInfo.zId
            EventBus.getDefault().post(message)
            dismiss()
        }
        mRightAdapter.setOnItemClickListener { adapter, view, position ->
            if (room.isSelf == 1) {
                return@setOnItemClickListener
            }
            // Opens the host's userInfo profile, with the same UserHostRank cast assumption as the
            // child-click handler.
            ProfileRouter.openProfileByUserBase(context,
                    (adapter.getItem(position) as UserHostRank).userInfo, 123)
        }
        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }
        RxView.clicks(mBinding.refreshView).subscribe {
            // Only the visible page reloads: currentItem 0 reloads users, any other page reloads
            // hosts.
            if (mBinding.viewPager.currentItem == 0) {
                loadUserRank()
            } else {
                requestHostRank()
            }
            // The toast appears at once, before the reloaded data arrives.
            BdUtilHelper.showToast(context, context!!.resources.getString(R.string.wheel_rank_refreshed))
        }
    }

    override fun setupContent() {
        // Titles match pages by index: user weekly ranking first, host daily ranking second.
        mBinding.tabLayout.setViewPager(mBinding.viewPager,
                arrayListOf("用户周榜", "主播日榜").toTypedArray())
        // Both pages load at once, so swiping to the host page shows data without a refresh.
        loadUserRank()
        requestHostRank()
    }

}
