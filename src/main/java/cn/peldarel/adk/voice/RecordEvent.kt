/*
 * Carries one recorder status with its duration and amplitude values.
 */
package cn.peldarel.adk.voice

data class RecordEvent(val status: RecordEventState, val duration: Int = 0, val amplitude: Int = 0)
