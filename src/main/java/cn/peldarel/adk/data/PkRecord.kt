/*
 * Result of one PK, with the opponent, result code, score text, time and MVP user.
 */
package cn.peldarel.adk.data

data class PkRecord(
    val yUser: UserBase,
    val result: Int,
    val scoreResult: String,
    val timeStr: String,
    val mvpUser: UserBase
)
