/*
 * Shows the rocket feature as a full-screen dialog with two pages, lets the user pick a batch
 * count and send the rocket gift, and keeps the pages in step with the server. createContentView
 * builds the pager, the batch grid and the click streams, and setupContent then starts the first
 * fetch. Every successful zgRocketInfo response goes through updateRocketInfo, which stores
 * rocketInfo and pushes it into the binding, the broadcast view and both RocketPageView pages.
 * EventBus messages are received only between window attach and detach, and they trigger re-syncs,
 * rises and broadcast items. The record and rule dialogs hide this dialog and show it again only
 * if the live room has not changed.
 */
package cn.peldarel.baobao.live.rocket

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.data.BatchSendGiftNum
import cn.peldarel.adk.data.BroadcastItem
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.RocketInfo
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.RocketInfoDialogBinding
import cn.peldarel.baobao.live.databinding.RocketMorePopupwindowBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.view.RuleDialog
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Suppresses the lint warning about the Disposable results of the subscribe calls below, none of
 * which are kept.
 */
@SuppressLint("CheckResult")
class RocketInfoDialog(context: Context, data: LiveGetMsgData) : WheelBaseDialog(context), IRiseListener {

    lateinit var mLiveService: LiveService
    private var multiTypeDelegate: CommonMultiTypeDelegate<BatchSendGiftNum>? = null
    private var batchAdapter: CommonRecyclerViewAdapter<BatchSendGiftNum>? = null

    lateinit var mBinding: RocketInfoDialogBinding
    lateinit var mViewPagerAdapter: CommonViewAdapter

    lateinit var mTryView: RocketPageView
    lateinit var mRecreationView: RocketPageView

    /**
     * Holds the latest server snapshot and is replaced on each successful sync; it stays null
     * until the first response arrives.
     */
    private var rocketInfo: RocketInfo? = null
    /**
     * Holds the selected batch option; initBatchList sets it to the first entry and item clicks
     * change it, and onSendClick does nothing while it is null.
     */
    private var batchNum: BatchSendGiftNum? = null
    private var quickSendDialog: Dialog? = null
    /**
     * Supplies room.zId for sending and for the reshow check, and user.userZhibo.coinNum for the
     * balance check.
     */
    private var liveData: LiveGetMsgData? = data
    private val handler: Handler

    init {
        handler = Handler()
    }

    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    override fun createContentView() {
        // This service instance is shared by sendGift, syncAndRise and syncRocketInfo.
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        setHeight(ScreenUtil.getScreenHeight())
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rocket_info_dialog, null, false)
        contentRoot = mBinding.root
        mViewPagerAdapter = CommonViewAdapter()
        mTryView = RocketPageView(context)
        mRecreationView = RocketPageView(context)
        // The order of adding sets the page indexes, 0 for mTryView and 1 for mRecreationView, and
        // every currentItem check in this class relies on that order.
        mViewPagerAdapter.addView(mTryView)
        mViewPagerAdapter.addView(mRecreationView)
        mBinding.viewpager.adapter = mViewPagerAdapter
        // The title array must stay in the same order as the pages added above.
        mBinding.tabLayout.setViewPager(mBinding.viewpager,
                arrayOf(context.resources.getString(R.string.rocket_tab1),
                        context.resources.getString(R.string.rocket_tab2)))
        mBinding.viewpager.currentItem = 0
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Shows only the tab indicator of the selected page, so with two pages exactly one
            // indicator is visible.
            override fun onPageSelected(i: Int) {
                mBinding.tabTry.visibility = if (i == 0) View.VISIBLE else View.GONE
                mBinding.tabRecreation.visibility = if (i == 1) View.VISIBLE else View.GONE

            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

        multiTypeDelegate = CommonMultiTypeDelegate()
        multiTypeDelegate!!.registViewType(BatchSendGiftNum::class.java, R.layout.rocket_batch_send_item)
        batchAdapter = CommonRecyclerViewAdapter()
        batchAdapter!!.setMultiTypeDelegate(multiTypeDelegate)
        mBinding.batchList.adapter = batchAdapter
        batchAdapter!!.setOnItemClickListener { adapter, view, position ->
            val tmpBatchNum = adapter.getItem(position) as BatchSendGiftNum
            selectBatchNum(tmpBatchNum)
        }
        RxView.clicks(mBinding.btnDonate).subscribe {
            onSendClick()
        }

        // A tap on the blank area outside the content is treated as a close request, which may ask
        // for confirmation first.
        RxView.clicks(mBinding.blankView).subscribe {
            onCloseRequested()
        }

        RxView.clicks(mBinding.more).subscribe {
            showMorePopup()
        }


        mBinding.viewpager.currentItem = 0
        // Both pages report rise start and end back to this dialog.
        mTryView.mRiseListener = this
        mRecreationView.mRiseListener = this
    }

    /**
     * Starts the first fetch; the batch list and pages fill in only when the response arrives.
     */
    override fun setupContent() {
        syncRocketInfo()
    }


    /**
     * Runs its body only while the adapter is empty, so later syncs keep the existing options and
     * selection. The grid has one column per option, so 4 options give 4 columns in a single row,
     * and the first option is preselected.
     */
    private fun initBatchList() {
        if (batchAdapter!!.data == null || batchAdapter!!.data.isEmpty()) {
            mBinding.batchList.layoutManager = GridLayoutManager(context, rocketInfo!!.batchSendGiftNum.size)

            rocketInfo!!.batchSendGiftNum[0].isSelect = true
            batchNum = rocketInfo!!.batchSendGiftNum[0]

            batchAdapter!!.setNewData(rocketInfo?.batchSendGiftNum)
        }
    }

    /**
     * Selection is matched by number, so with options 1, 10 and 66, clicking 10 leaves only the
     * item whose number is 10 selected. The grid is then redrawn in full.
     */
    private fun selectBatchNum(tmpBatchNum: BatchSendGiftNum) {
        val data = batchAdapter!!.data
        tmpBatchNum.isSelect = true
        batchNum = tmpBatchNum

        data.forEach { value -> value.isSelect = value.number == tmpBatchNum.number }
        batchAdapter!!.notifyDataSetChanged()
    }

    /**
     * Because && binds tighter than ||, only the reward state of the visible page counts. If that
     * page has a reward, a confirmation is shown; its ok button has no action, so the dialog stays
     * open, while its cancel button dismisses it.
     */
    private fun onCloseRequested() {
        if (mBinding.viewpager.currentItem == 0 && mTryView.hasReward()
                || mBinding.viewpager.currentItem == 1 && mRecreationView.hasReward()) {

            DialogHelper.showConfirmDialog(context, title = null,
                    content = "退出升空后，默认放弃本次升空机会", runnable = null,
                    cancelRunnable = Runnable { this@RocketInfoDialog.dismiss() },
                    ok = "继续升空", cancel = "确认放弃")
            return
        }
        dismiss()
    }


    /**
     * Sends the selected batch count as the last argument. After any server response, with or
     * without an error, the info is synced again so the pages show the new state. A thrown error
     * goes to the closure handler.
     */
    private fun sendGift(giftData: GiftItemData){
        mLiveService.zSgiftDevice(liveData!!.room.zId,
                System.currentTimeMillis(),
                giftData.giftId,
                1,
                0,
                batchNum!!.number)
                .subscribe({ data ->
                    if (data.hasError) {
                        ToastUtil.showToast(context, data.error.usermsg)
                    }
                    syncRocketInfo()
                })
                { throwable -> RocketInfoDialogDonateClosure2.invoke(throwable) }
    }

    /**
     * Returns without any message if the batch, the user or the rocket info is missing, or if
     * GiftManager does not know the gift id.
     */
    private fun onSendClick() {
        if (batchNum == null || liveData?.user == null || rocketInfo == null) {
            return
        }
        val data = GiftManager.getInstance().getGiftById(rocketInfo!!.giftId) ?: return
        // The cost is the batch count times the unit price; for example, a batch of 10 at a price
        // of 20 costs 200, and a balance of 150 leads to the recharge prompt.
        val needNum = batchNum!!.number * data.price
        if (needNum > liveData!!.user.userZhibo.coinNum) {
            DialogHelper.showConfirmDialog(context,
                    content = String.format(context.resources.getString(R.string.rocket_short_of_coin), data.name),
                    runnable = Runnable {

                ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)

            }, ok = context.getString(cn.peldarel.adk.R.string.live_to_charge))
            return
        }

        // The flag is saved across sessions. Choice 0 saves it and sends, so later sends skip this
        // prompt; choice 1 sends once; choice 2 only closes the list.
        val isQuickSend = KVStore.getBoolean("quick_send_rocket_card", false)
        if (!isQuickSend) {

            var listNames = arrayOf(context.getString(R.string.meet_quick_send_yes1), context.getString(R.string.meet_quick_send_yes2), context.getString(R.string.cancel))
            var tips = "是否消耗${needNum}钻石送出${batchNum!!.number}个${data.name}？"
            quickSendDialog = DialogHelper.showCenterListDialog(context, tips, arrayListOf(*listNames)) { adapter, view, position ->
                when (position) {
                    0 -> {
                        KVStore.putBoolean("quick_send_rocket_card", true)
                        sendGift(data)
                    }
                    1 -> {
                        sendGift(data)
                    }
                }
                quickSendDialog?.dismiss()
            }
            return
        }

        sendGift(data)
    }

    /**
     * Registering here and unregistering on detach means events are handled only while the dialog
     * is on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both pages are reset on detach, so a shown-again dialog starts from a clean page state.
        mTryView.reset()
        mRecreationView.reset()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        when (event.messageType) {
            3011 -> {
                syncRocketInfo()
            }
            3012 -> {
                syncAndRise()
            }
            3013 -> {
                riseRocket()
            }
            3014 -> {
                mBinding.broadcast.addItem(event.data1 as BroadcastItem)
            }
        }
    }

    /**
     * The reset is done at once and does not wait for the sync response started just before it.
     */
    private fun riseRocket() {
        syncRocketInfo()
        if (mBinding.viewpager.currentItem == 0) {
            mTryView.reset()
        } else {
            mRecreationView.reset()
        }
    }

    override fun onRiseStart() {
        mBinding.btnDonate.isEnabled = true
    }

    override fun onRiseEnd() {
        mBinding.btnDonate.isEnabled = false
    }

    /**
     * tryRise is called only after updateRocketInfo succeeds, so the page rises with fresh data.
     * If the server returns an error, the toast is shown and no rise happens.
     */
    private fun syncAndRise() {
        mLiveService.zgRocketInfo()
                .subscribe({ info ->
                    if (info.hasError) {
                        ToastUtil.showToast(context, info.error.usermsg)
                        return@subscribe
                    }
                    updateRocketInfo(info)
                    if (mBinding.viewpager.currentItem == 0) {
                        mTryView.tryRise()
                    } else {
                        mRecreationView.tryRise()
                    }

                })
                { throwable -> RocketInfoDialogSyncAndRiseClosure2.invoke(throwable) }
    }


    private fun syncRocketInfo() {
        mLiveService.zgRocketInfo()
                .subscribe({ info ->
                    if (info.hasError) {
                        ToastUtil.showToast(context, info.error.usermsg)
                        return@subscribe
                    }
                    updateRocketInfo(info)
                })
                { throwable -> RocketInfoDialogSyncRocketInfoClosure2.invoke(throwable) }
    }

    /**
     * The first call must carry non-null info with at least one batch option, because
     * initBatchList reads rocketInfo and its first entry without a null check.
     */
    private fun updateRocketInfo(info: RocketInfo?) {
        rocketInfo = info
        initBatchList()
        mBinding.setData(info)
        mBinding.broadcast.addItems(info?.broadcastList)

        info?.let {
            mTryView.setRocketData(info, info.tryList)
            mRecreationView.setRocketData(info, info.recreationList)
        }

    }

    /**
     * Builds a new popup on each tap. Because it is outside-touchable and has a background
     * drawable, a tap outside closes it. Each menu entry closes the popup before opening its
     * dialog.
     */
    private fun showMorePopup() {
        val w = PopupWindow()
        val binding = DataBindingUtil.inflate<RocketMorePopupwindowBinding>(LayoutInflater.from(context),
                R.layout.rocket_more_popupwindow, null, false)
        w.contentView = binding.root
        w.width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_178)
        w.height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_132)
        w.setBackgroundDrawable(context.resources.getDrawable(R.drawable.white_radius_20))
        w.isOutsideTouchable = true

        RxView.clicks(binding.record).subscribe {
            w.dismiss()
            showRocketRecord()

        }
        RxView.clicks(binding.rule).subscribe {
            w.dismiss()
            showRule()

        }

        w.showAsDropDown(mBinding.more,
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_32), 0)
    }

    /**
     * Hides this dialog while the record dialog is open. On dismiss, this dialog is shown again
     * only if the current room id from LiveMessageManager still equals this dialog's room, so
     * after a room switch it stays hidden. The record dialog is registered with LiveDialogStatics
     * under its simple class name and unregistered on dismiss.
     */
    private fun showRocketRecord() {
        val dialog = RocketRecordDialog(context)
        hide()
        dialog.setOnDismissListener {
            var isShow = false
            liveData?.let {
                if (it.room != null && LiveMessageManager.getInstance().roomId == it.room.zId) {
                    isShow = true
                }
            }
            if (isShow) {
                show()
            }
            LiveDialogStatics.unregister(RocketRecordDialog::class.java.simpleName)
        }
        dialog.show()
        LiveDialogStatics.register(RocketRecordDialog::class.java.simpleName, dialog)
    }

    private fun showRule() {
        // Does nothing until rocket info with a rule URL has loaded. Otherwise it follows the same
        // hide, reshow and register steps as showRocketRecord.
        if (rocketInfo != null && rocketInfo!!.ruleUrl != null) {
            val dialog = RuleDialog(context, rocketInfo!!.ruleUrl, R.layout.rocket_rule_dialog, context.resources.getDimensionPixelOffset(R.dimen.default_gap_1020));
            hide()
            dialog.setOnDismissListener {
                var isShow = false
                liveData?.let {
                    if (it.room != null && LiveMessageManager.getInstance().roomId == it.room.zId) {
                        isShow = true
                    }
                }
                if (isShow) {
                    show()
                }
                LiveDialogStatics.unregister(RuleDialog::class.java.simpleName)
            }
            dialog.show()
            LiveDialogStatics.register(RuleDialog::class.java.simpleName, dialog)
        }
    }
}
