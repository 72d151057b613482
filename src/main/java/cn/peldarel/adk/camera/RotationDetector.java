/*
 * Reports device orientation as 0, 90, 180 or 270 from the accelerometer. Each reading is low-pass
 * filtered, and the rotation changes only when the filtered x or y gravity exceeds 4.5. Otherwise,
 * as when the phone lies flat, the last value is kept. start resets the filter and registers the
 * listener, stop unregisters it, and getRotation returns the latest value.
 */
package cn.peldarel.adk.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.peldarel.adk.TbadkApplication;

public class RotationDetector {

    private Sensor accelerometer;
    private SensorManager sensorManager;
    /**
     * Filter state that carries across readings. start zeroes it.
     */
    private float[] smoothedValues = new float[]{0f, 0f, 0f};
    private Vector3D gravity = new Vector3D();
    private Vector3D lastGravity = new Vector3D();
    private long lastTimestamp = 0;

    private int rotation = 0;
    private SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            updateRotation(event.values);
            lastTimestamp = event.timestamp;
        }

        @Override
        public void onAccuracyChanged(Sensor s, int accuracy) {
        }
    };

    public RotationDetector() {
        sensorManager =(SensorManager) TbadkApplication.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void updateRotation(float[] values) {
        // 从原始数据进行过渡平滑
        smoothedValues[0] = smoothedValues[0] * 0.8f + values[0] * 0.19999999f;
        smoothedValues[1] = smoothedValues[1] * 0.8f + values[1] * 0.19999999f;
        smoothedValues[2] = smoothedValues[2] * 0.8f + values[2] * 0.19999999f;
        gravity.set(smoothedValues);
        int rot = rotation;
        float threshold = 4.5f;
        // When both x and y stay at or under 4.5, rot keeps its previous value.
        if (Math.abs(gravity.y) > threshold || Math.abs(gravity.x) > threshold) {
            // The axis with the stronger gravity wins. For example y = 9 gives 0, y = -9 gives
            // 180, x = 9 gives 270, x = -9 gives 90.
            if (Math.abs(gravity.y) > Math.abs(gravity.x)) {
                if (gravity.y < 0) {
                    rot = 180;
                } else {
                    rot = 0;
                }
            } else {
                if (gravity.x > 0) {
                    rot = 270;
                } else {
                    rot = 90;
                }
            }
        }
        if (rot != rotation) {
            rotation = rot;
        }
    }

    public void start() {
        gravity.reset();
        lastGravity.reset();
        // After a reset the rotation keeps its pre-stop value for the first few readings, until
        // the filter rises past the threshold.
        smoothedValues[0] = smoothedValues[1] = smoothedValues[2] = 0f;
        lastTimestamp = System.currentTimeMillis();
        // SENSOR_DELAY_UI requests a UI-rate update interval.
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public int getRotation() {
        return rotation;
    }

    public void stop() {
        sensorManager.unregisterListener(sensorListener, accelerometer);
    }

}
