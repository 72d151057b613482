/*
 * Shows a live room's guard panel: a pageable list of top users, three time and price options, and
 * a purchase flow. newInstance stores the arguments and onCreate reads them. onCreateView wires
 * clicks and listeners in initViews, then updateState picks the starting option. Results from
 * onRefresh and onLoadMore go through handleGuardInfo, which replaces or merges mGuardInfo and
 * redraws through refreshViews. Buying runs showConfirmDialog, then purchaseGuard, which either
 * opens the pay page or calls zGuardopen and, on success, refreshes and dismisses.
 */
package cn.peldarel.baobao.live.guard

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.GuardInfo
import cn.peldarel.adk.data.TimeOption
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.FollowGuideManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.GuardDialogLayoutBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.jakewharton.rxbinding2.view.RxView

class GuardDialog : BaseDialogFragment(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Replaced on refresh and merged on load-more. onCreate sets it before any view code reads it.
     */
    lateinit var mGuardInfo: GuardInfo
    /**
     * Null means no room is known yet. onRefresh and onLoadMore then do nothing, and updateData
     * treats the first non-null value as the signal for a first refresh.
     */
    private var liveGetMsgData: LiveGetMsgData? = null
    lateinit var mBinding: GuardDialogLayoutBinding
    /**
     * The option a purchase uses. updateState resets it to null so that refreshViews chooses a
     * default.
     */
    private var selectedOption: TimeOption? = null
    lateinit var mAdapter: GuardAdapter

    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "data" may be absent because newInstance accepts null. The "info" cast is non-null, so
        // missing info throws here.
        liveGetMsgData = arguments?.getSerializable("data") as LiveGetMsgData?
        mGuardInfo = arguments?.getSerializable("info") as GuardInfo
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.guard_dialog_layout, container, false)
        // Must run before updateState, because refreshViews uses mAdapter, which initViews
        // assigns.
        initViews()
        updateState()
        return mBinding.root
    }

    override fun onDialogDismiss(dialog: DialogInterface) {
        super.onDialogDismiss(dialog)
        // Clears the flag that the show listener in initViews sets to true.
        FollowGuideManager.isShownGreet().setShownDialog(false)
    }

    private fun initViews() {
        // Assigning flags replaces every previous paint flag, so anti-aliasing is set again next
        // to the strike-through.
        mBinding.a.f.b.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mBinding.a.k.b.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mBinding.a.i.b.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColorRes(R.color.transparent)

        dialog?.setOnShowListener { FollowGuideManager.isShownGreet().setShownDialog(true) }

        mBinding.b.g.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = GuardAdapter()
        mBinding.b.g.adapter = mAdapter

        mBinding.b.h.setOnRefreshListener(this)
        mBinding.b.h.setOnLoadMoreListener(this)

        RxView.clicks(mBinding.b.c).subscribe { openWebPage(mGuardInfo.helpUrl) }
        RxView.clicks(mBinding.a.e).subscribe { openWebPage(mGuardInfo.helpUrl) }
        RxView.clicks(mBinding.a.g).subscribe { showConfirmDialog() }
        RxView.clicks(mBinding.b.d).subscribe { showOpenPage() }

        // The three option views map to indices 0, 1 and 2 of timePriceList.option. A list with
        // fewer than three entries makes selectOption throw.
        RxView.clicks(mBinding.a.f.root).subscribe { selectOption(0) }
        RxView.clicks(mBinding.a.k.root).subscribe { selectOption(1) }
        RxView.clicks(mBinding.a.i.root).subscribe { selectOption(2) }

        RxView.clicks(mBinding.b.a).subscribe { showOpenPage() }
        RxView.clicks(mBinding.a.a).subscribe { mBinding.g(1) }
        RxView.clicks(mBinding.a.o).subscribe { mBinding.g(1) }
    }

    fun updateData(data: LiveGetMsgData) {
        // Captured before the field is overwritten, so only the first non-null value counts as
        // first.
        val isFirstSet = liveGetMsgData == null
        liveGetMsgData = data
        // updateData can arrive before onCreateView. In that case only the field is stored, and
        // updateState binds it later.
        if (this::mBinding.isInitialized) {
            mBinding.c(liveGetMsgData)
        }

        if (isFirstSet) {
            onRefresh()
        }
    }

    private fun selectOption(index: Int) {
        // Picking the option whose optionId is already selected returns early, without binding
        // again.
        if (selectedOption != null && selectedOption!!.optionId == mGuardInfo.timePriceList.option[index].optionId) {
            return
        }
        selectedOption = mGuardInfo.timePriceList.option[index]
        mBinding.a.g(selectedOption)
    }

    private fun updateState() {
        // True when the info reports a guard or when the room's isSelf is 1.
        val isGuard = mGuardInfo.bolGuard == 1 || liveGetMsgData?.room?.isSelf == 1
        mBinding.g(if (isGuard) 1 else 0)
        mBinding.c(liveGetMsgData)

        selectedOption = null
        refreshViews(mGuardInfo)
    }

    private fun refreshViews(newInfo: GuardInfo) {
        mGuardInfo = newInfo
        mBinding.d(mGuardInfo)
        mAdapter.b(mGuardInfo.topUserList.user)

        // Default choice for an existing guard: guardType 1 gives index 1, 2 gives index 2, and
        // anything else, null included, gives index 0. Non-guards get index 0. A selection that is
        // not null survives later refreshes.
        if (selectedOption == null) {
            val isGuard = liveGetMsgData?.user?.userGuard?.bolGuard == 1
            if (isGuard) {
                when (liveGetMsgData?.user?.userGuard?.guardType) {
                    1 -> selectedOption = mGuardInfo.timePriceList.option[1]
                    2 -> selectedOption = mGuardInfo.timePriceList.option[2]
                    else -> selectedOption = mGuardInfo.timePriceList.option[0]
                }
                mBinding.a.g(selectedOption)
                return
            }
        }
        if (selectedOption == null) {
            selectedOption = mGuardInfo.timePriceList.option[0]
        }
        mBinding.a.g(selectedOption)
    }

    private fun showConfirmDialog() {
        // A true return ends the flow before any other check.
        if (ProfileRouter.ensureLoggedInContext(requireActivity())) return
        if (liveGetMsgData?.user?.userBase == null || selectedOption == null) return

        // A bbid of 0 shows a tip toast instead of the confirmation.
        if (liveGetMsgData?.user?.userBase?.bbid == 0L) {
            ToastUtil.showToast(requireContext(), getResources().getString(R.string.mysteriousmen_guard_tip))
            return
        }

        // The option's title is substituted into the confirmation text.
        val message = String.format(getString(R.string.guard_confirm_tip), selectedOption?.title)
        DialogHelper.showOkDialog(requireContext(), message) { purchaseGuard() }
    }

    private fun purchaseGuard() {
        // With no logged-in user the balance is 0, so any positive price leads to the pay page.
        val balance = BBAccount.user?.userZhibo?.coinNum ?: 0
        // A positive discount counts in tenths, and the float result is truncated. For example,
        // discount 8 and price 300 give 8 × 300 × 0.1 = 240. A discount of 0 or less keeps the
        // full price.
        val price = if (selectedOption!!.discount > 0) (selectedOption!!.discount * selectedOption!!.price * 0.1f).toInt() else selectedOption!!.price

        if (balance < price) {
            ProfileRouter.openPayPage(requireActivity(), ProfileConfig.horoscopeResult)
        } else {
            liveGetMsgData?.let { data ->
                liveService.zGuardopen(data.room.getZId(), selectedOption!!.optionId).subscribe({ result ->
                    if (result.hasError) {
                        // On a server-side error the toast shows the user message and the dialog
                        // stays open.
                        ToastUtil.showToast(requireContext(), result.error.usermsg)
                    } else {
                        finishOpening()
                    }
                }) { error ->
                    context?.let { ToastUtil.showToast(it, error.message ?: error.toString()) }
                }
            }
        }
    }

    private fun finishOpening() {
        mBinding.g(1)
        // Starts a reload before dismissing, so its result may arrive after the dialog is gone.
        onRefresh()
        dismiss()
    }

    private fun showOpenPage() {
        mBinding.g(0)
    }

    override fun onRefresh() {
        liveGetMsgData ?: return
        liveService.zGuardinfo(liveGetMsgData!!.room.getZId()).subscribe(
            { data -> handleGuardInfo(data, true) }
        ) { throwable ->
            mBinding.b.h.isRefreshing = false
            // context may be null if the failure arrives after the fragment has detached, so the
            // toast is skipped then.
            context?.let { ToastUtil.showToast(it, throwable.message ?: throwable.toString()) }
        }
    }

    override fun onLoadMore() {
        // A hasMore of 0 stops the loading indicator without sending a request.
        if (mGuardInfo.topUserList.hasMore == 0) {
            mBinding.b.h.setLoadingMore(false)
            return
        }
        liveGetMsgData ?: return

        val params = HashMap<String, String>()
        // The next page is requested with the key and value from the last response. The !! throws
        // if they are missing while hasMore is not 0.
        params[mGuardInfo.topUserList.pageKey!!] = mGuardInfo.topUserList.pageValue!!

        liveService.zGuardinfo(liveGetMsgData!!.room.getZId(), params).subscribe(
            { data -> handleGuardInfo(data, false) }
        ) { throwable ->
            mBinding.b.h.isLoadingMore = false
            context?.let { ToastUtil.showToast(it, throwable.message ?: throwable.toString()) }
        }
    }

    private fun handleGuardInfo(data: GuardInfo, isRefresh: Boolean) {
        // Both indicators are cleared whichever call triggered the load, and before the error
        // check, so a failed response does not leave a spinner running.
        mBinding.b.h.isRefreshing = false
        mBinding.b.h.isLoadingMore = false

        // An error response keeps the current info unchanged.
        if (data.hasError) return

        if (isRefresh) {
            mGuardInfo = data
        } else {
            mGuardInfo.merge(data)
        }
        // Rebinds the info and resets the adapter with the whole topUserList.user list.
        refreshViews(mGuardInfo)
    }

    private fun openWebPage(url: String) {
        // The active uid is appended as the uId query parameter, and the dialog closes once the
        // page is opened.
        BaseRouter.openWebPage(requireActivity(), WebViewData("$url?uId=${BBAccount.activeUid}"))
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment in its own transaction before showing. Any exception from
            // either step is printed and swallowed, so the dialog may not appear.
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.i()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Both values go into Serializable arguments under the keys that onCreate reads.
         */
        fun newInstance(data: LiveGetMsgData?, info: GuardInfo): GuardDialog {
            val dialog = GuardDialog()
            val args = Bundle()
            args.putSerializable("data", data)
            args.putSerializable("info", info)
            dialog.arguments = args
            return dialog
        }
    }
}
