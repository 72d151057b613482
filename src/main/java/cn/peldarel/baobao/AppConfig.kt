package cn.peldarel.baobao

import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication

object AppConfig {
    /**
     * Read once, on first access, from the app's string resources.
     */
    @get:JvmName("appName")
    val appName: String = TbadkApplication.getContext().getString(R.string.api_app_name)

    private var appFlag: Int = 0

    fun getAppName(): String {
        return appName
    }

    fun getAppFlag(): Int {
        return appFlag
    }

    /**
     * Zero is the only flag value ever held, because nothing here assigns appFlag.
     */
    fun isDefaultFlag(): Boolean = appFlag == 0

    private var bbidAction: Int = 0

    /**
     * What the BBID page's button does: 1 copies the id, any other value shares it. Like appFlag,
     * nothing here assigns it.
     */
    fun getBbidAction(): Int = bbidAction
}
