/*
 * Shows one red-packet result passed in the arguments and lets the user follow the shown user,
 * read the rules, open the full result list or act on the result. onCreate reads redResult, yUId
 * and zId, creates RelationService and LiveService, and places the dialog top-centred with a fixed
 * height and vertical offset. onCreateView inflates the binding, then initView binds redResult and
 * wires each button through RxView clicks. The follow and gift requests show server errors and
 * thrown errors as toasts.
 */
package cn.peldarel.baobao.live.redpacket

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.RedResult
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RedResultDialogBinding
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

class RedResultDialog : BaseDialogFragment() {
    private var zId = 0L
    private var yUId: String? = null
    private var redResult: RedResult? = null
    private var relationService: RelationService? = null
    private var liveService: LiveService? = null
    lateinit var mBinding: RedResultDialogBinding

    /**
     * Does nothing when there is no result or no current user; otherwise it calls flAdd with that
     * user's uId.
     */
    private fun onFollow() {
        if (redResult == null || redResult!!.curUser == null) return
        relationService!!.flAdd(redResult!!.curUser!!.userBase.uId)
            .subscribe(
                { data: CommonData ->
                    if (data.hasError) {
                        ToastUtil.showToast(this.requireContext(), data.error.usermsg)
                    } else {
                        ToastUtil.showToast(
                            this.requireContext(),
                            resources.getString(R.string.follow_success)
                        )
                        // The result object is changed in place and then assigned again, so the
                        // binding re-reads it and shows the followed state.
                        redResult!!.curUser!!.userFollow.hasFollow = 1
                        mBinding.result = redResult
                    }
                }
            ) { e: Throwable ->
                ToastUtil.showToast(this.requireContext(), e.localizedMessage ?: e.toString())
            }
    }

    /**
     * Calls zSgiftDevice with zId, the current time in milliseconds, the fixed values 3, 1 and 0,
     * yUId and the result's coinNum. The dialog closes only when the response has no error;
     * otherwise it stays open and shows a toast.
     */
    private fun sendGift(result: RedResult?) {
        if (result == null) return
        liveService!!.zSgiftDevice(
            zId,
            System.currentTimeMillis(),
            3,
            1,
            0,
            yUId!!,
            result.coinNum
        )
            .subscribe(
                { data: CommonData ->
                    if (data.hasError) {
                        ToastUtil.showToast(this.requireContext(), data.error.usermsg)
                    } else {
                        dismiss()
                    }
                }
            ) { e: Throwable ->
                ToastUtil.showToast(this.requireContext(), e.localizedMessage ?: e.toString())
            }
    }

    /**
     * Needs mBinding inflated and redResult read, so it runs from onCreateView, which comes after
     * onCreate.
     */
    fun initView() {
        mBinding.result = redResult
        RxView.clicks(mBinding.followImage)
            .subscribe { v -> onFollow() }
        RxView.clicks(mBinding.closeImage)
            .subscribe { v -> dismiss() }
        RxView.clicks(mBinding.btnLookText)
            .subscribe {
                LiveRouter.showRedResultList(
                    this.requireContext(),
                    redResult
                )
            }
        RxView.clicks(mBinding.introImage)
            .subscribe {
                WebviewUtil.openUrl(
                    this.requireContext(),
                    redResult!!.ruleUrl
                )
            }
        // A result with status 1 sends the gift. Any other status, or no result at all, just
        // closes the dialog.
        RxView.clicks(mBinding.actionText)
            .subscribe { v ->
                if (redResult != null && redResult!!.status == 1) {
                    sendGift(redResult)
                } else {
                    dismiss()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives null here rather than an exception; onFollow and the action
        // button check for that null.
        redResult = this.requireArguments().getSerializable("redResult") as RedResult?
        yUId = this.requireArguments().getString("yUId")
        // Bundle.getLong returns 0 when zId was not passed.
        zId = this.requireArguments().getLong("zId")
        relationService = RetrofitClient.retrofit.create(RelationService::class.java)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        setCancelOnTouchOutside(true)
        setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        setAnimationStyle(0)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_922))
        setYOffset(resources.getDimensionPixelOffset(R.dimen.default_gap_215))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.red_result_dialog, container, false)
        initView()
        return mBinding.root
    }


}
