/*
 * Sends the Honor push registration id to PushTokenUtil as token type 5, and logs each failure
 * with its code and message.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.push.PushTokenUtil
import com.hihonor.push.sdk.HonorPushCallback

class MainTabActivityHonorTokenCallback : HonorPushCallback<String?> {
    override fun onSuccess(regId: String?) {
        // A null regId is passed through as is.
        PushTokenUtil.syncPushToken(
            5,
            regId
        )
    }

    override fun onFailure(code: Int, errorString: String) {
        BBLog.errorLog("\$" + PushTokenUtil + " honor :" + code + ";" + errorString)
    }
}
