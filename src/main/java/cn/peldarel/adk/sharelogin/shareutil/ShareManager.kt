/*
 * Process-wide holder of the active ShareConfig; getConfig returns a blank config until setConfig
 * installs one.
 */
package cn.peldarel.adk.sharelogin.shareutil

object ShareManager {
    private var config: ShareConfig = ShareConfig()
    private var configured: Boolean = false

    fun getConfig(): ShareConfig {
        return config
    }

    fun setConfig(config: ShareConfig) {
        configured = true
        this.config = config
    }
}
