/*
 * Runs a profile-completion screen where the user sets a nickname, sex, portrait and, when
 * enabled, an invite code. onCreateView wires every click through RxBinding. Sex and portrait
 * changes go to BBAccount.requestUserUpdate as soon as they are made, while the nickname is sent
 * only on submit. The user property is shared state that the sex and portrait paths change in
 * place and then rebind. A successful submit calls callback.onFinish so the host can move on.
 */
package cn.peldarel.baobao.personal.phonelogin

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ProfileCompleteFragmentBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.util.FileUtil
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.utils.ViewUtil
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import org.apache.commons.lang3.StringUtils

class ProfileCompleteFragment : BaseFragment() {
    lateinit var mBinding: ProfileCompleteFragmentBinding
    var callback: ISubFragmentCallback? = null
    var user: User? = null
        set(value) {
            field = value
            // The setter can run before onCreateView, and reading an unset lateinit binding would
            // throw, so the binding is updated only once it exists.
            if (this::mBinding.isInitialized) {
                mBinding.user = value
            }
        }
    private var nicknameChanged: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, since onCreateView returns the root for the
        // fragment to attach.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.profile_complete_fragment, null, false)
        val rootLayout = mBinding.rootLayout
        // Keep the content below the status bar
        rootLayout.setPadding(
            rootLayout.paddingLeft,
            ViewUtil.getStatusBarHeight(requireActivity()),
            rootLayout.paddingRight,
            rootLayout.paddingBottom
        )
        RxTextView.textChanges(mBinding.nickNameEdit).subscribe {
            nicknameChanged = true
        }
        RxView.clicks(mBinding.portrait).subscribe {
            onAddImage()
        }
        RxView.clicks(mBinding.inviteLayout).subscribe {
            val activity = requireActivity() as BaseActivity
            // Only a RESULT_OK result writes the returned code into the field; errors reach the
            // empty handler and are dropped.
            ProfileRouter.openInviteCode(activity).subscribe({
                if (it.resultCode == RESULT_OK) {
                    mBinding.inviteCode.setText(it.data)
                }
            }, {})
        }
        RxView.clicks(mBinding.contentLayout).subscribe {
            // The sex editor needs a user, so clicks do nothing until one is set.
            user ?: return@subscribe
            ProfileRouter.editSex(requireActivity(), user!!).subscribe { result ->
                val sex = result.data
                // The user is checked again because it may have been replaced or cleared while the
                // editor was open; the new sex is saved at once, apart from submit.
                if (result.resultCode == RESULT_OK && sex != null && user != null) {
                    user!!.userBase.sex = sex
                    mBinding.user = user
                    val params = hashMapOf("sex" to sex)
                    BBAccount.requestUserUpdate(params).subscribe({}, {})
                }
            }
        }
        RxView.clicks(mBinding.titleBar.rightView).subscribe {
            onSubmit()
        }
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; the invite
        // row shows only when bolBindInviteCode is 1.
        BBAccount.sysNlinitLiveData.observe(viewLifecycleOwner, { data ->
            mBinding.inviteLayout.visibility = if (data.bolBindInviteCode == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
        return mBinding.root
    }

    private fun onSubmit() {
        val nickname = mBinding.nickNameEdit.text.toString()
        // The nickname is checked first, then sex; a null user counts as missing sex because
        // isBlank(null) is true.
        if (StringUtils.isBlank(nickname)) {
            BdUtilHelper.showToastMessage(context, "请填写昵称")
            return
        }
        if (StringUtils.isBlank(user?.userBase?.sex)) {
            BdUtilHelper.showToastMessage(context, "请填写性别")
            return
        }
        // Only the nickname is sent here, since sex and portrait were saved when they changed.
        val params: HashMap<String, String> = hashMapOf("nickName" to nickname)
        BBAccount.requestUserUpdate(params).subscribe({
            // The host is told to finish only on a response without error; failed requests end
            // silently.
            if (!it.hasError) {
                callback?.onFinish()
            }
        }, {})
    }

    private fun onUpdate(portraits: ArrayList<String>?) {
        if (portraits.isNullOrEmpty()) return
        // Only the last path is used, so a selection of [a, b] uploads b.
        val localPortraitPath = portraits[portraits.size - 1]
        // The local file is shown as a preview before the upload finishes.
        BBImageLoader.loadStyledImageDefault(mBinding.portrait, localPortraitPath)
        UploadUtil.uploadCompressedPic(localPortraitPath, 1, 1).subscribe({ result ->
            if (result.hasError) {
                BdUtilHelper.showToastMessage(context, "头像更新失败，请重试")
                return@subscribe
            }
            val currentUser = user!!
            // The server's URL replaces the portrait, the binding is refreshed, and the returned
            // key is then saved to the profile.
            currentUser.userBase.portraitUrl = result.picUrl
            mBinding.user = user
            updatePortrait(result.picKey)
        }, {
            BdUtilHelper.showToastMessage(context, "头像更新失败，请重试")
        })
    }

    private fun updatePortrait(portraitKey: String) {
        val params = hashMapOf<String, String>("portraitKey" to portraitKey)
        BBAccount.requestUserUpdate(params).subscribe({}, {})
    }

    private fun onAddImage() {
        // Devices at API 33 or later get a different permission explanation.
        val isTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val permissionTipRes = if (isTiramisu) {
            R.string.permission_for_portrait_edit_tiramisu
        } else {
            R.string.permission_for_portrait_edit
        }
        // Picked URIs come back through the first callback and are turned into file paths,
        // skipping any that cannot be resolved. When all permissions are granted, the second
        // callback opens the selector, whose result comes back through onActivityResult.
        PermissionsChecker.requestImagePermission(
            requireActivity() as BaseActivity,
            getString(permissionTipRes),
            1,
            { uris ->
                val portraits = arrayListOf<String>()
                if (uris != null) {
                    for (uri in uris) {
                        val filePathFromUri = FileUtil.getFilePathFromUri(requireContext(), uri)
                        if (filePathFromUri != null) {
                            portraits.add(filePathFromUri)
                        }
                    }
                }
                onUpdate(portraits)
            }, { allGranted ->
                if (allGranted) {
                    ImageSelector.builder().g(1).l(false).f(true).c("").setMaxSelectCount(1).h(true).start(this, 12)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 12 matches the selector launch; null data is ignored, and the chosen paths
        // are read from the "select_result" extra.
        if (requestCode == 12 && data != null) {
            val portraits = data.getStringArrayListExtra("select_result")
            onUpdate(portraits)
        }
    }
}
