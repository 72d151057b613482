package cn.peldarel.tiaoyin.video.post

/**
 * The phases of the video recording screen, each with its own set of visible tools.
 */
enum class RecordUIState {
    NORMAL,
    COUNTDOWN,
    RECORDING,
    PAUSE
}
