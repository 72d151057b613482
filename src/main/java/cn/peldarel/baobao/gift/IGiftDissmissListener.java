/*
 * Callbacks fired at the start and end of a gift dismissal, each told whether it was animated.
 */
package cn.peldarel.baobao.gift;

public interface IGiftDissmissListener {
    void onDismissStart(boolean animated);

    void onDismissEnd(boolean animated);
}
