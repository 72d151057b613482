/*
 * Dialog fragment that lets the user pick one sticker or gift option and send it to a host.
 * newInstance puts the StickData and host into the arguments, and onCreate reads them back.
 * onCreateView builds the binding and the services, sizes the dialog and calls initView. initView
 * preselects an option and shows the list, and the click handler keeps exactly one item flagged
 * through selectedGift. The send button checks the coin balance, follows the host, sends the
 * selected gift and dismisses. A dismiss listener set from outside is called after the fragment's
 * own dismissal.
 */
package cn.peldarel.baobao.live.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.StickData
import cn.peldarel.adk.data.StickGiftData
import cn.peldarel.adk.data.User
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MsgStickBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * 添加贴纸
 */
@SuppressLint("CheckResult")
class StickDialog : BaseDialogFragment() {

    /**
     * The adapter shows data.optionList directly, so the bolSelect flags it draws are the ones set
     * on those StickGiftData items.
     */
    private lateinit var mAdapter: CommonRecyclerViewAdapter<StickGiftData>

    lateinit var mBinding: MsgStickBinding

    lateinit var mCommonService: LiveService
    private lateinit var mRelationService: RelationService

    /**
     * Both data and host come from the arguments; a null data gives an empty list and no
     * selection.
     */
    private var data: StickData? = null
    private var host: User? = null
    /**
     * selectedGift holds the option whose bolSelect the click handler keeps true; send uses its
     * gift_id.
     */
    private var selectedGift: StickGiftData? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // The outside listener is called after the base handling, so it sees a dialog that is
        // already dismissed.
        dismissListener?.onDismiss(di)
    }

    private fun setDialogLayout() {
        this.setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_689))
        this.setWidth(resources.getDimensionPixelOffset(R.dimen.default_gap_572))
        this.setAnimationStyle(R.style.dialog_center_style)
        this.setGravity(Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was not built through
        // newInstance or given arguments.
        data = requireArguments().getSerializable("data") as StickData?
        host = requireArguments().getSerializable("host") as User?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.msg_stick, container, false)
        mCommonService = RetrofitClient.retrofit.create(LiveService::class.java)
        mRelationService = RetrofitClient.retrofit.create(RelationService::class.java)
        // The size, animation and gravity are set here, before the root view is returned.
        setDialogLayout()
        initView()
        return mBinding.root
    }

    private fun initView() {
        RxView.clicks(mBinding.close).subscribe{ dismiss()}
        mBinding.sendBtn.setOnClickListener { onStick() }
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val delegate = object : CommonMultiTypeDelegate<StickGiftData>() {
            override fun getItemType(t: StickGiftData): Int {
                // The layout id doubles as the view type: an item with no name uses the gift row,
                // and a named item uses the sticker row.
                if (t.name.isNullOrEmpty()) {
                    return R.layout.msg_stick_gift_item
                }
                return R.layout.msg_stick_item
            }

        }
        // preselect the default option, or the last one when none is marked default
        var defaultIndex = data?.optionList?.indexOfFirst { it.isDefault == 1 } ?: -1
        // With three options and none marked default, indexOfFirst gives -1, so defaultIndex
        // becomes 2. With a null or empty list it becomes -1, getOrNull returns null and nothing
        // is preselected.
        if (defaultIndex < 0) {
            defaultIndex = (data?.optionList?.size ?: 0) - 1
        }
        data?.optionList?.getOrNull(defaultIndex)?.let {
            it.bolSelect = true
            selectedGift = it
        }
        mBinding.stick = data
        mAdapter = CommonRecyclerViewAdapter(
            data?.optionList?: arrayListOf()
        ).apply {
            setMultiTypeDelegate(delegate)
        }
        recyclerView.adapter = mAdapter
        //点击 背景贴纸 ；招呼礼物 礼物贴纸
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            val data = item as StickGiftData
            // Items are matched by gift_id, so tapping the selected option, or another one with
            // the same gift_id, changes nothing.
            if (selectedGift != null && selectedGift!!.gift_id == data.gift_id) {
                return@setOnItemClickListener
            }
            if (selectedGift != null) {
                // The old flag is cleared and redrawn before the new item is marked, so only one
                // row shows as selected.
                selectedGift!!.bolSelect = false
                mAdapter.notifyItemChangedWithData(selectedGift!!)
            }
            data.bolSelect = true
            mAdapter.notifyItemChangedWithData(data)
            selectedGift = data

        }
    }

    private fun openProfile() {
        // Opens the paying page when the coin balance is too low.
        ProfileRouter.openPayPage(requireContext(), ProfileConfig.horoscopeResult)
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.dismissListener = listener
    }

    private fun onStick() {
        // Without a host or a selected option, the send tap does nothing and the dialog stays
        // open.
        if (host == null || selectedGift == null) {
            return
        }
        // A gift id that GiftManager does not know gives price 0, so that gift always passes the
        // coin check.
        val price = GiftManager.getInstance().getGiftById(selectedGift!!.gift_id)?.price ?: 0
        val user = BBAccount.user!!
        // For example, with 50 coins and a price of 100, the charge prompt is shown and nothing is
        // sent.
        if (user.userZhibo.coinNum < price) {
            DialogHelper.showTwoButtonDialog(
                requireContext(),
                content = resources.getString(cn.peldarel.adk.R.string.live_no_enough_coin),
                runnable = Runnable { openProfile() },
                ok = resources.getString(cn.peldarel.adk.R.string.live_to_charge)
            )
            return
        }
        // follow the host, then send the selected stick gift
        mRelationService.flAdd(host!!.userBase.uId).subscribe({ }, { })
        mCommonService.sendGift(
            LiveMessageManager.getInstance().roomId,
            System.currentTimeMillis(),
            selectedGift!!.gift_id,
            1,
            0,
            1
        ).subscribe({
            // Only an error reported in the response is shown as a toast; a failed request is
            // dropped silently by the empty error callback.
            if (it.hasError) {
                ToastUtil.showToast(TbadkApplication.instance, it.error.usermsg)
            }
        }, { })
        // The dialog closes at once, without waiting for either request to answer.
        dismiss()
    }
    companion object {
        @JvmStatic
        fun newInstance(data: StickData, host: User): StickDialog {
            // The dialog should be built through this factory, since onCreate reads "data" and
            // "host" from the arguments it sets.
            val dialog = StickDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putSerializable("host", host)
            dialog.arguments = bundle
            return dialog
        }
    }
}
