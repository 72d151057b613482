/*
 * Keeps the process-wide OauthConfig, which stays null until init runs.
 */
package cn.peldarel.oauth

object OauthManager {
    var config:OauthConfig? = null
    fun init(config: OauthConfig) {
        this.config=config
    }
}
