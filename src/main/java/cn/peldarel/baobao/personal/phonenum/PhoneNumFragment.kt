/*
 * Runs a three-page phone binding flow in a ViewPager: page 0 takes a country code and number,
 * page 1 takes a verification code, and page 2 shows the bound number with rebind and unbind
 * options. The title bar's right button calls onNext, which checks the bind status from page 0 or
 * offers to unbind on page 2. Each server call shows loading, then hides it and either reports an
 * error or moves to another page. model.status records progress: 1 is unbound, 2 is code sent and
 * 3 is bound. The activity-scoped flagData decides whether a bind finishes the activity with
 * RESULT_OK and whether back closes every app task.
 */
package cn.peldarel.baobao.personal.phonenum

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.CountryData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.chat.BBChat
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.PhoneNumActivityBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView

class PhoneNumFragment : BaseFragment() {
    private lateinit var userService: UserService
    lateinit var profileService: ProfileService
    lateinit var binding: PhoneNumActivityBinding
    lateinit var adapter: PhoneNumViewAdapter
    /**
     * The three page views are added to the adapter in this order, so each one's page index is 0,
     * 1 and 2.
     */
    private lateinit var selectView: PhoneSelectView
    private lateinit var vcodeView: PhoneVcodeView
    private lateinit var bindedView: PhoneBindedView
    private lateinit var sendDialogView: PhoneNumSendDialogView
    /**
     * Built on first use and shown again later, so its view is never inflated twice.
     */
    private var sendDialog: Dialog? = null
    /**
     * Kept so a reused error dialog can have its text replaced.
     */
    private var errorLayout: View? = null
    private var errorDialog: Dialog? = null

    /**
     * Holds area, number, code and status between steps; created in initData before any click can
     * read it.
     */
    private lateinit var model: PhoneNumModel
    /**
     * Shared with the host activity; a true value makes a finished bind close the activity with
     * RESULT_OK, and makes back close all tasks while unbound.
     */
    private val viewModel: PhoneViewModel by activityViewModels()


    /**
     * Finishes and removes every task that ActivityManager lists for this app; only onBack uses
     * it.
     */
    private fun clearAppTasks() {
        val am = requireContext().applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.appTasks.forEach {
            it.finishAndRemoveTask()
        }
    }

    /**
     * Uses the area and number that checkBindStatus stored in the model. A response error becomes
     * a toast, while a request failure opens the error dialog.
     */
    private fun sendVcode() {
        showLoading()
        profileService.uTelgenverifycode(
            model.aera,
            model.phoneNum,
        ).subscribe({
            hideLoading()
            if (it.hasError) {
                BdUtilHelper.showToastMessage(requireContext(), it.error.usermsg)
                return@subscribe
            }
            // Status 2 means a code has been sent and the code page is showing.
            model.status = 2
            setPage(1,true)
            vcodeView.setPhoneNum(model.phoneShow)
            BdUtilHelper.showToastMessage(requireContext(), "已发送")
            // Empties the page 0 input, so a later rebind starts from a blank number.
            resetSelectView()
        }, { e ->
            hideLoading()
            showError(e.message)
        })
    }

    private fun dismissSendDialog() {
        if (sendDialog?.isShowing == true) {
            sendDialog?.dismiss()
        }
    }


    /**
     * The bound number is read once here, so the observer's branch depends on that captured value
     * and not on the emitted flag value.
     */
    private fun initData() {
        val user = BBAccount.getUser()
        val phoneNum = user?.userBase?.phoneNum
        model = PhoneNumModel()
        model.setPageContext(getPageContext())
        // Runs when flagData emits. A blank or null number leaves the user on page 0 with status
        // 1; otherwise the number jumps to page 2 without animation.
        viewModel.flagData.observe(viewLifecycleOwner) {
            if (phoneNum.isNullOrBlank()) {
                model.status = 1
            } else {
                model.status = 3
                bindedView.setPhoneNum(phoneNum)
                setPage(2, false)
            }
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Page 0 changes only the right button and leaves the title text as it was.
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    binding.titleBar.setRightText(R.string.submit_next)
                    // Stays disabled until textWatcher sees valid input.
                    binding.titleBar.setRightTextEnable(false)
                }
                1 -> {
                    binding.titleBar.setText(R.string.personal_profile_phone_input_vcode)
                    // The code page submits through its own verify view, so the right button is
                    // blanked and disabled.
                    binding.titleBar.setRightText("")
                    binding.titleBar.setRightTextEnable(false)
                }
                2 -> {
                    binding.titleBar.setText(R.string.personal_profile_phone_num)
                    binding.titleBar.setRightText(R.string.personal_profile_phone_num_op)
                    binding.titleBar.setRightTextEnable(true)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    /**
     * On success it clears the cached number directly on the current user, without calling
     * BBAccount.setUser, then finishes with no result.
     */
    private fun unbindPhone() {
        showLoading()
        profileService.uTeldisbind().subscribe({
            hideLoading()
            if (it.hasError) {
                BdUtilHelper.showToastMessage(requireContext(), it.error.usermsg)
                return@subscribe
            }
            BBAccount.getUser()?.userBase?.phoneNum = null
            requireActivity().finish()
        }, { e ->
            hideLoading()
            showError(e.message)
        })
    }

    /**
     * Rebind from page 2 jumps straight back to page 0 and opens the keyboard on the phone input.
     */
    private fun focusPhoneInput() {
        setPage(0, false)
        KeyboardUtil.showKeyboard(requireContext(), selectView.phoneInputView, 300)
    }

    /**
     * Unlike sendVcode, a response error here opens the error dialog instead of a toast.
     */
    private fun submitVcode() {
        model.setVerifyCode(vcodeView.getVcode())
        showLoading()
        profileService.uTelbind(model.aera, model.phoneNum, model.vCode).subscribe({
            hideLoading()
            if (it.hasError) {
                showError(it.error.usermsg)
                return@subscribe
            }
            model.status = 3
            bindedView.setPhoneNum(model.getBindedPhoneNum())
            // Keeps the cached account in step with the server, so initData finds the number on
            // the next open.
            saveLocalPhoneNum(model.getBindedPhoneNum())

            BBChat.instance.setChatType(0)

            // If the activity asked for a bind, it returns RESULT_OK at once. Otherwise the code
            // field is cleared and the user slides to page 2.
            if (viewModel.flagData.value == true) {
                (requireActivity() as BaseActivity).finishWithResult(BBResult<Any>(Activity.RESULT_OK, null))
            } else {
                clearVcode()
                setPage(2, true)
            }
        }, { e ->
            hideLoading()
            showError(e.message)
        })
    }

    /**
     * The send dialog's OK button hides the dialog before requesting a code.
     */
    private fun retryVcode() {
        dismissSendDialog()
        sendVcode()
    }

    private fun onNext() {
        // Page 1 does nothing here, since its right button is blanked and disabled.
        when (binding.viewPager.currentItem) {
            0 -> checkBindStatus()
            2 -> {
                val title = resources.getString(R.string.personal_profile_phone_unbind_title)
                val content = resources.getString(R.string.personal_profile_phone_unbind_content)
                // The lambda passed here is what starts unbindPhone.
                DialogHelper.showTwoButtonDialog(requireContext(), title, content, null, { unbindPhone() }, "取消", "解绑", false)
            }
        }
    }

    /**
     * Null or blank messages are ignored.
     */
    private fun showError(message: String?) {
        if (message == null || message.isBlank()) {
            return
        }
        // The first call builds the dialog and wires OK to dismiss; later calls show the same
        // dialog again.
        if (errorDialog==null) {
            errorLayout = LayoutInflater.from(getFragmentContext()).inflate(R.layout.phone_num_error_dialog, null)
            errorDialog = DialogHelper.showViewDialog(
                requireContext(),
                errorLayout!!.rootView,
                Gravity.CENTER,
                false
            )
            errorLayout!!.findViewById<View>(R.id.ok)!!.setOnClickListener {
                errorDialog?.dismiss()
            }
        } else {
           errorDialog?.show()
        }
        (errorLayout!!.findViewById<View>(R.id.text) as TextView).text = message
    }

    private fun showSendDialog(status: Int, phoneNumber: String) {
        // The hint is updated before the dialog is created or reshown, so it always matches the
        // latest bind-check status.
        sendDialogView.showVerifyHint(status, phoneNumber)
        if (sendDialog==null) {
           sendDialog=DialogHelper.showViewDialog(requireContext(), sendDialogView.rootView, Gravity.CENTER, false)
        } else {
            sendDialog?.show()
        }
    }

    /**
     * The checks run in order. For example, flagData true with status 1 closes all tasks; flagData
     * false on page 2 finishes with RESULT_OK; flagData false on page 1 just finishes.
     */
    private fun onBack() {
        if (viewModel.flagData.value == true) {
            // Binding was requested but not finished: close every task of the app
            if (model.status != 3) {
                clearAppTasks()
                return
            }
        }
        if (binding.viewPager.currentItem == 2) {
            (requireActivity() as BaseActivity).finishWithResult(BBResult<Any>(Activity.RESULT_OK, null))
            return
        }
        requireActivity().finish()
    }

    /**
     * The code and number are stored in the model before the request, because sendVcode reads them
     * later from there.
     */
    private fun checkBindStatus() {
        model.setCountryCode(selectView.countryCode)
        model.setPhoneNum(selectView.phoneInputText)
        showLoading()
        userService.uTelbindcheck(selectView.countryCode, selectView.phoneInputText).subscribe({
            hideLoading()
            if (it.hasError) {
                showError(it.error.usermsg)
                return@subscribe
            }
            // Status 9 stops the flow with the illegal-number message.
            if(it.status == 9) {
                showError(resources.getString(R.string.personal_profile_phone_num_illegal))
                return@subscribe
            }
            // Reset to 1 before branching, so a status left over from an earlier step is not kept.
            model.status = 1
            // Status 3 means the number is already bound, so the code step is skipped. Any other
            // status opens the confirmation dialog, whose OK leads to sendVcode.
            if (it.status == 3) {
                model.status = 3
                setPage(2, true)
                bindedView.setPhoneNum(model.getBindedPhoneNum())
                clearVcode()
                BBChat.instance.setChatType(0)
            } else {
                showSendDialog(it.status, model.phoneShow)
            }
        }, { e ->
            hideLoading()
            showError(e.message)
        })
    }

    /**
     * Writes the number back through setUser; when no user is cached, null is passed on.
     */
    private fun saveLocalPhoneNum(phoneNum: String?) {
        val user = BBAccount.getUser()
        user?.userBase?.phoneNum = phoneNum
        BBAccount.setUser(user)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters here: services, pages, listeners and click bindings are set up first, and
        // initData runs last because its observer uses bindedView and setPage.
        binding = DataBindingUtil.inflate(inflater, R.layout.phone_num_activity, container, false)
        userService = RetrofitClient.retrofit.create(UserService::class.java)
        profileService = RetrofitClient.retrofit.create(ProfileService::class.java)

        adapter = PhoneNumViewAdapter()
        selectView = PhoneSelectView(context)
        vcodeView = PhoneVcodeView(context)
        bindedView = PhoneBindedView(context)
        sendDialogView = PhoneNumSendDialogView(context)

        adapter.addView(selectView.rootView)
        adapter.addView(vcodeView.rootView)
        adapter.addView(bindedView.rootView)

        binding.viewPager.setAdapter(adapter)
        // Starts disabled, because page 0 begins with no input.
        binding.titleBar.setRightTextEnable(false)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        // Pages are switched only in code, never by swiping
        binding.viewPager.setOnTouchListener { _, _ -> true }

        selectView.addPhoneTextWatcher(textWatcher)

        RxView.clicks(binding.titleBar.rightView).subscribe { onNext() }
        RxView.clicks(sendDialogView.getCancelView()).subscribe { dismissSendDialog() }
        RxView.clicks(sendDialogView.getOkView()).subscribe { retryVcode() }
        RxView.clicks(vcodeView.getResendView()).subscribe { sendVcode() }
        RxView.clicks(vcodeView.getVerifyView()).subscribe { submitVcode() }
        RxView.clicks(bindedView.getRebindView()).subscribe { focusPhoneInput() }
        RxView.clicks(selectView.getCountryText()).subscribe { selectCountry() }
        RxView.clicks(binding.titleBar.backView).subscribe { onBack() }


        initData()
        return binding.root
    }

    private fun selectCountry() {
        // Only a RESULT_OK result with data updates page 0 and the model; any other result is
        // ignored.
        ProfileRouter.selectCountry(requireActivity()).subscribe {
            if (it != null && it.code == Activity.RESULT_OK) {
                setCountry(it.data!!)
                model.setCountryCode(it.data!!.code)
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        // The right button is enabled only while StringHelper.isValid accepts the current text.
        override fun afterTextChanged(s: Editable) {
            if (StringHelper.isValid(s.toString())) {
                binding.titleBar.setRightTextEnable(true)
            } else {
                binding.titleBar.setRightTextEnable(false)
            }

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

    }

    fun setPage(index: Int, smooth: Boolean) {
        binding.viewPager.setCurrentItem(index, smooth)
    }

    private fun setTitle(@StringRes id: Int) {
        binding.titleBar.setText(id)
    }

    fun setCountry(code: CountryData) {
        selectView.setCountry(code)
    }

    fun clearVcode() {
        vcodeView.clear()
    }

    fun resetSelectView() {
        selectView.clearPhoneInput()
    }

    /**
     * Returns the model's status: 1 unbound, 2 code sent, 3 bound.
     */
    fun getBindStep(): Int {
        return model.status
    }

}
