/*
 * Wraps a single profile name; @Keep stops code shrinking from removing or renaming it.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class ProfileItem(val name: String)
