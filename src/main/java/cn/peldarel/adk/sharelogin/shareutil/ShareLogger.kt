package cn.peldarel.adk.sharelogin.shareutil

import android.util.Log

/**
 * Log lines of the share and login helpers, and the messages of the errors they report.
 */
object ShareLogger {
    private const val TAG = "ShareLogin"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    object INFO {
        fun unknownType() = "unknown type"
        fun intentNull() = "handle result: intent is null"
        fun instanceNull() = "handle result: no instance"
        fun loginSuccess() = "login success"
        fun loginError() = "login error"
        fun loginCancel() = "login cancel"
        fun loginToken() = "login got token"
        fun shareSuccess() = "share success"
        fun shareFailure() = "share failure"
        fun shareCancel() = "share cancel"
    }
}
