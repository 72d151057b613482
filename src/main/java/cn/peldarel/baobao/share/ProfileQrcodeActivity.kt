/*
 * Shows a profile card whose QR code encodes the user's share URL, and turns taps on the card into
 * sharing a snapshot of it to one of four social platforms or saving it to the gallery. onCreate
 * sets the layout, then setupViews wires the click streams and draws the QR code. onShare and
 * saveImage ask for storage permissions only below Android 14, then call doShare or
 * saveImageToAlbum. Both of those capture shareLayout as a bitmap. doShare turns each RxShare
 * result into a shareCallback call and a toast.
 */
package cn.peldarel.baobao.share

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.camera.util.BBPicturHelper
import cn.peldarel.adk.core.helper.BBBitmapHelper
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.UserQrcodeShareLayoutBinding
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlin.jvm.JvmField

/**
 *   个人主页中的二维码页面
 */
@SuppressLint("CheckResult")
class ProfileQrcodeActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupViews runs, so any access earlier than that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: UserQrcodeShareLayoutBinding

    /**
     * Filled from the route's "user" argument. setupViews dereferences it with !!, so a missing
     * user throws a NullPointerException, which the WriterException catch does not handle.
     */
    @JvmField
    @Autowired(name = "user")
    var mData: User? = null
    /**
     * Only this class can assign it, and every call goes through ?., so while it is null, share
     * results are simply not reported.
     */
    var shareCallback: IShareCallback? = null
        private set

    fun setupViews() {
        mBinding.user = mData

        // The text views double as buttons. Image closes the page, and title, hint, name, id and
        // description map to WX, WX timeline, QQ, QZone and save.
        RxView.clicks(mBinding.qrcodeImage).subscribe { finish() }
        RxView.clicks(mBinding.titleText).subscribe { onShare(SharePlatform.WX) }
        RxView.clicks(mBinding.hintText).subscribe { onShare(SharePlatform.WX_TIMELINE) }
        RxView.clicks(mBinding.nameText).subscribe { onShare(SharePlatform.QQ) }
        RxView.clicks(mBinding.idText).subscribe { onShare(SharePlatform.QZONE) }
        RxView.clicks(mBinding.descText).subscribe { saveImage() }

        try {
            // The same value is used for width and height, so the QR bitmap is square, black on
            // white with no margin.
            val qrCodeWidth = resources.getDimensionPixelOffset(R.dimen.default_gap_348)
            val options = HmsBuildBitmapOption.Creator().setBitmapMargin(0).setBitmapColor(Color.BLACK)
                .setBitmapBackgroundColor(Color.WHITE).create()
            // The encoded text is the share URL with "&shareType=profile" appended.
            val avatarQrCode = ScanUtil.buildBitmap(
                mData!!.share.h5Url + "&shareType=profile",
                HmsScanBase.QRCODE_SCAN_TYPE,
                qrCodeWidth,
                qrCodeWidth,
                options
            )
            mBinding.avatarImage.setImageBitmap(avatarQrCode)
        } catch (e: WriterException) {
            // Only WriterException is caught here, so any other failure while building the bitmap
            // propagates out of onCreate.
            ToastUtil.showToast(this, "Parameter Error!")
        }
    }

    private fun saveImageToAlbum() {
        try {
            val view = mBinding.shareLayout
            // The saved picture is whatever shareLayout shows at this moment, including the QR
            // code and the user fields.
            val bitmap = ViewHelper.getBitmapFromView(view)
            val sdCardBaseDir = BBPicturHelper.ensureBaseDir()
            // The name comes from the clock, for example base dir + "1700000000000.jpg", so two
            // saves in the same millisecond would use the same path.
            var filePath = sdCardBaseDir + System.currentTimeMillis() + ".jpg"
            val file = BBBitmapHelper.saveBitmap(filePath, bitmap)
            // The bitmap is stored twice: as the file above and as a separate MediaStore entry
            // with title "text" and description "des". Any exception in these steps shows the
            // failure toast.
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, "text", "des")
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            BdUtilHelper.showToastMessage(this, getString(R.string.big_image_save_image_succ))
        } catch (e: Exception) {
            e.printStackTrace()
            BdUtilHelper.showToastMessage(this, getString(R.string.big_image_save_image_fail))
        }

    }


    private fun doShare(platform: Int) {
        val view = mBinding.shareLayout
        val bitmap = ViewHelper.getBitmapFromView(view)

        val shareUtils = ShareItem(bitmap = bitmap)
        // WeChat shares are reported to the callback before the share result arrives
        if (platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE) {
            // Codes are WX 2, WX_TIMELINE 4, QQ 3, QZONE 5 and otherwise 0. A WeChat share that
            // later succeeds also reaches the else branch and reports onSuccess(0), so the
            // callback sees two successes.
            shareCallback?.onSuccess(if (platform == SharePlatform.WX) 2 else 4)
        }
        RxShare.share(this@ProfileQrcodeActivity, shareUtils, platform).subscribe({ kotlin.run {
            // Every status other than FAIL, CANCEL and UNINSTALLED is treated as success.
            when (it.status) {
                OauthStatus.FAIL -> {
                    shareCallback?.onFail()
                    BdUtilHelper.showToastMessage(this@ProfileQrcodeActivity, getString(R.string.share_fail))
                }
                OauthStatus.CANCEL -> {
                    shareCallback?.onCancel()
                    BdUtilHelper.showToastMessage(this@ProfileQrcodeActivity, getString(R.string.share_cancel))
                }
                // Only QQ and WeChat platforms get an "not installed" toast; any other platform
                // just gets onFail.
                OauthStatus.UNINSTALLED -> {
                    shareCallback?.onFail()
                    if (platform == SharePlatform.QQ || platform == SharePlatform.QZONE)
                        BdUtilHelper.showToastMessage(this@ProfileQrcodeActivity, "QQ未安裝")
                    else if (platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE)
                        BdUtilHelper.showToastMessage(this@ProfileQrcodeActivity, "微信未安裝")
                }
                else -> {
                    if (platform == SharePlatform.QQ)
                        shareCallback?.onSuccess(3)
                    else if (platform == SharePlatform.QZONE)
                        shareCallback?.onSuccess(5)
                    else{
                        shareCallback?.onSuccess(0)
                    }
                    BdUtilHelper.showToastMessage(this@ProfileQrcodeActivity, getString(R.string.share_success))
                }
            }
        }}, {
            // An error in the share stream is handled the same way as a FAIL status.
            shareCallback?.onFail()
            BdUtilHelper.showToastMessage(this@ProfileQrcodeActivity, getString(R.string.share_fail))
        })
    }

    @SuppressLint("CheckResult")
    private fun onShare(platform: Int) {
        // Android 14 and above share without asking for storage permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            doShare(platform)
        } else {
            // Below Android 13 it asks for read and write external storage. On Android 13 it asks
            // for READ_MEDIA_IMAGES instead.
            val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            }

            // There are two stages: PermissionsChecker explains the request with the description,
            // then RxPermissions asks the system. doShare runs only when the combined result is
            // true. A denial at either stage does nothing.
            PermissionsChecker.checkPermissions(this,
                description = getString(R.string.permission_for_share_image),
                permissions = *permissions,
                onGranted = {
                    RxPermissions(this).request(*permissions).subscribe {
                        if (it) {
                            doShare(platform)
                        }
                    }
                },
                onDenied = {}
            )
        }
    }

    private fun saveImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            saveImageToAlbum()
        } else {
            // Below Android 13, saving asks only for WRITE_EXTERNAL_STORAGE, while sharing also
            // asks for read access.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            PermissionsChecker.checkPermissions(this,
                description = getString(R.string.permission_for_save_album),
                permissions = *permissions,
                onGranted = {
                    RxPermissions(this).request(*permissions).subscribe {
                        if (it) {
                            saveImageToAlbum()
                        }
                    }
                },
                onDenied = {}
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setupViews, which reads the lateinit mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_qrcode_share_layout)
        setupViews()
    }
}
