/*
 * A started service that watches the accelerometer and opens DebugSettingActivity when the device
 * is shaken. onCreate shows a toast, then registers for accelerometer events and for a broadcast
 * whose isStop extra stops the service, and onDestroy unregisters both. Each reading is compared
 * with the previous one. Strong changes arriving within 500 ms of each other are counted, and at
 * 4, or after one per-axis jump of 15, the phone vibrates and the activity opens unless it is
 * already on top. Triggers happen at most once per second, and onBind returns null.
 */
package cn.peldarel.baobao.debug;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.Vibrator;

import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.setting.DebugSettingActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwitchDebugService extends Service implements
        SensorEventListener {

    /**
     * This is compared with the squared length of the change between readings, so 80 means a
     * change of about 8.94.
     */
    private static int shakeThreshold = 80;
    /**
     * A change of at least this much on any single axis triggers at once, without counting.
     */
    private static int axisThreshold = 15;
    private static int cooldownMs = 1000;
    private static int shakeCountThreshold = 4;
    /**
     * This is the longest gap between consecutive strong changes that still adds to the count.
     */
    private static int shakeWindowMs = 500;

    private SensorManager sensorManager = null;
    private Vibrator vibrator = null;
    /**
     * Time of the last trigger, used for the cooldown. Starting at 0 lets the first trigger
     * through.
     */
    private long lastShakeTime = 0;
    /**
     * Previous reading. It is updated on every event, even while disabled.
     */
    private float lastX = 0;
    private float lastY = 0;
    private float lastZ = 0;
    private int shakeCount = 0;
    /**
     * Time of the last strong change, not of the last event of any kind.
     */
    private long lastEventTime = 0;
    private boolean initialized = false;
    private boolean enabled = true;

    private StopBroadcastReceiver stopReceiver = null;

    /**
     * Checks only the top activity of the most recent task, comparing its simple class name.
     */
    private boolean isDebugSettingActivityOnTop() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        String className = am.getRunningTasks(1).get(0).topActivity.getClassName();
        // Takes the trailing word characters, the simple class name. For example,
        // "cn.peldarel.baobao.setting.DebugSettingActivity" gives "DebugSettingActivity".
        Pattern pattern = Pattern.compile("(?=.)\\w+$");
        Matcher matcher = pattern.matcher(className);
        return matcher.find() && matcher.group(0).equals("DebugSettingActivity");
    }

    private class StopBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a true isStop extra stops the service. A false value leaves it running.
            boolean mIsStop = intent.getExtras().getBoolean("isStop");
            if (mIsStop) {
                stopSelf();
            }
        }
    }

    private void registerStopReceiver() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("cn.peldarel.baobao.debugService");
        registerReceiver(stopReceiver, iFilter);
    }

    @Override
    public void onCreate() {
        String packageName = getPackageName();
        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        super.onCreate();
        BdUtilHelper.showToastMessage(getBaseContext(), getText(cn.peldarel.baobao.R.string.switch_debug_on).toString());

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        enabled = true;
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);


        // The receiver must be created before registerStopReceiver, which registers whatever
        // stopReceiver holds.
        stopReceiver = new StopBroadcastReceiver();
        registerStopReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering both stops sensor and broadcast callbacks after the service is gone.
        sensorManager.unregisterListener(this);
        unregisterReceiver(stopReceiver);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            if (values == null || values.length < 3) {
                return;
            }

            float x = values[0];
            float y = values[1];
            float z = values[2];

            // The deltas are taken before the last values are overwritten below.
            float dx = x - lastX;
            float dy = y - lastY;
            float dz = z - lastZ;

            // The readings are stored before the enabled and initialized checks, so the next event
            // compares against this one.
            lastX = x;
            lastY = y;
            lastZ = z;

            if (!enabled) {
                return;
            }

            // The first reading has no real predecessor, since its deltas would be measured from
            // zero, so it is skipped.
            if (!initialized) {
                initialized = true;
                return;
            }

            // Example: dx=dy=dz=5 gives 75, which is below 80 and ignored. dx=9 alone gives 81,
            // which passes.
            double delta = dx * dx + dy * dy + dz * dz;
            if (delta < shakeThreshold) {
                return;
            }

            long now = System.currentTimeMillis();
            // Example: strong changes at 0, 300, 700 and 1100 ms give counts of 1, 2, 3 and 4, and
            // the last one triggers. A gap over 500 ms restarts the count at 1.
            if (now - lastEventTime <= shakeWindowMs) {
                shakeCount = shakeCount + 1;
            } else {
                shakeCount = 1;
            }

            // One jolt of 15 or more on any axis jumps straight to the trigger count.
            if (Math.abs(dy) >= axisThreshold || Math.abs(dx) >= axisThreshold || Math.abs(dz) >= axisThreshold) {
                shakeCount = shakeCountThreshold;
            }

            lastEventTime = now;
            // The count is not reset after a trigger, so continued shaking triggers again once
            // more than 1000 ms have passed.
            if (shakeCount >= shakeCountThreshold && now - lastShakeTime > cooldownMs) {
                lastShakeTime = now;
                vibrator.vibrate(100);
                // The phone vibrates even when the activity is already showing, but the activity
                // is not started a second time.
                if (!isDebugSettingActivityOnTop()) {
                    Intent intent = new Intent(getApplicationContext(),
                            DebugSettingActivity.class);
                    // NEW_TASK is needed because a service is not an activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
