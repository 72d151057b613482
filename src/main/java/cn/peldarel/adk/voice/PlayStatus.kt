package cn.peldarel.adk.voice

/**
 * The state a PlayEvent reports; LOOPEND marks the end of one pass of a looping request.
 */
enum class PlayStatus {
    IDLE, LOADING, PLAYING, PAUSED, LOOPEND, END, STOPPED
}
