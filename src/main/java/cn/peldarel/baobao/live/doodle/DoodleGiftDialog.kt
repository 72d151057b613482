/*
 * A bottom-anchored dialog that lets the user pick a gift from a paged grid, draw it as a doodle
 * of repeated gift points, and send those points to the room. Construction inflates the views,
 * applies the doodle config, shows the dialog and then fills the pager and coin text. The draw
 * view reports each change through its listener, which updates the preview, the price text and
 * totalCost. Sending checks the point count and the balance, scales every point by pointScale, and
 * posts them with the canvas aspect ratio.
 */
package cn.peldarel.baobao.live.doodle

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.DoodleGiftConf
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.ClassicGiftPagerAdapter
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.gift.GiftSelected
import cn.peldarel.baobao.gift.onGiftItemClickLitener
import cn.peldarel.baobao.live.FollowGuideManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DoodleGiftPanelBinding
import cn.peldarel.baobao.live.utils.MsgImageUtil
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.util.LinkedList

/**
 * The dialog shows itself from its constructor, so callers only construct it. coinBalance is fixed
 * at construction, while totalCost follows the drawing.
 */
class DoodleGiftDialog(
    context: Context,
    private val roomId: Long,
    private val coinBalance: Int,
    private val data: LinkedList<GiftItemData>,
    private val initialGift: GiftItemData?
) : Dialog(context, R.style.wheelDialog) {

    lateinit var binding: DoodleGiftPanelBinding
        private set
    private var adapter: ClassicGiftPagerAdapter? = null
    private var totalCost: Int = 0
    private var giftConf: DoodleGiftConf? = null
    private var minGiftNum: Int = 0
    private var selectedGift: GiftSelected? = null
    private var canvasWidth: Int = 0
    private var canvasHeight: Int = 0
    /**
     * Set once the draw view has a measured width; it stays 0 until then.
     */
    private var pointScale: Float = 0.toFloat()
    private var liveService: LiveService? = null

    init {
        setCanceledOnTouchOutside(true)
        initViews()
        val window = window
        // binding must already exist here, which is why initViews runs first.
        window?.setContentView(binding.root)
        show()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val params = window?.attributes
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(cn.peldarel.adk.R.style.popup_dialog)
            it.attributes = params
        }
        refreshPanel()
    }

    private fun refreshPanel() {
        FollowGuideManager.getInstance().isShownFollow = true

        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // With 4 gifts per page, index 9 maps to page 2 and slot 1. A gift not found in data
        // leaves nothing selected.
        if (initialGift != null) {
            val index = data.indexOf(initialGift)
            if (index != -1) {
                selectGift(GiftSelected(classicGift = initialGift, position = index % 4, pageNum = index / 4))
            }
        }
        adapter!!.setGifts(data)
        // For 9 gifts this keeps (9 + 1) / 4 = 2 pages on each side.
        binding.viewPager.setOffscreenPageLimit((data.size + 1) / 4)

        // Four gifts fill one page, so the indicator shows only when there is a second page.
        if (data.size > 4) {
            binding.indicator.visibility = View.VISIBLE
        } else {
            binding.indicator.visibility = View.GONE
        }
        binding.indicator.setCount(adapter!!.count)
        binding.indicator.setPosition(0f)
        binding.coinNumText.text = String.format(context.getString(R.string.live_coin_cur), coinBalance)
    }

    private fun onResetClick(view: Any?) {
        // The back button undoes a step, while the trash button below clears the whole drawing.
        binding.doodleDrawView.undo()
    }

    private fun onUndoClick(view: Any) {
        binding.doodleDrawView.clear()
    }

    private fun onSendClick(view: Any) {
        sendDoodle()
    }

    private fun onProfileClick(view: Any) {
        ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
    }

    private fun onCloseClick(v: Any?) {
        dismiss()
    }

    fun initViews() {
        // Inflated without a parent, so the draw view has no size until the posted runnable below
        // reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.doodle_gift_panel, null, false)

        // Must come after inflation because setGiftConf writes to the draw view; with no config
        // the limits fall back to 140 points maximum and 10 minimum.
        setGiftConf(StategyManager.getInstance().syncext?.doodleGiftConf)
        binding.doodleDrawView.maxCount = if (giftConf != null) giftConf!!.maxGiftNum else 140
        binding.priceText.hint = "礼物数量需不少于" + minGiftNum + "个"

        adapter = ClassicGiftPagerAdapter(context)
        adapter!!.setItemClickListener(object : onGiftItemClickLitener {
            override fun onGiftItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int, page: Int) {
                this@DoodleGiftDialog.onGiftItemClick(adapter as BaseQuickAdapter<GiftItemData, *>, position, page)
            }
        })
        adapter!!.setPageSize(4)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                binding.indicator.setPosition(position.toFloat())
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.doodleDrawView.mListener = (object : IdoodleDrawListener {
            override fun onDoodleItemsUpdated(points: List<DoodleItem>, dmCount: Int) {
                binding.setItems(points)
                // A cost appears only once there is a nonzero price and at least 10 points;
                // otherwise the text is cleared and the minimum-count hint shows.
                binding.priceText.text = if (dmCount == 0 || points.size < 10) null else "需花费" + dmCount + "钻石"
                setTotalCost(dmCount)
            }
        })
        RxView.clicks(binding.closeButton).subscribe { this.onCloseClick(it) }
        RxView.clicks(binding.trashButton).subscribe { this.onUndoClick(it) }
        RxView.clicks(binding.backButton).subscribe { this.onResetClick(it) }
        RxView.clicks(binding.sendButton).subscribe { this.onSendClick(it) }
        RxView.clicks(binding.coinNumText).subscribe { this.onProfileClick(it) }

        // Deferred with post so the measured size is read after layout; on a canvas 1080 wide,
        // pointScale becomes about 9.26 and x = 540 is sent as 5000.
        binding.root.post(Runnable {
            canvasWidth = binding.doodleDrawView.measuredWidth
            canvasHeight = binding.doodleDrawView.measuredHeight
            binding.doodleDrawView.mWidth = canvasWidth
            binding.doodleDrawView.mHeight = canvasHeight
            // Points are sent relative to a canvas 10000 units wide
            pointScale = 10000f / canvasWidth
        })
    }

    fun onGiftItemClick(adapter: BaseQuickAdapter<GiftItemData, *>?, position: Int, page: Int) {
        if (adapter == null) {
            return
        }

        val gift = adapter.getItem(position) as GiftItemData

        var selectedItem: GiftItemData? = null
        if (selectedGift != null) {
            selectedItem = selectedGift!!.classicGift
        }

        // Tapping the gift that is already selected changes nothing.
        if (selectedGift != null && selectedItem != null && gift.giftId == selectedItem!!.giftId) {
            return
        }

        gift.hasSelected = true
        if (selectedGift == null) {
            adapter.notifyItemChanged(position)
        } else {
            // On the same page the old item is unmarked in this page's adapter; on another page
            // the pager adapter clears that page's selection instead.
            if (selectedGift!!.pageNum == page) {
                adapter.data[selectedGift!!.position].hasSelected = false
                adapter.notifyItemChanged(selectedGift!!.position)
                adapter.notifyItemChanged(position)
            } else {
                adapter.notifyItemChanged(position)
                this.adapter!!.clearSelection(selectedGift!!.pageNum)
            }
        }
        selectGift(GiftSelected(classicGift = gift, position = position, pageNum = page))
    }

    private fun selectGift(selected: GiftSelected?) {
        selectedGift = selected
        // The draw view places this gift for new points; a null selection leaves it without one.
        binding.doodleDrawView.mCurGift = if (selectedGift != null) selectedGift!!.classicGift else null
        selected?.let {
            // Starts the large-image download ahead of sending when the gift is not yet cached.
            if (!MsgImageUtil.isGiftCached(it.classicGift!!.giftId)) {
                GiftManager.getInstance().downloadBigGift(it.classicGift!!)
            }
        }
    }

    private fun sendDoodle() {
        // positions counts drawn points, so fewer than minGiftNum, for example 8 against 10, only
        // shows a toast.
        if (binding.doodleDrawView.positions.size < minGiftNum) {
            BdUtilHelper.showToastMessage(context, String.format(context.getString(R.string.doodle_tip), minGiftNum))
            return
        }

        // totalCost is the last value the draw listener reported, compared to the balance from
        // construction.
        if (totalCost > coinBalance) {
            DialogHelper.showOkDialog(context, context.getString(R.string.live_no_enough_coin)) {
                ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
            }
            return
        }

        // Each point becomes [giftId, scaled x, scaled y], so one gift can appear at many points.
        val points = ArrayList<Array<Int?>>()
        for (doodleData in binding.doodleDrawView.positions) {
            val params = arrayOfNulls<Int>(3)
            params[0] = doodleData.gift!!.giftId
            // y uses the same width-based scale as x; the height is carried separately by the
            // ratio argument.
            params[1] = (doodleData.x * pointScale).toInt()
            params[2] = (doodleData.y * pointScale).toInt()
            points.add(params)
        }

        // The dialog closes only on success; a server error keeps it open with its message, and
        // a request failure keeps it open with a failure toast.
        liveService!!.zSdoodle(roomId, System.currentTimeMillis(), BBJsonUtil.toJsonString(points), (canvasWidth.toFloat() / canvasHeight.toFloat()).toString()).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                return@subscribe
            }
            this@DoodleGiftDialog.dismiss()
        }, {
            BdUtilHelper.showToastMessage(context, "发送失败")
        })
    }

    fun setGiftConf(conf: DoodleGiftConf?) {
        giftConf = conf
        // Both limits fall back together when conf is null: 140 maximum points and 10 minimum.
        binding.doodleDrawView.maxCount = if (conf != null) conf!!.maxGiftNum else 140
        minGiftNum = if (conf != null) conf!!.minGiftNum else 10
    }

    fun setTotalCost(cost: Int) {
        // Only records the cost; sendDoodle reads it to decide whether the balance is enough.
        this.totalCost = cost
    }
}
