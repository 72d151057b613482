package cn.peldarel.adk.voice

/**
 * timestamp is taken when the event object is created, not when it is delivered.
 */
data class PlayEvent(
    val status: PlayStatus,
    val duration: Long = 0,
    val currentPosition: Long = 0,
    var request: PlayRequest? = null,
    var currentWindowIndex: Int = 0,
    val timestamp: Long = System.currentTimeMillis(),
    val loopCount: Int = 0
)
