/*
 * Listener for a mask being shown, hidden and clicked.
 */
package cn.peldarel.baobao.live.szroom;

public interface SZRoomMaskListener {
    /**
     * Mask显示
     */
    void onMaskShow();

    /**
     * Mask隐藏
     */
    void onMaskHide();

    /**
     * Mask点击
     */
    void onMaskClick();
}
