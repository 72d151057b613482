/*
 * Shows a configured picture and offers two actions on it: saving it to the gallery, or sharing it
 * to the SharePlatform.WX_TIMELINE platform through RxShare. onCreate reads the picture URL from
 * the StategyManager config into picUrl, which both actions then read. A click on savePic first
 * goes through a write-external-storage permission check, which then calls saveHongbao to fetch
 * the bitmap, write it to disk and register it with the media store. A click on share2wx calls
 * sharePicture directly.
 */
package cn.peldarel.baobao.personal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.camera.util.BBPicturHelper
import cn.peldarel.adk.core.helper.BBBitmapHelper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.WxHongbaoActivityBinding
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform

import com.jakewharton.rxbinding2.view.RxView

/**
 * The results of subscribe calls in this class are not kept, which is what the CheckResult lint
 * suppression covers.
 */
@SuppressLint("CheckResult")
class WxhongbaoActivity : BaseActivity() {

    lateinit var binding: WxHongbaoActivityBinding
    /**
     * Set once in onCreate and null when the config or its URL field is null.
     */
    private var picUrl: String? = null

    private fun requestSaveHongbao() {
        // saveHongbao runs only from the callback passed as the last argument, after the storage
        // permission check.
        PermissionsChecker.checkPermissions(
                this,
                getString(R.string.permission_for_save_hongbao)
                , arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                { saveHongbao() }
        )
    }

    fun saveHongbao() {
        // A missing config URL shows the failure toast instead of loading the image; the bitmap
        // is requested at 640x960.
        val url = picUrl
        if (url == null) {
            BdUtilHelper.showToastMessage(this@WxhongbaoActivity, getString(R.string.big_image_save_image_fail))
            return
        }
        val imageObservable = BBImageLoader.createBitmapObservable(this@WxhongbaoActivity, url, 640, 960)
        imageObservable.subscribe({ bitmap ->
            try {
                // The file name is the base directory plus the current time in milliseconds plus
                // ".jpg".
                val f = BBBitmapHelper.saveBitmap(BBPicturHelper.ensureBaseDir() + System.currentTimeMillis() + ".jpg", bitmap)
                // This also inserts the bitmap into MediaStore on its own, with the fixed title
                // "text" and description "des", apart from the file written above.
                MediaStore.Images.Media.insertImage(contentResolver, bitmap, "text", "des")
                // Asks the media scanner to index the file just written, so it shows up in gallery
                // apps.
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)))
                BdUtilHelper.showToastMessage(this@WxhongbaoActivity, getString(R.string.big_image_save_image_succ))
            } catch (e: Exception) {
                // Any failure while writing or scanning only shows the failure toast; the load
                // error handler shows the same toast.
                e.printStackTrace()
                BdUtilHelper.showToastMessage(this@WxhongbaoActivity, getString(R.string.big_image_save_image_fail))
            }

        },{
            BdUtilHelper.showToastMessage(this@WxhongbaoActivity, getString(R.string.big_image_save_image_fail))
        })

    }

    private fun sharePicture() {
        // The picUrl!! below relies on this check having passed for the same value.
        if (StringHelper.checkString(picUrl)) {
            val shareObservable = RxShare.share(this, ShareItem(imageUrl = picUrl!!), SharePlatform.WX_TIMELINE)
            // Both handlers are empty, so the user gets no feedback on whether the share succeeded
            // or failed.
            shareObservable.subscribe({
            },{
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.wx_hongbao_activity)

        // The safe call leaves picUrl null when no config is loaded.
        picUrl = StategyManager.getInstance().conf?.wxLuckyItemPicUrl;

        // If the URL fails this check, the image view keeps whatever the layout gives it.
        if (StringHelper.checkString(picUrl)) {
            BBImageLoader.loadStyledImageDefault(binding.hongbao,picUrl)
        }

        RxView.clicks(binding.savePic).subscribe {
            requestSaveHongbao()
        }

        RxView.clicks(binding.share2wx).subscribe {
            sharePicture()
        }
    }
}
