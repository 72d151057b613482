/*
 * Single callback telling listeners whether a game is currently playing.
 */
package cn.peldarel.baobao.live.game;

/**
 * 游戏状态监听
 */
public interface GameStatusListener {
    void onGameStatusChanged(boolean isPlaying);
}
