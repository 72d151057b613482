/*
 * Receives Getui push broadcasts and branches on the integer "action" extra. For action 10001 it
 * reports feedback code 90001 to the push SDK for the task and message ids. It then turns any
 * payload bytes into a string and hands the parsed push data to PushHandler with source 2. For
 * action 10002 it stores a changed client ID as the type-3 device token. It starts a sync only
 * when type 3 is the active push type.
 */
package cn.peldarel.baobao.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.mananger.DeviceTokenMananger;
import cn.peldarel.adp.lib.util.LogHelper;
import cn.peldarel.baobao.sync.SyncService;

import com.igexin.sdk.PushManager;

public class BBGetuiPushMessageReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Bundle bundle = intent.getExtras();
		LogHelper.log("GetuiSdkDemo onReceive() action=" + bundle.getInt("action"));

		switch (bundle.getInt("action"))
		{

		case 10001:
			// 获取透传数据
			byte[] payload = bundle.getByteArray("payload");

			String taskid = bundle.getString("taskid");
			String messageid = bundle.getString("messageid");

			// 第三方回执调用接口
			boolean result = PushManager.getInstance().sendFeedbackMessage(
					context, taskid, messageid, 90001);
			System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));

			if (payload != null)
			{
				// new String(payload) decodes the bytes with the platform default charset.
				String data = new String(payload);

				LogHelper.log("GetuiSdkDemo onReceive() payload=" + data);

				PushHandler.getInstance().handlePush(PushHelper.INSTANCE.parsePushData(data), 2);
			}
			break;

		case 10002:
			// 获取ClientID(CID)
			String cid = bundle.getString("clientid");
			LogHelper.log("GetuiSdkDemo clinetId=" + cid);

			String oldtoken = DeviceTokenMananger.getToken(3);
            // Only a non-null cid that differs from the stored token is saved, so a repeat of the
            // same client ID neither rewrites the token nor starts another sync.
            if(cid != null && !cid.equals(oldtoken)){
                DeviceTokenMananger.saveToken(3,cid);
                LogHelper.log("mi push sdk token changed, old_token:" + oldtoken
						+ ", new_token:" + cid);
				if(DeviceTokenMananger.getPushType() == 3) {
					SyncService.startSync(context);
				}
            }
			break;
		default:
			break;
		}
	}

}
