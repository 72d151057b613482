/*
 * A LinearLayout that lists a room's lottery draws and lets the user join them through each row's
 * join button. The constructor inflates both layouts, creates the two Retrofit services, wires the
 * adapter and loads the list at once. A click is routed by item status and type to a join path:
 * direct submit, follow then submit, a share check, buying a gift then submitting, or a callback.
 * A successful join marks the row as joined locally. A countdown header for the first draw is
 * rebuilt after each load and on attach, and its timer is disposed on detach.
 */
package cn.peldarel.baobao.live.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.DrawItem
import cn.peldarel.baobao.live.data.DrawList
import cn.peldarel.baobao.live.databinding.LotteryCountdownBinding
import cn.peldarel.baobao.live.databinding.LotteryMyroomBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LotteryMyRoomView @JvmOverloads constructor(room: RoomData, context:Context, attrs:AttributeSet? = null):LinearLayout(context, attrs) {

    var mBinding: LotteryMyroomBinding
    var mRoom: RoomData
    var mAdapter: CommonRecyclerViewAdapter<DrawItem>
    val mCountDownBinding: LotteryCountdownBinding
    var mLiveService: LiveService
    var mRelationService: RelationService

    var mCallback:ILotteryCallback? = null
    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lottery_myroom, this, true)
        // Inflated with no parent so it can later be added as an adapter header; the parent check
        // in initCountDown relies on this.
        mCountDownBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lottery_countdown, null, false)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mRelationService = RetrofitClient.retrofit.create(RelationService::class.java)
        mRoom = room
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.recyclerview.adapter = mAdapter
        mBinding.recyclerview.layoutManager = LinearLayoutManager(context)
        val delegate = CommonMultiTypeDelegate<DrawItem>()
        mAdapter.setMultiTypeDelegate(delegate)
        delegate.registerType(DrawItem::class.java, R.layout.lottery_list_item)
        // Only taps on btn_join reach handleItemClick.
        mAdapter.addClickableViewId(R.id.btn_join)
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position: Int ->
            handleItemClick(adapter, view, position)
        }

        RxView.clicks(mBinding.emptyHintView).subscribe {
            mCallback?.onDismiss()
        }
        refreshList()
    }

    /**
     * Set by refreshList and read again in onAttachedToWindow, so a reattached view can restart
     * the countdown that detaching disposed.
     */
    var mData: DrawList? = null

    private var mCountDownDisposable: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mData?.drawItem?.let { d ->
            if (d.size > 0) {
                initCountDown(d[0])
            }
        }
    }

    override fun onDetachedFromWindow() {
        mCountDownDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * markJoined sets status 2, so a joined row ignores taps. Status 1 is the pending state set
     * before a submit, so it submits again. Otherwise the type picks the path; for example type 4
     * with status 0 goes to the gift flow, and types outside 1 to 6 do nothing.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as DrawItem
        if (item.itemStatus == 2)
            return
        if (item.itemStatus == 1) {
            doDrawSubmit(item)
            return
        }
        when (item.type) {
            1 ->
                doDrawSubmit(item)
            2 ->
                onFollowLottery(item)
            3 ->
                onShareLottery(item)
            4 ->
                onGiftLottery(item)
            5 ->
                onCallbackLottery(item)
            6->{
                mCallback?.onDrawFailed(item);
            }

        }
    }

    /**
     * Updates the row in place; joinNum is raised locally, not reloaded from the server.
     */
    private fun markJoined(data: DrawItem) {
        data.itemStatus = 2
        data.joinNum++
        mAdapter.notifyItemChangedWithData(data)
    }

    /**
     * prepareDraw returning 0 means already joined. Returning 1 asks for confirmation and then
     * looks up the required gift. If the user's coins cover its price, one gift is sent and the
     * draw submitted. A gift that is not found or coins that fall short, for example price 10 with
     * 8 coins, lead to the no-coin dialog.
     */
    private fun onGiftLottery(item: DrawItem) {
        mLiveService.prepareDraw(item.drawId).subscribe({ res ->
            if (res.hasError) {
                BdUtilHelper.showToast(context, res.error.usermsg)
                return@subscribe
            }
            when (res.result) {
                // 0: joined, 1: a gift is needed to join
                0 ->
                    markJoined(item)
                1 ->
                    DialogHelper.showConfirmDialog(context!!, resources.getString(R.string.lottery_fast_join), res.needOpTips, Runnable {
                        val user = BBAccount.getUser()
                        GiftManager.getInstance().getGiftById(res.needGiftId)?.let {
                            if (user!!.userZhibo.coinNum >= it.price) {
                                mLiveService.zSgift(mRoom.zId,
                                        System.currentTimeMillis(), it.giftId, 1, 0, mRoom.user!!.userBase.uId, 0, SysInit.getDeviceId()).subscribe({ res ->
                                    if (res.hasError) {
                                        BdUtilHelper.showToast(context!!, res.error.usermsg)
                                        return@subscribe
                                    }
                                    // postDelayed runs the submit on the main thread 100 ms after
                                    // the gift request succeeds.
                                    mBinding.root.postDelayed({
                                        doDrawSubmit(item)
                                    }, 100)

                                }, {})
                                // Leaves the Runnable so the no-coin dialog below is only reached
                                // when the gift is missing or unaffordable.
                                return@Runnable
                            }
                        }
                        showNoCoinDialog()
                    })
                else -> {

                }
            }
        }, {})
    }

    /**
     * A result of 0 marks the row joined; any other result shows the server's needOpTips. Failed
     * requests reach the empty error handler and change nothing.
     */
    internal fun doDrawSubmit(item: DrawItem, conword: String = "") {
        mLiveService.zgDrawSubmit(item.drawId, conword).subscribe({ res ->
            if (res.hasError) {
                BdUtilHelper.showToast(context, res.error.usermsg)
                return@subscribe
            }
            if (res.result == 0) {
                // 0: joined
                markJoined(item)
            } else {
                BdUtilHelper.showToast(context, res.needOpTips)
            }
        }, {})
    }

    /**
     * Confirming opens the pay page.
     */
    private fun showNoCoinDialog() {
        DialogHelper.showConfirmDialog(context, null, resources.getString(cn.peldarel.adk.R.string.live_no_enough_coin), Runnable {
            ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
        }, null, resources.getString(cn.peldarel.adk.R.string.live_to_charge))

    }

    private fun onCallbackLottery(item: DrawItem) {
        mCallback?.onPrizeWon(item)
    }


    private fun onFollowLottery(item: DrawItem) {

        // Follows the anchor first only when hasFollow is exactly 0. A null user makes the
        // comparison false and goes straight to submit. If flAdd reports an error, the row is left
        // unchanged.
        if (mRoom.user?.userFollow?.hasFollow == 0) {
            mRelationService.flAdd(mRoom.user!!.userBase.uId).subscribe({ res ->
                if (res.hasError) {
                    BdUtilHelper.showToast(context, res.error.usermsg)
                    return@subscribe
                }
                BdUtilHelper.showToast(context, resources.getString(R.string.live_follow_done))
                item.itemStatus = 1
                mAdapter.notifyItemChangedWithData(item)
                doDrawSubmit(item)
            }, {})
            return
        }
        doDrawSubmit(item)
    }


    /**
     * startTime and endTime are in seconds. With start 100, end 160 and now 130000 ms the header
     * is shown and second is 160 - 130 = 30. The interval emits 0 through 30, so the text counts
     * from 00:30 down to 00:00. Outside the window the header is removed.
     */
    private fun initCountDown(data: DrawItem) {
        val curtime = TimeHelper.currentTimeMillis()
        val isShow = data.startTime*1000L+1 <= curtime && data.endTime*1000L>curtime;
        if (!isShow) {
            mAdapter.removeHeaderView(mCountDownBinding.root)
        } else {
            // Adds the header only if it is not already attached, so repeated refreshes do not add
            // it twice.
            if (mCountDownBinding.root.parent == null) {
                mAdapter.addHeaderView(mCountDownBinding.root)
            }
        }
        if (isShow) {
            val second = data.endTime - TimeHelper.currentTimeMillis() / 1000

            val sdf = SimpleDateFormat("mm:ss")
            // UTC keeps a duration from picking up the device's zone offset; minutes wrap past 59,
            // so 3661 seconds shows as 01:01.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Disposes any earlier timer so refreshes and reattaches never run two countdowns at
            // once.
            mCountDownDisposable?.dispose()
            mCountDownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .takeWhile { it <= second }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // remaining seconds, converted to milliseconds for formatting
                        mCountDownBinding.countDownText.text = sdf.format(Date((second - it) * 1000))
                    })
        }
    }

    /**
     * A result of 0 marks the row joined. Any other result shows the server tip and passes the
     * item to the callback's onPrizeChosen.
     */
    private fun onShareLottery(item: DrawItem) {
        mLiveService.prepareDraw(item.drawId).subscribe({ res ->
            if (res.hasError) {
                BdUtilHelper.showToast(context, res.error.usermsg)
                return@subscribe
            }
            when (res.result) {
                // 0: joined, otherwise the item still has to be shared
                0 ->
                    markJoined(item)
                else -> {
                    BdUtilHelper.showToast(context, res.needOpTips)
                    mCallback?.onPrizeChosen(item)
                }
            }
        }, {})
    }

    private fun refreshList() {
        // On an error result or a failed request, the old data, list and header stay as they were.
        mLiveService.zgDrawList(mRoom.zId, 1).subscribe({ data ->
            if (data.hasError) {
                return@subscribe
            }
            mData = data
            // Binds the whole response to the layout as well as feeding its items to the adapter.
            mBinding.drawList = mData
            mData?.let {
                it.drawItem?.let {d->
                    mAdapter.setNewData(d)
                    if (d.size>0){
                        initCountDown(d[0])
                    }
                }
            }
        },{})
    }

    /**
     * Entry point for callers: it shows the row as pending and submits, the same steps the follow
     * path takes after following succeeds.
     */
    fun markStatusPending(item:DrawItem){
        item.itemStatus = 1
        mAdapter.notifyItemChangedWithData(item)
        doDrawSubmit(item)

    }
}
