/*
 * Handles Xiaomi push callbacks. Pass-through messages and notification clicks both parse the
 * content with PushHelper and pass it to PushHandler, tagged 2 and 1 respectively. A register
 * command result stores a changed registration ID in token slot 2 and starts a sync when push type
 * 2 is active.
 */
package cn.peldarel.baobao.push;

import android.content.Context;

import cn.peldarel.adk.base.mananger.DeviceTokenMananger;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.sync.SyncService;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class BBPushMessageReceiver extends PushMessageReceiver {

    private String mRegId;
    private String pushContent;
    private int passThrough ;


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

        pushContent = message.getContent();
        passThrough = message.getPassThrough();

        PushHandler.getInstance().handlePush(PushHelper.INSTANCE.parsePushData(pushContent), 2);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {

        pushContent = message.getContent();
        passThrough = message.getPassThrough();

        PushHandler.getInstance().handlePush(PushHelper.INSTANCE.parsePushData(pushContent), 1);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();

        // A registration result is accepted only for the "register" command with exactly one
        // argument, the reg ID.
        if (arguments != null && "register".equals(command) && arguments.size() == 1) {
            mRegId = arguments.get(0);
            BdLog.info("XIAOMI Push RegID = "+mRegId);

            String old_tokn = DeviceTokenMananger.getToken(2);

            // The token is saved only when it differs from the one already stored, so a repeat
            // registration with the same ID only logs.
            if(mRegId != null && (!mRegId.equals(old_tokn))){
                DeviceTokenMananger.saveToken(2, mRegId);
                BdLog.debug("mi push sdk token changed, old_token:"+old_tokn+", new_token:"+mRegId);
                //检查是什么推送
                if(DeviceTokenMananger.getPushType() == 2){
                    SyncService.startSync(context);
                }
            }
        }
    }
}
