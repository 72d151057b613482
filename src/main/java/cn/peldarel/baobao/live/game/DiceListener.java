/*
 * Callbacks for a dice round: start, result, enabled state, stop.
 */
package cn.peldarel.baobao.live.game;

public interface DiceListener {
    void onDiceStart();
    void onDiceResult(int result);
    void onDiceEnabled(boolean enabled);
    void onDiceStop();
}
