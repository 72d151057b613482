/*
 * Calls onOpenCamera at once when the fragment's activity already holds both camera and
 * external-storage write permission; otherwise it asks the system for both under request code 6.
 */
@file:JvmName("ProfilePortraitFragmentPermissionsDispatcher")

package cn.peldarel.baobao.personal.profile

import android.Manifest

import permissions.dispatcher.PermissionUtils

private val openCameraRequestCode = 6
private val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ProfilePortraitFragment.onOpenCameraWithPermissionCheck() {
    val context = activity
    if (PermissionUtils.hasSelfPermissions(context, *cameraPermissions)) {
        onOpenCamera()
    } else {
        requestPermissions(cameraPermissions, openCameraRequestCode)
    }
}
