package cn.peldarel.adk.core.config

import cn.peldarel.adk.base.mananger.DebugModeManager
import cn.peldarel.devlib.app.AppInfoUtil

object Config {

    /**
     * The one server the app talks to: the local stand-in on this machine.
     */
    private const val LOCAL_SERVER = "http://127.0.0.1:8989/"

    @JvmField
    val instance: Config = this

    @JvmField
    var baseUrl: String
    @JvmField
    var apiHost: String = "127.0.0.1:8989"
    private var pipeUrl: String

    init {
        if (DebugModeManager.getInstance().isDebugMode()) {
            baseUrl = LOCAL_SERVER
            pipeUrl =  LOCAL_SERVER
        } else {
            pipeUrl = LOCAL_SERVER
        }
        baseUrl = if(AppInfoUtil.getChannel() == "internal_test") {
            LOCAL_SERVER
        } else {
            LOCAL_SERVER
        }
    }

    /**
     * Prefixes that the legacy HttpMessageTasks put before their paths; all name the api base.
     */
    @JvmField
    val SERVER_ADDRESS: String = baseUrl
    @JvmField
    val BASE_URL: String = baseUrl
    @JvmField
    val baseHttps: String = baseUrl
    @JvmField
    val WEB_URL: String = baseUrl
    @JvmField
    val SERVER_URL: String = baseUrl
    @JvmField
    val SERVER_ADDRESS_IM: String = baseUrl
    @JvmField
    val HOST: String = baseUrl
    @JvmField
    val serverAddress: String = baseUrl

    /**
     * The api base that BBHostSwitchManager swaps for a backup host.
     */
    @JvmField
    val BASE_HOST: String = baseUrl

    @JvmStatic
    fun getBaseUrl(): String {
        return baseUrl
    }

    /**
     * Folder name, under the app's own cache directory, for cached images.
     */
    @JvmStatic
    fun getTempDirName(): String {
        return "baobao"
    }

    fun getPipeUrl(): String {
        return pipeUrl
    }
}
