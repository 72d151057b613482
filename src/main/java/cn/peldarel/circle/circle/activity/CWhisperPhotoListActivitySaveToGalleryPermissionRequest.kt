package cn.peldarel.circle.circle.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class CWhisperPhotoListActivitySaveToGalleryPermissionRequest(
        target: CWhisperPhotoListActivity,
        private val imagePath: String?
) : GrantableRequest {

    /**
     * Weak so a pending permission request does not keep a finished activity in memory.
     */
    private val weakTarget: WeakReference<CWhisperPhotoListActivity> = WeakReference(target)

    /**
     * Asks for the storage permission again, under request code 0.
     */
    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }

    override fun cancel() {
    }

    /**
     * The permission was given: the image is saved.
     */
    override fun grant() {
        weakTarget.get()?.saveToGallery(imagePath)
    }
}
