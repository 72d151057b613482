/*
 * Gates the video and voice apply actions of LianmaiApplyDiaolog behind runtime permission checks.
 * When every permission in a set is already granted, the matching request method runs at once.
 * Otherwise the dialog's requestPermissions is called with that set and its code.
 */
@file:JvmName("LianmaiApplyDiaologPermissionsDispatcher")

package cn.peldarel.baobao.live.lianmai

import permissions.dispatcher.PermissionUtils

private val videoPermissions: Array<String> = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")

private val voicePermissions: Array<String> = arrayOf("android.permission.RECORD_AUDIO")

/**
 * Each set is requested under its own code, 0 for video and 1 for voice.
 */
private val videoRequestCode: Int = 0

private val voiceRequestCode: Int = 1

fun LianmaiApplyDiaolog.onVideoLmApplyWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *videoPermissions)) {
        requestVideoApply()
    } else {
        requestPermissions(videoPermissions, videoRequestCode)
    }
}

fun LianmaiApplyDiaolog.onVoiceLmApplyWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *voicePermissions)) {
        requestVoiceApply()
    } else {
        requestPermissions(voicePermissions, voiceRequestCode)
    }
}
