package cn.peldarel.adk.core.config

/**
 * Server address the discovery and nearby tasks prefix their paths with; the same server as [Config].
 */
object ServerConfig {
    @JvmField
    val SERVER_ADDRESS: String = Config.baseUrl
}
