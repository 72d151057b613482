/*
 * Builds and immediately shows a centered dialog for one user, offering a plain exit, an exit that
 * also calls flAdd for that user, and a close button. Construction inflates the binding, stores
 * the current time in LiveHistoryCache under the user's uId key, and wires the click streams;
 * callers read confirmed afterwards.
 */
package cn.peldarel.baobao.live.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.cache.LiveHistoryCache
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveQuitFollowDialogBinding
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import org.apache.commons.lang3.StringUtils

class QuitFollowDialog(context: Context, user: User) : Dialog(context, R.style.share_dialog_center_style) {

    private val relationService = RetrofitClient.retrofit.create(RelationService::class.java)
    private var user: User = user

    /**
     * True only after either exit button is tapped; the close image or an outside touch leaves it
     * false.
     */
    var confirmed = false
        private set

    lateinit var mBinding: LiveQuitFollowDialogBinding

    init {
        setCanceledOnTouchOutside(true)
        // Must run before setContentView, since reading the lateinit mBinding earlier throws.
        initView()
        window?.setContentView(mBinding.root)
        show()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The width is fixed to a dimension, and -2 is WRAP_CONTENT, so the height follows the
        // content.
        window?.setLayout(context.resources.getDimensionPixelOffset(R.dimen.default_gap_509), -2)
        val params = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = params
    }

    fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_quit_follow_dialog, null, false)
        mBinding.user = user

        // Store the current time under this anchor's key
        LiveHistoryCache.put("anchor_uid_".plus(user.userBase.uId), System.currentTimeMillis().toString())

        RxView.clicks(mBinding.exitText).subscribe {
            confirmed = true
            dismiss()
        }
        RxView.clicks(mBinding.exitWithFollowText).subscribe {
            // When this returns true, the tap does nothing more and the dialog stays open.
            if (ProfileRouter.ensureLoggedInContext(context)) {
                return@subscribe
            }
            // A blank uId skips the request and toast but still confirms and dismisses.
            if (StringUtils.isNotBlank(user.userBase.uId)) {
                // Both the result and any error are ignored, so the toast does not depend on the
                // outcome.
                relationService.flAdd(user.userBase.uId).subscribe({ }, { })
                BdUtilHelper.showToastMessage(context, context.resources.getString(R.string.follow_success))
            }
            confirmed = true
            dismiss()
        }
        RxView.clicks(mBinding.closeImage).subscribe {
            dismiss()
        }
    }
}
