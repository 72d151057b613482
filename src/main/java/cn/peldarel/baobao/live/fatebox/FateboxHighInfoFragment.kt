/*
 * Shows the high tier of a fate box draw inside a parent FateboxDialog: a reward preview list,
 * broadcasts, draw-type buttons and a horizontally auto-scrolling strip of box icons. Data enters
 * through setFateboxInfo or updateFateboxInfo, which rebind the layout and call refreshViews once
 * the adapters exist. A draw runs doDraw, then calls the service, speeds the strip up for 1500 ms,
 * stops it with a box near the centre, and plays a claw SVGA animation that shows that box's
 * image. The drawing flag, drawDisposable and one shared handler tie these steps together, and
 * clearHandler cancels every pending step.
 */
package cn.peldarel.baobao.live.fatebox

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.DrawBtn
import cn.peldarel.adk.data.FateboxInfo
import cn.peldarel.adk.data.FateboxInfoUnion
import cn.peldarel.adk.data.FateboxReward
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.common.ICommonListener
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.car.AutoScrollLayoutManager
import cn.peldarel.baobao.live.data.FateboxDraw
import cn.peldarel.baobao.live.databinding.FateboxHighInfoFragmentBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.view.RuleDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.Disposable
import java.util.LinkedList

@SuppressLint("CheckResult")
class FateboxHighInfoFragment : BaseFragment() {
    lateinit var mBinding: FateboxHighInfoFragmentBinding
    /**
     * Read from the "room" argument in onViewCreated; doDraw does nothing while it is null.
     */
    internal var room: RoomData? = null
    private var highInfo: FateboxInfo? = null
    private lateinit var mBoxLayoutManager: AutoScrollLayoutManager
    private lateinit var mBoxAdapter: FateboxAdapter
    private var animator: ValueAnimator? = null

    /**
     * True from a draw's start until 500 ms into the claw animation, or until the draw fails; the
     * scroll listener does not restart auto-scrolling while it is set.
     */
    internal var drawing = false
    private var listener: ICommonListener? = null

    private lateinit var mShowRewardAdapter: CommonRecyclerViewAdapter<FateboxReward>
    private lateinit var mButtonAdapter: CommonRecyclerViewAdapter<DrawBtn>
    private var selectedBtn: DrawBtn? = null

    private var rewardDialog: FateboxHighRewardDialog? = null
    private var infoUnion: FateboxInfoUnion? = null

    companion object {
        /**
         * Both objects are stored as Serializable arguments, so they come back in onViewCreated
         * after the fragment is recreated.
         */
        fun newInstance(info: FateboxInfoUnion, room: RoomData): FateboxHighInfoFragment {
            val args = Bundle()
            val fragment = FateboxHighInfoFragment()
            args.putSerializable("info", info)
            args.putSerializable("room", room)
            fragment.arguments = args
            return fragment
        }
    }

    private fun refreshViews() {
        // Checks only the reward adapter, but the button adapter is created a few lines later in
        // onViewCreated and nothing calls this in between, so setDrawBtns can rely on it.
        if (this::mShowRewardAdapter.isInitialized && highInfo != null) {
            mShowRewardAdapter.setNewData(highInfo?.fateBoxShowReward)
            setBroadcast(highInfo?.broadcast)
            rewardDialog?.setFateboxInfo(highInfo)

            setDrawBtns(highInfo?.drawBtnList)
        }
    }

    private fun initBoxList() {
        // The strip starts with millisPerInch 25; doDraw lowers it to 2 and playZhuaAnimation
        // restores 25.
        mBoxLayoutManager = AutoScrollLayoutManager(25f, requireContext(), LinearLayoutManager.HORIZONTAL)
        mBinding.rvRecords.layoutManager = mBoxLayoutManager
        mBoxAdapter = FateboxAdapter()
        mBinding.rvRecords.adapter = mBoxAdapter
        // Keeps the strip looping: each time it goes idle outside a draw, scrollRunnable runs
        // after 3 s; any new drag or scroll cancels the pending run.
        mBinding.rvRecords.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !drawing) {
                    handler.postDelayed(scrollRunnable, 3000)
                } else if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacks(scrollRunnable)
                }
            }
        })
        // Twelve items, four icons repeated three times, so the strip has room to scroll before
        // scrollBoxList has to jump back.
        val items = mutableListOf<FateboxItem>()
        repeat(3) {
            items.add(FateboxItem(false, R.drawable.icon_liwu_cheng))
            items.add(FateboxItem(false, R.drawable.icon_liwu_huang))
            items.add(FateboxItem(false, R.drawable.icon_liwu_lan))
            items.add(FateboxItem(false, R.drawable.icon_liwu_hong))
        }
        mBoxAdapter.setItems(items)
        // Target is itemCount, one past the last index, so the strip scrolls right to the end.
        mBinding.rvRecords.smoothScrollToPosition(mBoxAdapter.itemCount)
    }

    private fun setDrawBtns(drawBtnList: List<DrawBtn>?) {
        // Fills the buttons only once: later data is ignored while the adapter already has items.
        // The first button is preselected, which onDrawBtnClick needs because it dereferences
        // selectedBtn.
        if (mButtonAdapter.data.isNullOrEmpty() && !drawBtnList.isNullOrEmpty()){
            drawBtnList[0].mIsSelected = true
            selectedBtn = drawBtnList[0]
            mButtonAdapter.setNewData(drawBtnList)
        }
    }

    private fun showRewardDialog() {
        // Requires highInfo to be non-null; the dialog is registered so it can be found while open
        // and is unregistered in onRewardDialogDismissed.
        rewardDialog = FateboxHighRewardDialog(requireContext(), highInfo!!)
        rewardDialog!!.setOnDismissListener {
            onRewardDialogDismissed(it)
        }
        LiveDialogStatics.register(FateboxHighRewardDialog::class.java.simpleName, rewardDialog!!)
        rewardDialog!!.show()
    }

    internal fun showDrawDialog(data: FateboxDraw) {
        val dialog = FateboxHighDrawDialog(requireContext(), data)
        dialog.setOnDismissListener {
            onDrawDialogDismissed(it)
        }
        LiveDialogStatics.register(FateboxHighDrawDialog::class.java.simpleName, dialog)
        dialog.show()
    }

    private fun showRuleDialog(ruleUrl: String?) {
        val pl = requireContext().resources.getDimensionPixelOffset(R.dimen.default_gap_1012)

        // A null rule URL returns here, before the parent dialog is dismissed, so nothing changes
        // on screen.
        val view = RuleDialog(requireContext(), ruleUrl ?: return, R.layout.rocket_rule_dialog, pl)
        val fatebox = parentFragment as FateboxDialog
        val fm = fatebox.parentFragmentManager
        fatebox.dismiss()
        view.setOnDismissListener {
            // The parent is reopened on the high tab only if the live room is still the one this
            // fragment was built for; the rule dialog is unregistered either way.
            if (room != null) {
                if (LiveMessageManager.getInstance().roomId == room!!.zId) {
                    fatebox.selectHighTab = true
                    fatebox.show(fm, "dialog")
                }
            }
            LiveDialogStatics.unregister(RuleDialog::class.java.simpleName)
        }
        LiveDialogStatics.register(RuleDialog::class.java.simpleName, view)
        view.show()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onGiftClick(o: Any?) {
        // Posts "fatebox" on the "showPackGift" bus channel, then closes the parent while leaving
        // it set to reopen on the high tab.
        LiveEventBus.get<String>("showPackGift").post("fatebox")
        val fatebox = parentFragment as FateboxDialog
        fatebox.dismiss()
        fatebox.selectHighTab = true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRuleClick(o: Any?) {
        if (highInfo?.ruleUrl.isNullOrBlank()) {
            return
        }

        showRuleDialog(highInfo!!.ruleUrl)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRankClick(o: Any?) {
        val dialog = FateboxRankDialog(requireContext(), 1, 2)
        val fatebox = parentFragment as FateboxDialog
        fatebox.dismiss()
        val fm = fatebox.parentFragmentManager
        // If the rank dialog reports hasLoaded, the listener is told the state changed and the
        // parent stays closed; otherwise the parent is reopened on the high tab.
        dialog.setOnDismissListener {
            if (dialog.hasLoaded) {
                listener?.onStateChanged(true)
                return@setOnDismissListener
            }
            fatebox.selectHighTab = true
            fatebox.show(fm, "dialog")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onToggleClick(o: Any?) {
        if (mBinding.llInfo.visibility == View.GONE) {
            mBinding.llInfo.visibility = View.VISIBLE
        } else {
            mBinding.llInfo.visibility = View.GONE
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRecordClick(o: Any?) {
        // The info panel is hidden first, so it is not left open when the parent dialog comes back
        // after the record dialog closes.
        mBinding.llInfo.visibility = View.GONE
        val dialog = FateboxRecordDialog(requireContext(), 1, 2)
        val fatebox = parentFragment as FateboxDialog
        val fm = fatebox.parentFragmentManager
        fatebox.dismiss()
        dialog.setOnDismissListener {
            fatebox.selectHighTab = true
            fatebox.show(fm, "dialog")
        }
    }

    val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * A tap on the selected button draws with its drawType. A tap on any other button moves the
     * highlight: the old button is cleared and both rows are redrawn, so exactly one stays
     * selected.
     */
    private fun onDrawBtnClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as DrawBtn
        if (data.mIsSelected) {
            doDraw(data.drawType)
        } else {
            selectedBtn!!.mIsSelected = false
            mButtonAdapter.notifyItemChangedWithData(selectedBtn!!)
            data.mIsSelected = true
            mButtonAdapter.notifyItemChangedWithData(data)
            selectedBtn = data
        }
    }

    private var drawDisposable: Disposable? = null

    private fun doDraw(type: Int) {
        // One draw at a time: a pending request, a running animator or a missing room makes the
        // call do nothing.
        if (drawDisposable != null) {
            return
        }
        if (animator?.isRunning == true) {
            return
        }
        if (room == null) {
            return
        }
        drawing = true
        // The request passes the room id, the draw type and a fixed 1. Both callbacks clear
        // drawDisposable first, which lets the next draw start.
        drawDisposable = liveService.zgFateboxDraw(
            room!!.zId, type, 1
        )
            .subscribe({ res ->
                drawDisposable = null
                // On an error response the strip keeps its normal loop: drawing is cleared and the
                // server's user message is shown as a toast.
                if (res.hasError) {
                    drawing = false
                    ToastUtil.showToast(requireContext(), res.error.usermsg)
                    return@subscribe
                }
                // The pending idle restart is cancelled and a fast scroll starts; 1500 ms later
                // the strip is stopped where it is.
                handler.removeCallbacks(scrollRunnable)
                mBoxLayoutManager.millisPerInch = 2f
                scrollBoxList()
                handler.postDelayed({
                    // The delayed block can run after the fragment is detached, so it returns
                    // early rather than touch resources.
                    if (!isAdded) return@postDelayed
                    mBinding.rvRecords.stopScroll()
                    val lastPosition = mBoxLayoutManager.findLastVisibleItemPosition()
                    val view = mBoxLayoutManager.findViewByPosition(lastPosition)
                    // Places the last visible box so its left edge sits default_gap_50 left of the
                    // strip's centre. For example, a 1080 px strip with a 150 px gap gives 540 −
                    // 150 = 390 px.
                    val offset = mBinding.rvRecords.measuredWidth / 2 -
                            resources.getDimensionPixelOffset(R.dimen.default_gap_50)
                    mBoxLayoutManager.scrollToPositionWithOffset(lastPosition, offset)
                    // The view was looked up before scrollToPositionWithOffset, and the !! throws
                    // if no view exists at that position.
                    playZhuaAnimation(res, view!!)
                }, 1500)
            }, { e ->
                drawDisposable = null
                drawing = false
                FateboxHighInfoFragmentDoDrawClosure2.invoke(e)
            })
    }

    private fun playZhuaAnimation(data: FateboxDraw, child: View) {
        // The box view's tag is read as an Int and decoded as a drawable resource into the SVGA
        // "heziwei" image slot, so the claw appears to lift that same box.
        val group = child.tag as Int
        SVGAParser.shareParser().decodeFromAssets(
            "svga/high_zhua",
            object : SVGAParser.ParseCompletion {
                // A parse failure does nothing, so drawing stays true and the strip stays at the
                // fast speed.
                override fun onError() {}
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    mBinding.imgClose.visibility = View.GONE
                    val entity = SVGADynamicEntity()
                    val bitmap = BitmapFactory.decodeResource(resources, group)
                    entity.setDynamicImage(bitmap, "heziwei")
                    val drawable = SVGADrawable(videoItem, entity)
                    mBinding.svgaBg.setImageDrawable(drawable)
                    mBinding.svgaBg.startAnimation()
                    // At 500 ms the chosen box is hidden and the strip goes back to millisPerInch
                    // 25 and starts scrolling; at 3000 ms the box is shown again.
                    handler.postDelayed({
                        child.visibility = View.GONE
                        drawing = false
                        mBoxLayoutManager.millisPerInch = 25f
                        scrollBoxList()
                    }, 500)
                    handler.postDelayed({
                        child.visibility = View.VISIBLE
                    }, 3000)

                    // The draw result is passed to the animation callback together with this
                    // fragment.
                    mBinding.svgaBg.setCallback(
                        FateboxHighInfoFragmentPlayZhuaAnmiationOnCompleteClosure1x3(this@FateboxHighInfoFragment, data)
                    )
                }
            })
    }

    /**
     * Shared by the scroll loop and all draw and animation delays; clearHandler empties it.
     */
    private val handler = Handler()
    private val scrollRunnable = Runnable {
        scrollBoxList()
    }

    private fun scrollBoxList() {
        // When the last item is already visible, the strip jumps back to position 0 before
        // scrolling to the end again, which makes it loop.
        val endPosition = mBoxLayoutManager.findLastVisibleItemPosition()
        if (endPosition == mBoxLayoutManager.getItemCount() - 1) {
            mBoxLayoutManager.scrollToPosition(0)
        }
        mBinding.rvRecords.smoothScrollToPosition(mBoxAdapter.itemCount)
    }

    private fun setBroadcast(broadcast: LinkedList<WheelBroadcast>?) {
        val fatebox = parentFragment as FateboxDialog
        // Broadcasts are shown only when the parent is showing as a dialog and the list has
        // entries; an empty or null list leaves the current view alone.
        if (!broadcast.isNullOrEmpty() && fatebox.showsDialog) {
            mBinding.broadcastView.mList = broadcast
            mBinding.broadcastView.showNextBroadcast()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRewardClick(o: Any?) {
        showRewardDialog()
    }

    private fun onRewardDialogDismissed(it: DialogInterface) {
        LiveDialogStatics.unregister(FateboxHighRewardDialog::class.java.simpleName)
    }

    private fun onDrawDialogDismissed(it: DialogInterface) {
        LiveDialogStatics.unregister(FateboxHighDrawDialog::class.java.simpleName)
    }

    /**
     * Replaces the whole info object, draw buttons included, although setDrawBtns ignores the
     * buttons once they are filled.
     */
    fun setFateboxInfo(data: FateboxInfo?) {
        if (data == null) return
        highInfo = data
        if (this::mBinding.isInitialized) {
            mBinding.info = highInfo
        }
        refreshViews()
    }

    /**
     * When info already exists, only the reward total, both reward lists and the broadcasts are
     * copied in; other fields keep their earlier values.
     */
    fun updateFateboxInfo(data: FateboxInfo?) {
        if (data == null) return
        if (highInfo == null) {
            highInfo = data
        } else {
            highInfo?.rewardTotalNum = data.rewardTotalNum
            highInfo?.fateBoxAllReward = data.fateBoxAllReward
            highInfo?.fateBoxShowReward = data.fateBoxShowReward
            highInfo?.broadcast = data.broadcast
        }
        if (this::mBinding.isInitialized) {
            mBinding.info = highInfo
        }
        refreshViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent; the fragment manager attaches the returned root.
        mBinding = FateboxHighInfoFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read here rather than in onCreate, so room and highInfo are null until the
        // view exists.
        room = requireArguments().getSerializable("room") as RoomData
        infoUnion = requireArguments().getSerializable("info") as FateboxInfoUnion
        highInfo = infoUnion?.highFateBoxInfo

        mBinding.roomData = room
        mBinding.lifecycleOwner = this

        // Clicks are routed by view: the count text opens the rules, the rule text opens the rank
        // dialog, the name toggles the info panel, the time opens records and the title opens the
        // pack gift.
        RxView.clicks(mBinding.btnDraw).subscribe(this::onDrawClick)

        RxView.clicks(mBinding.tvCount).subscribe(this::onRuleClick)

        RxView.clicks(mBinding.tvRule).subscribe(this::onRankClick)

        RxView.clicks(mBinding.tvName).subscribe(this::onToggleClick)

        RxView.clicks(mBinding.tvTime).subscribe(this::onRecordClick)

        RxView.clicks(mBinding.tvTitle).subscribe(this::onGiftClick)

        mShowRewardAdapter = CommonRecyclerViewAdapter<FateboxReward>()
        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
        multiTypeDelegate.registViewType(FateboxReward::class.java, R.layout.fatebox_show_reward_item)
        mShowRewardAdapter.setMultiTypeDelegate(multiTypeDelegate)
        mBinding.rvSecond.adapter = mShowRewardAdapter

        // Starts empty so that setDrawBtns sees no data and fills it on the first refresh.
        mButtonAdapter = CommonRecyclerViewAdapter(emptyList())
        mBinding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvList.adapter = mButtonAdapter
        val multiTypeDelegate1 = CommonMultiTypeDelegate<Any>()
        multiTypeDelegate1.registViewType(DrawBtn::class.java, R.layout.fatebox_high_draw_btn)
        mButtonAdapter.setMultiTypeDelegate(multiTypeDelegate1)
        mButtonAdapter.setOnItemClickListener(this::onDrawBtnClick)

        RxView.clicks(mBinding.llContainer).subscribe(this::onRewardClick)

        // Runs after both adapters exist, so updateFateboxInfo's refresh can fill the reward list,
        // broadcasts and buttons from the argument data.
        initBoxList()
        updateFateboxInfo(highInfo)
    }

    /**
     * Cancels every pending runnable, including the idle scroll loop and any draw or animation
     * step still waiting.
     */
    fun clearHandler() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun onDrawClick(o: Any?) {
        // The main draw button always sends type 0, whichever draw-type button is selected.
        doDraw(0)
    }
}
