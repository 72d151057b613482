/*
 * Shows a horizontal, shuffled strip of preset quick messages and sends a tapped one through
 * EventBus. The coin check matches QuickMsgDialog's, but it reads the room's freeDanNum directly
 * and nothing is closed after a send. Callers set mRoomViewModel, mData and bulletChecked from
 * outside. The more button needs mRoomViewModel and opens QuickMsgDialog with those values,
 * keeping it registered in LiveDialogStatics while it is open. The message list is read once at
 * construction, while prices are read again on each send.
 */
package cn.peldarel.baobao.live.quickmsg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.QuickMsgLayoutBinding
import cn.peldarel.baobao.live.repository.RoomViewModel
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

import kotlin.jvm.JvmOverloads

import org.greenrobot.eventbus.EventBus

class QuickMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Has to be set before the more button does anything; its bulletMode and freeDanNum drive the
     * coin check.
     */
    var mRoomViewModel: RoomViewModel? = null
    /**
     * Set by the bindData binding adapter and passed unchanged to QuickMsgDialog.
     */
    var mData: LiveGetMsgData? = null
    /**
     * Sent as data2 with each message and used as the dialog's initial bullet toggle.
     */
    var bulletChecked = false

    private val mBinding: QuickMsgLayoutBinding

    private var mQuickMsgList: Array<String>? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.quick_msg_layout,
            this, true
        )
        // A null or empty config list leaves the strip empty rather than failing.
        mQuickMsgList = StategyManager.getInstance().syncext?.quickMsgList
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        val list = mutableListOf<String>()
        if (!mQuickMsgList.isNullOrEmpty()) {
            list.addAll(mQuickMsgList!!)
        }
        // Shuffled once per view instance, so each new view shows the messages in a random order.
        list.shuffle()
        val adapter = CommonRecyclerViewAdapter(list)
        val delegate = CommonMultiTypeDelegate<String>()
        delegate.registViewType(String::class.java, R.layout.quick_msg_horizontal_item)
        adapter.setMultiTypeDelegate(delegate)
        mBinding.recyclerView.adapter = adapter

        // The text comes from the adapter, so it follows the shuffled order; a null item is
        // ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as String? ?: return@setOnItemClickListener
            sendQuickMsg(item)
        }

        RxView.clicks(mBinding.moreButton)
            .subscribe {
                if (mRoomViewModel == null) {
                    return@subscribe
                }
                // The room's freeDanNum becomes the dialog's initial type, which its coin check
                // compares with 0.
                val dialog = QuickMsgDialog(
                    context,
                    mRoomViewModel!!,
                    mData,
                    mRoomViewModel!!.freeDanNum,
                    bulletChecked
                )
                // Registered under the dialog's simple class name and removed again when the
                // dialog is dismissed.
                LiveDialogStatics.register(QuickMsgDialog::class.java.simpleName, dialog)
                dialog.setOnDismissListener { dialog ->
                    LiveDialogStatics.unregister(QuickMsgDialog::class.java.simpleName)
                }
                dialog.show()
            }

    }

    fun hideButton() {
        mBinding.moreButton.visibility = View.GONE
    }

    fun showButton() {
        mBinding.moreButton.visibility = View.VISIBLE
    }

    /**
     * Does nothing without a user, synced data or conf. Example: zDanPrice 10 and 5 coins in
     * bulletMode 0 show the recharge prompt when freeDanNum is 0, but send when it is 3.
     */
    private fun sendQuickMsg(c: String) {
        val syncData = StategyManager.getInstance().syncext
        BBAccount.instance.user?.let {
            val mUser = it
            syncData?.conf?.let { mConfig ->
                val money = mUser.userZhibo.coinNum
                val zDanPrice = if (mRoomViewModel?.bulletMode == 0) {
                    mConfig.zDanPrice
                } else {
                    mConfig.zPkDanPrice
                }
                // Not enough coins for a paid bullet: offer to recharge instead of sending
                if (zDanPrice > money && mRoomViewModel?.let {
                        ((it.freeDanNum == 0 && it.bulletMode == 0) || it.bulletMode == 1)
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
                    msg.data1 = c
                    msg.data2 = bulletChecked
                    EventBus.getDefault().post(msg)
                }
            }
        }
    }


}
