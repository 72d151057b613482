/*
 * A plain class, not a data class, so equality compares identity, not optionId and title.
 */
package cn.peldarel.adk.data

import java.io.Serializable

class GuardContent constructor(val optionId: Int = 0, val title: String = "") : Serializable
