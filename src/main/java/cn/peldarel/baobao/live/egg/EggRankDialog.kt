/*
 * Shows a two-page dialog of egg rankings for a room, with a user list on the first page and a
 * host list on the second. Each list is a recycler view inside a swipeable pager, with a tab strip
 * above it. createContentView builds the views, adapters and click handlers. setupContent reads
 * mBinding, so it needs createContentView to have run first; it sets the tab titles and starts
 * both requests. Each successful request replaces its page's data, or toasts the server's message,
 * and the refresh button re-requests only the page currently shown.
 */
package cn.peldarel.baobao.live.egg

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
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class EggRankDialog(context: Context, private val room: RoomData) : WheelBaseDialog(context) {

    lateinit var mLiveService: LiveService

    private var loaded = false

    val isLoaded: Boolean
        get() = loaded


    lateinit var mBinding: EggRankListDialogBinding

    /**
     * Holds only the latest user-rank subscription; the host-rank request's subscription is not
     * kept anywhere.
     */
    private var disposable: Disposable? = null

    lateinit var mLeftRecyclerView: CommonRecyclerView
    lateinit var mRightRecyclerView: CommonRecyclerView

    lateinit var mLeftAdapter: CommonRecyclerViewAdapter<Any>
    lateinit var mRightAdapter: CommonRecyclerViewAdapter<Any>

    lateinit var mViewPagerAdapter: CommonViewAdapter

    override fun setupContent() {

        // The titles label the pager's pages in order, so index 0 is the user list and index 1 the
        // host list; onRefreshClick depends on that order.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayListOf("用户周榜", "主播日榜").toTypedArray())

        loadUserRank()
        requestHostRank()
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.egg_rank_list_dialog, null, false);
        setContentRoot(mBinding.root)

        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        mLeftRecyclerView = CommonRecyclerView(context)
        mRightRecyclerView = CommonRecyclerView(context)

        // Both adapters start empty and are filled through setNewData when their request succeeds.
        mLeftAdapter = CommonRecyclerViewAdapter<Any>(emptyList())
        mRightAdapter = CommonRecyclerViewAdapter<Any>(emptyList())

        mViewPagerAdapter = CommonViewAdapter()


        mViewPagerAdapter.addView(mLeftRecyclerView)
        mViewPagerAdapter.addView(mRightRecyclerView)

        mBinding.viewPager.adapter = mViewPagerAdapter
        mBinding.viewPager.setScrollable(true)

        mLeftRecyclerView.adapter = mLeftAdapter
        mLeftRecyclerView.layoutManager = LinearLayoutManager(context)
        mRightRecyclerView.adapter = mRightAdapter
        mRightRecyclerView.layoutManager = LinearLayoutManager(context)
        // One delegate serves both adapters and picks the row layout by item class: UserRank rows
        // on the left page, UserHostRank rows on the right.
        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()

        mLeftAdapter.multiTypeDelegate = multiTypeDelegate
        mRightAdapter.multiTypeDelegate = multiTypeDelegate

        multiTypeDelegate.registViewType(UserRank::class.java, R.layout.item_egg_user_rank)
        multiTypeDelegate.registViewType(UserHostRank::class.java, R.layout.item_egg_host_rank)
        // Only the rank_to_room view inside a host row raises the child-click callback below; taps
        // elsewhere on the row go to the item-click listener.
        mRightAdapter.addClickableViewId(R.id.rank_to_room)
        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (room.isSelf == 1) {
                return@setOnItemChildClickListener
            }
            // The cast assumes the right adapter holds only host rows.
            val item = adapter.getItem(position) as UserHostRank
            // Picking the room already being shown gives a toast instead of posting the switch
            // event.
            if (item.zroomInfo.zId == room.zId) {
                BdUtilHelper.showToastMessage(context, "您已在当前直播间")
                return@setOnItemChildClickListener
            }
            // The event carries the target room's zId in data1 for its EventBus subscribers; the
            // dialog closes right after posting.
            val message = EventBusMessage(3001)
            message.data1 = item.zroomInfo.zId
            EventBus.getDefault().post(message)
            dismiss()
        }
        mRightAdapter.setOnItemClickListener { adapter, view, position ->
            if (room.isSelf == 1) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as UserHostRank
            ProfileRouter.openProfileByUserBase(context, item.userInfo, 123)
        }


        // Back and refresh taps arrive as Rx click streams; these subscriptions are not stored or
        // disposed here.
        RxView.clicks(mBinding.backButton).subscribe { onCloseClick() }

        RxView.clicks(mBinding.refreshView).subscribe { onRefreshClick() }


    }


    private fun onRefreshClick() {
        // Page 0 refreshes the user list and any other page refreshes the host list. The toast
        // appears at once, before the request returns, and even if the request later fails.
        if (mBinding.viewPager.currentItem == 0) {
            loadUserRank()
        } else {
            requestHostRank()
        }
        BdUtilHelper.showToastMessage(
            context,
            context.resources.getString(R.string.wheel_rank_refreshed)
        )
    }

    private fun loadUserRank() {
        // When a response is flagged hasError, its error.usermsg is shown and the list stays
        // unchanged. Request failures reach the empty second callback and are dropped silently.
        disposable =
            mLiveService.zgEggUserrank().subscribe(
                { userRank ->
                    if (userRank.hasError) {
                        ToastUtil.showToast(context, userRank.error.usermsg)
                        return@subscribe
                    }
                    mLeftAdapter.setNewData(userRank.rankList)
                },
                {
                    // request errors are ignored
                })
    }

    private fun requestHostRank() {
        // The host ranking is requested with this room's zId, and errors are handled the same way
        // as in loadUserRank.
        mLiveService.zgEggHostrank(room.zId)
            .subscribe({ mic ->
                if (mic.hasError) {
                    ToastUtil.showToast(context, mic.error.usermsg)
                    return@subscribe
                }
                mRightAdapter.setNewData(mic.rankList)

            }, {
                // request errors are ignored
            })
    }

    private fun onCloseClick() {
        dismiss()
    }

}
