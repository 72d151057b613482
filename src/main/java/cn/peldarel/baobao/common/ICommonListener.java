/*
 * Single-method callback that hands the listener a new boolean state.
 */
package cn.peldarel.baobao.common;

public interface ICommonListener {

    /**
     * 状态改变
     */
    void onStateChanged(boolean status);
}
