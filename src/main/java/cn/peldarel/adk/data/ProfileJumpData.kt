package cn.peldarel.adk.data

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent; user must be serializable too. from defaults to -1.
 */
data class ProfileJumpData(
    var user: User,
    var from: Int = -1
): Serializable
