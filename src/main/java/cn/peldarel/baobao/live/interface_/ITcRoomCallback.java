/*
 * Callback that receives a result code and its description text.
 */
package cn.peldarel.baobao.live.interface_;

public interface ITcRoomCallback {
    void onResult(final int code, final String desc);
}
