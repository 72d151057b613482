/*
 * Stopwatch for stay time: startTiming records the current time, and reportStayTime passes the
 * elapsed time, rounded to seconds, to the abstract callback.
 */
package cn.peldarel.adk.fragment;

import kotlin.math.MathKt;

/**
 * 计算Fragment的停留时间
 */
public abstract class StaticsStatComponent {

    /**
     * 回调停留时间
     */
    public abstract void onStayTimeReported(final int staySeconds);

    private long startTime;

    public final void reportStayTime() {
        final long curTime = System.currentTimeMillis();
        final long timeUsed = curTime - startTime;
        // Nothing is reported before the first startTiming, because startTime is still 0; for
        // example, 2600 ms rounds to 3 seconds.
        if (startTime > 0) {
            final int staySeconds = MathKt.roundToInt(timeUsed / 1000f);
            onStayTimeReported(staySeconds);
        }
    }

    public final void startTiming() {
        startTime = System.currentTimeMillis();
    }
}
