/*
 * Serializable record pairing a timestamp with a duration.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class YouthCacheItem (
    var timeStamp: Long = 0,//毫秒
    var duration: Long, //秒
    var isCircle: Boolean = false
): Serializable {

    /**
     * The default timeStamp of 0 means empty.
     */
    fun isNotEmpty(): Boolean {
        return timeStamp != 0L
    }

}
