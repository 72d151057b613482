/*
 * Guards saveToGallery behind both external-storage permissions. If both are held, it saves at
 * once. If not, it parks the url in a pending request and asks the system under request code 0.
 * The activity must forward its permission result to onRequestPermissionsResult. That call grants
 * the pending request only when every result is granted, then clears it.
 */
@file:JvmName("ImageListActivityPermissionsDispatcher")

package cn.peldarel.baobao.profile

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private val saveToGalleryRequestCode = 0
private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ImageListActivity.saveToGalleryWithPermissionCheck(url: String?) {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        saveToGallery(url)
    } else {
        pendingSaveToGallery = ImageListActivitySaveToGalleryPermissionRequest(this, url)
        ActivityCompat.requestPermissions(this, storagePermissions, saveToGalleryRequestCode)
    }
}

/**
 * Saves the pending url once both storage permissions are granted under request code 0; the
 * request is dropped either way.
 */
fun ImageListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == saveToGalleryRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            pendingSaveToGallery?.grant()
        }
        pendingSaveToGallery = null
    }
}

/**
 * A single file-level slot shared by every ImageListActivity instance, so a second request made
 * before the first result arrives replaces the first.
 */
private var pendingSaveToGallery: GrantableRequest? = null
