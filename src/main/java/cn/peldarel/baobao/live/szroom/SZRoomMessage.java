/*
 * Factories for the five lianmai HTTP requests: each builds a BBBaseHttpMessage with its command
 * id and one long parameter, zId (room id) for apply and cancel, szId for accept, request and
 * remove. LianMaiDialog registers listeners under the same ids, 1023026 to 1023029, to receive the
 * replies.
 */
package cn.peldarel.baobao.live.szroom;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;

public class SZRoomMessage {
    public static BBBaseHttpMessage applyLianMai(long roomId) {
        // 申请连麦
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1023026);
        msg.addParam("zId", roomId);
        return msg;
    }

    public static BBBaseHttpMessage cancelLianMai(long roomId) {
        // 取消连麦
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1023027);
        msg.addParam("zId", roomId);
        return msg;
    }

    public static BBBaseHttpMessage acceptLianMai(long szId) {
        // 同意连麦
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1023028);
        msg.addParam("szId", szId);
        return msg;
    }

    public static BBBaseHttpMessage requestLianMai(long szId) {
        // 请求连麦
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1023029);
        msg.addParam("szId", szId);
        return msg;
    }

    public static BBBaseHttpMessage removeLianMai(long szId) {
        // 踢出连麦
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1023032);
        msg.addParam("szId", szId);
        return msg;
    }

}
