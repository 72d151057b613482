/*
 * Forwards the vivo push registration id to PushTokenUtil as token type 7 and logs failure codes
 * under PushTokenUtil's tag.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.push.PushTokenUtil
import com.vivo.push.listener.IPushQueryActionListener

class MainTabActivityVivoPushCallback : IPushQueryActionListener {
    override fun onSuccess(regId: String) {
        PushTokenUtil.syncPushToken(
            7,
            regId
        )
    }

    override fun onFail(code: Int) {
        BBLog.errorLog(PushTokenUtil.tag + "  vivo onFail " + code)
    }
}
