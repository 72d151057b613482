/*
 * Three reply states, declared in ordinal order SUCCESS, PLAYING, PAUSED.
 */
package cn.peldarel.song.constants

enum class SongReplyState {
    SUCCESS,
    PLAYING,
    PAUSED,
}
