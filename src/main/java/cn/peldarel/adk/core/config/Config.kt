package cn.peldarel.adk.core.config

import cn.peldarel.adk.base.mananger.DebugModeManager
import cn.peldarel.devlib.app.AppInfoUtil

object Config {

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
    }

    fun getPipeUrl(): String {
        return pipeUrl
    }
}
