/*
 * Chooses a push channel for the device from its manufacturer, build string and installed
 * packages, and syncs a new push token. syncPushToken saves a changed token through
 * DeviceTokenMananger and then sends it with SysInit.doRefreshPushToken. For token type 5 it also
 * turns on the Honor notification center. That happens after a refresh with no error, or at once
 * when the token is unchanged.
 */
package cn.peldarel.baobao.push

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import cn.peldarel.adk.base.mananger.DeviceTokenMananger
import cn.peldarel.adk.data.SysInitData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.baobao.sync.SysInit
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import io.reactivex.functions.Consumer
import java.util.Locale

object PushTokenUtil {
    val tag = "PushTokenUtil__"

    /**
     * A null or blank token returns before anything is saved, so receivers can pass their ids
     * straight in.
     */
    fun syncPushToken(tokenType: Int, token: String?) {
        BdUtilHelper.logTrace("$tag tokenType=$tokenType:$token")
        if (token.isNullOrBlank()) {
            return
        }
        val deviceTokenMananger = DeviceTokenMananger
        // A refresh runs when either the token string or the stored type differs. For example,
        // stored type 2 with token "a" and a call with type 7 and "a" still refreshes. The token
        // is saved before the server replies, and the error consumer is empty. So after a failed
        // refresh, a repeat call with the same values takes the else branch.
        if (token!=deviceTokenMananger.getToken(tokenType) || tokenType!=deviceTokenMananger.getTokenType()) {
            deviceTokenMananger.saveToken(tokenType, token)
            SysInit.doRefreshPushToken(tokenType, token)
                .subscribe(Consumer<SysInitData?> { data ->
                    // token type 5 is the Honor push channel
                    if (data != null && !data.hasError && tokenType == 5) {
                        HonorPushClient.getInstance()
                            .turnOnNotificationCenter(object : HonorPushCallback<Void> {
                                override fun onSuccess(aVoid: Void?) {
                                    BBLog.debugLog("$tag honor 打开应用通知栏状态成功")
                                }

                                override fun onFailure(errorCode: Int, errorString: String) {
                                    BBLog.debugLog("$tag honor onFailure $errorCode;$errorString")
                                }
                            })
                    }
                }, Consumer<Throwable> { })
        } else {
            // An unchanged type 5 token still re-enables the notification center on every call.
            if (tokenType == 5) {
                HonorPushClient.getInstance()
                    .turnOnNotificationCenter(object : HonorPushCallback<Void> {
                        override fun onSuccess(aVoid: Void?) {
                            BBLog.debugLog("$tag honor 打开应用通知栏状态成功")
                        }

                        override fun onFailure(errorCode: Int, errorString: String) {
                            BBLog.debugLog("$tag honor onFailure $errorCode;$errorString")
                        }
                    })
            }
        }
    }

    fun isHonorDevice(): Boolean {
        return android.os.Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
    }

    fun isHmsInstalled(context: Context): Boolean {
        return try {
            val packageManager = context.packageManager
            // Only whether the lookup throws matters; the returned package info is discarded.
            packageManager.getPackageInfo("com.huawei.hms", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isHuaweiDevice(): Boolean {
        return Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    }

    fun isHuaweiPushAvailable(context: Context): Boolean {
        // Any Huawei device qualifies, but an Honor device qualifies only when the HMS package is
        // installed.
        return (isHuaweiDevice() || (isHonorDevice() && isHmsInstalled(context)))
    }

    fun isMagicOs(): Boolean{
        try {
            val incremental = Build.VERSION.INCREMENTAL
            val lowerCase: String = incremental.lowercase(Locale.getDefault())
            // Lowercasing makes the substring match case-insensitive, so "MagicOS6.0" matches. Any
            // exception falls through to false.
            if (lowerCase.contains("magicui6") || lowerCase.contains("magicos6")) {
                return true
            }
        } catch (th: Exception) {
        }

        return false
    }

    fun isHonorNativePushAvailable(context: Context): Boolean {
        // MagicOS matches whether or not HMS is present. So an Honor device with HMS and a
        // MagicOS6 build passes both this check and isHuaweiPushAvailable.
        return ((isHonorDevice() && !isHmsInstalled(context))|| isMagicOs())
    }

    fun isHonorPushSupported(context: Context): Boolean {
        // The SDK support check runs only when the device checks above already pass, because &&
        // short-circuits.
        return (isHonorNativePushAvailable(context)&&HonorPushClient.getInstance().checkSupportHonorPush(context))
    }
}
