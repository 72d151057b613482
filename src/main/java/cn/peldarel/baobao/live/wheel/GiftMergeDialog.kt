/*
 * Shows a full-screen dialog where the user picks one gift from a horizontal list and exchanges
 * collected fragments for it. newInstance puts a serialized DebrisData into the arguments, and
 * onViewCreated reads it back, creates the service and adapter, wires the clicks, then calls
 * refreshGiftList to bind the data and restore any preselected gift. Taps on a list item go
 * through onGiftItemClick to selectGift, which keeps selectedGift and the binding in step. The
 * action button asks for confirmation, then merge calls the exchange endpoint, lowers the local
 * fragment count and hands the returned svga to GiftUtil.
 */
package cn.peldarel.baobao.live.wheel

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.DebrisData
import cn.peldarel.adk.data.DebrisGift
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.GiftUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GiftMergeLayoutBinding
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * Suppresses the lint warning for discarded Rx subscribe results, since none of the subscriptions
 * below are stored.
 */
@SuppressLint("CheckResult")
class GiftMergeDialog : BaseDialogFragment() {

    lateinit var mBinding: GiftMergeLayoutBinding

    lateinit var mAdapter: CommonRecyclerViewAdapter<DebrisGift>

    /**
     * Null until a gift is selected; onMerge and merge read it with !!, so the merge flow needs a
     * selection.
     */
    private var selectedGift: DebrisGift? = null

    private var debrisData: DebrisData? = null

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * selectGift runs for every flagged gift, so if several are flagged the last one in the list
     * ends up selected.
     */
    private fun refreshGiftList() {
        mBinding.setDebrisData(debrisData)
        debrisData?.gift?.apply {
            for (gift in (this)) {
                if (gift.isSelected) {
                    selectGift(gift)
                }
            }
        }
        mAdapter.setNewData(debrisData?.gift)
    }

    /**
     * The text is built from the selected gift's fragment cost and name, and merge runs only
     * through the dialog's confirm runnable.
     */
    private fun onMerge() {
        val activity = requireContext()
        DialogHelper.showConfirmDialog(
            activity,
            content = String.format(
                activity.getString(R.string.gift_merge_confirm),
                selectedGift!!.debrisNum,
                selectedGift!!.getGift()!!.name
            ),
            runnable = { merge() }
        )
    }

    private fun merge() {
        mLiveService.zgWheelDebrisexchange(selectedGift!!.giftId).subscribe({ data ->
            if (data.hasError) {
                BdUtilHelper.showToast(context, data.error.usermsg)
                return@subscribe
            }
            // Updates the count locally without refetching: with 50 fragments and a cost of 30,
            // the binding then shows 20.
            debrisData!!.debrisNum -= selectedGift!!.debrisNum
            mBinding.setDebrisData(debrisData)
            //播放特效
            GiftUtil.prepareSvgaLayers(mBinding.svgaGiftView, data.svga)
        }) { throwable ->
            BdUtilHelper.showToast(context, throwable.message ?: throwable.toString())
        }
    }

    /**
     * Calls super first, then passes the same dialog to the outside listener, so closing by
     * overlay, back button or system all reach it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * A tap on the gift that is already selected returns early, so nothing is rebound or redrawn.
     */
    private fun onGiftItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = adapter.getItem(i) as DebrisGift
        if (selectedGift?.giftId == item.giftId) {
            return
        }
        // The old selection is cleared and redrawn here; the loop below only redraws the tapped
        // row.
        selectedGift?.let {
            it.isSelected = false
            mAdapter.notifyItemChangedWithData(it)
        }
        debrisData?.gift?.apply {
            for (j in (this)) {
                if (item.giftId == j.giftId) {
                    j.isSelected = true
                    mAdapter.notifyItemChangedWithData(j)
                } else {
                    j.isSelected = false
                }
            }
        }

        // Index i reads debrisData's list directly, which holds only because refreshGiftList gave
        // the adapter that same list.
        selectGift(debrisData!!.gift!![i])
    }

    /**
     * A null item clears the bound gift but leaves the count text unchanged.
     */
    private fun selectGift(item: DebrisGift?) {
        selectedGift = item
        mBinding.setDebrisGift(item)
        item?.apply {
            LiveBindingUserUtil.setDebrisGradient(mBinding.infoText, debrisNum.toString())
        }
    }

    lateinit var mLiveService: LiveService
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent container, so the root view gets no layout params from a parent.
        mBinding = GiftMergeLayoutBinding.inflate(LayoutInflater.from(context))
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setFullScreen(true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "data" key must match newInstance; missing arguments or a different type throw here.
        debrisData = requireArguments().getSerializable("data") as DebrisData
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        LiveBindingUserUtil.setDebrisGradient(mBinding.labelText, "x")

        mAdapter = CommonRecyclerViewAdapter()
        mBinding.debrisRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.debrisRecycler.adapter = mAdapter
        val multiTypeDelegate = CommonMultiTypeDelegate<DebrisGift>()
        multiTypeDelegate.registViewType(DebrisGift::class.java, R.layout.gift_merge_item)
        mAdapter.setMultiTypeDelegate(multiTypeDelegate)
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
                onGiftItemClick(
                    adapter,
                    view,
                    i
                )
            }

        RxView.clicks(mBinding.actionButton).subscribe {
            onMerge()
        }

        // The overlay and back button both dismiss, which also fires onDismiss.
        RxView.clicks(mBinding.transparentOverlay).subscribe {
            dismiss()
        }

        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }

        refreshGiftList()
    }

    /**
     * Must be set before the dialog closes to be notified; passing null removes the listener.
     */
    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    companion object {
        @JvmStatic
        fun newInstance(debrisData: DebrisData): GiftMergeDialog {
            val dialog = GiftMergeDialog()
            val arguments = Bundle()
            arguments.putSerializable("data", debrisData)
            dialog.arguments = arguments
            return dialog
        }
    }
}
