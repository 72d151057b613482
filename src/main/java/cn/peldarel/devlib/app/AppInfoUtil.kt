package cn.peldarel.devlib.app

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import cn.peldarel.base.BaseInterface

/**
 * The distribution channel of this build (manifest meta-data "CHANNEL") and the device's Android id.
 */
object AppInfoUtil {

    private var channel: String? = null

    @JvmStatic
    fun getChannel(): String {
        return channel ?: (PackageInfoMananger.sharedInstance().getStringMeta("CHANNEL") ?: "").also {
            channel = it
        }
    }

    @JvmStatic
    fun channelName(): String = getChannel()

    @JvmStatic
    fun getChannelName(): String = getChannel()

    /**
     * The build mode is the channel: "internal_test" selects the test hosts.
     */
    @JvmStatic
    fun getMode(): String = getChannel()

    @JvmStatic
    val androidId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(BaseInterface.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * "package/version/channel" of the running app.
     */
    @JvmStatic
    @JvmOverloads
    fun getAppInfo(context: Context = BaseInterface.getApplication()): String {
        val info = PackageInfoMananger.sharedInstance().versionInfo
        return context.packageName + "/" + (info?.versonName ?: "") + "/" + getChannel()
    }
}
