package cn.peldarel.song.statistics

/**
 * What a recorded StatAction was: a song played for a while, or played to its end.
 */
enum class ACTION_TYPE {
    ACTION_PLAY,
    ACTION_PLAY_DONE
}
