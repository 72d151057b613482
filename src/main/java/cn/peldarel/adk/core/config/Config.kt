package cn.peldarel.adk.core.config

import cn.peldarel.adk.base.mananger.DebugModeManager
import cn.peldarel.devlib.app.AppInfoUtil
import cn.peldarel.devlib.newnetwork.NetworkConfig
import java.net.URI

object Config {

    @JvmField
    val instance: Config = this

    @JvmField
    var baseUrl: String
    @JvmField
    var apiHost: String = "api.service.example"
    private var pipeUrl: String

    init {
        if (DebugModeManager.getInstance().isDebugMode()) {
            baseUrl = "http://test.service.example/"
            pipeUrl =  "http://test.service.example/"
        } else {
            pipeUrl = "http://pipe2.service.example/"
        }
        baseUrl = if(AppInfoUtil.getChannel() == "internal_test") {
            "http://api.service.example/"
        } else {
            "https://api.service.example/"
        }
        // The server setting (the network_host string, which the Retrofit client reads too) names the
        // server the legacy requests go to; here it points at the stand-in on this machine.
        baseUrl = NetworkConfig.host
        pipeUrl = NetworkConfig.host
        apiHost = URI(NetworkConfig.host).authority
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
