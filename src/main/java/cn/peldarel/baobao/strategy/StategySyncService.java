/*
 * Runs as a started, unbound Android service that posts device and app version details to the
 * server as a sync request. Callers start it through startSync or startForcedSync. onStartCommand
 * decides whether a request goes out and registers the reply listener before sending. onDestroy
 * removes that listener again. The request message is built once and reused on later starts.
 */
package cn.peldarel.baobao.strategy;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cn.peldarel.adk.BaseApplication;
import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.mananger.DeviceManager;
import cn.peldarel.adk.base.mananger.VersionManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.HttpSender;
import cn.peldarel.adk.core.data.VersionInfo;
import cn.peldarel.adk.core.prefs.SharedPrefHelper;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;

import com.umeng.analytics.MobclickAgent;

public class StategySyncService extends Service {

	/**
	 * Static, so it is shared by every service instance; it is reloaded from preferences on each
	 * start.
	 */
	private static long lastSyncTime=0;
	public StategySyncService() {

	}

	/**
	 * Bound to this service instance; registered per sync and removed in onDestroy.
	 */
	private HttpMessageListener syncListener = new StategySyncListener(this,1013001);

	/**
	 * Starts the service with no force flag, whether or not a user is logged in.
	 */
	public static void startSync(Context context) {
		Intent intent = new Intent(context, StategySyncService.class);
		context.startService(intent);
	}
	
	/**
	 * Does nothing without a non-empty account id; otherwise the force flag makes the next start
	 * sync regardless of timing.
	 */
	public static void startForcedSync(Context context) {
		if(StringHelper.isNotEmpty(AccountManager.getInstance().getUId())){
			Intent intent = new Intent(context, StategySyncService.class);
			intent.putExtra("key_force", true);
			context.startService(intent);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// Without this, the listener would keep a reference to the destroyed service.
		MessageManager.getInstance().unRegisterListener(syncListener);
		super.onDestroy();
	}

	/**
	 * Created lazily and reused, so each send adds the same parameter keys again on the same
	 * object.
	 */
	private BBBaseHttpMessage syncMessage;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int ret=super.onStartCommand(intent, flags, startId);
		// A null intent, as on a system restart of the service, skips syncing.
		if(intent!=null){
			// Only a null id stops here; an empty id passes this check but sendSyncRequest then
			// sends nothing.
			if(AccountManager.getInstance().getUId()==null){
				return ret;
			}
			
			// Example: not forced, stored time 5000 ms ago and same day gives 5000 >= 1000, so it
			// syncs; 500 ms ago on the same day, it is skipped.
			lastSyncTime=SharedPrefHelper.getLong("key_stategy_last_time");
			int ti = TimeHelper.getDayDiff(System.currentTimeMillis(), lastSyncTime);
			
			// sync when forced, when the interval has passed or when the day differs
			if(intent.getBooleanExtra("key_force", false) ||
					System.currentTimeMillis()-lastSyncTime>=1000 || ti!=0){
				MobclickAgent.onEvent(BaseApplication.getInstance(), "sync_ext");
				MessageManager.getInstance().registerListener(syncListener);
				lastSyncTime=System.currentTimeMillis();
				sendSyncRequest();
			}
		}
		return ret;
	}

	/**
	 * Device fields are always added; the two version fields are added only when version info is
	 * available.
	 */
	private void sendSyncRequest() {
		if(StringHelper.isNotEmpty(AccountManager.getInstance().getUId())){
			if(syncMessage==null){
				syncMessage = new BBBaseHttpMessage<>(
						1013001);
			}
			syncMessage.addParam("deviceId", DeviceManager
					.getInstance().getDeviceId());
			syncMessage.addParam("deviceOp", android.os.Build.VERSION.RELEASE);
			syncMessage.addParam("deviceOs", "Android");
			syncMessage.addParam("deviceType", android.os.Build.MODEL);

			VersionInfo info = VersionManager.getInstance().getVersionInfo();
			if(info!=null){
				syncMessage.addParam("apiVersion", info.getInnerVersionName());
				syncMessage.addParam("appVersion", info.getVersonName());
			}
			HttpSender.getInstance().send(syncMessage);
		}
	}

}
