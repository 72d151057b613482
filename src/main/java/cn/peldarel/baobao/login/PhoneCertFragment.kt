/*
 * Collects a country area code, a phone number and a verification code, then submits them to
 * certify the phone. onCreateView inflates the binding, and initViews then wires text watchers and
 * click streams to the other methods. Edits to either field re-run the shared watcher, which
 * enables or disables both buttons. The get-code click runs sendVerifyCode, which starts a
 * countdown on success. The submit click runs checkInputs, sends the request, and on success syncs
 * the account and calls callback.onFinish. The binding and the selected country are the state that
 * all of these share.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.CountryData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.certificate.ICertListener
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CertificatePhoneLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import cn.peldarel.devlib.utils.ViewUtil
import com.jakewharton.rxbinding2.view.RxView

class PhoneCertFragment : BaseFragment(), ICertListener {

    /**
     * Stays null until onCreateView. The methods called from outside (setButtonText, showKeyboard,
     * reset, hideKeyboard) use safe calls, so before then they do nothing.
     */
    var binding: CertificatePhoneLayoutBinding? = null
        private set
    /**
     * Changed only through updateCountry. Its code is sent as areaCode and decides whether the
     * 11-digit rule in isPhoneNumberValid applies.
     */
    private var country = CountryData("+86", "中国")
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)
    /**
     * Gets onFinish after a successful certification and onBack from the title bar. While it is
     * null, both are dropped.
     */
    var callback: ISubFragmentCallback? = null

    companion object {
        @JvmStatic
        fun newInstance(btnText: String = "完成"): PhoneCertFragment {
            return PhoneCertFragment().apply {
                arguments = Bundle().apply {
                    putString("btnText", btnText)
                }
            }
        }
    }

    /**
     * Submit is enabled when both fields are non-empty, without any length check. Get-code is
     * enabled only for a valid number, and never re-enabled while its countdown runs.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            binding!!.apply {
                val phone = inputPhone.text.toString()
                val code = inputVcode.text.toString()
                phoneCert.isEnabled = StringHelper.isNotEmpty(phone) && StringHelper.isNotEmpty(code)
                if (isPhoneNumberValid()) {
                    if (!getVcode.isCounting()) {
                        getVcode.isEnabled = true
                    }
                } else {
                    getVcode.isEnabled = false
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must come before initViews, which dereferences binding with !!.
        binding = DataBindingUtil.inflate(inflater, R.layout.certificate_phone_layout, container, false)
        initViews()
        return binding!!.root
    }

    fun initViews() {
        // The top padding becomes the status bar height, so the content sits below it. The other
        // three paddings are kept.
        binding!!.root.setPadding(
            binding!!.root.paddingLeft,
            ViewUtil.getStatusBarHeight(requireActivity()),
            binding!!.root.paddingRight,
            binding!!.root.paddingBottom
        )
        arguments?.getString("btnText")?.let {
            binding!!.phoneCert.text = it
        }
        binding!!.inputPhone.addTextChangedListener(watcher)
        binding!!.inputVcode.addTextChangedListener(watcher)
        // Changing the country clears the code, so a code from the old area code is not submitted.
        // The clear also fires the shared watcher, which disables submit.
        binding!!.country.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding!!.inputVcode.setText("")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        RxView.clicks(binding!!.country).subscribe {
            selectCountry()
        }
        RxView.clicks(binding!!.getVcode).subscribe {
            sendVerifyCode()
        }
        RxView.clicks(binding!!.phoneCert).subscribe {
            submitCertificate()
        }
        RxView.clicks(binding!!.titleBar.backView).subscribe {
            hideKeyboard()
            callback?.onBack()
        }
        // Shows the default country name. This fires the country watcher once, which clears the
        // still-empty code field.
        updateCountry(country)
    }

    private fun selectCountry() {
        // The result's data may be null, and updateCountry then keeps the current country.
        ProfileRouter.selectCountry(requireActivity()).subscribe {
            updateCountry(it.data)
        }
    }

    private fun submitCertificate() {
        if (!checkInputs()) {
            return
        }
        // For example, with the default country the request carries type=2, areaCode=+86 and the
        // two typed values.
        val map = HashMap<String, String>().apply {
            put("type", "2")
            put("areaCode", country.code!!)
            put("telNum", binding!!.inputPhone.text.toString())
            put("verifyCode", binding!!.inputVcode.text.toString())
        }
        // A response with hasError shows its message; a network or server failure shows the
        // exception message.
        commonService.uCertificate(map).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
            } else {
                BBAccount.doSync()
                callback?.onFinish()
            }
        }, { e ->
            BdUtilHelper.showToastMessage(context, e.localizedMessage ?: e.toString())
        })
        // The keyboard is hidden as soon as the request is sent, without waiting for the response.
        KeyboardUtil.hideKeyboard(requireContext(), binding!!.inputPhone)
        KeyboardUtil.hideKeyboard(requireContext(), binding!!.inputVcode)
    }

    fun setButtonText(btnText: String) {
        binding?.apply {
            phoneCert.text = btnText
        }
    }

    /**
     * Shows the keyboard on the phone field when this page is selected, and hides both keyboards
     * when it is not.
     */
    override fun onCertResult(isSelected: Boolean) {
        if (isSelected) {
            showKeyboard()
        } else {
            hideKeyboard()
        }
    }

    fun showKeyboard() {
        binding?.apply {
            KeyboardUtil.showKeyboard(requireContext(), inputPhone)
        }
    }

    /** Clears what was entered, when the flow leaves certification. */
    fun reset() {
        binding?.apply {
            inputPhone.setText("")
            inputVcode.setText("")
        }
        hideKeyboard()
    }

    fun hideKeyboard() {
        binding?.apply {
            KeyboardUtil.hideKeyboard(requireContext(), inputPhone)
            KeyboardUtil.hideKeyboard(requireContext(), inputVcode)
        }
    }

    /**
     * A null selection leaves the country unchanged. A selection that arrives with no binding is
     * also dropped, so the field and the country stay in step.
     */
    private fun updateCountry(data: CountryData?) {
        data?.let {
            binding?.apply {
                this@PhoneCertFragment.country = it
                country.text = it.name
            }
        }
    }

    /**
     * Checks country, then phone, then code. Only the first empty field shows its message. The
     * 11-digit rule is not checked here.
     */
    private fun checkInputs(): Boolean {
        var name = binding?.country?.text?.toString()
        if (!StringHelper.isNotEmpty(name)) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_country)
            return false
        }
        name = binding?.inputPhone?.text?.toString()
        if (!StringHelper.isNotEmpty(name)) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_num)
            return false
        }
        name = binding?.inputVcode?.text?.toString()
        if (!StringHelper.isNotEmpty(name)) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_vcode)
            return false
        }
        return true
    }

    /**
     * With +86, a 10-digit number is invalid and an 11-digit one is valid. With any other code,
     * any non-empty number passes.
     */
    private fun isPhoneNumberValid(): Boolean {
        val phone = binding!!.inputPhone.text.toString()
        return StringHelper.isNotEmpty(phone) && (("+86" != country.code) || phone.length == 11)
    }

    /**
     * An empty number returns silently, and an invalid one shows a message. On success the
     * countdown keeps the button disabled through the watcher, and the keyboard moves to the code
     * field.
     */
    private fun sendVerifyCode() {
        val phone = binding!!.inputPhone.text.toString()
        if (!StringHelper.isNotEmpty(phone)) {
            return
        }
        if (!isPhoneNumberValid()) {
            BdUtilHelper.showToastMessage(context, "手机号错误")
            return
        }
        commonService.uCertificategencode(country.code!!, phone)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                } else {
                    BdUtilHelper.showToastMessage(context, "验证码已发送")
                    binding!!.getVcode.startCountdown()
                    KeyboardUtil.showKeyboard(requireContext(), binding!!.inputVcode)
                }
            }, {

            })
    }
}
