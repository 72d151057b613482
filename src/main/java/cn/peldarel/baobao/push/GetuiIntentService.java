/*
 * Handles callbacks from the Getui push SDK service. When the SDK reports a new client id, it is
 * compared with the token stored under slot 3. If it is non-empty and different, it is saved
 * there. If the current push type is also 3, a sync refresh is then started for the active
 * account. Each transmitted message is acknowledged to the SDK with feedback code 90001. Its
 * payload is then decoded to text, parsed by PushHelper and handed to PushHandler with source 2.
 * The other callbacks only log or do nothing.
 */
package cn.peldarel.baobao.push;

import android.content.Context;
import android.util.Log;

import cn.peldarel.adk.base.mananger.DeviceTokenMananger;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.sync.SysInit;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/*
    个推在这个页面输出log
 */

public class GetuiIntentService extends GTIntentService {


    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GetuiIntentService", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {

        Log.d("GetuiIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

        // The saved token is compared with the new id. This way a repeated report of the same id
        // neither rewrites the token nor starts another refresh.
        String oldToken = DeviceTokenMananger.getToken(3);

        // A null or empty client id is ignored, so the stored token stays as it was.
        if (StringHelper.isNotEmpty(clientid) && !clientid.equals(oldToken)) {
            DeviceTokenMananger.saveToken(3, clientid);
            BdLog.d("GetuiIntentService", "mi push sdk token changed, old_token:" + oldToken + ", new_token:" + clientid);

            // The refresh runs only when the active push type matches slot 3, which is where this
            // service stores its token.
            if (DeviceTokenMananger.getPushType() == 3) {
                // Both the result and any error of the refresh are dropped, so a failed refresh is
                // not retried here.
                SysInit.INSTANCE.doRefresh(true, cn.peldarel.baobao.BBAccount.INSTANCE.getActiveUid()).subscribe(data -> {
                  //ignore
                }, e -> {
                    //ignore
                });

            }

        }

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        Log.d("GetuiIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkgName
                + "\ncid = " + cid);

        // The feedback receipt has already been sent above, so a message with no payload is still
        // acknowledged but reaches no handler.
        if (payload == null) {
            Log.e("GetuiIntentService", "receiver payload = null");
        } else {
            // The bytes are decoded with the platform default charset, with no charset given
            // explicitly.
            String data = new String(payload);

            Log.d("GetuiIntentService", "receiver payload = " + data);

            PushHandler.getInstance().handlePush(PushHelper.INSTANCE.parsePushData(data), 2);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("GetuiIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GetuiIntentService", "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }


    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }
}
