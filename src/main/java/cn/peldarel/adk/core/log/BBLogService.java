/*
 * Android Service whose onBind returns no binder, and whose generateLog returns null for every
 * input.
 */
package cn.peldarel.adk.core.log;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BBLogService extends Service{

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	public String generateLog(int level,String text,String arg){
		return null;
	}

}
