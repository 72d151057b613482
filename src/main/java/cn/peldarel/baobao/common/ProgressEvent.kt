/*
 * Mutable holder pairing an EventID and an integer progress with typed user data.
 */
package cn.peldarel.baobao.common

import androidx.annotation.Keep

@Keep
data class ProgressEvent<T>(var event: EventID = EventID.START, var progress: Int = 0, var userData: T) {
}
