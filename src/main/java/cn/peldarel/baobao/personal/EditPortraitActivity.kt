/*
 * Shows a picture for selection and rotation, then hands back the selected area. The companion
 * builds the intent with a uri and a mode, and the Autowired class copies them into mPicUri and
 * mMode. onCreate wires the confirm and rotate buttons, then initData decodes the picture within
 * 600 by 1000 into photoEditor. Confirm reads photoEditor.selectedImage. Mode 1 returns its bytes
 * directly; any other mode uploads it and returns the upload response.
 */
package cn.peldarel.baobao.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.databinding.EditPortraitActivityBinding
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.common.util.UploadUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.utils.ImageUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.adp.lib.util.BdBitmapHelper

class EditPortraitActivity : BaseActivity() {
    lateinit var mBinding: EditPortraitActivityBinding
    @JvmField
    var mMode = 0
    /**
     * Set at the start of onComplete so a second confirm while one is in progress returns at once.
     */
    private var uploading = false
    @JvmField
    var mPicUri: Uri? = null
    private var imageBytes: ByteArray? = null
    /**
     * Accumulated degrees, lowered by 90 on each rotate click: -90, -180, -270, -360, and so on.
     */
    private var rotation = 0

    @SuppressLint("CheckResult")
    private fun initData() {
        if (mPicUri != null) {
            val bmObs = BBImageLoader.createBitmapObservable(this, mPicUri!!, 600, 1000)
            bmObs.subscribe({ bitmap ->
                var degree = 0
                // On Android P and above, degree stays 0 and the bitmap is shown as decoded.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    degree = ImageUtil.readPictureDegree(mPicUri)
                }
                var rotateBitmap = bitmap
                if (degree != 0) {
                    rotateBitmap = ImageUtil.rotateBitmap(degree, bitmap)
                }

                mBinding.photoEditor.setImageBitmap(rotateBitmap)
                mBinding.photoEditor.setIsSelecting(true)
                mBinding.photoEditor.requestLayout()
            }, {})
        }
    }

    private fun onRotateClick(any: Any?) {
        rotation -= 90
        rotate()
    }

    @SuppressLint("CheckResult")
    private fun rotate() {
        // Each rotate decodes the uri again and applies the whole accumulated angle, rather than
        // turning the bitmap already shown.
        if (mPicUri != null) {
            val bmObs = BBImageLoader.createBitmapObservable(this, mPicUri!!, 600, 1000)
            bmObs.subscribe({ bitmap ->
                var rotateBitmap = bitmap
                // Kotlin's remainder keeps the sign, so -90 % 360 is -90 and the bitmap is
                // rotated. After four clicks, -360 % 360 is 0 and the decoded bitmap is shown
                // unrotated.
                if (rotation % 360 != 0) {
                    rotateBitmap = ImageUtil.rotateBitmap(rotation, bitmap)
                }

                mBinding.photoEditor.setImageBitmap(rotateBitmap)
                mBinding.photoEditor.setIsSelecting(true)
                mBinding.photoEditor.requestLayout()
            }, {})
        }
    }

    @SuppressLint("CheckResult")
    fun onComplete() {
        if (uploading) {
            return
        }
        uploading = true
        val bm = mBinding.photoEditor.selectedImage
        // Mode 1 skips the upload and returns the bitmap bytes, with 85 passed to the byte
        // conversion.
        if (mMode == 1) {
            imageBytes = BdBitmapHelper.bitmapToBytes(bm, 85)
            finishWithResult(BBResult(Activity.RESULT_OK, imageBytes))
            return
        } else {
            val obs = UploadUtil.uploadBitmap(bm, 3)

            obs.subscribe({ data ->
                uploading = false

                // uploading was already cleared above, so after an error toast the activity stays
                // open and confirm can be pressed again.
                if (data.hasError) {
                    BdUtilHelper.showToast(this, data.getError().usermsg)
                    return@subscribe
                }
                finishWithResult(BBResult(Activity.RESULT_OK, data))
            }, {})
        }
    }

    private fun onConfirmClick(any: Any?) {
        onComplete()
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.edit_portrait_activity)
        // The title bar's right view is the confirm button.
        RxView.clicks(mBinding.titleBar.rightView).subscribe {
            onConfirmClick(it)
        }

        RxView.clicks(mBinding.rotate).subscribe {
            onRotateClick(it)
        }

        mBinding.photoEditor.setIsSelecting(true)
        initData()
    }

    /**
     * The mode given here comes back as mMode; 1 returns bytes, and any other value uploads the
     * selection.
     */
    companion object {
        /** Opens the editor on the picture uri; its result comes back to activity with requestCode. */
        @JvmStatic
        fun startActivityForResult(activity: Activity, uri: Uri, requestCode: Int, mode: Int) {
            activity.startActivityForResult(intent(activity, uri, mode), requestCode)
        }

        /** As above, with the result coming back to fragment. */
        @JvmStatic
        fun startActivityForResult(fragment: Fragment, uri: Uri, requestCode: Int, mode: Int) {
            fragment.startActivityForResult(intent(fragment.requireContext(), uri, mode), requestCode)
        }

        // the extras that EditPortraitActivity$$ARouter$$Autowired reads
        private fun intent(context: Context, uri: Uri, mode: Int): Intent =
                Intent(context, EditPortraitActivity::class.java).putExtra("uri", uri).putExtra("mode", mode)
    }
}
