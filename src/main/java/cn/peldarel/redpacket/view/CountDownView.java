/*
 * Shows a per-second countdown in this TextView and reports when it runs out. start launches a
 * java.util.Timer whose task counts down on a background thread. Each step is posted to a
 * main-looper Handler, which calls updateText, or finish once the count passes zero. The timer
 * field doubles as the running flag: stopTimer, finish and a tap on the view clear it, and
 * isRunning reads it.
 */
package cn.peldarel.redpacket.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.peldarel.devlib.time.BBTimeUtil;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The Disposable returned by subscribe in bindClickToCancel is not kept, which this lint
 * suppression allows.
 */
@SuppressLint("CheckResult")
public class CountDownView extends TextView {
    private final String tag = "CountDownView___";
    private final int defaultTime = 5;
    private Timer timer;
    private onFinishListerner listener;
    private String pretext = "";
    private String postText = "";
    private Handler handler = new Handler(Looper.getMainLooper());
    //0、1代表按毫秒格式化的时间; 2代表剩余时间s为单位 ss;
    private int timeType = 0;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindClickToCancel();
    }

    //订阅视图事件，取消定时器
    private void bindClickToCancel() {
        // Tapping the view stops the countdown without calling the finish listener.
        RxView.clicks(this)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                    }
                });
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    public boolean isRunning(){
        return timer != null;
    }

    /**
     * 开始一个定时器
     *
     * @param time
     * @param l
     */
    public void start(final long time, final onFinishListerner l) {
        listener = l;
        super.setVisibility(VISIBLE);
        // Cancelling the old timer first keeps a single task writing the text.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timer = new Timer();
        // Delay 0 and period 1000 ms: the first tick runs at once, then one per second.
        timer.schedule(new TimerTask() {
            long remaining = time;

            @Override
            public void run() {
                // The count drops before it is checked, so start(3, l) shows 2, 1 and 0 on the
                // first three ticks and posts finish on the fourth, about three seconds in.
                remaining --;
                if (remaining < 0l){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                    return;
                }
                // Text is set through the main-looper handler because views may only be changed on
                // the UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateText(remaining);
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * 这里设单位为秒
     *
     * @param time s
     */
    public void setTime(long time) {
        // Passing null replaces any listener set by an earlier start, so this countdown ends
        // without a callback.
        start(time, null);
    }

    /**
     * 改变文字显示
     *
     * @param remaining
     */
    public void updateText(long remaining) {
        // Any timeType other than 0, 1 or 2 leaves the text unchanged; types 0 and 1 pass
        // milliseconds, e.g. 90 s becomes 90000.
        switch (timeType) {
            case 0:
                setText(pretext + BBTimeUtil.formatTimeOfDay(remaining * 1000l) + postText);
                break;
            case 1:
                setText(pretext + BBTimeUtil.formatDuration(remaining * 1000l) + postText);
                break;
            case 2:
                setText(pretext + remaining + postText);
                break;
        }
    }

    /**
     * 倒计时文字前缀
     *
     * @param pretext
     */
    public void setPretext(String pretext) {
        this.pretext = pretext;
    }

    /**
     * 倒计时文字后缀
     *
     * @param postText
     */
    public void setPostText(String postText) {
        this.postText = postText;
    }

    /**
     * 设置时间改变的种类
     *
     * @param timeType
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }


    public void finish() {
        stopTimer();
        if (listener != null) {
            listener.onFinish();
        }
        // Drops runnables the timer thread has already queued, so no updateText or finish posted
        // before this call runs afterwards.
        handler.removeCallbacksAndMessages(null);

    }

    public interface onFinishListerner {
        void onFinish();
    }
}
