/*
 * Shows a full-screen dialog with a room card and a QR code, and lets the user share that card to
 * WX, WX_TIMELINE, QQ or QZONE, or save it to the gallery. onCreate reads the "url" and "room"
 * arguments, onCreateView inflates the layout and calls setupViews to bind data and clicks, and
 * onStart stretches the window. Both share and save render the shareContent view to a bitmap.
 * Below Android 14 they first pass through PermissionsChecker and then RxPermissions. Share
 * results are reported through the optional shareCallback.
 */
package cn.peldarel.baobao.live.share

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.camera.util.BBPicturHelper
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.core.helper.BBBitmapHelper
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveQrcodeShareLayoutBinding
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.share.IShareCallback
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions

@SuppressLint("CheckResult")
class LiveQrcodeDialog : BaseDialogFragment() {
    /**
     * Assigned only in onCreateView; setupViews, doShare and doSaveImage read it, so calling them
     * before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LiveQrcodeShareLayoutBinding
    /**
     * Read from the "url" argument in onCreate and used only as the QR code content.
     */
    private var url: String? = null

    private var room: RoomData? = null
    /**
     * Set by the caller. onSuccess gets 2 for WX and 4 for WX_TIMELINE before the share runs, then
     * 3 for QQ, 5 for QZONE and 0 for any other platform once a share completes.
     */
    var shareCallback: IShareCallback? = null

    @SuppressLint("CheckResult")
    private fun onShare(platform: Int) {
        // On Android 14 and later, sharing starts at once with no permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            doShare(platform)
            return
        }
        // Below Android 13 the storage read/write pair is requested; from Android 13 only
        // READ_MEDIA_IMAGES is requested.
        val permissions: Array<out String> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }
        // PermissionsChecker is given a rationale string. Its onGranted path runs the
        // RxPermissions request, and the share runs only if every permission is granted. A denial
        // at either step does nothing.
        PermissionsChecker.checkPermissions(
            requireContext(),
            getString(R.string.permission_for_share_image),
            *permissions,
            onGranted = {
                RxPermissions(this).request(*permissions)
                    .subscribe { allGranted ->
                        if (!allGranted) {
                            return@subscribe
                        }
                        doShare(platform)
                    }

            },
            onDenied = {
            }
        )

    }

    /**
     * Follows the same version and permission flow as onShare, using the save-album rationale. The
     * dialog is dismissed only after a granted save.
     */
    private fun saveImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            doSaveImage()
            return
        }
        val permissions: Array<out String> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        PermissionsChecker.checkPermissions(
            requireContext(),
            getString(R.string.permission_for_save_album),
            *permissions,
            onGranted = {
                RxPermissions(this).request(*permissions)
                    .subscribe { allGranted ->
                        if (!allGranted) {
                            return@subscribe
                        }
                        doSaveImage()
                        dismiss()
                    }

            },
            onDenied = {
            }
        )

    }

    /**
     * Renders shareContent once and stores the same bitmap twice: as a .jpg in the helper's base
     * directory, then through MediaStore with title "text" and description "des". A broadcast asks
     * the scanner to index the file. Any exception from these steps is caught and shows the
     * failure toast.
     */
    private fun doSaveImage() {
        try {
            val view = mBinding.shareContent
            val bitmap = ViewHelper.viewToBitmap(view)
            // The name is the current millisecond time, so two saves get different files unless
            // they fall in the same millisecond.
            val str =
                BBPicturHelper.ensureBaseDir() + System.currentTimeMillis() + ".jpg"
            val file = BBBitmapHelper.saveBitmap(str, bitmap)

            MediaStore.Images.Media.insertImage(
                requireContext().contentResolver,
                bitmap, "text", "des"
            )

            // 通知图库更新
            requireActivity().sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
            BdUtilHelper.showToastMessage(requireContext(), getString(R.string.big_image_save_image_succ))
        } catch (e: Exception) {
            e.printStackTrace()
            BdUtilHelper.showToastMessage(requireContext(), getString(R.string.big_image_save_image_fail))
        }
    }

    /**
     * The bitmap is captured from the live view, so it shows the card exactly as currently drawn.
     */
    private fun doShare(plat: Int) {
        val bitmap = ViewHelper.viewToBitmap(mBinding.shareContent)
        val item = ShareItem(
            bitmap = bitmap
        )
        // WX shares report success here, before the result arrives, and fall into the else branch
        // later. A completed WX share therefore calls onSuccess twice, first with 2 or 4 and then
        // with 0.
        if (plat == SharePlatform.WX || plat == SharePlatform.WX_TIMELINE) {
            shareCallback?.onSuccess(if (plat == SharePlatform.WX) 2 else 4)
        }
        // The error consumer is empty, so a failing stream reports nothing to shareCallback or the
        // user.
        RxShare.share(requireActivity(), item, plat)
            .subscribe({
                when (it.status) {
                    OauthStatus.CANCEL -> {
                        shareCallback?.onCancel()
                        BdUtilHelper.showToastMessage(requireContext(), getString(R.string.share_cancel))
                    }
                    OauthStatus.FAIL -> {
                        shareCallback?.onFail()
                        BdUtilHelper.showToastMessage(requireContext(), getString(R.string.share_fail))
                        dismiss()
                    }
                    // The not-installed toast is shown only for the QQ/QZONE or WX/WX_TIMELINE
                    // groups. Any other platform only gets onFail and a dismiss.
                    OauthStatus.UNINSTALLED -> {
                        shareCallback?.onFail()
                        if (plat == SharePlatform.QQ || plat == SharePlatform.QZONE) {
                            BdUtilHelper.showToastMessage(requireContext(), "QQ未安裝")
                        } else if (plat == SharePlatform.WX || plat == SharePlatform.WX_TIMELINE) {
                            BdUtilHelper.showToastMessage(requireContext(), "微信未安裝")

                        }
                        dismiss()
                    }
                    else -> {
                        if (plat == SharePlatform.QQ) {
                            shareCallback?.onSuccess(3)
                        } else if (plat == SharePlatform.QZONE) {
                            shareCallback?.onSuccess(5)
                        } else {
                            shareCallback?.onSuccess(0)
                        }
                        BdUtilHelper.showToastMessage(requireContext(), getString(R.string.share_success))
                        dismiss()
                    }
                }
            }, {

            })
        // Dismisses right after subscribing, without waiting for the share result that the
        // branches above handle.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        url = requireArguments().getString("url")
        // The cast to RoomData? yields null when no "room" argument was passed; the binding then
        // receives null.
        room = requireArguments().getSerializable("room") as RoomData?
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_qrcode_share_layout,
            container,
            false
        )
        setupViews()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; it overrides the default wrap
        // sizing in both dimensions.
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    /**
     * Public and called from onCreateView after mBinding is set. Calling it again would add a
     * second subscription to every button.
     */
    fun setupViews() {
        mBinding.roomData = room

        // Tapping the backdrop closes the dialog.
        RxView.clicks(mBinding.backgroundView).subscribe {
            dismiss()
        }

        RxView.clicks(mBinding.wxButton).subscribe {
            onShare(SharePlatform.WX)
        }
        RxView.clicks(mBinding.wxMomentsButton).subscribe {
            onShare(SharePlatform.WX_TIMELINE)
        }
        RxView.clicks(mBinding.qqButton).subscribe {
            onShare(SharePlatform.QQ)
        }
        RxView.clicks(mBinding.qzoneButton).subscribe {
            onShare(SharePlatform.QZONE)
        }
        RxView.clicks(mBinding.saveButton).subscribe {
            saveImage()
        }

        try {
            // The QR code is square, with the dimen used for both width and height. It has zero
            // margin and black modules on white.
            val size = resources.getDimensionPixelOffset(R.dimen.default_gap_150)
            val options = HmsBuildBitmapOption.Creator()
                .setBitmapMargin(0)
                .setBitmapColor(Color.BLACK)
                .setBitmapBackgroundColor(Color.WHITE)
                .create()
            // QR code of the room link, tagged as a room share
            val bitmap = ScanUtil.buildBitmap(
                "$url&shareType=room",
                HmsScanBase.QRCODE_SCAN_TYPE, size, size,
                options
            )
            mBinding.qrcodeImage.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            // On an encoding failure only a toast is shown, and qrcodeImage keeps whatever it had
            // from the layout.
            ToastUtil.showToast(requireContext(), "Parameter Error!")
        }
    }
}
