/*
 * Serializable holder for the int flag bolOpenNoble and the myNobleUrl string.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class NobleConf(
    val bolOpenNoble: Int, val myNobleUrl: String
): Serializable
