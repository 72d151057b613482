/*
 * Shows a dialog of preset quick messages laid out as wrapping chips, and sends the tapped one
 * through EventBus after a coin check. createContentView inflates the binding, loads the synced
 * config into mSyncData and builds the chip list. setupContent then binds the message data, the
 * room view model and the initial bullet state, so it has to run after createContentView. A send
 * posts event 3018 with the text and the bullet toggle; the face and input buttons post event 3019
 * with flag 1 or 2, and each of these posts closes the dialog.
 */
package cn.peldarel.baobao.live.quickmsg

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.SyncextData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.QuickMsgDialogBinding
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class QuickMsgDialog(
    context: Context,
    vm: RoomViewModel,
    private val mMsgData: LiveGetMsgData?,
    private val mInitType: Int,
    private val mBulletChecked: Boolean
) : WheelBaseDialog(context) {

    /**
     * Assigned only by bindRoomViewModel. Until setupContent runs it stays null, so the admin
     * checkbox listener does nothing.
     */
    private var mRoomViewModel: RoomViewModel? = null

    /**
     * Copied from mInitType in setupContent; QuickMsgView passes the room's freeDanNum here. In
     * bullet mode 0 the coin check can block a send only when this value is 0.
     */
    private var mCurrentType = 0

    private var mViewModel = vm

    /**
     * Loaded from StategyManager in createContentView before setupRecyclerView dereferences it
     * with !!.
     */
    private var mSyncData: SyncextData? = null

    private lateinit var mAdapter: CommonRecyclerViewAdapter<String>
    lateinit var mBinding: QuickMsgDialogBinding

    /**
     * Lays the messages out as horizontally wrapping chips, with the default_gap_24 and
     * default_gap_20 dimensions as spacing. The adapter gets a copied mutable list rather than
     * quickMsgList itself.
     */
    private fun setupRecyclerView() {
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(1)
            .withLastRow(true)
            .build()
        mBinding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.default_gap_24),
                context.resources.getDimensionPixelSize(R.dimen.default_gap_20)
            )
        )
        mBinding.recyclerView.layoutManager = layoutManager
        val delegate = CommonMultiTypeDelegate<String>()
        delegate.registViewType(String::class.java, R.layout.quick_msg_flow_item)
        val list = mutableListOf<String>()
        mSyncData!!.quickMsgList.forEach {
            list.add(it)
        }
        mAdapter = CommonRecyclerViewAdapter<String>(list)
        mAdapter.setMultiTypeDelegate(delegate)
        mBinding.recyclerView.adapter = mAdapter
        // sendQuickMsg looks the text up by position in mSyncData.quickMsgList, not in the
        // adapter's copy. A null or empty list ends the click.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mSyncData?.let {
                if (it.quickMsgList.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                sendQuickMsg(position)
            }
        }
    }

    /**
     * Does nothing without a logged-in user or sync data. The price is zDanPrice when bulletMode
     * is 0, and zPkDanPrice otherwise, which includes a null view model. Example: price 10 and 5
     * coins in bulletMode 0 show the recharge prompt when mCurrentType is 0, but send when it is
     * 2. In bulletMode 1 the prompt always shows when coins fall short. With a null view model the
     * message is always sent.
     */
    private fun sendQuickMsg(position: Int) {
        BBAccount.instance.user?.let {
            val mUser = it
            mSyncData?.let { mConfig ->
                val money = mUser.userZhibo.coinNum
                val zDanPrice = if (mRoomViewModel?.bulletMode == 0) {
                    mConfig.conf!!.zDanPrice
                } else {
                    mConfig.conf!!.zPkDanPrice
                }
                // Not enough coins for a paid bullet: offer to recharge instead of sending
                if (zDanPrice > money && mRoomViewModel?.let {
                        ((mCurrentType == 0 && it.bulletMode == 0) || it.bulletMode == 1)
                    } == true) {
                    DialogHelper.showConfirmDialog(
                        context,
                        null,
                        context.resources.getString(R.string.sdan_no_enough_coin),
                        { ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult) },
                        null,
                        context.resources.getString(R.string.live_to_charge),
                        context.resources.getString(R.string.cancel),
                        true
                    )
                } else {
                    val msg = EventBusMessage(3018)
                    msg.data1 = mConfig.quickMsgList[position]
                    msg.data2 = mBinding.bulletButton.isChecked
                    EventBus.getDefault().post(msg)
                    // The dialog closes only on a send; the recharge path leaves it open.
                    dismiss()
                }
            }
        }
    }

    /**
     * Also passes the model to the embedded msgView. mRoomViewModel is assigned before isChecked
     * changes, so the checkbox listener writes the same value back to the model instead of
     * dropping it.
     */
    private fun bindRoomViewModel(model: RoomViewModel?) {
        mRoomViewModel = model
        mBinding.msgView.mRoomViewModel = mRoomViewModel
        mBinding.adminCheckBox.isChecked = model?.specialSendPending == true
    }

    override fun setupContent() {
        mBinding.msgData = mMsgData
        bindRoomViewModel(mViewModel)
        mCurrentType = mInitType
        mBinding.bulletButton.isChecked = mBulletChecked
        // The face button and the input area each post event 3019, differing only in flag (1 or
        // 2), and then close the dialog.
        RxView.clicks(mBinding.faceButton)
            .subscribe {
                val msg = EventBusMessage(3019)
                msg.flag = 1
                EventBus.getDefault().post(msg)
                dismiss()
            }
        RxView.clicks(mBinding.inputView)
            .subscribe {
                val msg = EventBusMessage(3019)
                msg.flag = 2
                EventBus.getDefault().post(msg)
                dismiss()
            }
        // Hides the embedded view's more button while it is shown inside this dialog.
        mBinding.msgView.hideButton()
    }

    /**
     * Fixes the height to the default_gap_750 dimension. The checkbox listener is attached before
     * any view model is bound, and mSyncData is loaded before setupRecyclerView needs it.
     */
    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.quick_msg_dialog,
            null,
            false
        )
        contentRoot = mBinding.root
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_750)
        mSyncData = StategyManager.getInstance().syncext
        mBinding.adminCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mRoomViewModel?.specialSendPending = isChecked
        }
        setupRecyclerView()
    }
}
