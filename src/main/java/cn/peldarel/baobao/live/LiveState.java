/*
 * Lists five constant states with no fields or behaviour attached.
 */
package cn.peldarel.baobao.live;

public enum LiveState {
    INIT,
    INPUT_TEXT,
    INPUT_EMOJI,
    GIFT,
    WHEEL
}
