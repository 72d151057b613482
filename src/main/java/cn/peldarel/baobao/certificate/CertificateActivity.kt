/*
 * Runs a multi-step certification flow in a ViewPager whose pages are built from server data.
 * onCreate sets up the pager and requests certification info; the reply is stored in certData,
 * shared with UserCertViewModel, and then buildFragments fills mList with a guide or status page
 * followed by one page per item still open. Pages change only from code: child fragments call back
 * through ISubFragmentCallback, and shouldRedirectToCert can divert a step into face
 * authentication, whose success LiveData advances the pager or finishes. buildFragments calls
 * pagerAdapter!!, so initPager must run before the reply arrives.
 */
package cn.peldarel.baobao.certificate

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.CertData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.login.AccountModel
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CertificateActivityLayoutBinding
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import kotlin.jvm.JvmField

class CertificateActivity : BaseActivity(), ISubFragmentCallback {
    /**
     * Ordered pager pages; the adapter and the page-change listener both read it, so its order is
     * the order of the flow.
     */
    private val mList = arrayListOf<BaseFragment>()

    /**
     * Marked for ARouter field injection; stays -1 when nothing is injected.
     */
    @Autowired
    @JvmField
    var from: Int = -1

    /**
     * Overall state from updateCertState (0 to 3); 0 shows the guide page first, any other value
     * shows a status page built with it.
     */
    private var certState: Int = 0

    lateinit var mBinding: CertificateActivityLayoutBinding
    private val userCertViewModel by viewModels<UserCertViewModel>()
    private val mAccountModel by viewModels<AccountModel>()
    private var userService: UserService? = null

    private var certData: CertData? = null
    private var aliFragment: CertficateAliFragment? = null
    private lateinit var mCertificatePhoneFragment: CertificatePhoneFragment
    private var identityFragment: CertificateIdentityFragment? = null
    

    private var pagerAdapter: CertificatePageAdapter? = null

    inner class CertificatePageAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * Reading the count from mList means notifyDataSetChanged picks up pages appended by
         * buildFragments.
         */
        override fun getCount(): Int = mList.size

        override fun getItem(position: Int): BaseFragment = mList[position]
    }

    /**
     * Returns without adding pages until certData is set, so the pager stays empty until the
     * server reply arrives.
     */
    private fun buildFragments() {
        if (certData == null) {
            return
        }


        // A config flag of 0 marks that item as status 1, which keeps its page out of the flow and
        // counts it as 1 in updateCertState. Face info is never forced this way.
        val conf = StategyManager.instance.conf
        if (conf != null && conf.bolCertificateAli == 0) {
            certData!!.certInfoAli.certStatus = 1
        }

        if (conf != null && conf.bolCertificateBaobao == 0) {
            certData!!.certInfoBaobao.certStatus = 1
        }


        if (conf != null && conf.bolCertificateTel == 0) {
            certData!!.certInfoTel.certStatus = 1
        }


        updateCertState()

        // mList always gets this first page, so mList.last() below never runs on an empty list.
        if (certState == 0) {
            val f = CertificateGuideFragment.newInstance()
            f.subFragmentCallback = this
            mList += f
        } else {
            var f =
                CertficateStatusFragment.newInstance(certState)
            f.callback = this
            mList += f
        }
        certData?.apply {

            // Status 100 or 2 adds a page. Pages go in a fixed order: Ali, identity (Baobao), then
            // phone (Tel).
            if (certInfoAli.certStatus == 100 ||
                certInfoAli.certStatus == 2
            ) {
                val f = CertficateAliFragment.newInstance()
                aliFragment = f
                f.callback = this@CertificateActivity
                mList += f
            }

            if (certInfoBaobao.certStatus == 100 ||
                certInfoBaobao.certStatus == 2
            ) {
                val f = CertificateIdentityFragment()
                identityFragment = f
                f.callback = this@CertificateActivity
                mList += f
            }

            if (certInfoTel.certStatus == 100 ||
                certInfoTel.certStatus == 2
            ) {
                val f = CertificatePhoneFragment.newInstance(
                    true,
                    getString(R.string.submit_done)
                )
                mCertificatePhoneFragment = f
                f.callback = this@CertificateActivity
                mList += f
            }



            // Only the final page changes its look. Example: with Ali at 100 and the other two at
            // 1, the list is [status/guide, Ali], so the Ali tip view is hidden.
            val lastFragment = mList.last()
            if (lastFragment is CertficateAliFragment) {
                aliFragment!!.hideTipView()
            }


            // The identity page reads "done" when it ends the flow and "next" when the phone page
            // follows it.
            identityFragment?.setButtonText(
                getString(
                    if (lastFragment is CertificateIdentityFragment) {
                        R.string.submit_done
                    } else {
                        R.string.submit_next
                    }
                )
            )



            pagerAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        mBinding = DataBindingUtil.setContentView(this, R.layout.certificate_activity_layout)
        userService = RetrofitClient.retrofit.create(UserService::class.java)
                mAccountModel.setToken(BBAccount.newUid)

        // Face authentication reports back here. On success it syncs the account, then finishes
        // with RESULT_OK from the last page or moves one page forward.
        userCertViewModel.faceAuthSuccess.observe(this) {
            if (it) {
                BBAccount.doSync()

                if(mBinding.viewPager.currentItem == pagerAdapter!!.count - 1){
                    finishWithResult(BBResult(RESULT_OK, null))
                }else{
                    mBinding.viewPager.currentItem++
                }
            }

        }
        initPager()
        requestCertInfo()
    }

    /**
     * Steps back one page at a time and closes the screen only from the first page.
     */
    override fun onBack() {
        val pos = mBinding.viewPager.currentItem
        if (pos > 0) {
            mBinding.viewPager.currentItem = pos - 1
        } else {
            finish()
        }
    }

    /**
     * 认证完毕后的回调
     */
    override fun onFinish() {
        // Targets the page after the current one. The redirect check runs first, so a pending face
        // check takes the place of the move.
        var pos = mBinding.viewPager.currentItem
        pos += 1


        if (!shouldRedirectToCert(pos)) {
            if (pos >= pagerAdapter!!.count) {
                finishWithResult(BBResult(RESULT_OK, null))
            } else {
                mBinding.viewPager.currentItem = pos
            }
        }
    }

    /**
     * Tells every page whether it is the one now shown. Each entry in mList must implement
     * ICertListener for the cast to hold.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            for (index in 0 until mList.size) {
                val f = mList[index] as ICertListener
                f.onCertResult(index == position)
            }
        }
    }

    private fun initPager() {
        pagerAdapter = CertificatePageAdapter(supportFragmentManager)
        mBinding.viewPager.apply {
            // Returning true consumes every touch, so the user cannot swipe; only onFinish,
            // onBack, onPageSelected and the face callback move the pager.
            setOnTouchListener { _, _ ->
                true
            }

            adapter = pagerAdapter
            addOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Jump requested by a child fragment, unless face authentication must run first.
     */
    override fun onPageSelected(pos: Int) {
        if (!shouldRedirectToCert(pos)) {
            mBinding.viewPager.currentItem = pos
        }
    }

    // Derives the overall state from the statuses of the four certification items
    private fun updateCertState() {
        val data = certData ?: return

        // First match wins. Example: Tel 1, Ali 1, Baobao 100, Face 1 gives 0 (none is 2, not all
        // are 1, none is 0); any 0 without a 2 gives 2.
        certState = when {
            (data.certInfoTel.certStatus == 2 ||
                    data.certInfoAli.certStatus == 2 ||
                    data.certInfoBaobao.certStatus == 2 ||
                    data.certInfoFace.certStatus == 2) -> {
                3
            }
            ((data.certInfoTel.certStatus == 1) &&
                    (data.certInfoAli.certStatus == 1) &&
                    (data.certInfoBaobao.certStatus == 1) &&
                    (data.certInfoFace.certStatus == 1)) -> {
                1
            }
            (data.certInfoAli.certStatus != 0 &&
                    data.certInfoTel.certStatus != 0 &&
                    data.certInfoBaobao.certStatus != 0 &&
                    data.certInfoFace.certStatus != 0) -> {
                0
            }
            else -> 2

        }
    }

    private fun requestCertInfo() {
        // A server error (a network failure or timeout comes back as one) shows its message and
        // closes the screen; a request that fails outright (an HTTP error status) does the same.
        userService!!.uCertificateinfo().subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(this, it.error.usermsg)
                    finish()
                } else {
                    it.apply {
                        // certData must be set before buildFragments, which returns early while it
                        // is null.
                        setCertData(this)
                        userCertViewModel.certData = this
                        buildFragments()
                    }
                }
            }, {
                BdUtilHelper.showToastMessage(this, "网络请求失败")
                finish()
            })
    }

    private fun shouldRedirectToCert(pos: Int): Boolean {
        // Redirects when face certification is needed and either the identity page is current, the
        // target is past the last page, or the target is page 1 and is not the identity page.
        // Example: guide at 0 and Ali at 1 means moving to 1 starts the face check instead.
        val currentFragment = pagerAdapter!!.getItem(mBinding.viewPager.currentItem)
        val nextFragment =
            if (pagerAdapter!!.count > pos) pagerAdapter!!.getItem(pos) else null
        val bolNeedCert = certData?.certInfoFace?.bolNeedCert() == true
        if (bolNeedCert && (currentFragment is CertificateIdentityFragment || nextFragment == null || (nextFragment !is CertificateIdentityFragment && pos == 1))) {
            userCertViewModel.checkPermissionAndStart(this)
            return true
        }
        return false
    }

    //    认证信息赋值
    private fun setCertData(data: CertData?) {
        // Forwards the Ali section to the Ali page only if that page already exists.
        certData = data
        aliFragment?.certInfo = data?.certInfoAli
    }
}
