/*
 * Collects a real name, an ID number and up to three card photos, uploads each photo as soon as it
 * is picked, and then submits everything as one certificate request. onCreateView inflates the
 * binding and wires the click streams. Each photo tile calls pickImage, which checks permissions,
 * picks an image and passes it to uploadImage. uploadImage stores the returned UpPicData in upPics
 * under the tile's slot and shows the image. submitCertificate validates through checkInput,
 * builds the form from the text fields and the stored picture keys, and reports success through
 * callback.
 */
package cn.peldarel.baobao.certificate

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.SysextConfigData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.CertificateIdentityLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.data.UpPicData
import cn.peldarel.common.util.PickImageUtil
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import cn.peldarel.devlib.widget.BBImageView

import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.HashMap

/**
 * Also acts as an ICertListener, so outside code can drive the keyboard through onCertResult.
 */
class CertificateIdentityFragment : BaseFragment(), ICertListener {
    private val commonService = RetrofitClient.retrofit.create(
        CommonService::class.java
    )
    /**
     * Stays null until onCreateView runs. setButtonText and onCertResult return silently while it
     * is null, but the other methods use !! and expect the view to exist.
     */
    var binding: CertificateIdentityLayoutBinding? = null
        private set
    private var sysextConfig: SysextConfigData? = null
    /**
     * Maps a slot index (0 front, 1 back, 2 in hand) to the result of a successful upload. A new
     * upload to the same slot replaces the old entry.
     */
    private val upPics = SparseArray<UpPicData>()
    var callback: ISubFragmentCallback? = null
    fun setButtonText(btnText: String) {
        val binding = binding ?: return
        binding.submitButton.text = btnText
    }

    /**
     * True opens the keyboard on the name field. False hides it for both text fields.
     */
    override fun onCertResult(showKeyboard: Boolean) {
        val binding = binding ?: return
        if (showKeyboard) {
            KeyboardUtil.showKeyboard(requireContext(), binding.nameEdit)
        } else {
            KeyboardUtil.hideKeyboard(requireContext(), binding.nameEdit)
            KeyboardUtil.hideKeyboard(requireContext(), binding.cardNumEdit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.certificate_identity_layout, container, false
        )
        bindListeners()
        return binding!!.root
    }

    fun bindListeners() {
        // The config is read once, at bind time. checkInput later uses it to decide whether the
        // in-hand photo is required, and the layout also receives it.
        sysextConfig = StategyManager.getInstance().conf
        val binding = binding!!

        binding.sysextConfig = sysextConfig

        // The slot numbers passed here must match those used by inputTarget, checkInput and
        // submitCertificate.
        RxView.clicks(binding.foreCard).subscribe {
            pickImage(0)
        }
        RxView.clicks(binding.backCard).subscribe {
            pickImage(1)
        }
        RxView.clicks(binding.handinCard).subscribe {
            pickImage(2)
        }

        RxView.clicks(binding.submitButton).subscribe { submitCertificate() }
        RxView.clicks(binding.titleBar.backView).subscribe {
            callback?.onBack()
        }
        BBImageLoader.loadStyledImageDefault(
            binding.imageGuide,
            "http://pws.example/static/wap/img/cert_tip.jpg"
        )
    }

    private fun checkInput(): Boolean {
        val binding = binding
        // Checks run in order: name, card number, front photo, back photo, then the in-hand photo.
        // The first failure shows its toast and stops the remaining checks.
        if (!StringHelper.isNotEmpty(binding!!.nameEdit.text.toString())) {
            BdUtilHelper.showToastFromResource(context, R.string.identity_no_name)
            return false
        }
        if (!StringHelper.isNotEmpty(binding.cardNumEdit.text.toString())) {
            BdUtilHelper.showToastFromResource(context, R.string.identity_no_cardnum)
            return false
        }
        if (upPics[0] == null) {
            BdUtilHelper.showToastFromResource(context, R.string.identity_no_fore_photo)
            return false
        }
        if (upPics[1] == null) {
            BdUtilHelper.showToastFromResource(context, R.string.identity_no_back_photo)
            return false
        }
        // The in-hand photo is required only when the config is present and its flag equals 1. A
        // null config makes it optional.
        if (sysextConfig != null && sysextConfig!!.bolCertificatePicInHand == 1) {
            if (upPics[2] == null) {
                BdUtilHelper.showToastFromResource(context, R.string.identity_no_id_handin)
                return false
            }
        }
        return true
    }

    /**
     * A photo counts as provided only after its upload succeeds. On an error result or a thrown
     * error only a toast appears and upPics is left unchanged, so a slot that already had a photo
     * keeps it.
     */
    private fun uploadImage(position: Int, uri: Uri) {
        UploadUtil.uploadPicUri(uri)
            .subscribe({ data: UpPicData ->
                if (data.hasError) {
                    ToastUtil.showToast(requireContext(), data.error.usermsg)
                } else {
                    upPics.put(position, data)
                    inputTarget(position)?.let {
                        BBImageLoader.loadStyledImageDefault(it, data.picUrl)
                    }
                }
            }) { throwable: Throwable? ->
                BdUtilHelper.showToastMessage(context, throwable?.localizedMessage ?: throwable.toString())
            }
    }

    // 0: front of the card, 1: back of the card, 2: card held in hand
    private fun inputTarget(position: Int): BBImageView? {
        if (position == 0) return binding!!.foreCard
        // Any position other than 0, 1 or 2 gives null, so the uploaded image is stored but not
        // displayed.
        return if (position == 1) binding!!.backCard else if (position == 2) binding!!.handinCard else null
    }

    private fun pickImage(position: Int) {
        // On API 33 and above the code asks only for READ_MEDIA_IMAGES and uses the system photo
        // picker. Older versions ask for the storage permissions and use PickImageUtil.
        val highVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val needs =
            if (highVersion) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        val context = requireContext()
        val optionalMessage =
            if (highVersion) getString(R.string.permission_for_user_cert1_high) else getString(
                R.string.permission_for_user_cert1
            )


        // Runs the permission request through RxPermissions only inside onGranted, and picks an
        // image only when that request reports granted. Denial leads to nothing further.
        PermissionsChecker.checkPermissions(
            context,
            optionalMessage,
            *needs, onGranted = {
                RxPermissions(this)
                    .request(*needs)
                    .subscribe { granted ->
                        if (granted) {
                            if (highVersion) {
                                // Skips launching the picker when the fragment's context is no
                                // longer valid.
                                if (BBContextUtil.isValidContext(this.context)) {
                                    val activity = requireActivity() as BaseActivity
                                    // The callback is set on the host activity before launch, so
                                    // the picked result reaches this slot. Only the first URI is
                                    // uploaded, and a null or empty result is ignored. The cast
                                    // requires the host to be a BaseActivity.
                                    activity.uriCallback = { uris ->
                                        if (uris != null && uris.isNotEmpty()) {
                                            uploadImage(position, uris[0])
                                        }
                                    }
                                    activity.singleMediaLauncher.launch(
                                        PickVisualMediaRequest(
                                            ActivityResultContracts.PickVisualMedia.ImageOnly
                                        )
                                    )
                                }
                            } else {
                                // On older versions each URI emitted by PickImageUtil is uploaded
                                // to the chosen slot.
                                PickImageUtil.selectImage(requireActivity(), "")
                                    .subscribe { uri ->
                                        uploadImage(position, uri)
                                    }
                            }
                        }
                    }
            }) { }
    }

    private fun submitCertificate() {
        if (!checkInput()) {
            return
        }
        val binding = binding
        KeyboardUtil.hideKeyboard(requireContext(), binding!!.cardNumEdit)
        KeyboardUtil.hideKeyboard(requireContext(), binding.nameEdit)
        val params = HashMap<String,String>()
        params["realName"] = binding.nameEdit.text.toString()
        params["certNum"] = binding.cardNumEdit.text.toString()
        // Safe to dereference because checkInput has already confirmed that slots 0 and 1 are
        // filled.
        params["certPicFront"] = upPics[0].picKey
        params["certPicBack"] = upPics[1].picKey
        // The keys can only be 0 to 2, so size 3 means all three slots are filled. For example,
        // front, back and in-hand uploads give a size of 3 and send certPicInHand. This also
        // happens when the config does not require the in-hand photo.
        if (upPics.size() == 3) {
            params["certPicInHand"] = upPics[2].picKey
        }
        // The request type is always sent as "0".
        params["type"] = "0"
        this.commonService.uCertificate(params)
            .subscribe({ data: CommonData ->
                if (data.hasError) {
                    BdUtilHelper.showToastMessage(context, data.error.usermsg)
                } else {
                    // After a successful submit the code calls SysInit.doRefresh and
                    // BBAccount.doSync, then lets the callback finish the flow. An error result
                    // only shows its message.
                    SysInit.doRefresh(true).subscribe()
                    BBAccount.doSync()
                    callback?.onFinish()
                }
            }) { throwable: Throwable? ->
                BdUtilHelper.showToastMessage(context, throwable?.localizedMessage ?: throwable.toString())
            }
    }
}
