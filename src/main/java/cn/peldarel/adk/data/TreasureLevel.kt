/*
 * Holds one mutable star count for a treasure level.
 */
package cn.peldarel.adk.data

data class TreasureLevel(
    var starNum: Int
)
