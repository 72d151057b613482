/*
 * Shows a three-column grid of treasure gifts from a TreasureConfig and lets the user claim one
 * with stars. A tap passes guard checks into selectGift, which highlights the gift, asks for
 * confirmation, then calls the seize endpoint. On success it shows a custom toast and refetches
 * the config through getTreasureConfig. The refreshed config is only handed to
 * ITreasureCallback.onTreasureReceived; this view changes only when mConfig is assigned, and its
 * setter rebinds the layout and replaces the grid's list.
 */
package cn.peldarel.baobao.live.treasure

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.TreasureConfig
import cn.peldarel.adk.data.TreasureGift
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.TreasureGiftLayoutBinding
import cn.peldarel.baobao.live.databinding.TreasureToastBinding
import cn.peldarel.baobao.live.skill.DoubleInfoDialog
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

class TreasureGiftView @JvmOverloads constructor(context: Context,
                                                 config: TreasureConfig,
                                                 room: RoomData, attributeSet: AttributeSet? = null,
                                                 defStyle: Int = 0) :
        ConstraintLayout(context, attributeSet, defStyle) {

    private var mCallback: ITreasureCallback? = null
    lateinit var mBinding: TreasureGiftLayoutBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<TreasureGift>
    /**
     * The initializer stores config directly without running this setter, so only later
     * assignments push data into mBinding and mAdapter.
     */
    var mConfig = config
        set(value) {
            field = value
            mBinding.treasureConfig = value
            mAdapter.setNewData(value.getGiftList())
        }
    var mRoom = room
    lateinit var mLiveService: LiveService

    init {
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // Inflating with attachToRoot true adds the layout as this view's child; the adapter and
        // recycler setup below need this binding to exist.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.treasure_gift_layout, this, true)

        mAdapter = CommonRecyclerViewAdapter()
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.adapter = mAdapter

        val gridMultiTypeDelegate =
                CommonMultiTypeDelegate<TreasureGift>()
        gridMultiTypeDelegate.registViewType(TreasureGift::class.java, R.layout.treasure_gift)
        mAdapter.setMultiTypeDelegate(gridMultiTypeDelegate)

        // Taps do nothing while closeTips is non-blank or the gift's status is not 1. The binding
        // gets the item before selectGift runs, even if selectGift then rejects it for missing
        // stars.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mConfig.closeTips.isNullOrBlank()) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as TreasureGift
            //没有选中的不能选
            if (item.status != 1) {
                return@setOnItemClickListener
            }
            mBinding.treasureGift = item
            selectGift(item)
        }

        // After showing the dialog, onFinish fires at once. On dismiss the config is refetched
        // only if the dialog loaded gifts, and onDismiss fires only if the live room is still this
        // view's room zId.
        RxView.clicks(mBinding.doubleInfo).subscribe {
            val dialog = DoubleInfoDialog(context)
            dialog.setOnDismissListener {
                if (dialog.giftLoaded) {
                    getTreasureConfig()
                }
                if (LiveMessageManager.getInstance().roomId == room.zId) {
                    mCallback?.onDismiss()
                }
                LiveDialogStatics.unregister(DoubleInfoDialog::class.java.simpleName)
            }
            LiveDialogStatics.register(DoubleInfoDialog::class.java.simpleName, dialog)
            dialog.show()
            mCallback?.onFinish()
        }
    }

    private fun getTreasureConfig() {
        // Cleared because a refetched list holds new gift objects, so the old reference could not
        // be unhighlighted anyway.
        mLastItemSelected = null
        // Failed requests and hasError responses are ignored without feedback.
        mLiveService.zgTreasureConfig().subscribe({
            if (it.hasError) {
                return@subscribe
            }
            mCallback?.onTreasureReceived(it)
        }, {

        })
    }

    /**
     * The one gift currently shown as selected, used to unselect it when another is picked.
     */
    var mLastItemSelected: TreasureGift? = null

    private fun selectGift(gift: TreasureGift) {
        // With needStarNum 3 the user sees "还差3个星星" and nothing is selected.
        if (gift.needStarNum > 0) {
            BdUtilHelper.showToast(context, "还差${gift.needStarNum}个星星")
            return
        }

        gift.isSelected = true
        // Picking the same giftId again skips the unselect step, so the row stays selected and is
        // just refreshed.
        if (mLastItemSelected != null && mLastItemSelected?.giftId != gift.giftId) {
            mLastItemSelected!!.isSelected = false
            mAdapter.notifyItemChangedWithData(mLastItemSelected!!)
        }
        mAdapter.notifyItemChangedWithData(gift)

        mLastItemSelected = gift

        // The highlight is applied before confirmation, so cancelling the dialog leaves the gift
        // selected.
        DialogHelper.showOkDialog(context,
                String.format(context.getString(R.string.treasure_seize_confirm), gift.starNum, "${gift.giftName}礼物")) {
            // The seize request uses the room id from LiveMessageManager, not mRoom.
            mLiveService.zgTreasureSeize(LiveMessageManager.getInstance().roomId, gift.giftId).
                    subscribe({
                        if (it.hasError) {
                            BdUtilHelper.showToast(context, it.error.usermsg)
                            return@subscribe
                        }
                        showSuccessToast(it.succTips)
                        getTreasureConfig()

                    }, {
                        BdUtilHelper.showToast(context, it.localizedMessage ?: it.toString())
                    })
        }
    }

    fun showSuccessToast(succTips: String) {
        val toast = Toast(context)
        val toastBinding = DataBindingUtil.inflate<TreasureToastBinding>(
                LayoutInflater.from(context),
                R.layout.treasure_toast, null, false)
        toast.view = toastBinding.root
        // Centered horizontally and lifted from the bottom edge by the default_gap_502 dimension.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_502))
        toast.duration = Toast.LENGTH_LONG
        toastBinding.messageText.text = succTips
        toast.show()
    }

    /**
     * Until this is called mCallback stays null, so refetched configs and dialog events are
     * dropped.
     */
    fun setCallback(callback: ITreasureCallback) {
        mCallback = callback
    }

}
