/*
 * Gates four login actions behind runtime permissions. Each function runs its action directly when
 * it holds every listed permission. Otherwise it asks for them with its own request code, so the
 * fragment's permission result can be matched to the action.
 */
@file:JvmName("LoginFragmentPermissionsDispatcher")

package cn.peldarel.baobao.login

import permissions.dispatcher.PermissionUtils

/**
 * Codes 1 to 4 are distinct, one per action.
 */
private const val requestCodePhoneLogin = 1
/**
 * Runs the phone login (returnToLoginActivity) at once only if every permission is already granted; otherwise it only
 * requests them.
 */
fun LoginFragment.onPhoneLoginWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *phoneLoginPermissions)) {
        returnToLoginActivity()
    } else {
        requestPermissions(phoneLoginPermissions, requestCodePhoneLogin)
    }
}

/**
 * Both are needed; lacking either requests the whole array.
 */
private val phoneLoginPermissions = arrayOf("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")

private const val requestCodeQq = 2
/**
 * QQ, WeChat and Weibo follow the same check, each with a single phone-state permission.
 */
fun LoginFragment.openQQWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *qqPermissions)) {
        openQQ()
    } else {
        requestPermissions(qqPermissions, requestCodeQq)
    }
}

private val qqPermissions = arrayOf("android.permission.READ_PHONE_STATE")

private const val requestCodeWechat = 3
fun LoginFragment.openWechatWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *wechatPermissions)) {
        openWechat()
    } else {
        requestPermissions(wechatPermissions, requestCodeWechat)
    }
}

private val wechatPermissions = arrayOf("android.permission.READ_PHONE_STATE")

private const val requestCodeWeibo = 4
fun LoginFragment.openWeiboWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *weiboPermissions)) {
        openWeibo()
    } else {
        requestPermissions(weiboPermissions, requestCodeWeibo)
    }
}

/**
 * Own array and code, though the permission is the same as for QQ and WeChat.
 */
private val weiboPermissions = arrayOf("android.permission.READ_PHONE_STATE")
