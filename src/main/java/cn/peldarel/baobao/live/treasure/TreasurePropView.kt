/*
 * A constraint-layout panel that shows the props of a TreasureConfig in a three-column grid, lets
 * the user pick one and confirm exchanging it for stars, and opens a DoubleInfoDialog from the buy
 * button. A tap goes through onPropItemClick, then onSeize highlights the prop and asks for
 * confirmation, and seizeProp calls the exchange endpoint. On success a custom toast appears and
 * getTreasureConfig refetches, passing the new config to the registered callback instead of
 * applying it here. mLastItemSelected holds the single highlighted prop and is cleared on each
 * refetch.
 */
package cn.peldarel.baobao.live.treasure

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.TreasureConfig
import cn.peldarel.adk.data.TreasureProp
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.TreasurePropLayoutBinding
import cn.peldarel.baobao.live.databinding.TreasureToastBinding
import cn.peldarel.baobao.live.skill.DoubleInfoDialog
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

class TreasurePropView constructor(
    context:Context, config : TreasureConfig,
    room : RoomData,attrs: AttributeSet? =null, defStyleAttr:Int=0
): ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * The initializer does not run the setter, so init binds the first config itself; later
     * assignments rebind the layout and replace the adapter's list.
     */
    var mConfig : TreasureConfig = config
    set(value) {
        field = value
        mBinding.treasureConfig = value
        mAdapter.setNewData(value.treasurePropList)
    }

    var mLiveService : LiveService
    var mBinding:TreasurePropLayoutBinding
    var mAdapter:CommonRecyclerViewAdapter<TreasureProp>
    private var callback:ITreasureCallback?=null
    /**
     * Lets onSeize clear the old highlight when a different prop is picked; reset to null whenever
     * the config is refetched.
     */
    var mLastItemSelected:TreasureProp?=null
    var mRoom : RoomData = room

    init {
        mLiveService=RetrofitClient.retrofit.create(LiveService::class.java)
        // Inflates straight into this view, since attachToRoot is true.
        mBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.treasure_prop_layout,this,true)
        mBinding.treasureConfig=config

        mAdapter= CommonRecyclerViewAdapter<TreasureProp>(config.treasurePropList)
        mBinding.propRecyclerView.layoutManager=GridLayoutManager(context,3)
        mBinding.propRecyclerView.adapter=mAdapter

        val delegate=CommonMultiTypeDelegate<TreasureProp>()
        delegate.registViewType(TreasureProp::class.java,R.layout.treasure_prop_item)
        mAdapter.multiTypeDelegate=delegate
        // Item taps are routed to the companion so the filtering rules live in one place.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onPropItemClick(this, adapter,view,position)
        }

        // Each click opens a new DoubleInfoDialog.
        RxView.clicks(mBinding.buyButton).subscribe {
            showDoubleInfoDialog(context, this, room, it)
        }
    }

    fun setCallback(callback: ITreasureCallback) {
        this.callback = callback
    }

    /**
     * Error responses and request failures are ignored; the result goes only to the callback, so
     * the grid changes only if the callback assigns mConfig.
     */
    private fun getTreasureConfig() {
        mLastItemSelected = null
        mLiveService.zgTreasureConfig()
            .subscribe({
                if(it.hasError) return@subscribe
                callback?.onTreasureReceived(it)
            }, {})
    }

    private fun onSeize(prop: TreasureProp) {
        // For example, needStarNum 2 shows a toast saying two stars are missing and leaves the
        // selection untouched.
        if(prop.needStarNum>0) {
            BdUtilHelper.showToast(context,"还差${prop.needStarNum}个星星")
            return
        }
        prop.isSelected=true
        // Compared by propId, so tapping the already highlighted prop does not clear its own
        // highlight.
        if (mLastItemSelected != null && mLastItemSelected!!.propId!=prop.propId){
            mLastItemSelected!!.isSelected=false
            mAdapter.notifyItemChangedWithData(mLastItemSelected!!)
        }
        mAdapter.notifyItemChangedWithData(prop)
        mLastItemSelected = prop
        // The exchange runs only from the OK action; dismissing the dialog leaves the prop
        // highlighted.
        DialogHelper.showOkDialog(
            context,
            String.format(context.getString(R.string.treasure_seize_confirm),prop.starNum,prop.propName+"道具")
        ) {
            seizeProp(this, prop)
        }
    }

    fun showSuccessToast(succTips: String) {
        val toast= Toast(context)
        val toastBinding:TreasureToastBinding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.treasure_toast,null,false)
        toast.view=toastBinding.root
        // Shown at the bottom centre, raised by the default_gap_502 dimension.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0,
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_502))
        toast.duration =Toast.LENGTH_LONG
        toastBinding.messageText.text=succTips
        toast.show()
    }

    companion object {

        private fun onPropItemClick(
            propView: TreasurePropView,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // props can only be picked while no close tip is shown
            if (!propView.mConfig.closeTips.isNullOrBlank()) return
            val prop = adapter.getItem(position) as TreasureProp
            // Props with any status other than 1 ignore taps.
            if (prop.status != 1) return
            propView.onSeize(prop)
        }

        private fun showDoubleInfoDialog(
            context: Context,
            treasurePropView: TreasurePropView,
            room: RoomData,
            o: Any
        ) {
            val dialog = DoubleInfoDialog(context)
            dialog.setOnDismissListener {
                onDoubleInfoDismiss(dialog, treasurePropView, room, it)
            }
            LiveDialogStatics
                .register(DoubleInfoDialog::class.java.simpleName, dialog)
            dialog.show()
            // onFinish fires as soon as the dialog is shown, not when it closes.
            treasurePropView.callback?.onFinish()
        }

        private fun onDoubleInfoDismiss(
            dialog: DoubleInfoDialog,
            treasurePropView: TreasurePropView,
            room: RoomData,
            it: DialogInterface?
        ) {
            // The config is refetched only when the dialog reports its gift as loaded.
            if (dialog.giftLoaded) {
                treasurePropView.getTreasureConfig()
            }
            // onDismiss fires only if the message manager is still on the room this view was built
            // for.
            if (LiveMessageManager.getInstance().roomId == room.zId) {
                treasurePropView.callback?.onDismiss()
            }
            // Uses the same key as register, so the registry entry is removed on every dismiss.
            LiveDialogStatics.unregister(DoubleInfoDialog::class.java.simpleName)
        }

        private fun seizeProp(treasurePropView: TreasurePropView, prop: TreasureProp) {
            // The room id comes from LiveMessageManager at call time, not from mRoom.
            treasurePropView.mLiveService.zgTreasureExchangeprop(
                LiveMessageManager.getInstance()
                    .roomId, prop.propId
            )
                .subscribe({
                    // A server error shows its user message and keeps the highlight; a network
                    // failure is silently dropped.
                    if (it.hasError) {
                        BdUtilHelper.showToast(treasurePropView.context, it.error.usermsg)
                        return@subscribe
                    }
                    treasurePropView.showSuccessToast(it.succTips)
                    // The refetch also clears mLastItemSelected, so the next pick starts with no
                    // prior selection.
                    treasurePropView.getTreasureConfig()
                }, {})
        }
    }

}
