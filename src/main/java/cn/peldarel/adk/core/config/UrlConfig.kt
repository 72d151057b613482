package cn.peldarel.adk.core.config

/**
 * Url prefixes of the suggest and shadow-list tasks; the same server as [Config].
 */
object UrlConfig {
    @JvmField
    val BASE_URL: String = Config.baseUrl
    @JvmField
    val SERVER_ADDRESS: String = Config.baseUrl
}
