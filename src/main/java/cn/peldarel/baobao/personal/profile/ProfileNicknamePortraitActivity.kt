/*
 * Lets the user set a nickname and a portrait on two tabs of one tab host, and sends each change
 * to the server. The title bar's right button saves the tab that is showing. A nickname goes
 * through updateName, then handleProfileResponse. A portrait goes through updatePortrait, which
 * uploads the bitmap and then saves the returned key. mMode sets the flow: in mode 0 a nickname
 * save finishes the screen, and in the other modes it moves on to the portrait tab. uId picks the
 * route: a blank uId uses the account's own update request, and any other uId uses the user
 * service with uId in the request map.
 */
package cn.peldarel.baobao.personal.profile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabSpec
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserProfileResponse
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ProfileSetLayoutBinding
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding2.view.RxView
import org.apache.commons.lang3.StringUtils

class ProfileNicknamePortraitActivity : BaseActivity() {
    /**
     * Flow mode from the "data" extra: 0 ends after the nickname, 1 opens on the portrait tab, and
     * 2 lets back on the portrait tab return to the nickname tab.
     */
    @JvmField
    @Autowired(name = "data")
    var mMode = 0

    @JvmField
    @Autowired
    var hideCamera = false

    @JvmField
    @Autowired
    var isUgc = false

    lateinit var mBinding: ProfileSetLayoutBinding

    /**
     * When blank, updates go through BBAccount.requestUserUpdate; otherwise they go through
     * userService with this id added to the request map.
     */
    @JvmField
    @Autowired
    var uId: String? = null

    /**
     * Profile handed to the nickname tab; when null, setupTabs falls back to BBAccount.user.
     */
    @JvmField
    @Autowired
    var user: User? = null
    private var portraitFragment: ProfilePortraitFragment? = null
    val userService = RetrofitClient.retrofit.create(UserService::class.java)
    private var nicknameFragment: ProfileNicknameFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.profile_set_layout)
        // Index 0 is the nickname tab and 1 the portrait tab, as set in setupTabs; the fragment
        // fields are filled there before any click can arrive.
        RxView.clicks(mBinding.titleBar.rightView).subscribe {
            if (mBinding.tabHost.currentTabIndex == 0) {
                updateName(nicknameFragment!!.getNickname())
            } else updatePortrait()
        }
        RxView.clicks(mBinding.titleBar.backView).subscribe {
            // in mode 2, back on the portrait tab returns to the nickname tab
            if (mBinding.tabHost.currentTabIndex == 1 && mMode == 2) {
                // Reopens the keyboard on the nickname field so editing can resume at once.
                KeyboardUtil.showKeyboard(this@ProfileNicknamePortraitActivity, nicknameFragment!!.getNicknameEdit()!!)
                mBinding.tabHost.setCurrentIndex(0)
            } else finish()
        }
        setupTabs()
    }

    private fun setupTabs() {
        mBinding.tabHost.setup(this, supportFragmentManager)
        var tabSpec = FragmentTabSpec()
        nicknameFragment = ProfileNicknameFragment.newInstance(mMode, user ?: BBAccount.user)
        tabSpec.fragment = nicknameFragment
        tabSpec.tabIndex = 0
        mBinding.tabHost.addTab(tabSpec)

        tabSpec = FragmentTabSpec()
        portraitFragment = ProfilePortraitFragment.newInstance(hideCamera)
        tabSpec.fragment = portraitFragment
        tabSpec.tabIndex = 1
        mBinding.tabHost.addTab(tabSpec)
        mBinding.tabHost.build()
        // Keeps the title and button text in step with the page: the nickname page says done only
        // in mode 0 and next in the others, since those modes go on to the portrait.
        mBinding.tabHost.setOnScrollChangedListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    if (mMode == 0) {
                        mBinding.titleBar.setRightText(R.string.submit_done)
                    } else mBinding.titleBar.setRightText(R.string.submit_next)
                    mBinding.titleBar.setText(R.string.personal_profile_edit_nickname)
                } else {
                    mBinding.titleBar.setRightText(R.string.submit_done)
                    mBinding.titleBar.setText(R.string.personal_profile_portrait_upload)
                }
            }
        })
        // Mode 1 opens on the portrait tab with the button enabled. Other modes start on the
        // nickname tab, where the button stays disabled while UserHelper reports the profile
        // incomplete.
        if (mMode == 1) {
            mBinding.tabHost.setCurrentIndex(1)
            mBinding.titleBar.setRightTextEnable(true)
        } else {
            mBinding.tabHost.setCurrentIndex(0)
            if (!UserHelper.isProfileIncomplete())
                mBinding.titleBar.setRightTextEnable(true)
            else mBinding.titleBar.setRightTextEnable(false)
            if (mMode == 0)
                mBinding.titleBar.setRightText(R.string.submit_done)
            else mBinding.titleBar.setRightText(R.string.submit_next)
        }
    }

    /**
     * Error responses are dropped with no message, and the screen stays as it is. Mode 0 returns
     * the updated user to the caller; other modes hide the keyboard and show the portrait tab.
     */
    private fun handleProfileResponse(it: UserProfileResponse) {
        if (it.hasError) {
            return
        }
        if (mMode == 0) {
            finishWithResult(BBResult(RESULT_OK, it.user))
        } else {
            KeyboardUtil.hideKeyboard(this@ProfileNicknamePortraitActivity, nicknameFragment!!.getNicknameEdit())
            mBinding.tabHost.setCurrentIndex(1)
        }
    }

    private fun updateName(name: String) {
        val map = HashMap<String, String>()
        map["nickName"] = name
        // Example: a uId of null or "" sends {nickName} for the signed-in account, while uId "42"
        // sends {nickName, uId="42"} through the user service. Thrown errors are ignored on both
        // routes.
        if (StringUtils.isBlank(uId)) {
            BBAccount.requestUserUpdate(map).subscribe({
                handleProfileResponse(it)
            }, {})
        } else {
            map["uId"] = uId!!
            userService.userUpdate(
                map
            ).subscribe({
                handleProfileResponse(it)
            }, {})
        }
    }

    private fun updatePortrait() {
        // An unchanged portrait just closes the screen, except in mode 2, where the upload is
        // still attempted.
        if (!portraitFragment!!.portraitChanged && mMode != 2) {
            finish()
            return
        }
        mBinding.titleBar.setRightTextEnable(true)
        // If no bitmap has been picked, there is nothing to upload and the method returns without
        // a message.
        val bitmap = portraitFragment!!.bitmap ?: return
        UploadUtil.uploadBitmap(bitmap, 3).subscribe({
            if (it.hasError) {
                return@subscribe
            }
            val log = HashMap<String, String>()
            // The profile update stores the picKey returned by the upload, not the image itself.
            log["portraitKey"] = it.picKey
            // Only the uId route shows a toast for a server-reported error; both routes toast on
            // thrown errors, and success returns RESULT_OK with no user.
            if (StringUtils.isNotBlank(uId)) {
                log["uId"] = uId!!
                userService.userUpdate(
                    log
                ).subscribe({ response ->
                    if (response.hasError) {
                        BdUtilHelper.showToastMessage(this@ProfileNicknamePortraitActivity, response.error.usermsg)
                        return@subscribe
                    }
                    finishWithResult(BBResult(RESULT_OK, null))
                }, { e -> BdUtilHelper.showToastMessage(this@ProfileNicknamePortraitActivity, e.localizedMessage ?: e.toString()) })
            } else {
                BBAccount.requestUserUpdate(log).subscribe({ response ->
                    if (response.hasError) {
                        return@subscribe
                    }
                    finishWithResult(BBResult(RESULT_OK, null))
                }, { e -> BdUtilHelper.showToastMessage(this@ProfileNicknamePortraitActivity, e.localizedMessage ?: e.toString()) })
            }
        }, { e -> BdUtilHelper.showToastMessage(this@ProfileNicknamePortraitActivity, e.localizedMessage ?: e.toString()) })
    }

}
