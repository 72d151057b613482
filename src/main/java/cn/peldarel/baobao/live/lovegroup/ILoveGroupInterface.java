/*
 * Listener notified on entering and on leaving the group chat room.
 */
package cn.peldarel.baobao.live.lovegroup;

public interface ILoveGroupInterface {
    /**
     * 进入团聊室
     */
    void onEnter();

    /**
     * 退出团聊室
     */
    void onExit();
}
