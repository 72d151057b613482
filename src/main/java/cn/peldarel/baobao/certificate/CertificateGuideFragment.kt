/*
 * Shows a certificate guide screen hosted by a parent that supplies subFragmentCallback.
 * onCreateView inflates the bound layout, then setupViews fills the notice text and makes the
 * whole protocol string one clickable span that opens a web page. The agreement checkbox drives
 * whether confirm is enabled, and a confirm click reports completion through the callback.
 */
package cn.peldarel.baobao.certificate

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CertificateGuideLayoutBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.setting.ClickSpan
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmStatic

class CertificateGuideFragment : ICertListener, BaseFragment() {

    /**
     * Set only in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: CertificateGuideLayoutBinding

    //子Fragemnt层与外部进行交互时的回调
    var subFragmentCallback: ISubFragmentCallback? = null


    companion object {
        @JvmStatic
        fun newInstance() = CertificateGuideFragment()
    }

    fun setupViews() {
        // Without LinkMovementMethod, the ClickSpan set below would never receive taps.
        mBinding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noticeText.text = resources.getString(R.string.certificate_notice)
        val protocol = SpannableString(resources.getString(R.string.anchor_protocol))
        protocol.setSpan(
            object : ClickSpan(context) {
                override fun onClick(widget: View) {
                    // If the config or its host URL is null, the tap does nothing.
                    StategyManager.getInstance().getSysextConfig()?.baobaoHostUrl?.let {
                        BaseRouter.openWebPage(requireActivity(), WebViewData(it))
                    }
                }
            }, 0, protocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.protocolText.text = protocol
        // the confirm button is only enabled once the agreement box is checked
        mBinding.agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding.confirmButton.isEnabled = isChecked
        }
        RxView.clicks(mBinding.confirmButton).subscribe {
            // If the parent never set the callback, the click is ignored.
            subFragmentCallback?.onFinish()
        }
    }

    override fun onCertResult(result: Boolean) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.certificate_guide_layout, container, false
        )
        // Must run after mBinding is assigned, since setupViews reads it throughout.
        setupViews()
        return mBinding.root
    }
}
