/*
 * Presents a reminder version of the privacy consent dialog, using the user_proxy_pre text, a
 * narrower width, and the same two tappable protocol titles that open config-driven web pages.
 * Agreeing saves the consent flag, emits one true result to the subscriber from
 * getEmitterObservable, and closes the dialog. Unlike PrivacyDialog, agreeing starts no device-ID
 * lookup, and disagreeing only dismisses, leaving the subscriber with neither a value nor
 * completion.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R.dimen
import cn.peldarel.adk.R.style
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.profile.R.color
import cn.peldarel.baobao.profile.R.layout
import cn.peldarel.baobao.profile.R.string
import cn.peldarel.baobao.profile.databinding.PrivacyRemindDialogBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.db.KVStore
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PrivacyRemindDialog : BaseDialogFragment() {
    /**
     * Filled in by getEmitterObservable on subscription; it stays null if no one subscribes, and
     * then agreeing emits nothing.
     */
    private var emitter: ObservableEmitter<BBResult<Boolean>>? = null
    lateinit var mBinding: PrivacyRemindDialogBinding

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyRemindDialog {
            return PrivacyRemindDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layout.privacy_remind_dialog, container, false)
        setWidth(resources.getDimensionPixelOffset(dimen.default_gap_522))
        setAnimationStyle(style.dialog_center_style)
        setCancelOnTouchOutside(false)
        setGravity(Gravity.CENTER)
        // The movement method must be set for the clickable spans to react to taps.
        mBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        var serviceProtol = getString(string.service_protol)
        var privacyProtol = getString(string.privacy_protol)
        var privacyContent = getString(string.user_proxy_pre)
        var spannable = SpannableStringBuilder(privacyContent)
        // Both titles must appear in user_proxy_pre; their start offsets plus their lengths give
        // the end-exclusive span ranges.
        var indexServiceProtol = privacyContent.indexOf(serviceProtol)
        var indexPrivacyProtol = privacyContent.indexOf(privacyProtol)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(color.protol_link)),
            indexServiceProtol,
            indexServiceProtol + serviceProtol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(color.protol_link)),
            indexPrivacyProtol,
            indexPrivacyProtol + privacyProtol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The privacy title opens the privacy page, and any null in the config chain leads to the
        // built-in address.
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = context!!.resources.getColor(color.protol_link)
            }

            override fun onClick(widget: View) {
                val url = StategyManager.getInstance().syncext?.conf?.baobaoSecretUrl ?: "https://www.app.example/wap/ad/secret.html"
                BaseRouter.openWebPage(context!!, WebViewData(url))
            }
        }, indexPrivacyProtol, indexPrivacyProtol + privacyProtol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The service title opens the service page, with the same drawing rules that remove the
        // underline and keep the link colour.
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = context!!.resources.getColor(color.protol_link)
            }

            override fun onClick(widget: View) {
                val url = StategyManager.getInstance().syncext?.conf?.baobaoServiceUrl ?:"https://www.app.example/wap/ad/service.html"
                BaseRouter.openWebPage(context!!,WebViewData(url))
            }
        }, indexServiceProtol, indexServiceProtol + serviceProtol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.content.text = spannable
        // A transparent highlight hides the tap flash on the links.
        mBinding.content.setHighlightColor(requireContext().resources.getColor(color.transparent))
        RxView.clicks(mBinding.btnAgree).subscribe {
            // The consent flag is written first, then one value and completion are emitted, and
            // the dialog closes last.
            KVStore.putInt("PRIVACY_CHECKED", 1)
            emitter?.onNext(BBResult(-1, true))
            emitter?.onComplete()
            dismiss()
        }
        // Declining neither emits nor completes, so a subscriber waiting for a result gets no
        // signal from this path.
        RxView.clicks(mBinding.btnDisagree).subscribe {
            dismissDialog()
        }
        return mBinding.root
    }

    /**
     * Only closes the dialog, with no exit and no follow-up dialog, unlike the decline path in
     * PrivacyDialog.
     */
    private fun dismissDialog() {
        dismiss()
    }

    /**
     * The emitter is captured at subscription time, so the caller must subscribe before the user
     * can tap agree.
     */
    fun getEmitterObservable(): Observable<BBResult<Boolean>> {
        return Observable.create { emitter -> this.emitter = emitter }
    }
}
