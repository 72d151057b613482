/*
 * Opens the image selector only when camera, external-storage read and external-storage write
 * permissions are all held; otherwise the activity requests all three with request code 0.
 */
@file:JvmName("ImageEditActivityPermissionsDispatcher")

package cn.peldarel.song.activity.record.song

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal fun ImageEditActivity.onAddWithPermissionCheck() {
    val permissions = PERMISSIONS

    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        openImageSelector()
    } else {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE)
    }
}

private val PERMISSION_REQUEST_CODE = 0

private val PERMISSIONS = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
