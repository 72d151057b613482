/*
 * Shows one magic card's details and its privileges in a horizontal list, and lets the user
 * compose that card through the live service. Assigning mInfo pushes the card into the data
 * binding, refreshes the privilege list and enables the compose button only when the card's
 * compose info allows it. A compose click sends the card's gift id with a count of 1 and the
 * current room id. On success it shows the composed dialog, hides the uncomposed animation and
 * invokes the callback so the owner can react.
 */
package cn.peldarel.baobao.live.magiccard

import cn.peldarel.baobao.live.LiveMessageManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.MagicCardInfo
import cn.peldarel.adk.data.MagicCardPrivilege
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MagiccardCardBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * 魔法卡片信息，拼好的魔法卡片，未拼好的魔法卡片共用
 */
class MagiccardCardView constructor(
    context: Context,
    private val callback: () -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView during construction, so it is already set by the time mInfo can be
     * assigned from outside.
     */
    private var privilegeAdapter: CommonRecyclerViewAdapter<MagicCardPrivilege>? = null
    private val binding: MagiccardCardBinding
    val mLiveService: LiveService

    var mInfo: MagicCardInfo? = null
        set(value) {
            // A null value clears the bound card, passes null to the adapter and disables the
            // compose button through the false fallback.
            field = value
            binding.setCardInfo(value)
            privilegeAdapter?.setNewData(value?.privilegeList)
            binding.btnCompose.isEnabled = value?.cardComposeInfo?.canCompose() ?: false
        }

    init {
        // Attaching to this view puts the inflated layout inside this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.magiccard_card, this, true)
        // Each card view creates its own service proxy from the shared Retrofit instance.
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        initView()
    }

    private fun initView() {
        binding.privilegeList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        privilegeAdapter = CommonRecyclerViewAdapter<MagicCardPrivilege>()
        val delegate = CommonMultiTypeDelegate<MagicCardPrivilege>()
        delegate.registViewType(MagicCardPrivilege::class.java, R.layout.magiccard_privilege_item)
        privilegeAdapter!!.multiTypeDelegate = delegate
        binding.privilegeList.adapter = privilegeAdapter
        privilegeAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener{ btAdapter, _, position ->
            val privilege = btAdapter.getItem(position) as MagicCardPrivilege
            showPrivilegeDialog(privilege)
        }

        // Every click emission starts a separate compose request.
        RxView.clicks(binding.btnCompose).subscribe{
            onCompose()
        }
    }

    private fun onCompose() {
        // Relies on mInfo being set; the setter enables the button only when canCompose() holds.
        // Each request composes a single card.
        mLiveService.zgMagiccardCompose(mInfo!!.cardComposeInfo.giftId, 1, LiveMessageManager.getInstance().roomId)
                .subscribe({
                    // A server-side error reports its user message; transport failures reach the
                    // second handler instead.
                    if (it.hasError) {
                        ToastUtil.showToast(context, it.error.usermsg)
                    } else {
                        // The gift picture comes from the local GiftManager cache and is null when
                        // that gift id is unknown there.
                        val dialog = MagiccardComposedDialog(context, GiftManager.getInstance().getGiftById(mInfo!!.cardComposeInfo.giftId)?.gPicUrl)
                        dialog.show()
                        binding.svgaUncompose.visibility = View.GONE
                        callback()
                    }
                }, {
                    // Falls back to toString() when the throwable carries no message.
                    ToastUtil.showToast(context, it.message ?: it.toString())
                })
    }


    private fun showPrivilegeDialog(privilege: MagicCardPrivilege) {
        val dialog = MagiccardPrivilegeDialog(privilege, context)
        // Unregistering on dismiss keeps LiveDialogStatics tracking the dialog only while it is
        // open.
        dialog.setOnDismissListener {
            LiveDialogStatics.unregister(MagiccardPrivilegeDialog::class.java.simpleName)
        }
        // Registered under the dialog class's simple name before showing it.
        LiveDialogStatics.register(MagiccardPrivilegeDialog::class.java.simpleName, dialog)
        dialog.show()
    }
}
