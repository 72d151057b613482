/*
 * Shows a dialog where the user picks one smelt item from a horizontal list, sets a quantity and
 * exchanges it through three server calls. A tap on an item marks it selected and resets the
 * quantity to 1. It also enables the quantity buttons when the item's maxNum is above zero, and
 * the cost line shows coinNum times the quantity. Tapping the coins text runs zgSmeltCheck and
 * shows a confirm dialog built from its result; confirming runs zgSmeltExchange. On success the
 * dialog plays an animation for the exchanged item, clears the selection and reloads the info with
 * zgSmeltInfo. Selection lives in selectedItem, count and each item's isSelected flag, so
 * selectItem and clearSelection change them together.
 */
package cn.peldarel.baobao.live.smelt

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.R.color
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.SmeltCheckData
import cn.peldarel.adk.data.SmeltInfo
import cn.peldarel.adk.data.SmeltItem
import cn.peldarel.adk.data.SvgaLayer
import cn.peldarel.adk.data.Svga
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.GiftUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.SmeltConfirmDialogBinding
import cn.peldarel.baobao.live.databinding.SmeltInfoDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

/**
 * The lint check is suppressed because the Disposables returned by the subscribe calls below are
 * never kept.
 */
@SuppressLint("CheckResult")
class SmeltInfoDialog(context: Context, data: RoomData, info: SmeltInfo) :
    WheelBaseDialog(context) {
    lateinit var mLiveService: LiveService
    lateinit var mBinding: SmeltInfoDialogBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<SmeltItem>
    /**
     * The item the quantity and cost apply to; null means nothing is picked and the quantity
     * buttons are disabled.
     */
    private var selectedItem: SmeltItem? = null
    private val roomData: RoomData = data
    private val handler = Handler()
    /**
     * Kept as a field so that a value passed to updateInfo before the views exist is still shown
     * by setupContent later.
     */
    private var info: SmeltInfo = info
    /**
     * Quantity to smelt, kept at 1 or more by decreaseCount and capped at the selected item's
     * maxNum by increaseCount and setMaxCount.
     */
    private var count = 1
    /**
     * The item and quantity actually sent with a successful exchange, read by playSvga after the
     * selection has been cleared.
     */
    private var smeltedItem: SmeltItem? = null
    private var smeltedCount = 1

    override fun dismiss() {
        super.dismiss()
        // Clearing after dismissal means the dialog opens again with nothing selected and a
        // quantity of 1.
        clearSelection()
    }

    /**
     * Unmarks the selected row, redraws only that row, then resets the selection, quantity and
     * buttons through selectItem(null); does nothing when no item is selected.
     */
    fun clearSelection() {
        if (selectedItem != null) {
            selectedItem!!.isSelected = false
            mAdapter.notifyItemChangedWithData(selectedItem!!)
            selectItem(null)
        }
    }

    fun updateInfo(value: SmeltInfo) {
        info = value
        // The info can arrive before createContentView has built the binding and adapter; in that
        // case only the field is updated.
        if (this::mBinding.isInitialized) {
            mAdapter.setNewData(value.smeltList)
            mBinding.smeltInfo = value
        }
    }

    /**
     * Reads mBinding and mAdapter, so createContentView must have run before this.
     */
    override fun setupContent() {
        mBinding.smeltInfo = info
        mAdapter.setNewData(info.smeltList)
    }

    override fun createContentView() {
        // The same dimension sets the height of the help page opened in openHelp.
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_860)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.smelt_info_dialog, null, false
        )
        setContentRoot(mBinding.root)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val delegate = CommonMultiTypeDelegate<SmeltItem>()
        delegate.registViewType(
            SmeltItem::class.java,
            R.layout.smelt_gift_item
        )
        mAdapter = CommonRecyclerViewAdapter<SmeltItem>()
        mAdapter.multiTypeDelegate = delegate
        mBinding.recyclerview.adapter = mAdapter
        // Tapping the already selected item is ignored, so its chosen quantity is not reset to 1.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val smeltItem =
                (adapter.getItem(position) as SmeltItem)
            if (selectedItem != null && smeltItem.smeltId == selectedItem!!.smeltId) {
                return@setOnItemClickListener
            }
            // Sets the flag on every item so that exactly the tapped one is marked, and the whole
            // list is redrawn because the previously marked row also changes.
            for (item in info.smeltList) {
                item.isSelected = smeltItem.smeltId == item.smeltId
            }
            mAdapter.notifyDataSetChanged()
            selectItem(smeltItem)
        }
        // A tap on the coins text starts the check-then-confirm flow; the other buttons only
        // change the quantity or the visible panels.
        RxView.clicks(mBinding.coinsText).subscribe { checkSmelt() }
        RxView.clicks(mBinding.btnReduce).subscribe { decreaseCount() }
        RxView.clicks(mBinding.btnAdd).subscribe { increaseCount() }
        RxView.clicks(mBinding.btnMax).subscribe { setMaxCount() }
        RxView.clicks(mBinding.btnMore).subscribe {
            mBinding.moreView.root.visibility =
                if (mBinding.moreView.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        RxView.clicks(mBinding.moreView.textView).subscribe { openHelp() }
        RxView.clicks(mBinding.backImage).subscribe { dismiss() }

    }


    /**
     * Called only from the confirm button, so a selection exists. The item and count are copied
     * before the request so the success branch records what was sent, even if the selection
     * changes meanwhile.
     */
    private fun exchange() {
        val item = selectedItem!!
        val smeltCount = count
        mLiveService.zgSmeltExchange(item.smeltId, smeltCount, roomData.zId)
            .subscribe(Consumer { `data`: CommonData ->
                if (data.hasError) {
                    BdUtilHelper.showToastMessage(context, data.error.usermsg)
                } else {
                    smeltedItem = item
                    smeltedCount = smeltCount
                    // A success runs loadInfo, which plays the animation, clears the selection and
                    // then reloads; a failure only shows the server's message.
                    loadInfo()
                }
            }, Consumer(SmeltInfoDialogOnExchangeClosure2))
    }

    /**
     * playSvga uses the item and count that were sent with the exchange, not the current
     * selection, and clearSelection sets the selection to null and the count to 1.
     */
    private fun loadInfo() {
        playSvga()
        clearSelection()
        mLiveService.zgSmeltInfo(roomData.zId)
            .subscribe(Consumer { `data`: SmeltInfo ->
                if (data.hasError) {
                    BdUtilHelper.showToastMessage(context, data.error.usermsg)
                } else {
                    // The reloaded info replaces both the adapter data and the bound info.
                    updateInfo(data)
                }
            }, Consumer(SmeltInfoDialogOnSmeltSuccessClosure2))
    }

    /**
     * Also writes the cost text, which is coinNum × count. For example, coinNum 5 and count 3 give
     * 15 in the smelt_material_num format; the text is empty when nothing is selected.
     */
    private fun updateCount(count: Int) {
        this.count = count
        mBinding.inputNum.text = count.toString()
        if (selectedItem == null) {
            mBinding.stuffNeeded.text = ""
        } else {
            mBinding.stuffNeeded.text = java.lang.String.format(
                context.getString(R.string.smelt_material_num),
                selectedItem!!.coinNum * count
            )
        }
    }

    /**
     * Every selection change resets the quantity to 1. The buttons are enabled only when the item
     * has a maxNum above zero, so an item with maxNum 0 stays at quantity 1.
     */
    private fun selectItem(item: SmeltItem?) {
        selectedItem = item
        updateCount(1)
        if (item != null && item.maxNum > 0) {
            mBinding.btnMax.isEnabled = true
            mBinding.btnAdd.isEnabled = true
            mBinding.btnReduce.isEnabled = true
            mBinding.selected = true
        } else {
            mBinding.btnMax.isEnabled = false
            mBinding.btnAdd.isEnabled = false
            mBinding.btnReduce.isEnabled = false
            mBinding.selected = false
        }
        // Count is 1 here after updateCount(1), so the cost shown is one unit's coinNum.
        if (item == null) {
            mBinding.stuffNeeded.text = ""
        } else {
            mBinding.stuffNeeded.text = java.lang.String.format(
                context.getString(R.string.smelt_material_num),
                item.coinNum * count
            )
        }
    }

    /**
     * Keeps the quantity at 1 or more.
     */
    private fun decreaseCount() {
        if (count == 1) {
            return
        }
        updateCount(count - 1)
    }

    private fun increaseCount() {
        // Stops at the item's maxNum; with maxNum 4 and count 4, a tap does nothing.
        if (selectedItem != null && count == selectedItem!!.maxNum) {
            return
        }
        updateCount(count + 1)
    }

    /**
     * Jumps straight to maxNum. For example, maxNum 8 with coinNum 5 shows a cost of 40.
     */
    private fun setMaxCount() {
        if (selectedItem == null) {
            return
        }
        updateCount(selectedItem!!.maxNum)
    }

    private fun openHelp() {
        // With no help link the tap does nothing and the more panel stays open.
        if (info.helpUrl.isNullOrBlank()) {
            return
        }
        mBinding.moreView.root.visibility = View.GONE
        BaseRouter.openHalfWebPage(
            context, WebViewData(info.helpUrl),
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_860)
        )
    }


    /**
     * Needs both a selected item and a logged-in room user; the server check gets the current
     * item, count and room id before anything is exchanged.
     */
    private fun checkSmelt() {
        if (selectedItem == null || roomData.user == null) {
            return
        }
        mLiveService.zgSmeltCheck(selectedItem!!.smeltId, count, roomData.zId)
            .subscribe(Consumer { `data`: SmeltCheckData ->
                if (data.hasError) {
                    BdUtilHelper.showToastMessage(context, data.error.usermsg)
                    return@Consumer
                }
                val binding: SmeltConfirmDialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        context
                    ), R.layout.smelt_confirm_dialog, null, false
                )
                // len marks where the formatted suffix begins, so the span below can color the
                // count that follows the prefix.
                val builder = SpannableStringBuilder(context.getString(R.string.smelt_content_prefix))
                var len = builder.length
                builder.append(
                    java.lang.String.format(
                        context.getString(R.string.smelt_content_suffix),
                        count, selectedItem!!.getGift()?.name
                    )
                )
                // Each stuff entry becomes its number, "个" and its text, and the entries are
                // joined with "、" after the suffix.
                val list: MutableList<String?> = ArrayList()
                for (stuff in data.stuffList) {
                    list.add(
                        stuff.num.toString() +
                                "个" + stuff.text
                    )
                }
                builder.append(list.joinToString("、"))
                // Colors as many characters as the count has digits, starting right after the
                // prefix. For example, count 12 colors two characters.
                builder.setSpan(
                    ForegroundColorSpan(context.resources.getColor(color.purple)),
                    len,
                    len + count.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.content.text = builder

                val builder2 = SpannableStringBuilder(context.getString(R.string.smelt_hint2_suffix1))
                // len is taken again before each number is appended, so each purple span covers
                // only that number. For example, a usedNum of 40 gets a two-character span.
                len = builder2.length
                builder2.append(data.usedNum.toString())
                builder2.setSpan(
                    ForegroundColorSpan(context.resources.getColor(color.purple)),
                    len, len + data.usedNum.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder2.append(context.getString(R.string.smelt_hint2_suffix2))
                len = builder2.length
                builder2.append(data.canUseNum.toString())
                builder2.setSpan(
                    ForegroundColorSpan(context.resources.getColor(color.purple)),
                    len, len + data.canUseNum.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder2.append(context.getString(R.string.smelt_hint2_suffix3))
                binding.hint.text = builder2

                // The confirm dialog may be null, so each button uses a safe call to dismiss it.
                val dialog = DialogHelper.showCenteredViewDialog(
                    context,
                    binding.root, Gravity.CENTER
                )
                RxView.clicks(binding.cancel).subscribe { dialog?.dismiss() }
                RxView.clicks(binding.confirm).subscribe {
                    dialog?.dismiss()
                    // The exchange uses the selection and count that are current when confirm is
                    // tapped.
                    exchange()
                }
                RxView.clicks(binding.close).subscribe { dialog?.dismiss() }

            }, Consumer(SmeltInfoDialogOnSmeltClosure2))
    }

    /**
     * Relies on exchange having set smeltedItem before loadInfo calls this.
     */
    private fun playSvga() {
        // Each layer is named after its key in the animation, and its text or image is filled in
        // at that key. The gift name is read from the item that was exchanged.
        val svga = Svga("svga/ronglian")
        svga.svgaLayer = ArrayList()
        svga.svgaLayer!!.add(
            SvgaLayer(
                "zida",
                text = "恭喜获得" + smeltedItem!!.getGift()?.name,
                textColor = 0xFFD75B,
                textBorderColor = 0x80000000,
                textSize = context.resources.getDimensionPixelSize(R.dimen.default_size_30)
            )
        )
        svga.svgaLayer!!.add(
            SvgaLayer(
                "zixiao",
                text = "熔炼了${smeltedCount}个" + smeltedItem!!.getGift()?.name + "，",
                textColor = 0xffffff,
                textBorderColor = 0x80000000,
                textSize = context.resources.getDimensionPixelSize(R.dimen.default_size_24)
            )
        )
        svga.svgaLayer!!.add(
            SvgaLayer(
                "zixiao2",
                text = "已放到背包，有效期7天",
                textColor = 0xffffff,
                textBorderColor = 0x80000000,
                textSize = context.resources.getDimensionPixelSize(R.dimen.default_size_24)
            )
        )

        svga.svgaLayer!!.add(
            SvgaLayer(
                "icon",
                pic = smeltedItem!!.getGift()?.gPicUrl
            )
        )
        // The view is shown before loading, and the callback passed to loadSvgaGift hides it
        // again.
        mBinding.svga.visibility = View.VISIBLE
        GiftUtil.loadSvgaGift(mBinding.svga, svga, null, null, null, null, ICallback<Boolean> {
            mBinding.svga.visibility = View.GONE
        })
    }
}
