// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.CountdownTimer (a countdown with ticks, on the main thread).
package com.webank.facelight.tools;

public abstract class CountdownTimer {
    private final android.os.CountDownTimer timer;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        timer = new android.os.CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountdownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CountdownTimer.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final CountdownTimer start() {
        timer.start();
        return this;
    }

    public final void cancel() {
        timer.cancel();
    }
}
