/*
 * Runs an account-switching flow across three pager pages: account list, phone certification and
 * account completion. When the list page reports a login, it is stored, the token is bound and
 * system init is refreshed. The login's flags then pick the next page, or the flow goes straight
 * to the main screen. The other two pages report back through the sub-fragment callbacks, which
 * move forward, rewind or leave based on the current page and the stored login.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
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

class SwitchAccountActivity : BaseActivity(), ISubFragmentCallback {
    override fun onPageSelected(page: Int) {
    }

    lateinit var mBinding: SwitchAccountActivityBinding
    private var switchFragment: SwitchAccountFragment? = null
    private var certificateFragment: CertificatePhoneFragment? = null
    private var accountCompleteFragment: AccountCompleteFragment? = null
    private var mainService: IMainService? = null
    /**
     * Null until the list page reports a login, and null again after a successful logout in
     * onBack; navigateToMain needs it set.
     */
    var loginData: LoginData? = null
    private var userService: UserService = RetrofitClient.retrofit.create(UserService::class.java)
    private val commonService: CommonService = RetrofitClient.retrofit.create(CommonService::class.java)
    /**
     * Stays -1 until system init succeeds. It then becomes 0 on an init error, or else the parsed
     * default tab, and is handed to the main page.
     */
    var tabIndex = -1
    private val viewModel: AccountModel by viewModels()
    val accountModel: AccountModel
        get() = viewModel

    /**
     * The page order set in initFragments is 0 list, 1 certification, 2 completion, and every
     * setCurrentItem index relies on it.
     */
    val fragments = mutableListOf<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.switch_account_activity)
        mainService = ARouter.getInstance().navigation(IMainService::class.java)
        initFragments()
    }

    /**
     * With no login on the completion page, the flow restarts at the list. With no login on
     * another page, or when certification finishes for a login that still needs registration, the
     * completion page opens. Otherwise, finishing certification or completion enters the main
     * screen. A finish on the list page with a stored login does nothing.
     */
    override fun onFinish() {
        val currentFrag: Fragment? = fragments[mBinding.viewPager.currentItem]
        if (currentFrag is AccountCompleteFragment && loginData == null) {
            resetToSwitchPage()
            return
        }
        val data = loginData
        if (data == null || (data.needReg == 1 && currentFrag is CertificatePhoneFragment)) {
            showAccountCompletePage()
        } else if ((currentFrag is AccountCompleteFragment) || (currentFrag is CertificatePhoneFragment)) {
            navigateToMain()
        }
    }

    private fun resetToSwitchPage() {
        mBinding.viewPager.setCurrentItem(0, false)
        switchFragment!!.getAccountList()
    }

    /**
     * Drops pending message 1007001, clears the old account data, sets and syncs the new uid, and
     * broadcasts event 1001. It then opens the main page on tabIndex and closes this screen.
     */
    private fun navigateToMain() {
        MessageManager.getInstance().removeMessage(1007001)
        mainService!!.clearAccountData()
        BBAccount.setNewUid(loginData!!.uId)
        BBAccount.doSync()
        val message = EventBusMessage(1001)
        EventBus.getDefault().post(message)
        MainRouter.openMainPage(this, tabIndex, true)
        finish()
    }

    /**
     * Returns to the list and, if a login is stored, logs that uid out. loginData and the risk id
     * are reset only when the logout succeeds, while the list reloads at once.
     */
    override fun onBack() {
        mBinding.viewPager.setCurrentItem(0, false);
        loginData?.let {
            val uid = loginData!!.uId!!
            userService.sysLogout(uid)
                .subscribe({ data -> loginData = null;FMAgentEt.riskId = -1}, {})
        }
        switchFragment!!.getAccountList()

    }

    private fun initFragments() {
        switchFragment = SwitchAccountFragment()
        switchFragment!!.callback = ICallback {
            if (it is LoginData) {
                onLogined(it)
            }
        }
        certificateFragment = CertificatePhoneFragment.newInstance()
        certificateFragment!!.callback = this
        accountCompleteFragment = AccountCompleteFragment()
        accountCompleteFragment!!.callback = this
        fragments.add(switchFragment!!)
        fragments.add(certificateFragment!!)
        fragments.add(accountCompleteFragment!!)
        // A limit of 3 keeps all three pages alive, so each page keeps its state while moving
        // between them.
        mBinding.viewPager.offscreenPageLimit = 3

        mBinding.viewPager.adapter = object :
            WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
    }

    private fun onLogined(loginData: LoginData) {
        this.loginData = loginData
        // 注册GoogleAdd
        GoogleAdd.init(applicationContext, AppInfoUtil.androidId)

        // 绑定token
        accountModel.setToken(loginData.uId)
        SysInit.doRefresh(true, loginData.uId!!)
            .subscribe({ sysInitData ->
                tabIndex =
                    if (sysInitData.getHasError()) 0 else LoginDaultTabParser.instance.parseTabIndex(
                        sysInitData.defaultTab
                    )
                // Example: with isCertificateTel 1 and needReg 1, certification is shown first,
                // and finishing it opens completion through onFinish. A failed init refresh
                // changes no page.
                if (loginData.isCertificateTel == 1) {
                    showCertificatePage()
                } else if (loginData.needReg == 1) {
                    showAccountCompletePage()
                } else {
                    navigateToMain()
                }
            }, {})
    }

    private fun showAccountCompletePage()  {
        mBinding.viewPager.setCurrentItem(2,false)
    }

    private fun showCertificatePage() {
        mBinding.viewPager.setCurrentItem(1,false)
    }

    /**
     * Back on the list page leaves the screen; on a later page it rewinds through onBack.
     */
    override fun onNavigateBack() {
        if(mBinding.viewPager.currentItem == 0) {
            finish();
        } else {
            onBack();
        }

    }
}
