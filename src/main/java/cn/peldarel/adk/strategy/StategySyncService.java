/*
 * Started service that syncs account-related strategy data with the server. start runs a normal
 * sync and startForced sets "key_force". onStartCommand decides whether to sync based on the saved
 * last-sync time and the force flag. When it syncs, it registers the sync listener and sends
 * 1013001 with device and version details. onDestroy unregisters the listener.
 */
package cn.peldarel.adk.strategy;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.mananger.DeviceManager;
import cn.peldarel.adk.base.mananger.VersionManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.preference.PreferenceUtil;
import cn.peldarel.adk.core.data.VersionInfo;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.util.DateUtils;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.connection.ConnectionManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;

import com.umeng.analytics.MobclickAgent;

public class StategySyncService extends Service {

	public static void start(Context context) {
		Intent intent = new Intent(context, StategySyncService.class);
		context.startService(intent);
	}

	public static void startForced(Context context){
		Intent intent = new Intent(context, StategySyncService.class);
		intent.putExtra("key_force", true);
		context.startService(intent);
	}
	
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	private HttpMessageListener syncListener = new StrategySyncListener(this,
			1013001);
	private static long lastSyncTime = 0;
	private BBBaseHttpMessage syncMessage;

	@Override
	public void onDestroy() {
		MessageManager.getInstance().unRegisterListener(syncListener);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The superclass's start mode is returned on every path, including the early exits.
		int id = super.onStartCommand(intent, flags, startId);
		if (intent == null) {
			return id;
		}
		// A null user id skips the sync entirely. An empty id passes here but is filtered in
		// sendSyncRequest.
		if (AccountManager.getInstance().getUserId() == null) {
			return id;
		}

		// The in-memory lastSyncTime is replaced with the saved value on every start.
		lastSyncTime = PreferenceUtil.getLong("key_stategy_last_time");
		int day = DateUtils.daysBetween(System.currentTimeMillis(), lastSyncTime);
		boolean isForced = false;
				
		isForced  = intent!=null ? intent.getBooleanExtra("key_force", false) : false;

		// Syncs when forced, when at least 1000 ms have passed, or when the day differs. A start
		// 400 ms after a saved sync on the same day is skipped unless forced.
		if (isForced || ((System.currentTimeMillis() - lastSyncTime) >= 1000)
				|| day != 0) {
			MobclickAgent.onEvent(TbadkApplication.getInstance(), "sync_ext");
			MessageManager.getInstance().registerListener(syncListener);
			lastSyncTime = System.currentTimeMillis();
			sendSyncRequest();
		}
		return id;
	}

	private void sendSyncRequest() {
		if (StringHelper.isNotEmpty(AccountManager.getInstance().getUserId())) {
			// The message is created once per service instance and reused, and its parameters are
			// added again on each send.
			if (syncMessage == null) {
				syncMessage = new BBBaseHttpMessage(1013001);
			}

			syncMessage.addParam("deviceId", DeviceManager.getInstance().getDeviceId());
			syncMessage.addParam("deviceOp", Build.VERSION.RELEASE);
			syncMessage.addParam("deviceOs", "Android");
			syncMessage.addParam("deviceType", Build.MODEL);

			VersionInfo info = VersionManager.getInstance().getVersionInfo();
			// The version parameters are sent only when version info is available.
			if (info != null) {
				syncMessage.addParam("apiVersion", info.getInnerVersionName());
				syncMessage.addParam("appVersion", info.getVersonName());
			}

			ConnectionManager.getInstance().sendMessage(syncMessage);
		}
	}
}
