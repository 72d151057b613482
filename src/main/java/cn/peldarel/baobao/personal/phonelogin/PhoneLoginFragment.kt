/*
 * Runs a phone-number login screen that takes a verification code. onCreateView wires click and
 * text-change streams to the bound views, and a shared watcher enables the send-code and login
 * buttons from the current field contents. sendVCode requests a code through CommonService and
 * starts the button countdown on success. sendLogin sends the phone, code and area code through
 * UserService in a coroutine and announces success on EventBus. The selected country is shared
 * state: it sets the area code sent by both requests and the length rule in isPhoneValid.
 */
package cn.peldarel.baobao.personal.phonelogin

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.CountryData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.login.LoginParser
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.PhoneLoginFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.data.LoginData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class PhoneLoginFragment : BaseFragment() {

    /**
     * Both services come from the shared RetrofitClient instance.
     */
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)
    val userService = RetrofitClient.retrofit.create(UserService::class.java)
    var binding: PhoneLoginFragmentBinding? = null
        private set
    /**
     * Default country; a chosen country replaces it through updateCountry after the picker
     * returns.
     */
    private var country = CountryData("+86", "中国")
    private var callback: ISubFragmentCallback? = null

    fun setCallback(callback: ISubFragmentCallback?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.phone_login_fragment, null, false
        )
        RxView.clicks(binding!!.sendVcode).subscribe { sendVCode() }
        RxView.clicks(binding!!.login).subscribe { sendLogin() }
        RxView.clicks(binding!!.titleBar.backView).subscribe { onBackClick() }

        RxTextView.textChanges(binding!!.phone)
            .subscribe { binding!!.clearPhone.visibility =
                if (StringUtils.isNotBlank(it)) View.VISIBLE else View.GONE }
        RxView.clicks(binding!!.clearPhone).subscribe { binding!!.phone.setText("") }
        // Any text change in the area code view clears the entered verification code.
        RxTextView.textChanges(binding!!.areaCode)
            .subscribe { binding!!.vcode.setText("") }
        RxView.clicks(binding!!.areaCode).subscribe { onProfileClick() }

        // One watcher serves both fields, so editing either one recomputes the state of both
        // buttons.
        binding!!.phone.addTextChangedListener(watcher)
        binding!!.vcode.addTextChangedListener(watcher)

        // Runs after the bindings exist so the default country is pushed into the layout.
        updateCountry(country)
        return binding!!.root
    }

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Login needs both fields non-empty but does not check phone validity. Example: with +86,
        // an 11-digit phone and an empty code enable send-code unless it is counting, and leave
        // login disabled.
        override fun afterTextChanged(s: Editable) {
            val phone = binding!!.phone.text.toString()
            val vcode = binding!!.vcode.text.toString()
            binding!!.login.isEnabled = StringHelper.isNotEmpty(phone) && StringHelper.isNotEmpty(vcode)
            if (isPhoneValid()) {
                // leave the button disabled while its countdown is still running
                if (!binding!!.sendVcode.isCounting()) binding!!.sendVcode.isEnabled = true
            } else binding!!.sendVcode.isEnabled = false
        }
    }

    private fun updateCountry(country: CountryData) {
        this.country = country
        binding?.setCountry(this.country)
        isPhoneValid()
    }

    /**
     * Reads the phone view, so binding must already be set. A phone must be non-empty and all
     * digits, and only +86 also requires exactly 11 characters. Example: "1380000000" (10 digits)
     * fails under +86 but passes under any other code.
     */
    private fun isPhoneValid(): Boolean {
        val phone = binding!!.phone.text.toString()
        if (StringHelper.isNotEmpty(phone)) {
            if (!TextUtils.isDigitsOnly(phone)) {
                return false
            }
            if (TextUtils.equals(country.code, "+86")) {
                if (phone.length != 11) {
                    return false
                }
            }
            return true
        }

        return false
    }

    private fun sendVCode() {
        val phone = binding!!.phone.text.toString()
        if (!isPhoneValid()) {
            BdUtilHelper.showToast(context, "手机号错误")
            return
        }
        // Throws if the current country has a null code.
        val countryCode = country.code!!
        // A failed request shows an error toast and does not start the countdown.
        commonService.sysVcode(countryCode, phone).subscribe({
            if (it.hasError) BdUtilHelper.showToast(context, it.error.usermsg)
            else {
                BdUtilHelper.showToast(context, "验证码已发送")
                binding!!.sendVcode.startCountdown()
                // On success the keyboard opens on the code field so the user can type the
                // received code.
                KeyboardUtil.showKeyboard(requireContext(), binding!!.vcode)
            }
        }) {
            BdUtilHelper.showToast(context, "网络错误")
        }
    }

    fun setKeyboardVisible(visible: Boolean) {
        // Does nothing when called before the view is created.
        val binding = binding ?: return
        if (visible) {
            KeyboardUtil.showKeyboard(requireContext(), binding.phone)
        } else {
            KeyboardUtil.hideKeyboard(requireContext(), binding.phone)
        }
    }

    private fun onBackClick() {
        setKeyboardVisible(false)
        callback?.onBack()
    }

    private fun sendLogin() {
        val phone = binding!!.phone.text.toString()
        val vcode = binding!!.vcode.text.toString()
        // Repeats only the non-empty rule from the watcher. An invalid phone still reaches the
        // request.
        if (!StringHelper.isNotEmpty(phone) || !StringHelper.isNotEmpty(vcode)) {
            return
        }
        val params = HashMap<String, String>()
        params["areaCode"] = country.code!!
        params["telNum"] = phone
        params["verifyCode"] = vcode
        params["type"] = "4"

        // The coroutine is bound to the fragment lifecycle and is cancelled when that lifecycle
        // ends.
        lifecycleScope.launch {
            // Common login parameters are added inside the coroutine, just before the request.
            LoginParser.addCommonLoginParams(params)
            val data: LoginData = try {
                userService.fetchSysLogin(params)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ToastUtil.showToast(requireContext(), "网络错误")
                return@launch
            }

            // A server-side error shows the message from the response. Success is only announced
            // through the EventBus message, and no navigation happens here.
            if (data.hasError) {
                ToastUtil.showToast(requireContext(), data.error.usermsg)
            } else EventBus.getDefault().post(
                EventBusMessage(6012, data, "phone")
            )
        }
        // Runs as soon as the coroutine is launched, before the request finishes, because launch
        // does not suspend the caller.
        KeyboardUtil.hideKeyboard(requireActivity(), binding!!.vcode)
    }

    private fun onProfileClick() {
        // Only a RESULT_OK result with non-null data changes the country, and the empty error
        // handler ignores failures from the picker.
        ProfileRouter.selectCountry(requireContext())
            .subscribe( {
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.let { data -> updateCountry(data) }
                }
            }) {}
    }
}
