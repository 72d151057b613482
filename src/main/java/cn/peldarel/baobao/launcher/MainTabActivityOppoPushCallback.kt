/*
 * Receives OPPO push SDK callbacks: a successful registration passes the returned value to
 * PushTokenUtil as token type 6, status and error callbacks are logged under PushTokenUtil's tag,
 * and unregister and push-time results are ignored.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.push.PushTokenUtil
import com.heytap.msp.push.callback.ICallBackResultService

class MainTabActivityOppoPushCallback : ICallBackResultService {
    override fun onRegister(code: Int, appKey: String?) {
        // Any nonzero code counts as failure, so nothing is synced or logged.
        if (code != 0) return
        PushTokenUtil.syncPushToken(
            6,
            appKey
        )
    }

    override fun onUnRegister(code: Int) {}
    override fun onSetPushTime(code: Int, result: String?) {}
    override fun onGetPushStatus(code: Int, status: Int) {
        BBLog.errorLog(
            PushTokenUtil.tag + " oppo onGetPushStatus responseCode=" + code + ";status=" + status
        )
    }

    override fun onGetNotificationStatus(code: Int, status: Int) {
        BBLog.errorLog(
            PushTokenUtil.tag + " oppo onGetNotificationStatus responseCode=" + code + ";status=" + status
        )
    }

    override fun onError(code: Int, message: String?) {
        BBLog.errorLog(PushTokenUtil.tag + " oppo onError code=" + code + ";msg=" + message)
    }
}
