package cn.peldarel.adk.core.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.Random;

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 * <p/>
 * Example of showing a 30 second countdown in a text field:
 * <pre class="prettyprint">
 * new TbCountDownTimer(30000, 1000) {
 *
 *     public void onTick(long millisUntilFinished) {
 *         mTextField.setText(&quot;seconds remaining: &quot; + millisUntilFinished / 1000);
 *     }
 *
 *     public void onFinish() {
 *         mTextField.setText(&quot;done!&quot;);
 *     }
 *  }.start();
 * </pre>
 * <p/>
 * The calls to {@link #onTick(long)} are synchronized to this object so that
 * one call to {@link #onTick(long)} won't ever occur before the previous
 * callback is complete.  This is only relevant when the implementation of
 * {@link #onTick(long)} takes an amount of time to execute that is significant
 * compared to the countdown interval.
 */
public abstract class TbCountDownTimer {

    /**
     * Elapsed realtime in millis when the countdown should stop.
     */
    private long stopTimeInFuture;

    /**
     * boolean representing if the timer is not running (never started, cancelled or finished)
     */
    private boolean cancelled = true;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countdownInterval;
    private long millisInFuture;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TbCountDownTimer(long millisInFuture, long countDownInterval) {
        // Intervals under 50 ms are clamped up to 50 ms.
        if (countDownInterval < 50) {
            countDownInterval = 50;
        }
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
        // A random message id keeps this timer's messages apart when several timers share one
        // looper.
        msgWhat = new Random().nextInt();
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        cancelled = true;
        // Only removes queued messages; a tick that is already running still finishes.
        handler.removeMessages(msgWhat);
    }

    /**
     * @param millisInFuture the new countdown length in millis
     * @Description: 重新开始倒计时
     */
    public final void restart(long millisInFuture) {
        // Holding the lock across cancel and start keeps a tick from running between them.
        synchronized (this) {
            cancel();
            this.millisInFuture = millisInFuture;
            start();
        }
    }

    /**
     * Start the countdown.
     */
    public synchronized final TbCountDownTimer start() {
        // A zero or negative length fires onFinish at once, synchronously, and posts nothing, so
        // the cancelled flag is left as it was.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        cancelled = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.removeMessages(msgWhat);
        handler.sendEmptyMessage(msgWhat);
        return this;
    }

    /**
     * This is false before start is ever called, after cancel and once onFinish is reached.
     */
    public boolean isRunning() {
        return !cancelled;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    private int msgWhat = 0;
    /**
     * The Handler is bound to the looper of the constructing thread, so callbacks run on that
     * thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            synchronized (TbCountDownTimer.this) {
                long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (cancelled) {
                    return;
                }
                if (millisLeft <= 0) {
                    cancelled = true;
                    onFinish();
                    // 小于一个周期
                } else if (millisLeft < countdownInterval) {
                    onTick(0);
                    handler.sendEmptyMessageDelayed(msgWhat, millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();
                    // The delay is capped at one full interval, so time spent in onTick is
                    // subtracted, and the following loop skips ticks missed by a long onTick.
                    if (delay > countdownInterval) {
                        delay = countdownInterval;
                    }
                    while (delay < 0) {
                        delay += countdownInterval;
                    }
                    delay = delay < 50 ? 50 : delay;
                    handler.sendEmptyMessageDelayed(msgWhat, delay);
                }
            }
        }
    };

}
