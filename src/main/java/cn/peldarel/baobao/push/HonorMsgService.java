/*
 * Receives Honor push messages and shows each payload as a long toast. Non-blank data is parsed
 * into PushData by PushHelper and passed to the shared PushHandler with source 2. A refreshed
 * token is synced through PushTokenUtil with channel code 5.
 */
package cn.peldarel.baobao.push;

import android.widget.Toast;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BBLog;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import kotlin.text.StringsKt;

/**
 * 荣耀通道服务接发
 */
public final class HonorMsgService extends HonorMessageService {
    private final String tag = "honor push";

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        BBLog.info(tag, "onMessageReceived  " + (msg != null ? msg.getMsgId() : null));
        if (msg == null) {
            BBLog.debugLog(tag + " msg is null");
            return;
        }
        // The toast is shown before the blank check, so an empty payload is still displayed before
        // the method returns.
        Toast.makeText(TbadkApplication.Companion.getContext(), " 收到透传通知： " + msg.getData(), Toast.LENGTH_LONG).show();
        BBLog.infoLog(tag + ", getData: " + msg.getData() + " ;msgId: " + msg.getMsgId() + " type: " + msg.getType());
        if (msg.getData() == null || StringsKt.isBlank(msg.getData())) {
            BBLog.debugLog(tag + ", data is empty");
            return;
        }
        // Source 2 is not 1, so when the app is in the background PushHandler posts a system
        // notification instead of launching the app directly.
        PushHandler.getInstance().handlePush(PushHelper.INSTANCE.parsePushData(msg.getData()), 2);
    }

    @Override
    public void onNewToken(String pushToken) {
        BBLog.info(tag, "have received refresh token");
        PushTokenUtil.INSTANCE.syncPushToken(5, pushToken);
    }

}
