/*
 * Callback that receives the current play time as a long.
 */
package cn.peldarel.common.inter;

public interface PlayerTimeEvent {
    void playTime(long currTime);
}
