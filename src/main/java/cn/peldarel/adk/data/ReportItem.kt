/*
 * Holds one report option as an integer key paired with text.
 */
package cn.peldarel.adk.data

data class ReportItem(var key: Int, var value: String)
