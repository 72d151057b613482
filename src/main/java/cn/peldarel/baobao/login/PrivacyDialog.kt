/*
 * Shows a non-cancelable privacy consent dialog whose body text carries two tappable protocol
 * titles, each opening a web page whose address comes from synced config, with a built-in
 * fallback. Agreeing stores a consent flag, starts an asynchronous device-ID lookup, pushes a
 * single true result to whoever subscribed through getEmitterObservable, and closes the dialog.
 * Disagreeing closes this dialog and shows PrivacyDisagreeDialog instead, and nothing is emitted.
 * Callers must subscribe before the user taps agree, because the emitter only exists after
 * subscription.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.profile.R.color
import cn.peldarel.baobao.profile.R.layout
import cn.peldarel.baobao.profile.R.string
import cn.peldarel.baobao.profile.databinding.PrivacyDialogBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.common.util.DeviceIDMananger
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.db.KVStore
import com.jakewharton.rxbinding2.view.RxView
import com.zx.sdk.api.ZXID
import com.zx.sdk.api.ZXIDListener
import com.zx.sdk.api.ZXManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PrivacyDialog : BaseDialogFragment() {
    /**
     * Set only when getEmitterObservable's Observable is subscribed; while it is null, the agree
     * tap still saves consent but the result reaches no one.
     */
    private var emitter: ObservableEmitter<BBResult<Boolean>>? = null
    lateinit var mBinding: PrivacyDialogBinding

    companion object {
        @JvmStatic
        fun newInstance(): PrivacyDialog {
            return PrivacyDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated first because every later step, including the width, gravity and
        // span setup, works on its views.
        mBinding = DataBindingUtil.inflate(inflater, layout.privacy_dialog, container, false)
        setWidth(resources.getDimensionPixelOffset(dimen.default_gap_630))
        setAnimationStyle(style.dialog_center_style)
        // Tapping outside cannot close the dialog, so only the two buttons end it.
        setCancelOnTouchOutside(false)
        setGravity(Gravity.CENTER)
        // Without LinkMovementMethod the ClickableSpans below would draw but never receive taps.
        mBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        var serviceProtol = getString(string.service_protol)
        var privacyProtol = getString(string.privacy_protol)
        var privacyContent = getString(string.privacy_content)
        var privacySpanned = SpannableString(privacyContent)
        // Both titles must occur inside privacy_content, since these start offsets define the span
        // ranges; a title found at index 10 with length 6 gets the range 10 until 16, end
        // exclusive.
        var indexServiceProtol = privacyContent.indexOf(serviceProtol)
        var indexPrivacyProtol = privacyContent.indexOf(privacyProtol)
        // The colour spans and the clickable spans share the same ranges, and both apply the same
        // link colour.
        privacySpanned.setSpan(
            ForegroundColorSpan(resources.getColor(color.protol_link)),
            indexServiceProtol,
            indexServiceProtol + serviceProtol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        privacySpanned.setSpan(
            ForegroundColorSpan(resources.getColor(color.protol_link)),
            indexPrivacyProtol,
            indexPrivacyProtol + privacyProtol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        privacySpanned.setSpan(object : ClickableSpan() {
            // ClickableSpan's default drawing underlines the link, so this removes the underline
            // and reapplies the protocol link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = context!!.resources.getColor(color.protol_link)
            }

            override fun onClick(widget: View) {
                // Each null step in the config chain falls through to the built-in privacy page.
                val url = StategyManager.getInstance().syncext?.conf?.baobaoSecretUrl ?: "https://www.app.example/wap/ad/secret.html"
                BaseRouter.openWebPage(context!!, WebViewData(url))
            }
        }, indexPrivacyProtol, indexPrivacyProtol + privacyProtol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This second clickable span covers the service title and opens the service page, taking
        // its address from config in the same way as the span above.
        privacySpanned.setSpan(object : ClickableSpan() {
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
        mBinding.content.text = privacySpanned
        // A transparent highlight keeps tapping a link from painting a selection box over the
        // text.
        mBinding.content.setHighlightColor(requireContext().resources.getColor(color.transparent))
        RxView.clicks(mBinding.btnAgree).subscribe {
            // The consent flag is written before anything is emitted, so a subscriber reacting to
            // the result can already read it.
            KVStore.putInt("PRIVACY_CHECKED", 1)
            zxChecked()
            // The result is emitted and completed once, before dismiss, so the single subscriber
            // receives exactly one value.
            emitter?.onNext(BBResult(-1, true))
            emitter?.onComplete()
            dismiss()
        }
        RxView.clicks(mBinding.btnDisagree).subscribe {
           showDisagreeDialog()
        }
        return mBinding.root
    }

    private fun showDisagreeDialog() {
        // This dialog is dismissed before the follow-up is shown through the activity's fragment
        // manager; showNow commits at once rather than scheduling.
        dismiss()
        PrivacyDisagreeDialog.newInstance().showNow(requireActivity().supportFragmentManager, "PrivacyDisagreeDialog")
    }

    private fun zxChecked() {
        // The lookup runs asynchronously and its outcome is only recorded or logged; the agree
        // flow does not wait for it.
        ZXManager.getZXID(object: ZXIDListener{
            override fun onSuccess(zxid: ZXID) {
                // The appAid entry is stored only when the returned ID value is not null or blank,
                // and it is read with a null fallback.
                if (!zxid.value.isNullOrBlank()) {
                    DeviceIDMananger.getInstance().setAid(zxid.aids.optString("appAid",null))
                }
            }
            // A failure logs the code, the message and the SDK version, and the consent stays
            // saved.
            override fun onFailed(code: Int, msg: String) {
                BBLog.error("ZXID-onFailed", """
                错误码: $code
                错误信息: $msg
                sdk版本: ${ZXManager.getVersion()}
                """.trimIndent())
            }
           })
    }

    fun getEmitterObservable(): Observable<BBResult<Boolean>> {
        // Each subscription replaces the stored emitter, so only the latest subscriber receives
        // the result.
        return Observable.create { emitter -> this.emitter = emitter }
    }
}
