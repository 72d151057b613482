/*
 * Serializable holder of a mutable guard count that starts at zero.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class GuardData constructor(var guardNum: Int = 0) : Serializable
