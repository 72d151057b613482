/*
 * Callback pair telling a listener when a game starts and ends.
 */
package cn.peldarel.baobao.live;

public interface GameListener {
    public void onGameStart();

    public void onGameEnd();
}
