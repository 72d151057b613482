/*
 * Gates saving a picture from CWhisperPhotoListActivity behind WRITE_EXTERNAL_STORAGE. The check
 * function saves at once when the permission is held; otherwise it stores the path in a pending
 * request and asks the system. The result callback grants that request and always clears it for
 * request code 0. The pending request is one file-level variable, so a later request replaces an
 * unanswered one.
 */
@file:JvmName("CWhisperPhotoListActivityPermissionsDispatcher")

package cn.peldarel.circle.circle.activity

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVETOGALLERY = 0

private val PERMISSION_SAVETOGALLERY = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun CWhisperPhotoListActivity.saveToGalleryWithPermissionCheck(imagePath: String?) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVETOGALLERY)) {
        saveToGallery(imagePath)
    } else {
        pendingRequest = CWhisperPhotoListActivitySaveToGalleryPermissionRequest(this, imagePath)
        ActivityCompat.requestPermissions(this, PERMISSION_SAVETOGALLERY, REQUEST_SAVETOGALLERY)
    }
}

/**
 * Saves the pending image once the storage permission is granted under request code 0; the request
 * is dropped either way.
 */
fun CWhisperPhotoListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_SAVETOGALLERY) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingRequest?.grant()
        }
        pendingRequest = null
    }
}

private var pendingRequest: GrantableRequest? = null
