/*
 * Shows a phone-binding form that checks a number, asks the server to send a verification code,
 * then submits the number and code for certification. Text watchers keep both buttons' enabled
 * states in step with the inputs, and any country change clears the entered code. The current
 * CountryData starts as code "86" and is replaced by the country picker. It supplies the area code
 * for both requests and the length rule in isPhoneValid. A successful certification is announced
 * by posting an EventBusMessage on the network bus, not through a callback.
 */
package cn.peldarel.balance.fragment

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cn.peldarel.adk.data.CountryData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.eventbus.EventBusStation
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.balance.R
import cn.peldarel.balance.databinding.PhoneBindViewLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.network.ZXHttpCallback
import cn.peldarel.devlib.others.KeyboardUtil
import cn.peldarel.devlib.text.BBStringUtil
import cn.peldarel.werewolf.network.RequestFactory
import com.jakewharton.rxbinding2.view.RxView

class PhoneBindView constructor(context: Context, type: Int) : LinearLayout(context) {

    /**
     * Shared by the phone and code fields, so an edit to either re-evaluates both buttons. It
     * reads mBinding only when fired, which is after initView has inflated it.
     */
    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        // Submit needs both fields non-empty. The code button follows isPhoneValid but stays
        // disabled while its countdown runs, so typing can't re-enable it early. Example: with
        // code "86", typing the 11th digit enables it, and deleting one digit disables it again.
        override fun afterTextChanged(editable: Editable) {
            val phone = mBinding.inputPhone.text.toString()
            val vcode = mBinding.inputVcode.text.toString()
            if (BBStringUtil.isNotEmpty(phone) && BBStringUtil.isNotEmpty(vcode)) {
                mBinding.phoneCert.setEnabled(true)
            } else {
                mBinding.phoneCert.setEnabled(false)
            }
            if (isPhoneValid()) {
                if (!mBinding.getVcode.isCounting) {
                    mBinding.getVcode.setEnabled(true)
                }
            } else {
                mBinding.getVcode.setEnabled(false)
            }
        }
    }

    /**
     * Clearing the code field fires phoneWatcher, which then disables the submit button because
     * the code is empty.
     */
    private val countryWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            mBinding.inputVcode.setText("")
        }
    }

    /**
     * Compared with werewolfType in requestVerifyCode to decide whether the bolWerewolf flag is
     * sent.
     */
    var mType: Int = type
    private var mContext: Context? = context

    lateinit var mBinding: PhoneBindViewLayoutBinding
    lateinit var mCountryData: CountryData

    // The title bar's right view serves as the back control here
    val backView: View
        get() = mBinding.titleBar.rightView

    val back: View
        get() = mBinding.titleBar.backView

    /**
     * Runs after the property initializers above, so mContext is already set when initView
     * inflates. initCountry must come first because initView ends by calling setCountry with
     * mCountryData.
     */
    init {
        initCountry()
        initView()
    }

    private fun initCountry() {
        mCountryData = CountryData()
        mCountryData.name = "中国"
        mCountryData.code = "86"
    }

    fun initView() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.phone_bind_view_layout, this, true)
        mBinding.inputPhone.addTextChangedListener(phoneWatcher)
        mBinding.inputVcode.addTextChangedListener(phoneWatcher)
        mBinding.country.addTextChangedListener(countryWatcher)

        RxView.clicks(mBinding.country)
                .subscribe {
                    pickCountry()
                }

        RxView.clicks(mBinding.getVcode)
                .subscribe {
                    requestVcode()
                }

        RxView.clicks(mBinding.phoneCert)
                .subscribe {
                    requestVerifyCode()
                }
        // The watchers are already attached, so this setText fires countryWatcher and then
        // phoneWatcher, which set both buttons' starting states from the empty inputs.
        setCountry(mCountryData)
    }

    /**
     * Sends any listener set on this view to the title bar's right view, so the layout itself gets
     * none.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        mBinding.titleBar.rightView.setOnClickListener(onClickListener)
    }

    // Numbers for "+86" must have 11 digits; other area codes only need digits
    private fun isPhoneValid(): Boolean {
        val s = mBinding.inputPhone.text.toString()
        if (BBStringUtil.isNotEmpty(s) && TextUtils.isDigitsOnly(s)) {
            // The 11-digit rule applies when the code is "86", with or without a leading plus
            // sign, so the default country set by initCountry is checked too.
            return "86" != mCountryData.code?.trimStart('+') || s.length == 11
        } else {
            return false
        }
    }

    /**
     * Checks only presence, in the order country, phone, code, and shows a toast for the first
     * empty field; number format is not checked here.
     */
    fun checkInput(): Boolean {
        if (!StringHelper.isNotEmpty(mBinding.country.text.toString())) {
            BdUtilHelper.showToast(mContext, R.string.tel_no_country)
            return false
        }
        if (!BBStringUtil.isNotEmpty(mBinding.inputPhone.text.toString())) {
            BdUtilHelper.showToast(mContext, R.string.tel_no_num)
            return false
        }
        if (!BBStringUtil.isNotEmpty(mBinding.inputVcode.text.toString())) {
            BdUtilHelper.showToast(mContext, R.string.tel_no_vcode)
            return false
        }
        return true
    }

    /**
     * The keyboard is hidden right after send, without waiting for the response.
     */
    fun requestVerifyCode() {
        if (!checkInput()) {
            return
        }
        val request = RequestFactory.createRequest<Void>(mContext, Void::class.java)
        request.setPath("u/certificate")
        request.addParam("type", 2)
        request.addParam("areaCode", mCountryData.code)
        request.addParam("telNum", mBinding.inputPhone.text.toString())
        request.addParam("verifyCode", mBinding.inputVcode.text.toString())

        // Only type 1 adds the flag; backCity and any other type send none.
        if (mType == werewolfType) request.addParam("bolWerewolf", 1)
        request.send(ZXHttpCallback<Void> { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(mContext, response.error.usermsg)
            } else {
                // Success changes nothing in this view; other components learn of it only through
                // this bus message.
                val message = EventBusMessage(45001)
                EventBusStation.networkBus.post(message)
            }
        })
        KeyboardUtil.hideKeyboard(mContext, mBinding.inputPhone)
        KeyboardUtil.hideKeyboard(mContext, mBinding.inputVcode)
    }

    /**
     * An empty phone returns silently, while a non-empty invalid one shows a toast. Example:
     * "1381234567" (10 digits) fails under code "86" but passes under code "1".
     */
    fun requestVcode() {
        if (!BBStringUtil.isNotEmpty(mBinding.inputPhone.text.toString()))
            return
        val phone = mBinding.inputPhone.text.toString()

        if (!isPhoneValid()) {
            BdUtilHelper.showToast(mContext, "手机号错误")
            return
        }

        val request = RequestFactory.createRequest<Void>(mContext, Void::class.java)
        request.setPath("u/certificategencode")
        request.addParam("areaCode", mCountryData.code)
        request.addParam("telNum", phone)

        request.send(ZXHttpCallback<Void> { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(mContext, response.error.usermsg)
            } else {
                BdUtilHelper.showToast(context, "验证码已发送")
                // The countdown starts only after the server confirms. From then on, phoneWatcher
                // won't re-enable the button while isCounting is true.
                mBinding.getVcode.startCountdown()
                KeyboardUtil.showKeyboard(mContext, mBinding.inputVcode)
            }
        })

    }

    private fun pickCountry() {
        val router = ProfileRouter
        router.selectCountry(mContext!!).subscribe { result ->
            if (result.resultCode == -1) {
                setCountry(result.data)
            }
        }
    }

    fun setCountry(data: CountryData?){
        if (data == null) {
            return
        }
        // mCountryData is replaced before setText because that call fires the watchers, whose
        // isPhoneValid must see the new code.
        mCountryData = data
        mBinding.country.setText(data.name)
    }

    companion object {
        val werewolfType = 1
        /** The type of a bind from the wallet's withdraw page: not a werewolf bind, no bolWerewolf flag. */
        val backCity = 0
    }
}
