/*
 * Shows the current user's portrait and lets the user replace it with an image from the gallery
 * or, unless hidden, from the camera. Either source hands a URI to edit, which opens the portrait
 * editor. On a success code, edit decodes the returned bytes into a Bitmap and shows it in the
 * portrait view. The host can read bitmap and portraitChanged to learn whether a new image was
 * made. bitmap changes only through that path or setPortraitBitmap, and both need onCreateView to
 * have run first.
 */
package cn.peldarel.baobao.personal.profile

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ProfilePortraitLayoutBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.common.util.PickImageUtil
import cn.peldarel.devlib.image.BBImageLoader
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class ProfilePortraitFragment : BaseFragment() {
    lateinit var mBinding: ProfilePortraitLayoutBinding
    var bitmap: Bitmap? = null
        private set
    var portraitChanged = false

    companion object {
        @JvmStatic
        fun newInstance(hideCamera: Boolean): ProfilePortraitFragment {
            val args = Bundle()
            args.putBoolean("hideCamera", hideCamera)
            val fragment = ProfilePortraitFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun onOpenCamera() {
        // The camera picker starts only from the callback given to checkPermission, so no photo is
        // taken until the CAMERA permission passes that check; the gallery path in pickImage has
        // no such check.
        PermissionsChecker.checkPermission(requireActivity(),  getString(R.string.permission_for_portrait_edit_with_camera), arrayOf(Manifest.permission.CAMERA), {
            PickImageUtil.takeCamera(requireActivity())
                .subscribe { uri -> edit(uri) }
        })
    }

    private fun pickImage() {
        PickImageUtil.selectImage(requireActivity(), "")
            .subscribe { uri -> edit(uri) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_portrait_layout, container, false)
        // A missing arguments bundle or a false flag both leave the camera button visible.
        if (arguments?.getBoolean("hideCamera") == true) {
            mBinding.takePhoto.visibility = View.GONE
        }
        RxView.clicks(mBinding.selectImage).subscribe {
                pickImage()
            }
        RxView.clicks(mBinding.takePhoto).subscribe {
            onOpenCamera()
        }
        // Falls back to the blank drawable when BBAccount has no user or the portrait URL is
        // empty, so the view is always given an image.
        val user = BBAccount.user
        if (user != null && StringHelper.isNotEmpty(user.userBase.portraitUrl)) {
            BBImageLoader.loadStyledImageDefault(mBinding.portrait, user.userBase.portraitUrl)
        } else {
            mBinding.portrait.setImageResource(R.drawable.tx_my_blank)
        }
        return mBinding.root
    }

    /**
     * Needs mBinding from onCreateView; calling earlier throws because the lateinit field is not
     * yet set. Passing null clears the shown image but leaves portraitChanged as it was.
     */
    fun setPortraitBitmap(portraitBitmap: Bitmap?) {
        bitmap = portraitBitmap
        mBinding.portrait.setImageBitmap(bitmap)
    }

    fun edit(uri: Uri) {
        BaseRouter.openEditPortrait(requireActivity() as BaseActivity, uri, 1)
            .subscribe{ result ->
                // -1 is Activity.RESULT_OK
                if (-1 == result.code) {
                    // A null payload leaves the old portrait and the flag untouched, even when the
                    // code signals success.
                    val bs = result.data as ByteArray?
                    bs?.let {
                        bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
                        setPortraitBitmap(bitmap)
                        // Set whenever the editor returns a non-null byte array, even if decoding
                        // yields a null bitmap; nothing in this class resets it.
                        portraitChanged = true
                    }
                }
            }
    }
}
