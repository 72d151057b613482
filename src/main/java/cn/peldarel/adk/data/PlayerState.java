/*
 * Playback states a player can be in, including UNKNOWN.
 */
package cn.peldarel.adk.data;

public enum PlayerState {
    UNKNOWN,
    PLAYING,
    PAUSED,
    STOPPED,
}
