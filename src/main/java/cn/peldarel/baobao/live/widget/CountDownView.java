/*
 * A text view that counts down once per second, showing the remaining time between a prefix and a
 * suffix in one of four formats. start schedules a java.util.Timer task, and its ticks are posted
 * to a main-looper Handler, where the text is updated and the remaining value decremented. Once
 * the value is negative, stop cancels the timer, notifies the optional finish listener and drops
 * queued posts. A click cancels the timer without notifying anyone.
 */
package cn.peldarel.baobao.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.devlib.time.BBTimeUtil;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The Disposable returned by subscribe in setupClickCancel is not kept, which this suppression
 * covers.
 */
@SuppressLint("CheckResult")
public class CountDownView extends DrawableCenterText {
    private final String tag = "CountDownView___";
    private Timer timer;
    private final int interval = 5;

    private String pretext = "";
    private String postText = "";

    private onFinishListerner finishListener;

    Handler handler = new Handler(Looper.getMainLooper());

    private int timeType = 0;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClickCancel();
    }

    /**
     * time is in seconds and is scaled by 1000 for the three formatters; type 2 prints the number
     * as given. A timeType other than 0 to 3 leaves the text unchanged. With type 3, for example,
     * 90 is formatted from 90000 ms.
     */
    public void updateText(long time) {
        switch (timeType) {
            case 0:
                this.setText(pretext + BBTimeUtil.formatTimeOfDay(time*1000) + postText);
                break;
            case 1:
                this.setText(pretext + BBTimeUtil.formatDuration(time * 1000) + postText);
                break;
            case 2:
                this.setText(pretext + time + postText);
                break;
            case 3:
                this.setText(pretext + BBTimeUtil.formatMinuteSecond(time * 1000) + postText);
                break;
        }
    }

    public void start(final long time, onFinishListerner listener) {
        finishListener = listener;
        this.setVisibility(VISIBLE);
        // The previous timer is cancelled, but runnables it already posted to handler are not
        // removed here.
        if (timer!=null){
            timer.cancel();
        }

        timer = null;

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {

            // The value is in milliseconds and decremented by 1000 per tick; it is passed to
            // updateText as seconds except for timeType 2, which shows the raw number.
            private long remainingMillis = time;
            public void run() {
                // This check runs on the timer thread, while the decrement runs in the posted
                // runnable. For example, start(3000) with timeType 1 shows 3, 2, 1 and 0; the
                // value then reaches -1000 and stop is posted.
                if (remainingMillis < 0) {
                    // 通过 handler 在主线程中执行
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            stop();
                        }
                    });
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateText(timeType == 2 ? remainingMillis : remainingMillis / 1000);
                        remainingMillis -= 1000;
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);// 立即开始，每 1000 毫秒执行一次
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
        }

        if (finishListener !=  null) {
            finishListener.onFinish();
        }

        // Drops every pending runnable on handler, so no queued tick changes the text after stop;
        // the timer field stays set.
        handler.removeCallbacksAndMessages(null);
    }

    public CountDownView(Context context) {
        super(context);
        setupClickCancel();
    }

    private void setupClickCancel(){
        // A click cancels and clears the timer, but it neither calls the finish listener nor hides
        // the view.
        RxView.clicks(this).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (timer != null){
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }

    public void setPostText(String postText) {
        this.postText = postText;
    }

    public void setPretext(String pretext) {
        this.pretext = pretext;
    }

    public void setTime(long time) {
        // With a null listener, the countdown ends in stop without any notification.
        this.start(time, null);
    }

    public interface onFinishListerner {
        void onFinish();
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
