/*
 * Handles ZX device-ID SDK results: a failure goes to the debug log with its code, message and SDK
 * version, and a success with a non-blank ID value stores the "appAid" entry as the device ID in
 * DeviceIDMananger.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.common.util.DeviceIDMananger
import com.bigkoo.pickerview.view.WheelTime
import com.zx.sdk.api.ZXID
import com.zx.sdk.api.ZXIDListener
import com.zx.sdk.api.ZXManager

class MainTabActivityZxidListener : ZXIDListener {
    override fun onFailed(code: Int, msg: String) {
        BBLog.debug(
            "ZXID-onFailed", """
             错误码: $code
             错误信息: $msg
             sdk版本: ${ZXManager.getVersion()}
             """.trimIndent()
        )
    }

    override fun onSuccess(zxid: ZXID) {
        // The check covers the main ID value, but the stored ID is appAid, which optString returns
        // as null when that key is absent.
        if (!zxid.getValue().isNullOrBlank()) {
            DeviceIDMananger.peekInstance().setDeviceId(zxid.getAids().optString("appAid", null))
        }
        // The summary text is built but not output anywhere
        """
             卓信ID: ${zxid.getValue()}
             appAid: ${zxid.getAids().optString("appAid", null)}
             venderAid: ${zxid.getAids().optString("venderAid", null)}
             失效时间: ${WheelTime.dateFormat.format(zxid.getExpiredTime())}
             SDK版本: ${ZXManager.getVersion()}
             """.trimIndent()
    }
}
