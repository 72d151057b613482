/*
 * Certifies a phone number: the user picks a country, types a number, requests a verification code
 * and submits number and code to the server through CommonService. initView wires the text
 * watchers and click streams. The shared textWatcher recomputes both buttons after each edit of
 * the phone or code field, and any change to the country text clears the code field. The selected
 * CountryData lives in the country field, which is read by checkPhoneValid, sendVerifyCode and
 * submitCertificate. After a successful submit the fragment calls the ISubFragmentCallback if one
 * is set, otherwise it finishes the hosting activity.
 */
package cn.peldarel.baobao.certificate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.CountryData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.login.AccountModel
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CertificatePhoneLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil

import com.jakewharton.rxbinding2.view.RxView

class CertificatePhoneFragment :BaseFragment(), ICertListener {

    lateinit var binding: CertificatePhoneLayoutBinding


    /**
     * Chooses the exit path: when null, both the back button and a successful submit finish the
     * activity; otherwise onBack or onFinish is called instead.
     */
    var callback : ISubFragmentCallback? = null

    private lateinit var accountModel: AccountModel

    private val commonService: CommonService = RetrofitClient.retrofit
        .create(CommonService::class.java)

    /**
     * Starting country; checkPhoneValid applies its length rule only while the code is "+86".
     */
    private var country = CountryData("+86", "中国")

    /**
     * A successful result moves focus to the phone field by showing the keyboard there; a failed
     * one hides the keyboard from both fields.
     */
    override fun onCertResult(isSuccess: Boolean) {
        if (isSuccess) {
            showKeyboard()
        } else {
            hideKeyboard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding =
            DataBindingUtil.inflate<CertificatePhoneLayoutBinding>(inflater, R.layout.certificate_phone_layout, container, false)
        this.binding = binding

        // Scoped to the activity, so the token it holds is the one the activity's other screens
        // see.
        accountModel = ViewModelProvider(requireActivity())[AccountModel::class.java]
        initView()
        return binding.root
    }

    fun initView() {
        val args = arguments
        // getBoolean returns false when the key is absent, so the back view is hidden only if
        // arguments exist and showBack is false or missing; a fragment with no arguments at all
        // keeps it visible.
        if (args != null && !args.getBoolean("showBack")) {
            binding.titleBar.backView.visibility = View.GONE
        } else {
            binding.titleBar.backView.visibility = View.VISIBLE
        }
        // The default submit label from the layout is kept unless a btnText argument is supplied.
        val btnText = args?.getString("btnText")
        if (btnText != null) {
            binding.phoneCert.text = btnText
        }

        binding.inputPhone.addTextChangedListener(textWatcher)
        binding.inputVcode.addTextChangedListener(textWatcher)
        binding.country.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // A different country invalidates any verification code already entered
                binding.inputVcode.setText("")
            }
        })
        RxView.clicks(binding.country).subscribe {
            selectCountry()
        }
        RxView.clicks(binding.getVcode).subscribe {
            sendVerifyCode()
        }

        RxView.clicks(binding.phoneCert).subscribe {
            submitCertificate()
        }
        RxView.clicks(binding.titleBar.backView).subscribe {
            hideKeyboard()
            if (callback != null) {
                hideKeyboard()
                callback?.onBack()
            } else {
                requireActivity().finish()
            }

        }

        // Runs after the country watcher is attached, so setting the name also clears the code
        // field, which in turn makes textWatcher recompute both buttons.
        updateCountry(country)
    }

    private fun selectCountry() {
        // updateCountry ignores a null result.data, so a selection that returns no data keeps the
        // current country.
        ProfileRouter.selectCountry(requireActivity()).subscribe { result ->
            val countryData = result.data
            updateCountry(countryData)
        }
    }

    private fun updateCountry(countryData: CountryData?) {
        if (countryData != null) {
            country = countryData
            binding.country.text = countryData.name
        }
    }

    /**
     * Submit is enabled only when both fields are non-empty. The get-code button follows
     * checkPhoneValid, unless a countdown is running. For example, with "+86" a 10-digit number
     * disables it and an 11-digit number enables it.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val phone = binding.inputPhone.text.toString()
            val verifyCode = binding.inputVcode.text.toString()
            binding.phoneCert.setEnabled(StringHelper.isNotEmpty(phone) && StringHelper.isNotEmpty(verifyCode))
            if (checkPhoneValid()) {
                // Keep the button disabled while the resend countdown is running
                if (!binding.getVcode.isCounting()) {
                    binding.getVcode.setEnabled(true)
                }
            } else {
                binding.getVcode.setEnabled(false)
            }
        }
    }

    /**
     * Checks country, phone and code in that order; the first empty one shows its own toast and
     * stops the check.
     */
    private fun checkInput() : Boolean {
        val countryText = binding.country.text.toString()
        if (!StringHelper.isNotEmpty(countryText)) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_country)
            return false
        }
        val phoneText = binding.inputPhone.text.toString()
        if (!StringHelper.isNotEmpty(phoneText)) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_num)
            return false
        }
        val verifyCodeText = binding.inputVcode.text.toString()
        if (!StringHelper.isNotEmpty(verifyCodeText)) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_vcode)
            return false
        }
        return true
    }

    /**
     * Any other country accepts a number of any non-empty length, so with "+1" even "5" passes.
     */
    private fun checkPhoneValid() : Boolean {
        val phoneText = binding.inputPhone.text.toString()
        if (!StringHelper.isNotEmpty(phoneText)) {
            return false
        }
        // Mainland China numbers must have 11 digits
        return !("+86" == country.code && phoneText.length != 11)
    }

    /**
     * Sends the country code, number, code and user id as one form map; the server's error
     * message, if any, is shown as a toast and the screen stays open.
     */
    private fun submitCertificate() {
        if (!checkInput()) {
            return
        }

        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["type"] = "2"
        val countryCode = country.code!!
        paramMap["areaCode"] = countryCode
        val telNum = binding.inputPhone.text.toString()
        paramMap["telNum"] = telNum
        val verifyCode = binding.inputVcode.text.toString()
        paramMap["verifyCode"] = verifyCode

        // When the account model has no token yet, a new uid from BBAccount is sent as uId
        // instead.
        var token = accountModel.token
        if (token == null) {
            token = BBAccount.getNewUid()!!
        }
        paramMap["uId"] = token

        commonService.uCertificate(paramMap)
            .subscribe({ data ->
                if (data.hasError) {
                    BdUtilHelper.showToastMessage(context, data.error.usermsg)
                } else {
                    // Syncs the account before leaving, so the screen that comes next can see the
                    // certified state.
                    BBAccount.doSync()
                    if (callback == null) {
                        requireActivity().finish()
                    } else {
                        callback?.onFinish()
                    }
                }
            }, {
                BdUtilHelper.showToastMessage(context, "网络请求失败")
            })

        // The keyboard is hidden as soon as the request is sent, not when it completes; failures
        // show a toast from the error handler.
        KeyboardUtil.hideKeyboard(requireContext(), binding.inputPhone)
        KeyboardUtil.hideKeyboard(requireContext(), binding.inputVcode)
    }

    /**
     * An empty number returns without a toast, and an invalid one shows an error toast. Only after
     * the server accepts does the countdown start, and textWatcher then keeps the button disabled.
     */
    private fun sendVerifyCode() {
        val phone = binding.inputPhone.text.toString()
        if (!StringHelper.isNotEmpty(phone)) {
            return
        }

        if (!checkPhoneValid()) {
            BdUtilHelper.showToastMessage(context, "手机号错误")
            return
        }

        var token = accountModel.token
        if (token == null) {
            token = BBAccount.getNewUid()!!
        }

        // Uses the same token fallback as submitCertificate, so both requests identify the user
        // the same way.
        commonService.uCertificategencode(token, country.code!!, phone)
            .subscribe({ data ->
                if (data.hasError) {
                    BdUtilHelper.showToastMessage(context, data.error.usermsg)
                } else {
                    BdUtilHelper.showToastMessage(context, "验证码已发送")
                    binding.getVcode.startCountdown()
                    // Moves focus to the code field so the user can type the code they just
                    // received.
                    KeyboardUtil.showKeyboard(requireContext(), binding.inputVcode)
                }
            }, {
                BdUtilHelper.showToastMessage(context, "网络请求失败")
            })
    }


    /**
     * Defaults show the back button and label the submit button "完成".
     */
    companion object {
        @JvmStatic
        fun newInstance(showBack:Boolean = true, btnText:String = "完成") =
            CertificatePhoneFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showBack", showBack)
                    putString("btnText", btnText)
                }
            }
    }

    /**
     * Called from the back button and from onCertResult; it covers both input fields because
     * either one may hold focus.
     */
    fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(requireContext(), binding.inputPhone)
        KeyboardUtil.hideKeyboard(requireContext(), binding.inputVcode)
    }

    fun showKeyboard() {
        KeyboardUtil.showKeyboard(requireContext(), binding.inputPhone)
    }
}
