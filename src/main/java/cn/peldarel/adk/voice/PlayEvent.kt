package cn.peldarel.adk.voice

/**
 * timestamp is taken when the event object is created, not when it is delivered.
 */
data class PlayEvent(
    val status: PlayStatus,
    val duration: Long = 0,
    val position: Long = 0,
    var request: PlayRequest? = null,
    var index: Int = 0,
    val timestamp: Long = System.currentTimeMillis(),
    val loopCount: Int = 0
) {
    /** Some callers read the position under this name. */
    val currentPosition: Long get() = position
}
