package cn.peldarel.baobao.launcher

import android.content.Context
import android.os.Build
import cn.peldarel.baobao.push.PushTokenUtil
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.vivo.push.PushClient

/**
 * Registers the device with the push service of its maker; each service hands its token to
 * PushTokenUtil through the MainTabActivity*Callback classes (Honor 5, OPPO 6, vivo 7).
 */
internal fun Context.initPushService() {
    val context = applicationContext
    when {
        PushTokenUtil.isHonorPushSupported(context) ->
            HonorPushClient.getInstance().getPushToken(MainTabActivityHonorTokenCallback())
        Build.MANUFACTURER.equals("OPPO", ignoreCase = true) ->
            HeytapPushManager.register(context, context.packageName, "", MainTabActivityOppoPushCallback())
        Build.MANUFACTURER.equals("vivo", ignoreCase = true) ->
            PushClient.getInstance(context).getRegId(MainTabActivityVivoPushCallback())
    }
}
