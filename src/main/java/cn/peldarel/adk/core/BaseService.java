/*
 * Bare service base that touches the UniqueIdGenerator singleton when created and refuses binding
 * by returning null.
 */
package cn.peldarel.adk.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.peldarel.adp.framework.UniqueIdGenerator;

public class BaseService extends Service {
	@Override
	public void onCreate() {
		UniqueIdGenerator.getInstance();
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
