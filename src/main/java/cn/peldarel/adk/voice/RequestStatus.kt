package cn.peldarel.adk.voice

/**
 * What a PlayRequest asks the player to do.
 */
enum class RequestStatus {
    PLAY, STOP, PAUSE, RESUME, NEXT, SEEK
}
