/*
 * Wraps WxhongbaoActivity.saveHongbao in a runtime check for WRITE_EXTERNAL_STORAGE. If the
 * permission is granted it saves at once; otherwise it asks the system for the permission under
 * request code 7.
 */
@file:JvmName("WxhongbaoActivityPermissionsDispatcher")

package cn.peldarel.baobao.personal

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVE_HONGBAO = 7

private val PERMISSION_SAVE_HONGBAO = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun WxhongbaoActivity.saveHongbaoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVE_HONGBAO)) {
        saveHongbao()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SAVE_HONGBAO, REQUEST_SAVE_HONGBAO)
    }
}
