/*
 * Android service that deletes the voice directory on a background task each time it is started,
 * then posts a UI message and stops itself. start() sends the start intent. onStartCommand
 * replaces any running ClearTask with a new one. The task and the service share the clearTask
 * field, which both cancel and completion reset.
 */
package cn.peldarel.baobao.setting;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.base.util.BBFile;

import java.io.File;

public class ClearService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, ClearService.class));
    }

    private ClearTask clearTask = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // When the system restarts the service, the intent can be null; then nothing is cleared
        // and the default start mode is returned.
        if (intent == null) {
            return result;
        }

        // Only one clear runs at a time, so a pending task is cancelled before its replacement is
        // created.
        if (clearTask != null) {
            clearTask.cancel();
        }
        clearTask = new ClearTask();
        clearTask.execute();
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private class ClearTask extends BdAsyncTask<Boolean, Boolean, Boolean> {

        @Override
        public void cancel() {
            super.cancel();
            // Drops the service's reference so the next start does not cancel a task that has
            // already been cancelled.
            clearTask = null;
        }

        @Override
        protected Boolean doInBackground(Boolean... booleans) {
            String[] fileList = {BBFile.INSTANCE.getVoiceDir(),
                    BBFile.INSTANCE.getVoiceDir()};
            // Each entry is removed with all its contents; the first exception is logged and stops
            // any remaining deletions.
            for (String aFileList : fileList) {
                try {
                    File file = new File(aFileList);
                    BBFile.INSTANCE.deleteDirectory(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            // The result is true even after a failure, so onPostExecute always dispatches the
            // message once the task completes.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {
                // cache cleared notification
                CustomResponsedMessage<Boolean> message = new CustomResponsedMessage<>(2015000);
                MessageManager.getInstance().dispatchResponsedMessageToUI(message);
            }
            // The reference is released before stopSelf, so the service ends only after the work
            // and the notification are done.
            clearTask = null;
            stopSelf();
        }
    }
}
