/*
 * Checks storage read and write permissions before ReportContentFragment adds an image, calling
 * onAddImage at once when held and otherwise requesting them under REQUEST_ONADD.
 */
@file:JvmName("ReportContentFragmentPermissionsDispatcher")

package cn.peldarel.baobao.report

import permissions.dispatcher.PermissionUtils

private val REQUEST_ONADD = 0

private val PERMISSION_ONADD = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun ReportContentFragment.onAddWithPermissionCheck() {
    val context = this.activity
    if (PermissionUtils.hasSelfPermissions(context, *PERMISSION_ONADD)) {
        this.onAddImage()
    } else {
        this.requestPermissions(PERMISSION_ONADD, REQUEST_ONADD)
    }
}
