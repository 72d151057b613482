/*
 * Turns raw response bytes into a JsonHttpResponsedMessage. Commands 1003 and 1901 are decoded as
 * socket push messages with fixed response commands. Any other command is decoded through the
 * HttpMessageTask registered for the request's own command, whose response class is built by
 * reflection. If that decode fails, a placeholder message with error -1 is returned. When no task
 * is found, or the request is not a BBBaseHttpMessage, the result is null. Every non-null result
 * gets net type 1 and an HTTP 200 status.
 */
package cn.peldarel.adk.core.connection.coder;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.socket.message.SocketLivePushMessage;
import cn.peldarel.adk.core.socket.message.SocketPushMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.util.BBLog;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;

public class DecoderHelper {

    public static JsonHttpResponsedMessage decodeResponse(int iCmd, byte[] data, Object request) {

        JsonHttpResponsedMessage responsedMessage = null;

        try {
            // The iCmd checks come first, so for 1003 and 1901 the request object is never looked
            // at.
            if (iCmd == 1003) {
                SocketPushMessage responseLive = new SocketPushMessage(1015000);
                responseLive.setNetType(1);
                responseLive.decodeInBackGround(iCmd, data);
                responsedMessage = responseLive;

            } else if (iCmd == 1901) {
                // 特殊的push
                SocketLivePushMessage responseLive = new SocketLivePushMessage(
                        1023007);
                responseLive.setNetType(1);
                responseLive.decodeInBackGround(iCmd, data);
                responsedMessage = responseLive;

            } else if (request instanceof BBBaseHttpMessage) {
                BBBaseHttpMessage baseRequest = (BBBaseHttpMessage) request;
                int cmd = baseRequest.getCmd();
                HttpMessageTask task = MessageManager.getInstance().getHttpManager()
                        .findTask(cmd);
                if (task != null) {
                    try {
                        // The response class needs a public constructor taking one int, since
                        // getConstructor finds only public ones. A missing constructor or a failed
                        // cast ends up in the catch below.
                        Constructor<?> con = task.getResponsedClass().getConstructor(
                                int.class);
                        responsedMessage = (JsonHttpResponsedMessage) con.newInstance(cmd);
                        responsedMessage.setOrginalMessage(baseRequest);
                        // Decoding runs before processing, and both are given the same raw bytes.
                        responsedMessage.decodeInBackGround(cmd, data);
                        responsedMessage.processInBackGround(cmd, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        BBLog.errorLog("responsedMessage create error reason = "
                                + e.toString());
                        // Clearing the reference discards a half-built message whose decode or
                        // process step threw, so the placeholder replaces it.
                        responsedMessage = null;
                    }
                    if (responsedMessage == null) {
                        responsedMessage = new JsonHttpResponsedMessage(
                                cmd);
                        responsedMessage.setError(-1);
                        responsedMessage.setErrorString("解码失败！");
                    }
                    // Set again so that the placeholder also points back to the request.
                    responsedMessage.setOrginalMessage(baseRequest);
                }
            }

            // Both push branches and the task branch reach this step. A null result, with no task
            // or an unsupported request, skips it.
            if(responsedMessage!=null){
                responsedMessage.setNetType(1);
                // 获得了responsedMessage
                responsedMessage.setStatusCode(HttpURLConnection.HTTP_OK, "网络错误！");
            }

        } catch (Exception e) {
            // Exceptions outside the inner try, for example from a push decode, are only printed.
            // The method then returns whatever had been assigned, possibly null.
            e.printStackTrace();
        }

        return responsedMessage;
    }
}
