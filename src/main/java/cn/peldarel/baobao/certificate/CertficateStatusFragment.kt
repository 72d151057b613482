/*
 * Shows the user's certification status, read from the "hasCertificate" argument. newInstance
 * stores the code, and setupStatus reads it during onCreateView. It then picks the text, the icon
 * and whether the retry button is shown. The retry button asks the host to switch to page 1, and
 * the back button calls onBack, both through callback.
 */
package cn.peldarel.baobao.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CertificateStatusLayoutBinding

import com.jakewharton.rxbinding2.view.RxView

import kotlin.jvm.JvmStatic

class CertficateStatusFragment : BaseFragment(), ICertListener {
    lateinit var binding: CertificateStatusLayoutBinding
    /**
     * Stays 0 when there are no arguments; 0 matches no branch in setupStatus.
     */
    private var certificateStatus = 0
    var callback: ISubFragmentCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(certificateStatus: Int): CertficateStatusFragment {
            val fragment = CertficateStatusFragment()
            val args = Bundle().apply {
                // The key is named "hasCertificate" but holds the status code 1, 2 or 3.
                putInt("hasCertificate", certificateStatus)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCertResult(success: Boolean) {
    }

    private fun showFailStatus() {
        // The retry button is shown only in this failed state.
        binding.reCertBtn.visibility = View.VISIBLE
        binding.certificateStatus.text = resources.getString(R.string.certificate_fail)
        // The icon goes in the top slot, above the status text.
        binding.certificateStatus.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_my_renzheng_no,0,0)
    }

    private fun showSuccessStatus() {
        binding.reCertBtn.visibility = View.GONE
        binding.certificateStatus.text = resources.getString(R.string.certificate_succ)
        binding.certificateStatus.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_my_renzheng_ok,0,0)
    }

    private fun showPendingStatus() {
        binding.reCertBtn.visibility = View.GONE
        binding.certificateStatus.text = resources.getString(R.string.certificate_ing)
        binding.certificateStatus.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.icon_my_renzheng_dd,0,0)
    }

    fun setupStatus() {
        if (arguments != null) {
            certificateStatus = requireArguments().getInt("hasCertificate")
        }

        // Any value other than 1, 2 or 3 leaves the layout as it was inflated. For example, a
        // missing argument gives 0.
        when(certificateStatus) {
            1 -> {
                showSuccessStatus()
            }

            2 -> {
                showPendingStatus()
            }

            3 -> {
                showFailStatus()
            }
        }

        RxView.clicks(binding.reCertBtn).subscribe {
            // Page index 1 is passed to the host, which decides which page that is.
            callback?.onPageSelected(1)
        }

        RxView.clicks(binding.titleBar.backView).subscribe {
            callback?.onBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.certificate_status_layout, container, false)
        // setupStatus must run after inflation, because it writes to binding.
        setupStatus()
        return binding.root
    }
}
