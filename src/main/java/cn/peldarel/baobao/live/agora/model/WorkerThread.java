/*
 * Runs an RtcEngine on its own looper thread. Each public operation called from another thread
 * packs its arguments into a Message and posts it to the handler. The handler calls the same
 * method again on this thread, where the engine is actually used. run prepares the looper, creates
 * the handler and engine, sets ready, then loops. The handler is null until then, so callers must
 * wait for waitUntilReady before posting. Engine callbacks go to eventHandler, which must be set
 * before events arrive.
 */
package cn.peldarel.baobao.live.agora.model;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.live.R;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.io.File;

public class WorkerThread extends Thread {
  private static final String TAG = "WorkerThread";

    /**
     * Each code picks one case in WorkerThreadHandler.handleMessage, which calls the matching
     * method again.
     */
    protected static final int ACTION_WORKER_THREAD_QUIT = 0X1010; 
    protected static final int ACTION_WORKER_CONFIG_ENGINE = 0X2012;
    protected static final int ACTION_WORKER_JOIN_CHANNEL = 0X2010; 
    protected static final int ACTION_WORKER_LEAVE_CHANNEL = 0X2011;
    protected static final int ACTION_WORKER_DISABLE_VIDEO = 0x2013;

	private final Context context;
	private RtcEngine rtcEngine;
	private WorkerThreadHandler handler;
	/**
	 * volatile so that the polling thread in waitUntilReady sees the write made by run.
	 */
	private volatile boolean ready;


	private AGEventHandler eventHandler;

	public WorkerThread(Context context) {
		this.context = context;
	}

	/**
	 * Creates and configures the engine only once. An empty app id string, or a failed create,
	 * throws a RuntimeException that ends this thread's run.
	 */
	private RtcEngine ensureEngine() {
		if (rtcEngine == null) {
			String appId = context.getString(R.string.agora_zfm_app_id);
			if (TextUtils.isEmpty(appId)) {
				throw new RuntimeException(
						"NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
			}

			try {
				rtcEngine = RtcEngine.create(context, appId, engineEventHandler);
			} catch (Exception e) {
				BdLog.log(TAG,Log.getStackTraceString(e));

				throw new RuntimeException(
						"NEED TO check rtc sdk init fatal error\n"+ Log.getStackTraceString(e));
			}

			// live broadcasting profile
			rtcEngine
					.setChannelProfile(1);
			rtcEngine.enableAudioVolumeIndication(200, 3, true);

			// The log goes under the package's folder in external storage: for package "p.q" the
			// path is <storage>/p.q/log/agora-rtc.log.
			rtcEngine.setLogFile(Environment
					.getExternalStorageDirectory()
					+ File.separator
					+ context.getPackageName() + "/log/agora-rtc.log");

		}
		return rtcEngine;
	}

	/**
	 * Several callbacks call eventHandler without a null check, so setEventHandler must come
	 * before the engine reports events.
	 */
	final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {

		@Override
		public void onAudioQuality(int uid, int quality, short delay, short lost) {
			eventHandler.dispatchEvent(10,uid,quality,delay,lost);
		}

		@Override
		public void onAudioRouteChanged(int routing) {
			BdLog.log(TAG,"onAudioRouteChanged " + routing);
			eventHandler.dispatchEvent(18, routing);
		}

		@Override
		public void onAudioVolumeIndication(AudioVolumeInfo[] speakers,
				int totalVolume) {
			if (speakers == null) {
				return;
			}
			// The array is wrapped so that varargs see speakers as a single argument (args[0])
			// rather than spreading its elements.
			eventHandler.dispatchEvent(8,new Object[] {speakers});
		}

		@Override
		public void onConnectionInterrupted() {
			Log.e(TAG,"onConnectionInterrupted");
			// Both interruption and loss send event 13 with 3, so the receiver cannot tell them
			// apart.
			eventHandler.dispatchEvent(13, 3);
		}

		@Override
		public void onConnectionLost() {
			Log.e(TAG,"onConnectionLost");
			eventHandler.dispatchEvent(13, 3);
		}

		@Override
		public void onError(int err) {
			Log.e(TAG,"onError" + " : " + err + " message : " + RtcEngine.getErrorDescription(err));
			eventHandler.dispatchEvent(9,err,RtcEngine.getErrorDescription(err));
		}

		@Override
		public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
			// Masking prints uid as unsigned: -1 shows as 4294967295.
			Log.e(TAG,"onJoinChannelSuccess" + " "  + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
			eventHandler.onJoinChannelSuccess(channel, uid, elapsed);
		}

		@Override
		public void onLastmileQuality(int quality) {
			BdLog.log(TAG,"onLastmileQuality " +  quality);
		}

		@Override
		public void onLeaveChannel(RtcStats stats) {
		}

		@Override
		public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
			Log.e(TAG,"onRejoinChannelSuccess" + " "  + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
		}

		@Override
		public void onRtcStats(RtcStats stats) {

		}

		@Override
		public void onUserJoined(int uid, int elapsed) {

		}

		@Override
		public void onUserOffline(int uid, int reason) {
			BdLog.log(TAG,"onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
			eventHandler.onUserOffline(uid, reason);
		}

		@Override
		public void onWarning(int warn) {
			BdLog.log(TAG,"onWarning " + warn);
		}
	};

	/**
	 * Called from another thread, it posts token and channel as a String[] and the uid in arg1,
	 * then returns before joining. On the worker thread it joins directly.
	 */
	public final void joinChannel2(String token, String channel, int optionalUid) {
		if (Thread.currentThread() != this) {
			BdLog.log(TAG,"joinChannel() - worker thread asynchronously " + channel + " " + optionalUid);
			Message envelop = new Message();
			envelop.what = ACTION_WORKER_JOIN_CHANNEL;
			envelop.obj = new String[] {token, channel };
			envelop.arg1 = optionalUid;

			// handler stays null until run has created it.
			handler.sendMessage(envelop);
			return;
		}

		ensureEngine();
		rtcEngine.joinChannel(token, channel, "", optionalUid);

		Log.e(TAG,"joinChannel " + channel + " " + optionalUid);
	}


	public final void setClientRole(int role) {
		if (Thread.currentThread() != this) {
			BdLog.log(TAG,"configEngine() - worker thread asynchronously " + role);
			Message envelop = new Message();
			envelop.what = ACTION_WORKER_CONFIG_ENGINE;
			// The role is boxed in an Object[]; the handler casts it back with (int).
			envelop.obj = new Object[] {role };

			handler.sendMessage(envelop);
			return;
		}

		ensureEngine();
		rtcEngine.setClientRole(role);
		BdLog.log(TAG,"configEngine " + role);
	}

	public void disableVideo2() {
		if (Thread.currentThread() != this) {
			BdLog.log(TAG,"disableVideo() - worker thread asynchronously ");
			Message envelop = new Message();
			envelop.what = ACTION_WORKER_DISABLE_VIDEO;

			handler.sendMessage(envelop);
			return;
		}

		ensureEngine();
		rtcEngine.disableVideo();
		BdLog.log(TAG,"disableVideo ");
	}

	public final void leaveChannel2() {
		if (Thread.currentThread() != this) {
			BdLog.log(TAG,"leaveChannel() - worker thread asynchronously ");
			Message envelop = new Message();
			envelop.what = ACTION_WORKER_LEAVE_CHANNEL;

			handler.sendMessage(envelop);
			return;
		}
		// Leaving does not create an engine. Without one, only the log line runs.
		if (rtcEngine!=null) {
			rtcEngine.leaveChannel();
		}
		BdLog.log(TAG,"leaveChannel ");
	}
	/**
	 * Called from another thread, it only queues a quit. On the worker thread it destroys the
	 * engine, stops the looper and detaches the handler.
	 */
	public final void exit2() {
		if (Thread.currentThread() != this) {
			BdLog.log(TAG,"exit() - exit app thread asynchronously");
			handler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
			return;
		}

		ready = false;

		BdLog.log(TAG,"exit() > start");
		if (rtcEngine != null) {
			RtcEngine.destroy();
			rtcEngine = null;
		}
		// This thread's looper, since the code runs on the worker thread. Quitting it lets run's
		// loop return.
		Looper.myLooper().quit();
		// After detach, messages still queued are logged and dropped by handleMessage.
		handler.detach();
		BdLog.log(TAG,"exit() > end");
	}

	/**
	 * Polls every 20 ms from the calling thread. An interrupt is logged and polling goes on. If
	 * ensureEngine throws in run, ready is never set and this never returns.
	 */
	public final void waitUntilReady() {
		while (!ready) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			BdLog.log(TAG,"wait for " + WorkerThread.class.getSimpleName());
		}
	}
	@Override
	public void run() {
		BdLog.log(TAG,"start to run");

		// The looper must exist before the Handler, which binds to the current thread's looper.
		Looper.prepare();

		handler = new WorkerThreadHandler(this);

		ensureEngine();

		// Set only after the handler and engine exist, so waiting callers can post safely.
		ready = true;

		// Blocks, handling posted messages until exit2 quits the looper.
		Looper.loop();
	}

	public RtcEngine getRtcEngine() {
		return rtcEngine;
	}

	public void setEventHandler(AGEventHandler handler) {
		this.eventHandler = handler;
	}

	private static final class WorkerThreadHandler extends Handler {

		private WorkerThread workerThread;

		WorkerThreadHandler(WorkerThread thread) {
			this.workerThread = thread;
		}

		public void detach() {
			workerThread = null;
		}
		
		@Override
		public void handleMessage(Message msg) {
			// workerThread is null only after detach.
			if (this.workerThread == null) {
				BdLog.log(TAG,"handler is already released! " + msg.what);
				return;
			}
			
			switch (msg.what) {
			case ACTION_WORKER_THREAD_QUIT:
				this.workerThread.exit2();
				break;
			case ACTION_WORKER_JOIN_CHANNEL:
				// Expects the String[] that joinChannel2 posted: token first, then channel.
				String[] data = (String[]) msg.obj;
				this.workerThread.joinChannel2(data[0], data[1], msg.arg1);
				break;
			case ACTION_WORKER_LEAVE_CHANNEL:
				this.workerThread.leaveChannel2();
				break;
			case ACTION_WORKER_CONFIG_ENGINE:
				Object[] confCfg = (Object[]) msg.obj;
				this.workerThread.setClientRole((int) confCfg[0]);
				break;
			case ACTION_WORKER_DISABLE_VIDEO:
				this.workerThread.disableVideo2();
				break;
			}
		}
	}
}
