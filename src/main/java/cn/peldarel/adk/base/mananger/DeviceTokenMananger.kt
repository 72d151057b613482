package cn.peldarel.adk.base.mananger

import cn.peldarel.devlib.db.KVStore

/**
 * The push token of each push channel (by token type) and the channel that saved last, kept in
 * KVStore.
 */
object DeviceTokenMananger {
    private const val KEY_TOKEN_TYPE = "device_token_type"
    private const val KEY_TOKEN_PREFIX = "device_token_"

    @JvmStatic
    val instance: DeviceTokenMananger
        get() = this

    @JvmStatic
    fun getTokenType(): Int = KVStore.getInt(KEY_TOKEN_TYPE, 0)

    @JvmStatic
    fun getPushType(): Int = getTokenType()

    @JvmStatic
    fun getToken(tokenType: Int): String? = KVStore.getString(KEY_TOKEN_PREFIX + tokenType, null)

    /**
     * Saves the token of a channel and makes that channel the current one.
     */
    @JvmStatic
    fun saveToken(tokenType: Int, token: String?) {
        KVStore.putString(KEY_TOKEN_PREFIX + tokenType, token)
        KVStore.putInt(KEY_TOKEN_TYPE, tokenType)
    }
}
