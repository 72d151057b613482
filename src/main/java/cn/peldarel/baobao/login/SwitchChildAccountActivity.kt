/*
 * Runs the child-account switch flow as a three-page pager: child selection, phone certificate and
 * account completion, with no page-change animation. When the first page's callback delivers a
 * LoginData, onLoginSuccess stores it and refreshes sync state to choose the main page's default
 * tab. It then routes to the certificate page, the completion page or straight to the main page.
 * The fragments report back through ISubFragmentCallback, and onFinish picks the next step from
 * the current page and loginData. loginData is the shared state: null means no account is chosen,
 * and onBack logs out and clears it.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.SysChildAdd
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.certificate.CertificatePhoneFragment
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.SwitchAccountActivityBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.data.LoginData
import cn.peldarel.devlib.IMainService
import cn.peldarel.devlib.app.AppInfoUtil
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.alibaba.android.arouter.launcher.ARouter
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import org.greenrobot.eventbus.EventBus

class SwitchChildAccountActivity : BaseActivity(), ISubFragmentCallback {

    lateinit var mBinding: SwitchAccountActivityBinding

    /**
     * These fragments are added to fragments in a fixed order (indices 0, 1, 2); every
     * setCurrentItem index in this class depends on that order.
     */
    private var childAccountFragment: SwitchChildAccountFragment? = null
    private var certificateFragment: CertificatePhoneFragment? = null
    private var accountCompleteFragment: AccountCompleteFragment? = null

    private var mainService: IMainService? = null
    var loginData: LoginData? = null
    private var userService: UserService = RetrofitClient.retrofit.create(UserService::class.java)
    private val commonService: CommonService = RetrofitClient.retrofit.create(CommonService::class.java)

    /**
     * Tab index handed to the main page; it stays -1 until the refresh finishes and is set to 0
     * when the refresh reports an error.
     */
    var defaultTab = -1
    val viewModel: AccountModel by viewModels()

    val fragments = mutableListOf<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.switch_account_activity)
        mainService = ARouter.getInstance().navigation(IMainService::class.java)

        initPager()
    }

    private fun initPager() {
        childAccountFragment = SwitchChildAccountFragment()
        // The payload is told apart by type; any other object passed to the callback is ignored.
        childAccountFragment!!.callback = ICallback {
            if (it is LoginData) {
                onLoginSuccess(it)
            } else if (it is SysChildAdd) {
                onChildAdded(it)
            }
        }
        certificateFragment = CertificatePhoneFragment.newInstance()
        certificateFragment!!.callback = this
        accountCompleteFragment = AccountCompleteFragment().apply { callback = this@SwitchChildAccountActivity }

        fragments.add(childAccountFragment!!)
        fragments.add(certificateFragment!!)
        fragments.add(accountCompleteFragment!!)
        // The limit covers all three pages, so none is torn down when jumping between index 0 and
        // index 2.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = object : WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size
            override fun getItem(i: Int): Fragment = fragments[i]
        }
    }

    private fun onLoginSuccess(y: LoginData) {
        loginData = y
        GoogleAdd.init(applicationContext, AppInfoUtil.getAppInfo())
        viewModel.setToken(loginData!!.uId)
        // Routing waits for this refresh; its error handler is empty, so on failure the page stays
        // where it is and loginData remains set.
        SysInit.doRefresh(true, loginData!!.uId!!)
                .subscribe({
                    defaultTab = if (it.hasError) {
                        0
                    } else {
                        LoginDaultTabParser.instance.parseTabIndex(it.defaultTab)
                    }

                    // The certificate check wins over needReg. For example, with
                    // isCertificateTel=1 and needReg=1, page 1 is shown first, and onFinish later
                    // moves on to page 2.
                    if (y.isCertificateTel == 1) {
                        showCertificatePage()
                    } else if (y.needReg == 1) {
                        showAccountCompletePage()
                    } else {
                        finishWithAccount()
                    }
                }, {

                })
    }

    fun onChildAdded(child: SysChildAdd) {
        accountCompleteFragment!!.bindChildAdd(child)
        mBinding.viewPager.setCurrentItem(2, false)
    }

    override fun onNavigateBack() {
        // On the first page, back closes the activity; on any later page it returns to selection
        // through onBack.
        if (mBinding.viewPager.currentItem == 0) {
            finish()
        } else {
            onBack()
        }
    }

    override fun onPageSelected(i: Int) {

    }

    override fun onFinish() {
        val currentFragment = fragments[mBinding.viewPager.currentItem]
        // Traces: on page 2 with no login it returns to page 0 and reloads the list; with no login
        // elsewhere it goes to page 2; on page 1 with needReg=1 it goes to page 2; otherwise on
        // page 1 or 2 it finishes. On page 0 with a login set, nothing happens.
        if (currentFragment is AccountCompleteFragment && loginData == null) {
            showChildAccountPage()
        } else if (loginData == null || (loginData!!.needReg == 1 && currentFragment is CertificatePhoneFragment)) {
            showAccountCompletePage()
        } else if (currentFragment is AccountCompleteFragment || currentFragment is CertificatePhoneFragment) {
            finishWithAccount()
        }
    }

    private fun showChildAccountPage() {
        mBinding.viewPager.setCurrentItem(0, false)
        childAccountFragment!!.getChildList()
    }

    private fun showAccountCompletePage() {
        mBinding.viewPager.setCurrentItem(2, false)
    }

    private fun showCertificatePage() {
        mBinding.viewPager.setCurrentItem(1, false)
    }

    private fun finishWithAccount() {
        // The old account data is cleared before the new uid is set and synced, and only then is
        // the event posted and the main page opened.
        MessageManager.getInstance().removeMessage(1007001)
        mainService!!.clearAccountData()
        BBAccount.setNewUid(loginData!!.uId)
        BBAccount.doSync()

        EventBus.getDefault().post(EventBusMessage(1001))
        MainRouter.openMainPage(this, defaultTab, true)

        finish()
    }

    override fun onBack() {
        // The page resets at once, but the logout is asynchronous, so loginData stays non-null
        // until it succeeds and is kept if it fails.
        mBinding.viewPager.setCurrentItem(0, false)

        if (loginData != null) {
            userService.sysLogout(loginData!!.uId!!)
                    .subscribe({
                        loginData = null
                        FMAgentEt.riskId = -1
                    }, {})
        }

        childAccountFragment!!.getChildList()
    }
}
