/*
 * Calls prepareRecord only when the fragment's activity already holds both audio-recording and
 * external-storage write permissions; otherwise the fragment requests both with request code 1.
 */
@file:JvmName("SongReplyRecordFragmentPermissionsDispatcher")

package cn.peldarel.song.activity.record.reply

import permissions.dispatcher.PermissionUtils

internal fun SongReplyRecordFragment.startRecordWithPermissionCheck() {
    val permissions = PERMISSIONS

    if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
        prepareRecord()
    } else {
        requestPermissions(permissions, PERMISSION_REQUEST_CODE)
    }
}

private val PERMISSION_REQUEST_CODE = 1

private val PERMISSIONS = arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
