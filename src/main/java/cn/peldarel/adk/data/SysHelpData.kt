/*
 * Carries two URL strings; Serializable lets instances be written as Java-serialized objects.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class SysHelpData(
    val accountIssuesUrl: String,
    val accountCancelUrl: String,
) : Serializable
