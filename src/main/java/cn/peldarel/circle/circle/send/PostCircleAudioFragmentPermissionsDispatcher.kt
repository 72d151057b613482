/*
 * Starts a recording only when both the audio-recording and storage permissions are held, and
 * otherwise requests both together under request code 1.
 */
@file:JvmName("PostCircleAudioFragmentPermissionsDispatcher")

package cn.peldarel.circle.circle.send

import permissions.dispatcher.PermissionUtils

private val permissions = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

private const val requestCode = 1

fun PostCircleAudioFragment.recordAudioWithPermissionCheck() {
    val context = this.activity
    // If either permission is missing, both are requested.
    if (PermissionUtils.hasSelfPermissions(context, *permissions)) {
        startRecord()
    } else {
        requestPermissions(permissions, requestCode)
    }
}
