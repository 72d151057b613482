package cn.peldarel.adk.core.config

/**
 * Api base that the older HttpMessageTasks prefix their paths with; the same server as [Config].
 */
object ApiConfig {
    @JvmField
    val BASE_URL: String = Config.baseUrl
    @JvmField
    val SERVER_ADDRESS: String = Config.baseUrl
    @JvmField
    val baseUrl: String = Config.baseUrl
    @JvmField
    val serverAddress: String = Config.baseUrl
}
