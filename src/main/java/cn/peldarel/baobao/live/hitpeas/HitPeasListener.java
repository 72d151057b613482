/*
 * Callbacks from hit-peas dialogs: start, result, wager, begin, close.
 */
package cn.peldarel.baobao.live.hitpeas;

public interface HitPeasListener {
    void onStart();
    void onResult(int result);
    void onWagerChanged(long wager);
    void onGameBegin();
    void onGameClose();
}
