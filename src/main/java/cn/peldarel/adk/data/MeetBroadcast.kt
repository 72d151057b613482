/*
 * Holds a Long id and text, and extends no CommonData base.
 */
package cn.peldarel.adk.data

data class MeetBroadcast(var id: Long, var text: String)
