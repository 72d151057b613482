/*
 * Accelerometer feed for the engine. enableSensor registers or unregisters one shared listener,
 * and each reading is negated and sent as a three-element JSON array through
 * GameEventHandler.sendEvent with code EVENT_COMMON_ACC.
 */
package org.libsdl.app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.peldarel.adk.TbadkApplication;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class GameSensorHandler  {
    public static native void onNativeAccel(float x, float y, float z);
    private static SensorEventListener mSensorListener=new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            HashMap<String,Object> data=new HashMap<String,Object>();
            JSONArray jarr=new JSONArray();
            try {
                // Each axis is sign-flipped before sending. put throws JSONException for NaN or
                // infinite values, and the event is then still sent, only without the ACC_VALUE
                // key.
                jarr.put(-event.values[0]);
                jarr.put(-event.values[1]);
                jarr.put(-event.values[2]);

                data.put(GameEventConfig.EVENT_COMMON_ACC_VALUE, jarr);
            }catch(JSONException e){
                e.printStackTrace();
            }
            GameEventHandler.sendEvent(GameEventConfig.EVENT_COMMON_ACC, data);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private static boolean mHasRegisted=false;
    /**
     * Returns at once when the request matches the current state, so repeated enable calls never
     * register the listener twice.
     */
    public static void enableSensor(boolean shouldEnable){
        if(shouldEnable==mHasRegisted){
            return;
        }
        // The flag changes before SensorManager is called, and registerListener's result is not
        // checked.
        mHasRegisted=shouldEnable;
        SensorManager manager=(SensorManager) TbadkApplication.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        if(mHasRegisted){
            manager.registerListener(mSensorListener,manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_GAME,null);
        }else{
            manager.unregisterListener(mSensorListener,manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
        }
    }
}
