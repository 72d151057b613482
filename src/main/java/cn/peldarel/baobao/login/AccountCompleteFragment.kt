/*
 * Lets the user fill in a child account's nickname, gender and portrait before finishing. The host
 * calls bindChildAdd after the view exists; it builds a fresh User from the SysChildAdd and pushes
 * it into the data binding. Click streams on the avatar, gender, nickname, back and right
 * title-bar views then drive editing. A portrait pick passes a permission check, then uses either
 * the system photo picker (Android 13 and up) or ImageSelector through onActivityResult, and ends
 * in uploadPortrait, which uploads the image and saves its key via userUpdate. A gender change
 * also swaps in the default portrait for that gender.
 */
package cn.peldarel.baobao.login

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.SysChildAdd
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.FragmentAccountCompleteBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.util.FileUtil
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.donkingliang.imageselector.utils.ImageSelector
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.functions.Consumer

//完善账号资料
class AccountCompleteFragment : BaseFragment() {

    /**
     * Built once in the init block from the shared Retrofit instance; both savePortraitKey and
     * changeSex send their maps through its userUpdate.
     */
    private val userService: UserService

    /**
     * Created anew on each avatar tap and dereferenced with !! in requestMediaPermissions, so that
     * method only works after a tap has set it.
     */
    private var permissions: RxPermissions? = null

    var callback: ISubFragmentCallback? = null

    /**
     * Set by bindChildAdd; the nickname edit, portrait save and gender change read it with !!, so
     * it must be bound before any of them runs.
     */
    private var sysChildAdd: SysChildAdd? = null

    /**
     * The setter writes to the lateinit mBinding, so assigning user before onCreateView has run
     * throws.
     */
    var user: User? = null
        set(user) {
            field = user
            mBinding.user = user
        }

    lateinit var mBinding: FragmentAccountCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to a parent; the returned root is attached by the framework.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_account_complete, null, false
        ) as FragmentAccountCompleteBinding

        RxView.clicks(mBinding.avatarImage).subscribe(Consumer<Any> {
            // From Android 13, image reads need READ_MEDIA_IMAGES; older versions ask for camera
            // and external storage instead.
            val isTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            val permissionsToRequest = if (isTiramisu) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
            permissions = RxPermissions(requireActivity())
            val reasonResId = if (isTiramisu) {
                R.string.permission_for_portrait_edit_tiramisu
            } else {
                R.string.permission_for_portrait_edit_camera
            }
            // The explanation string is shown first, and only onGranted continues to the real
            // RxPermissions request.
            PermissionsChecker.checkPermissions(
                requireContext(),
                getString(reasonResId),
                *permissionsToRequest,
                onGranted = {
                    requestMediaPermissions(permissionsToRequest, isTiramisu)
                },
            )
        })

        RxView.clicks(mBinding.titleBar.backView).subscribe(Consumer<Any> {
            callback?.onBack()
        })

        RxView.clicks(mBinding.sexLayout).subscribe(Consumer<Any> {
            if (user != null) {
                // Nothing happens while user is null; only a result with code -1 and a non-null
                // gender is applied.
                ProfileRouter.editSex(requireActivity(), user!!).subscribe {
                    val type = it.code
                    val gender = it.data
                    if (type == -1 && gender != null) {
                        changeSex(gender)
                    }
                }
            }
        })

        RxView.clicks(mBinding.nicknameLayout).subscribe(Consumer<Any> {
            // A result with code -1 and non-null data replaces the whole user object, not just the
            // nickname.
            ProfileRouter.editNicknamePortrait(requireActivity() as BaseActivity, sysChildAdd!!.uId, user!!).subscribe {
                    val type = it.code
                    val editedUser = it.data
                    if (type == -1 && editedUser != null) {
                        user = editedUser
                        mBinding.user = user
                    }
            }
        })

        RxView.clicks(mBinding.titleBar.rightView).subscribe (Consumer<Any> {
            submitIfValid()
        })

        return mBinding.root
    }

    private fun submitIfValid() {
        // The nickname is checked before the sex, so only the first missing field is toasted; with
        // both present the host gets onFinish.
        if (StringHelper.isEmpty(user?.userBase?.nickName)) {
            BdUtilHelper.showToastMessage(context, "请填写昵称")
            return
        }

        if (StringHelper.isEmpty(user?.userBase?.sex)) {
            BdUtilHelper.showToastMessage(context, "请填写性别")
            return
        }
        callback?.onFinish()
    }

    /**
     * The request code 12 passed to start must match the check in onActivityResult.
     */
    internal fun showImagePicker() {
        ImageSelector.builder()
            .g(1)
            .l(true)
            .f(true)
            .c("")
            .setMaxSelectCount(1)
            .h(true)
            .start(this@AccountCompleteFragment, 12)
    }

    private fun requestMediaPermissions(
        permissionsToRequest: Array<String>,
        isTiramisu: Boolean,
    ) {
        // A denial or an error does nothing, as the error handler is empty.
        permissions!!.request(*permissionsToRequest).subscribe({ granted ->
            if (granted) {
                if (isTiramisu) {
                    if (BBContextUtil.isValidContext(context)) {
                        val activity = BBContextUtil.getActivity(context) as BaseActivity
                        // The callback is set on the host activity before its launcher starts, so
                        // the picker result comes back here; only the first URI is turned into a
                        // file path.
                        activity.uriCallback = { uris ->
                            if (!uris.isNullOrEmpty()) {
                                val path = FileUtil.getFilePathFromUri(requireContext(), uris[0])!!
                                uploadPortrait(arrayListOf(path))
                            }
                        }
                        activity.singleMediaLauncher
                            .launch(
                                PickVisualMediaRequest(
                                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                                ),
                            )
                    }
                } else {
                    // Before Android 13 the ImageSelector result arrives through onActivityResult.
                    showImagePicker()
                }
            }
        }, { })
    }

    init {
        userService = RetrofitClient.retrofit.create(
            UserService::class.java
        )
    }

    internal fun uploadPortrait(list: ArrayList<String>?) {
        // A null or empty list is ignored; otherwise the last entry is used, so with several paths
        // the final one wins.
        if (list == null || list.isEmpty()) {
            return
        }
        val path: String = list[list.size - 1]
        // The local file is shown as a preview at once, before the upload finishes.
        BBImageLoader.loadStyledImageDefault(mBinding.avatarImage, path)
        UploadUtil.uploadCompressedPic(
            path, 1, 1
        )
            .subscribe({ data ->
                if (!data.hasError) {
                    // The server URL replaces the portrait only on success; on failure the preview
                    // stays but user keeps its old URL.
                    user!!.userBase.portraitUrl = data.picUrl
                    mBinding.user = user
                    // The key is sent to the server only after the upload has succeeded.
                    savePortraitKey(data.picKey)
                }
            }, { })
    }


    internal fun savePortraitKey(key: String) {
        val map: HashMap<String, String> = HashMap()
        map["portraitKey"] = key
        map["uId"] = sysChildAdd!!.uId
        userService.userUpdate(map)
            .subscribe({ response ->
                if (response.hasError) {
                    // Server-side failures show the server's usermsg; stream errors are dropped
                    // silently.
                    BdUtilHelper.showToastMessage(context, response.error.usermsg)
                }
            }) { }
    }

    internal fun changeSex(gender: String) {
        if (user == null) {
            return
        }
        val map: HashMap<String, String> = HashMap()
        // With sex "2" and gender "1", the male default key and URL are used; with "1" to "2" the
        // female ones; when gender equals the current sex, the portrait is left as it is.
        if (user!!.userBase.sex != gender && gender == "1") {
            map["portraitKey"] = sysChildAdd!!.portraitConf.maleKey!!
            user!!.userBase.portraitUrl = sysChildAdd!!.portraitConf.maleUrl!!
        } else if (user!!.userBase.sex != gender) {
            map["portraitKey"] = sysChildAdd!!.portraitConf.femaleKey!!
            user!!.userBase.portraitUrl = sysChildAdd!!.portraitConf.femaleUrl!!
        }
        // The avatar is reloaded even when the gender did not change.
        BBImageLoader.loadStyledImageDefault(mBinding.avatarImage, user!!.userBase.portraitUrl)

        user!!.userBase.sex = gender
        mBinding.user = user
        // Sex and uId are always sent, and portraitKey only when the gender changed.
        map["sex"] = gender
        map["uId"] = sysChildAdd!!.uId
        userService.userUpdate(map)
            .subscribe(AccountCompleteFragmentUpdateSexClosure1x1, AccountCompleteFragmentUpdateSexClosure1x2)
    }


    fun bindChildAdd(sysChildAdd: SysChildAdd?) {
        this.sysChildAdd = sysChildAdd
        // Starts from a new User, so anything edited earlier in this fragment is discarded on
        // rebinding.
        user = User()
        user!!.userBase.nickName = sysChildAdd?.nickName
        user!!.userBase.portraitUrl = sysChildAdd?.portraitUrl
        user!!.userBase.sex = sysChildAdd?.sex.toString()
        mBinding.user = user
        sysChildAdd?.let {
            if (it.portraitUrl != null) {
                BBImageLoader.loadStyledImageDefault(mBinding.avatarImage, it.portraitUrl)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked; any return with data under code 12 is passed to
        // uploadPortrait, which ignores a missing list.
        if (requestCode == 12 && data != null) {
            val list = data.getStringArrayListExtra("select_result")
            uploadPortrait(list)
        }
    }
}
