/*
 * Exposes a player's current playback position as an int.
 */
package cn.peldarel.adk.core.voice.service;

public interface Player {
    int getPosition();
}
