/*
 * Creates timestamped photo and video files and saves a downloaded image into the camera folder.
 * createCameraFile puts its path under getCameraDir and returns it only when that storage reports
 * mounted. saveFileTODCIM takes that file, downloads into it through BBDownload, then calls
 * scanFile so galleries pick it up. On a failed download it deletes the file instead.
 */
package cn.peldarel.common.util

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.os.EnvironmentCompat
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.base.util.BBFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MediaUtil {
    private val TAG = MediaUtil::class.java.simpleName
    private val enabled = true

    fun createCameraFile(): File? {
        // Names have second resolution, so two calls within the same second give the same path;
        // nothing here creates the file or checks whether it exists.
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val fileName = String.format("eryu_%s.jpg", date)
        val cameraDir = getCameraDir()
        val file = File(cameraDir, fileName)
        // Any state other than mounted returns null, which saveFileTODCIM takes as its cue to use
        // the cache file.
        val state = EnvironmentCompat.getStorageState(file)
        if (Environment.MEDIA_MOUNTED == state) {
            return file
        }
        return null
    }

    /** A new file for a video made on the phone, named as camera files are (eryu_<time>.mp4), among the app's videos. */
    fun createVideoFile(): File? {
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(BBFile.getVideoDir(), String.format("eryu_%s.mp4", date))
    }

    fun getCameraDir(): File {
        // Creates the Camera folder and any missing parents the first time it is needed.
        val dir = File(BBFile.innerDir + "/Camera")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    @SuppressLint("CheckResult")
    fun saveFileTODCIM(url: String?) {
        // Falls back to a cache file when external storage is not mounted
        val file = createCameraFile() ?: BBFile.createFile("cache/share_${System.currentTimeMillis()}.jpg") ?: return
        if (url == null) {
            ToastUtil.showToast(AdpInterface.getApplication(), "下载失败，请重试")
            return
        }
        // The download runs asynchronously. Success toasts and scans only when the result carries
        // a file. An error deletes the target file without waiting and shows the failure toast.
        BBDownload.downloadFile(file, url!!).subscribe({
            val f = it?.data
            if (f != null) {
                ToastUtil.showToast(AdpInterface.getApplication(), "图片插入相册")
                scanFile(f)
            }
        }, {
            RxFile.deleteFileAsync(file).subscribe()
            ToastUtil.showToast(AdpInterface.getApplication(), "下载失败，请重试")
        })
    }

    fun scanFile(file: File) {
        // This broadcast asks the media scanner to index this single file. It is sent through the
        // application context, so no Activity is needed.
        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
        AdpInterface.getApplication().sendBroadcast(scannerIntent)
    }
}
