/*
 * Shows a two-page wheel ranking dialog: page 0 is a user ranking list fetched through
 * LiveService, and page 1 is a HostRankView bound to the room and wheel config. createContentView
 * builds the pager, the adapters and the click handlers, and setupContent then titles the tabs and
 * starts the first user-rank load. Tapping a host entry posts an EventBus message with code 3001
 * carrying that host's zId, except when room.isSelf is 1. Only one user-rank request is kept, in
 * userRankDisposable, so a new load or a dismiss cancels the pending one.
 */
package cn.peldarel.baobao.live.wheel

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
import cn.peldarel.baobao.live.data.WheelConfig
import cn.peldarel.baobao.live.databinding.WheelRankListDialogBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class WheelRankDialog(context: Context, private var room: RoomData, private val wheelConfig: WheelConfig) : WheelBaseDialog(context) {
    lateinit var mLiveService: LiveService
    lateinit var mBinding: WheelRankListDialogBinding

    lateinit var mLeftRecyclerView: CommonRecyclerView
    lateinit var mHostRankView: HostRankView

    lateinit var mLeftAdapter: CommonRecyclerViewAdapter<Any>
    lateinit var mRightAdapter: CommonRecyclerViewAdapter<Any>
    private var userRankDisposable: Disposable? = null

    lateinit var mViewPagerAdapter: CommonViewAdapter
    /**
     * Callers can read this flag but only selectHostRank sets it, so it is true only when the
     * dialog closed through picking a host.
     */
    var isRankSelected = false
        private set


    init {
        // the base dialog creates the content view (and mHostRankView) during construction
        mHostRankView.bind(room, wheelConfig)
    }

    /**
     * The flag is set before dismiss so it already reads true while the dialog closes. The zId of
     * the chosen room is then posted as event 3001.
     */
    private fun selectHostRank(rank: UserHostRank) {
        isRankSelected = true
        dismiss()

        val message = EventBusMessage(3001)
        message.data1 = rank.zroomInfo.zId
        EventBus.getDefault().post(message)

    }

    private fun loadUserRank() {
        // Disposing the previous request first means a quick second refresh can't let an older
        // response reach the adapter after the newer one.
        userRankDisposable?.dispose()
        // A response with hasError shows usermsg as a toast and leaves the current list unchanged,
        // and stream errors are dropped without feedback.
        userRankDisposable = mLiveService.zgWheelUserRank().subscribe({ data ->
            if (data.hasError) {
                ToastUtil.showToast(context, data.error.usermsg)
            } else {
                mLeftAdapter.setNewData(data.rankList)
            }
        }, { error ->
        })
    }

    override fun dismiss() {
        // Cancelling the pending request before closing keeps its callback from filling the
        // adapter after the dialog is gone.
        userRankDisposable?.dispose()
        super.dismiss()
    }

    override fun setupContent() {
        // Titles come from rankTab only when it has exactly two entries, one per pager page. A
        // null list, an empty one or any other size falls back to the built-in pair.
        if (wheelConfig.rankTab != null && wheelConfig.rankTab.isNotEmpty() && wheelConfig.rankTab.size == 2) {
            mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf(wheelConfig.rankTab[0].text, wheelConfig.rankTab[1].text))

        } else {
            mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("\u7528\u6237\u5468\u699c", "\u4e3b\u64ad\u65e5\u699c"))
        }
        // This runs after the tabs are attached, so page 0 starts loading as soon as the content
        // is set up.
        loadUserRank()
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate<WheelRankListDialogBinding>(LayoutInflater.from(context), R.layout.wheel_rank_list_dialog, null, false)
        setContentRoot(mBinding.root)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        mLeftRecyclerView = CommonRecyclerView(context)
        mHostRankView = HostRankView(context)


        // Both HostRankView adapters send taps to selectHostRank, and taps are ignored when
        // room.isSelf is 1.
        mHostRankView.mLeftAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (room.isSelf.toInt() == 1) {
                return@setOnItemChildClickListener
            }
            val rank = adapter.getItem(position) as UserHostRank
            selectHostRank(rank)
        }
        mHostRankView.mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (room.isSelf.toInt() == 1) {
                return@setOnItemChildClickListener
            }
            val rank = adapter.getItem(position) as UserHostRank
            selectHostRank(rank)
        }


        mLeftAdapter = CommonRecyclerViewAdapter(emptyList())
        mRightAdapter = CommonRecyclerViewAdapter(emptyList())


        mViewPagerAdapter = CommonViewAdapter()

        // The order of addView fixes the page indexes that the refresh button checks: the user
        // list is index 0 and the host view is index 1.
        mViewPagerAdapter.addView(mLeftRecyclerView)
        mViewPagerAdapter.addView(mHostRankView)
        mBinding.viewPager.adapter = mViewPagerAdapter
        mBinding.viewPager.setScrollable(true)

        mLeftRecyclerView.adapter = mLeftAdapter
        mLeftRecyclerView.layoutManager = LinearLayoutManager(context)


        // One delegate is shared by both adapters, so registering UserRank and UserHostRank here
        // applies to each of them.
        val adapter = CommonMultiTypeDelegate<Any>()
        mLeftAdapter.setMultiTypeDelegate(adapter)
        mRightAdapter.setMultiTypeDelegate(adapter)
        adapter.registViewType(UserRank::class.java, R.layout.item_user_rank)
        adapter.registViewType(UserHostRank::class.java, R.layout.item_user_host_rank)

        mRightAdapter.addClickableViewId(R.id.rank_to_room)
        // Unlike selectHostRank, this handler posts 3001 without setting isRankSelected or
        // dismissing the dialog.
        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (room.isSelf.toInt() == 1) {
                return@setOnItemChildClickListener
            }
            val rank = adapter.getItem(position) as UserHostRank
            val message = EventBusMessage(3001)
            message.data1 = rank.zroomInfo.zId
            EventBus.getDefault().post(message)
        }
        // A tap on the row body, rather than on rank_to_room, opens the host's profile from its
        // userInfo.
        mRightAdapter.setOnItemClickListener { adapter, view, position ->
            if (room.isSelf.toInt() == 1) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as UserHostRank
            ProfileRouter.openProfileByUserBase(context, item.userInfo, 123)
        }


        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }
        // Refresh targets the visible page: page 0 reloads the user rank and any other page
        // refreshes HostRankView. The toast shows at once, before the reload has finished.
        RxView.clicks(mBinding.refreshButton).subscribe {
            //刷新列表
            if (mBinding.viewPager.currentItem == 0) {
                loadUserRank()
            } else {
                mHostRankView.refresh()
            }
            BdUtilHelper.showToastMessage(context, context.resources.getString(R.string.wheel_rank_refreshed))

        }
    }
}
