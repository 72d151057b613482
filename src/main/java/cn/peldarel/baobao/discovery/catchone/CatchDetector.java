/*
 * Turns raw accelerometer samples into shake gestures and reports them through ICatchListener.
 * Each sample is low-pass filtered into a gravity estimate, and the remainder is linear
 * acceleration whose magnitude feeds CrestDetector. A crest at or above SMALL_ACC whose argTo
 * against the last counted crest exceeds 3π/8 is posted to mHandler as a small or full shake, and
 * the handler counts them. When the magnitude drops below SILENT_ACC and nothing louder arrives
 * for QUIET_INV ms, MSG_QUIET judges the burst and resets the counters. Samples arrive only
 * between startDetect and stopDetect, and dealSensor does nothing unless a listener is set.
 */
package cn.peldarel.baobao.discovery.catchone;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BdLog;

public class CatchDetector {

    /**
     * Weight kept by the previous gravity estimate; each new sample adds 0.2 of itself. For a
     * steady x of 9.8 starting from 0, the estimate goes 1.96, then 3.528.
     */
    private static final float ALPHA = 0.8f;

    /**
     * Bands for the linear magnitude: below SILENT_ACC is quiet, up to SMALL_ACC is ignored, up to
     * MIN_ACC is a small shake, and MIN_ACC or more is a full shake.
     */
    private static final float SILENT_ACC = 1.176798f;
    private static final float SMALL_ACC = 3.4323275f;
    private static final float MIN_ACC = 10.787315f;

    private static final int MSG_SHAKE = 1;
    private static final int MSG_QUIET = 2;
    private static final int MSG_SMALL_SHAKE = 3;

    /**
     * Delay in milliseconds that must pass without a non-silent sample before MSG_QUIET closes a
     * burst.
     */
    private static final int QUIET_INV = 200;
    private static final int MAX_SHAKE_NUM = 40;

    private CrestDetector mCrestDetector = null;

    private float[] mGravityValue = new float[3];
    private float[] mLinearValue = new float[3];

    private Vector3D mGravity = new Vector3D();
    private Vector3D mLinear = new Vector3D();

    /**
     * Linear vector of the last crest that was counted; it is reset after each burst.
     */
    private Vector3D mLastCrest = new Vector3D();

    private long mLastTime = 0;

    private ICatchListener mCatchListener = null;

    private boolean isSend = false;

    private int mShakeNum = 0;
    private int mSmallShakeNum = 0;

    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Counting runs on the handler's thread, so the counters are changed only here, one
            // message at a time.
            switch (msg.what) {
                case MSG_SHAKE:
                    mShakeNum++;
                    // onCatching fires only for the first full shake of a burst; small shakes
                    // never trigger it.
                    if (mShakeNum == 1) {
                        if(mCatchListener!=null) {
                            mCatchListener.onCatching(0);
                            isSend = true;
                        }
                    }
                    break;
                case MSG_QUIET:
                    isSend = false;
                    if (mCatchListener != null) {
                        // Too many shakes is an error: 40 full, or 10 full plus 45 small (55 >
                        // 50). Done needs at least one full shake and two shakes in all, so 1 full
                        // plus 1 small is done, while 1 full alone reports nothing.
                        if (mShakeNum >= MAX_SHAKE_NUM || mShakeNum+mSmallShakeNum > 50) {
                            mCatchListener.onCatchError(ICatchListener.TYPE_SHAKE);
                        } else if (mShakeNum < MAX_SHAKE_NUM && mShakeNum > 0
                                && mShakeNum+mSmallShakeNum > 1) {
                            mCatchListener.onCatchDone();
                        }
                    }
                    // Counters and the last crest are cleared whatever the outcome, so the next
                    // burst starts fresh.
                    mShakeNum = 0;
                    mSmallShakeNum = 0;
                    isSend = false;
                    mLastCrest.reset();
                    break;
                case MSG_SMALL_SHAKE:
                    mSmallShakeNum++;
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    private SensorEventListener mListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            dealSensor(event.values);
            mLastTime = event.timestamp;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private SensorManager sensorManager = (SensorManager) TbadkApplication.getInst().getSystemService(Context.SENSOR_SERVICE);

    private Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

    /**
     * Reports a local maximum: true when the previous value was higher than both its predecessor
     * and the current value, e.g. 3, 5, 4 gives true on the 4.
     */
    public class CrestDetector {

        public float mPre1Value = 0;
        public float mPre2Value = 0;

        public void reset() {
            mPre1Value = 0;
            mPre2Value = 0;
        }

        public boolean detect(float value) {
            boolean result = false;
            // Both comparisons are strict, so a flat top such as 3, 5, 5, 4 gives no crest.
            if (mPre1Value > mPre2Value && value < mPre1Value) {
                result = true;
            }

            mPre2Value = mPre1Value;
            mPre1Value = value;
            return result;
        }
    }


    public CatchDetector() {
        mCrestDetector = new CrestDetector();
    }

    public void dealSensor(float[] values) {

        // Exponential low-pass filter: gravity moves 20% of the way toward each raw sample.
        mGravityValue[0] = ALPHA * mGravityValue[0] + (1 - ALPHA) * values[0];
        mGravityValue[1] = ALPHA * mGravityValue[1] + (1 - ALPHA) * values[1];
        mGravityValue[2] = ALPHA * mGravityValue[2] + (1 - ALPHA) * values[2];

        // What the filter has not absorbed is taken as the device's own motion.
        mLinearValue[0] = values[0] - mGravityValue[0];
        mLinearValue[1] = values[1] - mGravityValue[1];
        mLinearValue[2] = values[2] - mGravityValue[2];

        mGravity.setValue(mGravityValue);
        mLinear.setValue(mLinearValue);

        if (mCatchListener != null) {
            float len = mLinear.length();
            // A quiet sample clears the crest history, and it schedules the verdict only when none
            // is pending and at least one shake was counted.
            if (len < SILENT_ACC) {
                mCrestDetector.reset();
                if(!mHandler.hasMessages(MSG_QUIET) && (mShakeNum>0||mSmallShakeNum>0)) {
                    mHandler.sendEmptyMessageDelayed(MSG_QUIET, QUIET_INV);
                }
            } else {
                // Any louder sample cancels a pending verdict, so a burst ends only after
                // QUIET_INV ms without one.
                mHandler.removeMessages(MSG_QUIET);
                // Samples in the ignored band return before reaching the crest detector, so its
                // history still holds the earlier values.
                if(len < SMALL_ACC) {
                    return;
                }
                // A crest is reported on the sample after the peak, so len, which sorts the shake
                // below, is that lower falling value and not the peak.
                if (mCrestDetector.detect(mLinear.length())) {
                    BdLog.e("crest=" + mLinear.length());
                    BdLog.e("crest_arg=" + mLastCrest.argTo(mLinear));
                    // Crests that fail this test are dropped and do not move mLastCrest.
                    if (mLastCrest.isInvalid()
                            || mLastCrest.argTo(mLinear) > 3 * Math.PI / 8) {
                        // send shake message
                        BdLog.e("crest_arg=" + mLastCrest.argTo(mLinear));
                        if(len<MIN_ACC) {
                            mHandler.sendEmptyMessage(MSG_SMALL_SHAKE);
                        } else {
                            mHandler.sendEmptyMessage(MSG_SHAKE);
                        }
                        mLastCrest.setValue(mLinear);
                    }
                }
            }
        }
    }

    /**
     * The filters restart from zero, so early samples look like large motion: a first x of 9.8
     * gives gravity 1.96 and linear 7.84. Counters and mLastCrest are not reset here.
     */
    public void startDetect() {
        mGravity.reset();
        mLinear.reset();
        mCrestDetector.reset();
        mGravityValue[0] = 0;
        mGravityValue[1] = 0;
        mGravityValue[2] = 0;
        mLastTime = System.currentTimeMillis();

        sensorManager.registerListener(mListener, mSensor,
                SensorManager.SENSOR_DELAY_GAME);
    }

    public void stopDetect() {
        sensorManager.unregisterListener(mListener);
    }

    /**
     * Release only unregisters the sensor listener.
     */
    public void release() {
        stopDetect();
    }

    public void setCatchListener(ICatchListener listener) {
        mCatchListener = listener;
    }

    public static interface ICatchListener {
        public int TYPE_SHAKE = 0;

        public void onCatching(float step);

        public void onCatchError(int type);

        public void onCatchCancel();

        public void onCatchDone();
    }

}
