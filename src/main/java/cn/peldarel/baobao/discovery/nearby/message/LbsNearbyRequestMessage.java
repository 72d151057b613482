/*
 * Request for the nearby list under command 1032000, with the socket command set to zero and
 * isRefresh off until the caller sets it.
 */
package cn.peldarel.baobao.discovery.nearby.message;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

/**
 * 获取附近的人请求
 */
public class LbsNearbyRequestMessage extends BBBaseHttpMessage {
    public boolean isRefresh = false;

    public LbsNearbyRequestMessage() {
        super(1032000);
        mSocketCmd = 0;
    }
}
