/*
 * Hosts the two prize wheels in a paged dialog and acts as a hub that swaps itself out for side
 * dialogs and comes back when they close. initView builds the pages, tabs and buttons, and
 * initData loads wheel, debris and treasure data into them. One listener object carries wheel
 * events back here for config updates, draw submission and results. Before dismissing for a side
 * dialog, each handler clears shouldReshow so closing is not reported as a state change, and
 * reopens this dialog from that side dialog's dismiss listener. While shown, the dialog is
 * registered on EventBus and removed from LiveDialogStatics; the dismiss listener reverses both.
 */
package cn.peldarel.baobao.live.wheel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.DebrisData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.TreasureConfig
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.common.ICommonListener
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.DrawItem
import cn.peldarel.baobao.live.data.GiftDrawData
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.data.WheelConfig
import cn.peldarel.baobao.live.data.WheelInfo
import cn.peldarel.baobao.live.databinding.LayoutTurntableBinding
import cn.peldarel.baobao.live.luckyevent.LuckyEventDialog
import cn.peldarel.baobao.live.skill.DoubleInfoDialog
import cn.peldarel.baobao.live.skill.NobleInfoDialog
import cn.peldarel.baobao.live.smelt.SmeltInfoDialog
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * tabIndex picks the first page (0 normal wheel, 1 golden wheel) and defaults to the page stored
 * under "WHEEL_INDEX" by onPageSelected.
 */
@SuppressLint("CheckResult")
class WheelDialog(
    context: Context,
    val room: RoomData,
    var drawItem: DrawItem? = null,
    private var tabIndex:Int = SharedPreferenceHelper.getInt2("WHEEL_INDEX",0)
) : WheelBaseDialog(context) {

    lateinit var mLiveService: LiveService
    /**
     * Latest message data; applied to the wheels' lucky events on every show and also at once
     * while visible.
     */
    private var msgData: LiveGetMsgData? = null
    lateinit var mBinding: LayoutTurntableBinding
    lateinit var mViewPagerAdapter: CommonViewAdapter
    lateinit var mNormalWheel: NormalWheel
    lateinit var mGoldenWheel: GoldenWheel
    private var luckyEventDialog: LuckyEventDialog? = null
    /**
     * Stays null until zgWheelDebrisinit succeeds, and while it is null the merge button does
     * nothing.
     */
    private var debrisData: DebrisData? = null
    private var treasureConfig: TreasureConfig? = null
    private var treasureDialog: TreasureDialog? = null
    private var smeltInfoDialog: SmeltInfoDialog? = null

    private var nobleInfoDialog: NobleInfoDialog? = null
    private lateinit var disposable: Disposable
    private var listener: ICommonListener? = null
    /**
     * Replaced with each loaded wheel config's broadcast list and handed to the broadcast view by
     * refreshBroadcasts.
     */
    private var broadcasts = LinkedList<WheelBroadcast>()
    /**
     * True while shown; a handler sets it false before dismissing for a side dialog so the dismiss
     * listener does not report onStateChanged(true).
     */
    private var shouldReshow = true

    init {
        // mBinding is lateinit and only assigned in initView, so it must already be set when this
        // runs or the read throws.
        mBinding.roomData = room
    }

    fun setListener(listener: ICommonListener?) {
        this.listener = listener
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_turntable, null, false
        )
        setContentRoot(mBinding.root)
        // Must be created before initData, which uses it for every request.
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

        // At this point the local `listener` below is not yet declared, so this calls the field
        // set through setListener.
        mBinding.banner.callback = ICallback { state ->
            listener?.onStateChanged(state)
            dismiss()
        }

        mViewPagerAdapter = CommonViewAdapter()

        mNormalWheel = NormalWheel(hostContext)
        mGoldenWheel = GoldenWheel(hostContext)

        // A single object serves both wheels, so each callback decides which wheel it touches: a
        // loaded config goes to the golden wheel and an updated config goes to the normal wheel.
        val listener = object : IWheelListener {
            override fun onWheelConfigLoaded(config: WheelConfig?) {
                if (config == null) return
                mGoldenWheel.setData(config)
            }

            override fun onGiftDrawn(drawData: GiftDrawData) {
                // Undoes the paging lock set by onWheelClosed once a draw result arrives.
                mBinding.viewPager.setScrollable(true)
                // A pending draw item is submitted once with an empty second argument, and its
                // result and errors are ignored. Clearing it stops the next draw from submitting
                // it again.
                drawItem?.let {
                    mLiveService.zgDrawSubmit(it.drawId, "")
                        .subscribe({ }, { })
                    drawItem = null
                }

                // A null or empty hit list shows a toast and stops before any result dialog.
                if (drawData.hitGifts.isNullOrEmpty()) {
                    ToastUtil.showToast(hostContext, "您未中奖")
                    return
                }

                // No result dialog is built for an Activity that is finishing or destroyed. Other
                // host contexts skip this check.
                if (hostContext is Activity) {
                    if ((hostContext as Activity).isFinishing) return
                    if ((hostContext as Activity).isDestroyed) return
                }
                WheelDrawDialog(hostContext, drawData)
            }

            override fun onWheelConfigUpdated(config: WheelConfig?) {
                if (config == null) return
                mNormalWheel.setData(config)
            }

            override fun onWheelClosed() {
                mBinding.viewPager.setScrollable(false)
            }
        }
        mNormalWheel.mCallback = listener
        mGoldenWheel.mCallback = listener

        mViewPagerAdapter.addView(mNormalWheel)
        mViewPagerAdapter.addView(mGoldenWheel)

        mBinding.viewPager.adapter = mViewPagerAdapter

        // Tabs and pages drive each other: a checked tab moves the pager, and onPageSelected
        // checks the matching tab. Checking a button that is already checked fires no change, so
        // the loop stops.
        mBinding.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.gold_tab)  {
                mBinding.viewPager.setCurrentItem(1)
                mBinding.tabGroup.setBackgroundResource(R.drawable.btn_tab_hl)
            } else {
                mBinding.viewPager.setCurrentItem(0)
                mBinding.tabGroup.setBackgroundResource(R.drawable.btn_tab_kx)
            }
        }

        RxView.clicks(mBinding.ruleBtn).subscribe {
            val config = mBinding.wheelConfig
            // If the wheel config has not loaded, the page opens with a null rule URL.
            BaseRouter.openHalfWebPage(context, WebViewData(config?.gameRuleUrl),context.resources.getDimensionPixelOffset(R.dimen.default_gap_992))
        }

        RxView.clicks(mBinding.rankBtn).subscribe {
            // Needs the loaded wheel config; until then the click is ignored.
            val config = mBinding.wheelConfig ?: return@subscribe
            val rank = WheelRankDialog(hostContext, room, config)
            shouldReshow = false
            dismiss()
            rank.setOnDismissListener {
                // A rank choice is reported as a state change instead of reopening; otherwise the
                // wheel returns with its broadcasts restarted.
                if (rank.isRankSelected) {
                    this.listener?.onStateChanged(true)
                } else {
                    show()
                    refreshBroadcasts()
                }
            }
        }

        RxView.clicks(mBinding.moreBtn).subscribe {
            if (mBinding.moreMenu.visibility == View.GONE) {
                mBinding.moreMenu.visibility = View.VISIBLE
            } else {
                mBinding.moreMenu.visibility = View.GONE
            }
        }
        // Hides the menu first so it is closed when the wheel reopens after the record dialog.
        RxView.clicks(mBinding.recordBtn).subscribe{
            mBinding.moreMenu.visibility = View.GONE
            shouldReshow = false

            val record = WheelRecordDialog(hostContext, room)
            dismiss()
            record.setOnDismissListener {
                show()
                refreshBroadcasts()
            }
        }

        // Hands off to the pack gift view through LiveEventBus and leaves without reshowing or
        // notifying the listener.
        RxView.clicks(mBinding.packBtn).subscribe{
            LiveEventBus.get<String>("showPackGift").post("wheel")
            shouldReshow = false
            dismiss()
        }
        // 融合
        RxView.clicks(mBinding.parentImage).subscribe {
            showGiftMergeDialog()
        }

        RxView.clicks(mBinding.nobleSkillImage).subscribe { showNobleInfo() }

        // Switches away only after a successful fetch. An error flag or a failed request leaves
        // the wheel open.
        RxView.clicks(mBinding.smeltGiftImage).subscribe {
            mLiveService.zgSmeltInfo(room.zId)
                .subscribe({ data ->
                    if (data.hasError) return@subscribe
                    shouldReshow = false
                    // Any earlier smelt dialog is dismissed before a new one replaces it.
                    smeltInfoDialog?.dismiss()
                    smeltInfoDialog = SmeltInfoDialog(hostContext, room, data)
                    smeltInfoDialog?.setOnDismissListener { show() }
                    dismiss()
                }, { })
        }

        RxView.clicks(mNormalWheel.mLuckyEventEntrance).subscribe {
            showLuckyEvent(1)
        }

        RxView.clicks(mGoldenWheel.mGoldEventEntrance).subscribe {
            showLuckyEvent(2)
        }

        // Same flow as smelt, but the fetched config is also kept in treasureConfig.
        RxView.clicks(mBinding.treasureImage).subscribe {
            mLiveService.zgTreasureConfig()
                .subscribe({ config ->
                    if (config.hasError) return@subscribe
                    treasureConfig = config
                    shouldReshow = false
                    treasureDialog?.dismiss()
                    treasureDialog = TreasureDialog(hostContext, room, config)
                    treasureDialog?.setOnDismissListener { show() }
                    treasureDialog?.show()
                    dismiss()
                }, { })
        }

        mBinding.viewPager.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Persists the page so the next WheelDialog built without an explicit tabIndex
                // opens on it.
                SharedPreferenceHelper.putInt("WHEEL_INDEX",position)
                if(position == 1) {
                    mBinding.goldTab.isChecked = true
                }else{
                    mBinding.normalTab.isChecked = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // `this.listener` is the ICommonListener field, not the local IWheelListener in initView.
        setOnDismissListener {
            if (shouldReshow) {
                this.listener?.onStateChanged(true)
            }
            EventBus.getDefault().unregister(this)
            shouldReshow = false
            // While hidden, this dialog is kept in LiveDialogStatics under its class name; the
            // show listener removes it.
            LiveDialogStatics.register(WheelDialog::class.java.simpleName, this)
        }
        setOnShowListener {
            // EventBus delivery to onEvent happens only between show and dismiss.
            EventBus.getDefault().register(this)
            shouldReshow = true
            // Applies message data that arrived while hidden, because updateMsgData only pushes it
            // to the wheels while shown.
            msgData?.let {
                mNormalWheel.mLuckyEvent = it.wheelLuckyEvent
                mGoldenWheel.mLuckyEvent = it.wheelGoldEvent
            }
            LiveDialogStatics.unregister(WheelDialog::class.java.simpleName)
        }
    }

    private fun showGiftMergeDialog() {
        debrisData?.let {
            shouldReshow = false
            val activity = BBContextUtil.getActivity(context) as BaseActivity?
            val dlg = GiftMergeDialog.newInstance(it!!)
            dlg.setDismissListener{
                // Reopens only if the live room is still this dialog's room, since the user may
                // have switched rooms while merging.
                if (LiveMessageManager.getInstance().roomId == room.zId) {
                    show()
                }
                LiveDialogStatics.unregister(GiftMergeDialog::class.java.simpleName)
            }
            dlg.show(activity!!.supportFragmentManager, "GiftMergeDialog")
            LiveDialogStatics.register(
                GiftMergeDialog::class.java.simpleName,
                dlg
            )
            dismiss()
        }
    }

    /*
     * 展示贵族信息弹窗
     */
    private fun showNobleInfo() {
        // Reuses one NobleInfoDialog. Its dismiss listener, set once at creation, reloads the
        // wheel config and reopens this dialog.
        shouldReshow = false
        if (nobleInfoDialog == null){
            nobleInfoDialog = NobleInfoDialog(hostContext)
            nobleInfoDialog?.let {
                it.setOnDismissListener {
                    getWheelConfig()
                    show()
                    LiveDialogStatics.unregister(NobleInfoDialog::class.java.simpleName)
                }
            }
        }else {
            if(nobleInfoDialog?.isShowing == false) {
                nobleInfoDialog?.show()
            }
        }
        LiveDialogStatics.register(NobleInfoDialog::class.java.simpleName, nobleInfoDialog)
        dismiss()
    }

    /*
     * 展示幸运事件弹窗
     * @param page 1:普通转盘 2:金转盘
     */
    private fun showLuckyEvent(page: Int) {
        // Page 1 reads the normal wheel's event and any other value reads the golden wheel's; with
        // no event, nothing happens and the wheel stays open.
        val item = if (page == 1) mNormalWheel.mLuckyEvent else mGoldenWheel.mLuckyEvent
        if(item == null) return
        shouldReshow = false
        if (luckyEventDialog == null) {
            luckyEventDialog = LuckyEventDialog(hostContext, room, item, page)
            // Clearing the reference on dismiss makes the next call build a fresh dialog with the
            // current event instead of reusing a stale one.
            luckyEventDialog?.setOnDismissListener {
                luckyEventDialog = null
                show()
                LiveDialogStatics.unregister(LuckyEventDialog::class.java.simpleName)
            }
        }
        LiveDialogStatics.register(LuckyEventDialog::class.java.simpleName, luckyEventDialog)
        dismiss()
    }

    private fun showDoubleInfo() {
        shouldReshow = false
        val dialog = DoubleInfoDialog(context)
        dialog.setOnDismissListener {
            // The treasure config is refetched only when the double info dialog reports that its
            // gift loaded.
            if (dialog.giftLoaded) {
                getTreasureConfig()
            }
            show()
            LiveDialogStatics.unregister(DoubleInfoDialog::class.java.simpleName)
        }
        LiveDialogStatics.register(DoubleInfoDialog::class.java.simpleName, dialog)
        dismiss()
    }

    fun updateMsgData(data: LiveGetMsgData?) {
        msgData = data
        // The wheels get new lucky events only while visible; msgData still keeps the latest value
        // either way and is applied to the wheels on the next show.
        if(isShowing) {
            mNormalWheel.mLuckyEvent = data?.wheelLuckyEvent
            mGoldenWheel.mLuckyEvent = data?.wheelGoldEvent
        }

        // An open lucky event dialog gets the event for its own page: 1 takes the normal wheel's
        // event, anything else the golden one's.
        luckyEventDialog?.let{ if(it.isShowing) {
            val item = if (it.page == 1) msgData?.wheelLuckyEvent else msgData?.wheelGoldEvent
            it.updateEvent(item)
        } }
    }


    /**
     * Appends to the view's queue and starts the next item, unlike refreshBroadcasts, which
     * replaces the queue.
     */
    fun showBroadcasts(list: LinkedList<WheelBroadcast>) {
        mBinding.broadcastView.appendBroadcasts(list)
        mBinding.broadcastView.showNextBroadcast()
    }

    /**
     * Each argument is applied on its own, so a null leaves that wheel's current info unchanged.
     */
    fun setWheelInfos(wheelInfo: WheelInfo?, goldWheelInfo: WheelInfo?) {
        wheelInfo?.let {
            mNormalWheel.setWheelInfo(it)
        }
        goldWheelInfo?.let {
            mGoldenWheel.setWheelInfo(it)
        }
    }

    override fun initData() {
        // The wheel config, debris and treasure requests run independently; failures are ignored
        // and leave the fields at their earlier values.
        getWheelConfig()
        mLiveService.zgWheelDebrisinit().subscribe({
            val data = it
            if (data.hasError) return@subscribe
            debrisData = data
        }, { })

        getTreasureConfig()

        mNormalWheel.mRoom = room
        mGoldenWheel.mRoom = room

        // Sets the page and tab background directly, because onPageSelected may not fire for the
        // starting page.
        mBinding.tabGroup.setBackgroundResource(if(tabIndex == 0)R.drawable.btn_tab_kx else R.drawable.btn_tab_hl)
        mBinding.viewPager.setCurrentItem(tabIndex)
    }

    /**
     * Each handled message type opens one side dialog: 3008 and 3015 open lucky events for pages 1
     * and 2, 3016 noble info, 3017 double info. Other types are ignored.
     */
    @Subscribe
    fun onEvent(event: EventBusMessage) {
        when (event.messageType) {
            3008 -> {
                showLuckyEvent(1)
            }
            3015 -> {
                showLuckyEvent(2)
            }
            3016 -> {
                showNobleInfo()
            }
            3017 -> {
                showDoubleInfo()
            }
        }
    }

    /**
     * Does nothing while hidden or before a config with broadcasts has loaded, so callers may call
     * it freely after reshowing.
     */
    private fun refreshBroadcasts() {
        if (isShowing && broadcasts.size != 0) {
            // The view takes the same list object as the broadcasts field, so both see the same
            // queue until the next config replaces it.
            mBinding.broadcastView.mList = broadcasts
            mBinding.broadcastView.showNextBroadcast()
        }
    }

    private fun getTreasureConfig() {
        mLiveService.zgTreasureConfig()
            .subscribe({
                if(it.hasError) return@subscribe
                treasureConfig = it
            }, { })
    }


    /**
     * Every success updates the binding (used by the rule and rank buttons), the broadcasts and
     * both wheels. An error flag or a failed request changes nothing.
     */
    private fun getWheelConfig() {
        disposable = mLiveService.zgWheelConfig(room.zId)
            .subscribe ({
                val data = it
                if(data.hasError) return@subscribe
                mBinding.wheelConfig = data
                broadcasts = data.broadcast
                mNormalWheel.setData(data)
                mGoldenWheel.setData(data)
                refreshBroadcasts()
            }, { })
    }
}
