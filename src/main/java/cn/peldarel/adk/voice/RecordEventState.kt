package cn.peldarel.adk.voice

/**
 * The state a RecordEvent reports.
 */
enum class RecordEventState {
    RECORDING, RECORDED, CANCELED, ERROR
}
