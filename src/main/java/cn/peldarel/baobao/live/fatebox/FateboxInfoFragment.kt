/*
 * Shows the low-tier fate box panel inside a parent FateboxDialog, reading the box info and room
 * from the arguments and binding them to the layout. Each click on a secondary panel dismisses the
 * parent dialog; the rule and record dialogs show it again through the parent's fragment manager
 * when they close, and the rank dialog does so only if it has not loaded. A horizontal strip of
 * box icons loops on its own: a scroll listener posts scrollRunnable 3 s after each idle state. A
 * draw request switches the strip to fast scrolling, then centers a box and plays a claw SVGA over
 * it. update and updateInfo replace or merge the info and push it to the adapters through
 * refreshInfo, and release clears every delayed post on the shared handler.
 */
package cn.peldarel.baobao.live.fatebox

import android.animation.ValueAnimator
import android.annotation.SuppressLint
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
import cn.peldarel.baobao.live.databinding.FateboxInfoFragmentBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.view.RuleDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.Disposable
import java.util.LinkedList

/**
 * Suppresses the lint warning for the Disposables returned by the RxView click subscriptions,
 * which are not kept.
 */
@SuppressLint("CheckResult")
class FateboxInfoFragment : BaseFragment() {
    /**
     * Set in onCreateView; update and updateInfo check isInitialized because they may run before
     * the view exists.
     */
    lateinit var mBinding: FateboxInfoFragmentBinding
    /**
     * Only lowFateBoxInfo is displayed; highFateBoxInfo only picks the mode passed to the rank and
     * record dialogs, which is 1 when it is null and 2 otherwise.
     */
    private var mInfo: FateboxInfoUnion? = null
    internal var room: RoomData? = null

    val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private lateinit var mBoxAdapter: FateboxAdapter
    private lateinit var mBoxLayoutManager: AutoScrollLayoutManager

    private var animator: ValueAnimator? = null

    /**
     * The no-argument Handler binds to the looper of the creating thread, which is the main thread
     * for a fragment; release() empties it.
     */
    private val handler = Handler()
    /**
     * Posted 3000 ms after the box strip goes idle, so the strip keeps looping between draws.
     */
    private val scrollRunnable: Runnable = Runnable {
        scrollToEnd()
    }

    internal var isDrawing = false

    private var listener: ICommonListener? = null
    private var mShowRewardAdapter: CommonRecyclerViewAdapter<FateboxReward>? = null

    private lateinit var mButtonAdapter: CommonRecyclerViewAdapter<DrawBtn>
    private var buttonList: List<DrawBtn>? = null
    /**
     * Mirrors the button whose mIsSelected flag is set; it is filled either by the default in
     * setDrawButtons or by a click.
     */
    private var selectedButton: DrawBtn? = null

    /**
     * Kept as a field so refreshInfo can push fresh info into the dialog while it is open.
     */
    private var rewardDialog: FateboxRewardDialog? = null

    private var drawDisposable: Disposable? = null

    companion object {
        /**
         * Both values are stored as Serializable under "info" and "room" and read back in
         * onViewCreated, so both must be present.
         */
        fun newInstance(info: FateboxInfoUnion, room: RoomData): FateboxInfoFragment {
            val f = FateboxInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable("info", info)
            bundle.putSerializable("room", room)
            f.arguments = bundle
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout_ attributes in the XML are not applied
        // as layout params.
        val binding =
            FateboxInfoFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        this.mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was not built through newInstance, and the
        // non-null casts throw if a key is missing.
        room = requireArguments().getSerializable("room") as RoomData
        mInfo = requireArguments().getSerializable("info") as FateboxInfoUnion
        mBinding.let { b ->
            b.roomData = room
            b.fateboxInfo = mInfo!!.lowFateBoxInfo
            b.lifecycleOwner = this
            // 立即抽奖
            RxView.clicks(b.actionButton).subscribe {
                // The main action button always draws with type 0, whatever button is selected in
                // the list.
                doDraw(0)
            }

            RxView.clicks(b.introText).subscribe {
                showRuleDialog(mInfo!!.lowFateBoxInfo?.ruleUrl)
            }
            // 中奖排行
            RxView.clicks(b.rankText).subscribe {
                // The parent is dismissed first; on dismiss, a loaded rank dialog reports through
                // listener, otherwise the parent is shown again under the tag "dialog".
                val dialog = FateboxRankDialog(requireContext(), 0, if (this.mInfo!!.highFateBoxInfo == null) 1 else 2)
                val parentDialog = parentFragment as FateboxDialog
                parentDialog.dismiss()
                val fm = parentDialog.parentFragmentManager
                dialog.setOnDismissListener {
                    if (dialog.hasLoaded) {
                        listener?.onStateChanged(true)
                    } else {
                        parentDialog.show(fm, "dialog")
                    }
                }
            }
            RxView.clicks(b.moreText).subscribe {
                // Toggles the extra menu that holds the record entry.
                if (b.moreLayout.visibility == View.GONE) {
                    b.moreLayout.visibility = View.VISIBLE
                } else {
                    b.moreLayout.visibility = View.GONE
                }
            }
            // 记录
            RxView.clicks(b.recordText).subscribe {
                b.moreLayout.visibility = View.GONE
                val dialog = FateboxRecordDialog(requireContext(), 0, if (this.mInfo!!.highFateBoxInfo == null) 1 else 2)
                // The fragment manager is captured before the parent is dismissed, so it can still
                // be used to show the parent again when the record dialog closes.
                val fm = parentFragmentManager
                val parentDialog = parentFragment as FateboxDialog
                parentDialog.dismiss()
                dialog.setOnDismissListener {
                    parentDialog.show(fm, "dialog")
                }
            }
            // 礼物
            RxView.clicks(b.bagText).subscribe {
                // Posts "fatebox" on the "showPackGift" bus channel, then closes the parent
                // dialog.
                LiveEventBus.get<String>("showPackGift").post("fatebox")
                (parentFragment as FateboxDialog).dismiss()
            }
        }

        mShowRewardAdapter = CommonRecyclerViewAdapter<FateboxReward>()
        mShowRewardAdapter!!.multiTypeDelegate = CommonMultiTypeDelegate<FateboxReward>().apply {
            registViewType(FateboxReward::class.java, R.layout.fatebox_show_reward_item)
        }
        mBinding.let { b ->
            b.showRewardRecyclerView.adapter = mShowRewardAdapter
        }

        mButtonAdapter = CommonRecyclerViewAdapter<DrawBtn>(emptyList())
        mBinding.giftRecyclerView.let { b ->
            b.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            b.adapter = mButtonAdapter
        }
        mButtonAdapter.multiTypeDelegate = CommonMultiTypeDelegate<DrawBtn>().apply {
            registViewType(DrawBtn::class.java, R.layout.fatebox_draw_btn)
        }

        // Tapping the selected button draws with its drawType; tapping another one only moves the
        // selection. For example, with drawTypes 1 and 10 and 1 selected, tapping 10 sets the
        // flags to false and true and makes 10 selectedButton, and a second tap on 10 calls
        // doDraw(10). Every button with a matching drawType gets selected, and selectedButton is
        // the first of them.
        mButtonAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DrawBtn
            if (item.mIsSelected) {
                doDraw(item.drawType)
            } else {
                buttonList?.forEach { b ->
                    b.mIsSelected = item.drawType == b.drawType
                }
                mButtonAdapter.setNewData(buttonList)
                selectedButton = buttonList?.filter { b ->
                    b.mIsSelected
                }?.getOrNull(0)
            }
        }

        mBinding.let { b ->
            RxView.clicks(b.rewardTotalText).subscribe {
                showRewardDialog()
            }
        }

        // Both adapters must exist before refreshInfo, because setDrawButtons reads the lateinit
        // mButtonAdapter.
        initBoxList()
        refreshInfo()
    }

    private fun refreshInfo() {
        // Before onViewCreated this adapter is null, so an early update() returns here and does
        // not touch the uninitialized button adapter.
        val adapter = mShowRewardAdapter ?: return
        val i = mInfo ?: return
        // Requires lowFateBoxInfo to be non-null, or the !! throws.
        adapter.setNewData(i.lowFateBoxInfo!!.fateBoxShowReward)
        showBroadcast(i.lowFateBoxInfo!!.broadcast)
        rewardDialog?.showInfo(i.lowFateBoxInfo)
        setDrawButtons(i.lowFateBoxInfo!!.drawBtnList)
    }

    private fun initBoxList() {
        val b = mBinding
        // 25F is the same value restored to millisPerInch after a draw, while a draw uses 2F for a
        // fast spin.
        mBoxLayoutManager = AutoScrollLayoutManager(25F, requireContext(), RecyclerView.HORIZONTAL)
        b.boxRecyclerView.layoutManager = mBoxLayoutManager
        mBoxAdapter = FateboxAdapter()
        b.boxRecyclerView.adapter = mBoxAdapter
        b.boxRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each idle state schedules the next loop unless a draw is running; any scrolling
                // state cancels a pending loop, so only the latest idle state fires. During a
                // draw, the claw animation's delayed block resumes scrolling itself.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isDrawing) {
                    handler.postDelayed(scrollRunnable, 3000)
                } else if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacks(scrollRunnable)
                }
            }
        })
        val mutableList = mutableListOf<FateboxItem>()
        // Builds 12 items, with the four colored box icons repeated three times.
        for (i in 0 until 3) {
            mutableList.add(FateboxItem(false, R.drawable.icon_liwu_cheng))
            mutableList.add(FateboxItem(false, R.drawable.icon_liwu_huang))
            mutableList.add(FateboxItem(false, R.drawable.icon_liwu_lan))
            mutableList.add(FateboxItem(false, R.drawable.icon_liwu_hong))
        }
        mBoxAdapter.setItems(mutableList)
        // Targets position itemCount (12), one past the last index, so the scroll runs to the end,
        // goes idle and starts the 3 s loop.
        b.boxRecyclerView.smoothScrollToPosition(mBoxAdapter.itemCount)
    }

    private fun scrollToEnd() {
        // If the last item is already visible, the strip jumps back to 0 without animation before
        // scrolling to the end again. With 12 items and position 11 visible, it resets to 0 and
        // then smooth-scrolls toward 12.
        val p = mBoxLayoutManager.findLastVisibleItemPosition()
        if (p == mBoxLayoutManager.getItemCount() - 1) {
            mBoxLayoutManager.scrollToPosition(0)
        }
        mBinding.boxRecyclerView.smoothScrollToPosition(mBoxAdapter.itemCount)
    }

    private fun showBroadcast(broadcast: LinkedList<WheelBroadcast>?) {
        if (broadcast == null || broadcast.isEmpty()) {
            return
        }

        // The broadcast is only started while the parent fragment is showing as a dialog.
        if ((parentFragment as FateboxDialog).showsDialog) {
            mBinding.broadcastView.mList = broadcast
            mBinding.broadcastView.showNextBroadcast()
        }
    }

    private fun showRewardDialog() {
        // A new dialog is built on each click and registered in LiveDialogStatics under its simple
        // class name until it is dismissed.
        rewardDialog = FateboxRewardDialog(requireContext(), mInfo!!.lowFateBoxInfo!!)
        rewardDialog?.setOnDismissListener {
            LiveDialogStatics.unregister(FateboxRewardDialog::class.java.simpleName)
        }
        rewardDialog?.let { d ->
            LiveDialogStatics.register(FateboxRewardDialog::class.java.simpleName, d)
            d.show()
        }
    }

    /**
     * Draws are gated by two guards: an outstanding request (drawDisposable non-null) or a running
     * animator makes a second tap a no-op. drawDisposable is cleared in both the success and the
     * error callback, so a failed request does not block later draws from this fragment.
     */
    private fun doDraw(drawType: Int) {
        if (drawDisposable != null || animator?.isRunning == true) {
            return
        }
        val r = room ?: return
        // isDrawing suppresses the 3000 ms idle auto-scroll in the scroll listener while a draw is
        // in progress; it is reset on a server or request error or 500 ms after the claw animation starts.
        isDrawing = true
        drawDisposable = liveService.zgFateboxDraw(r.zId, drawType, 0).subscribe({
            drawDisposable = null
            if (it.hasError) {
                isDrawing = false
                ToastUtil.showToast(requireContext(), it.error.usermsg)
            } else {
                // A successful draw cancels the pending idle loop, switches to the fast speed and
                // scrolls, then centers a box after 1500 ms.
                handler.removeCallbacks(scrollRunnable)
                mBoxLayoutManager.millisPerInch = 2F
                scrollToEnd()
                handler.postDelayed({
                    playDrawCenter(it)
                }, 1500)
            }

        }, {
            drawDisposable = null
            isDrawing = false
            FateboxInfoFragmentDoDrawClosure2.invoke(it)
        })
    }

    private fun playDrawCenter(draw: FateboxDraw) {
        val b = mBinding

        // Stops the fast scroll and takes the last visible item, capturing its view before the
        // view is repositioned.
        b.boxRecyclerView.stopScroll()
        val p = mBoxLayoutManager.findLastVisibleItemPosition()
        val view = mBoxLayoutManager.findViewByPosition(p)

        // Offset equals half the list width minus the default_gap_50 dimension. For example, a
        // width of 1080 px and a gap of 150 px give x = 390, which centers an item 300 px wide.
        val x = b.boxRecyclerView.measuredWidth / 2 - requireContext().resources.getDimensionPixelOffset(R.dimen.default_gap_50)

        mBoxLayoutManager.scrollToPositionWithOffset(p, x)

        // Requires a visible item at p, or the !! throws.
        playZhuaAnmiation(draw, view!!)
    }

    private fun playZhuaAnmiation(draw: FateboxDraw, childView: View) {
        // The child's tag is used as the drawable resource id of the box image.
        val resourceId = childView.tag as Int
        SVGAParser.shareParser().decodeFromAssets("svga/zhua", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val b = mBinding

                b.zhuaImage.visibility = View.GONE
                // Stops here once the fragment is no longer attached, because requireContext below
                // would throw.
                if (!isAdded || isDetached || isRemoving) {
                    return
                }

                val drawable = SVGADrawable(videoItem, SVGADynamicEntity().apply {
                    // Replaces the "heziwei" image slot in the SVGA with the bitmap of the grabbed
                    // box.
                    setDynamicImage(BitmapFactory.decodeResource(requireContext().resources, resourceId), "heziwei")
                })

                b.zhuaSvgaView.setImageDrawable(drawable)
                b.zhuaSvgaView.startAnimation()
                // After 500 ms the grabbed box is hidden, drawing ends, normal speed is restored
                // and the loop resumes; after 3000 ms the box is shown again. Both posts are
                // cleared by release().
                handler.postDelayed({
                    childView.visibility = View.GONE
                    isDrawing = false
                    mBoxLayoutManager.millisPerInch = 25F
                    scrollToEnd()
                }, 500)
                handler.postDelayed({
                    childView.visibility = View.VISIBLE
                }, 3000)
                b.zhuaSvgaView.setCallback(FateboxInfoFragmentPlayZhuaAnmiationOnCompleteClosure1x3(this@FateboxInfoFragment, draw))
            }

            override fun onError() {
            }
        })
    }

    /**
     * Replaces the whole info and rebinds it if the view exists; refreshInfo is a no-op until
     * onViewCreated has run.
     */
    fun update(info: FateboxInfoUnion?) {
        if (info == null) {
            return
        }

        this.mInfo = info
        if (::mBinding.isInitialized) {
            mBinding.fateboxInfo = info.lowFateBoxInfo
        }
        refreshInfo()
    }

    /**
     * Merges only the reward totals, the reward lists and the broadcast into the existing
     * lowFateBoxInfo, keeping fields such as ruleUrl and drawBtnList. The incoming info is adopted
     * whole only when none is held yet.
     */
    fun updateInfo(info: FateboxInfoUnion?) {
        if (info == null || info.lowFateBoxInfo == null) {
            return
        }
        this.mInfo?.let { i ->
            i.lowFateBoxInfo!!.rewardTotalNum = info.lowFateBoxInfo!!.rewardTotalNum
            i.lowFateBoxInfo!!.fateBoxAllReward = info.lowFateBoxInfo!!.fateBoxAllReward
            i.lowFateBoxInfo!!.fateBoxShowReward = info.lowFateBoxInfo!!.fateBoxShowReward
            i.lowFateBoxInfo!!.broadcast = info.lowFateBoxInfo!!.broadcast
        } ?: let {
            this.mInfo = info
        }

        if (::mBinding.isInitialized) {
            mBinding.fateboxInfo = this.mInfo!!.lowFateBoxInfo
        }
        refreshInfo()
    }

    /**
     * Removes the idle loop and every pending draw and animation post; the owner has to call this,
     * since the fragment does not call it itself.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun setDrawButtons(r: List<DrawBtn>?) {
        // The buttons are filled only once: the method returns if the adapter already has data or
        // the new list is null or empty, so later lists are ignored.
        if (!mButtonAdapter.data.isNullOrEmpty() || r.isNullOrEmpty()) {
            return
        }

        // When nothing is selected, the first button becomes the default.
        if (selectedButton == null && r.none { b -> b.mIsSelected }) {
            r[0].mIsSelected = true
            selectedButton = r[0]
        }
        buttonList = r
        mButtonAdapter.setNewData(buttonList)
    }

    private fun showRuleDialog(url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        val dialog = RuleDialog(
            requireContext(),
            url,
            R.layout.rocket_rule_dialog,
            requireContext().resources.getDimensionPixelOffset(R.dimen.default_gap_1012)
        )
        val fm = parentFragmentManager
        val parentDialog = parentFragment as FateboxDialog
        parentDialog.dismiss()
        dialog.setOnDismissListener {
            // The parent is shown again only while the live room still matches this fragment's
            // room zId.
            if (room != null && LiveMessageManager.getInstance().roomId == room!!.zId) {
                parentDialog.show(fm, "dialog")
            }
            LiveDialogStatics.unregister(RuleDialog::class.java.simpleName)
        }
        LiveDialogStatics.register(RuleDialog::class.java.simpleName, dialog)
        dialog.show()
    }

    /**
     * Registered in LiveDialogStatics under its simple class name while shown, like the reward and
     * rule dialogs.
     */
    internal fun showDrawDialog(draw: FateboxDraw) {
        FateboxDrawDialog(requireContext(), draw).let { d ->
            d.setOnDismissListener {
                LiveDialogStatics
                    .unregister(FateboxDrawDialog::class.java.simpleName)
            }
            LiveDialogStatics
                .register(FateboxDrawDialog::class.java.simpleName, d)
            d.show()
        }
    }
}
