package cn.peldarel.adk

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The share campaign from the sync config: days shared in a row so far and days still needed for
 * the reward.
 */
@Keep
data class ActivityShare(
    var shareNum: Int = 0,
    var needShareNum: Int = 0
) : Serializable
