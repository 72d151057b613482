/*
 * Listener with separate show and dismiss notifications.
 */
package cn.peldarel.baobao.live.lx;

public interface IRtcEventCallback {
    /**
     * 显示rtCparam
     */
    void onShow();

    /**
     * 隐藏rtCparam
     */
    void onDismiss();
}
