/*
 * A recording overlay that switches between four display states. These are the record prompt, the
 * release-to-delete warning, the countdown shown once the volume is high, and the too-short error.
 * The view is driven through IRecorderView: setRecording(true) resets it, shows it and starts a
 * hidden 60-second countdown. Volume and countdown reports move the volume bar, and onTimeout can
 * switch to the countdown state. onFinish hides the view and passes the file to the IPostHandler,
 * while onError and onCancel hide it. When the countdown ends, the Runnable given to setOnFinish
 * runs.
 */
package cn.peldarel.adk.post.voice;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.voice.IRecorderView;
import cn.peldarel.adk.core.widget.ClockCountDownView;
import cn.peldarel.adk.post.IPostHandler;
import cn.peldarel.adk.utils.BdUtilHelper;

public class RecordView extends RelativeLayout implements IRecorderView{

    private static final int RECORD_STATE_RECORD = 0;
    private static final int RECORD_STATE_DELETE = 1;
    private static final int RECORD_STATE_VOL = 2;
    private static final int RECORD_STATE_ERROR = 3;

    /**
     * Starts at RECORD_STATE_RECORD, so the setState call in initView returns before its switch,
     * and the views keep the visibility set in the layout file.
     */
    private int state = 0;
    private TextView remindText = null;
    private ImageView image = null;
    private View recordLayout = null;
    private ClockCountDownView countDown = null;
    private VolView vol = null;
    /**
     * The last value passed to setVolume; above 50, setState turns a request for RECORD into VOL.
     */
    private int volume = 0;
    private IPostHandler postHandler = null;
    private Runnable onFinish = null;
    /**
     * Posts the delayed hide after a too-short error; setRecording(true) clears it.
     */
    private final Handler handler = new Handler();

    public RecordView(Context context) {
        super(context);
        initView();
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private ClockCountDownView.onCountDownFinishListerner countDownListener = null;

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.record_view_layout, this);
        remindText = findViewById(R.id.remind_text);
        image = findViewById(R.id.image);
        countDown = findViewById(R.id.count_down);
        recordLayout = findViewById(R.id.record_layout);
        vol = findViewById(R.id.vol);
        setState(RecordView.RECORD_STATE_RECORD);
        countDown.setDrawBack(false);
        countDown.setTextSize(getResources().getDimensionPixelSize(R.dimen.default_size_150));
        // Bridges the countdown's end to the Runnable set through setOnFinish, which may be null.
        countDown.setOnFinishlistener(new ClockCountDownView.onCountDownFinishListerner() {

            @Override
            public void onFinish() {
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        });
    }


    @Override
    public void onError(int errorCode, String msg) {
        // Any error stops the countdown before choosing how to report it.
        countDown.onFinish2();
        // 2: recording too short
        if (errorCode == 2) {
            setState(RECORD_STATE_ERROR);
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    setVisibility(View.GONE);
                    countDown.onFinish2();
                }
            }, 1000);
        } else {
            BdUtilHelper.showToastMessage(getContext(), msg);
            setVisibility(View.GONE);
        }
    }

    /**
     * Only raises the state to VOL; values of 50 or less never switch the display back.
     */
    public void setVolume(int vol) {
        volume = vol;
        if (vol > 50) {
            setState(RECORD_STATE_VOL);
        }

    }

    public void onRecordComplete(String file, int duration) {
        setVisibility(View.GONE);
        countDown.onFinish2();
        if (postHandler != null) {
            // Type 2 is passed with the duration as the tag, boxed to an Integer.
            postHandler.onPost(2, file, duration);
        }
    }

    @Override
    public void setRecording(boolean record) {
        // Passing false does nothing. Passing true first cancels a pending error hide, so it
        // cannot close the new recording.
        if (record) {
            handler.removeCallbacksAndMessages(null);
            volume = 0;
            setState(RecordView.RECORD_STATE_RECORD);
            setVisibility(View.VISIBLE);
            // The countdown runs from the start but stays hidden until the VOL state shows it.
            countDown.setDuration(60 * 1000);
            countDown.start();
            countDown.setVisibility(View.GONE);
        }
    }

    /**
     * If volume is 60 and tag is 0, the state becomes VOL. When the resulting state equals the
     * current one, no view is touched.
     */
    public void setState(int tag) {

        if (tag == RecordView.RECORD_STATE_RECORD && volume > 50) {
            tag = RecordView.RECORD_STATE_VOL;
        }

        if (tag == state) {
            return;
        } else {
            state = tag;
        }

        switch (tag) {
            case RecordView.RECORD_STATE_DELETE:
                recordLayout.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                countDown.setVisibility(View.GONE);
                image.setImageResource(R.drawable.icon_remind_voice_delete);
                remindText.setText(R.string.post_record_release);
                break;
            case RecordView.RECORD_STATE_ERROR:
                recordLayout.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                countDown.setVisibility(View.GONE);
                image.setImageResource(R.drawable.icon_remind_voice_warning);
                remindText.setText(R.string.post_record_short);
                break;
            case RecordView.RECORD_STATE_RECORD:
                recordLayout.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                countDown.setVisibility(View.GONE);
                remindText.setText(R.string.post_record_up_remind);
                break;
            case RecordView.RECORD_STATE_VOL:
                recordLayout.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                countDown.setVisibility(View.VISIBLE);
                remindText.setText(R.string.post_record_up_remind);
                break;
        }
    }

    @Override
    public void onCancel() {
        setVisibility(View.GONE);
        countDown.onFinish2();
    }

    public void updateVolBar(int lev) {
        vol.setVol(lev);
    }

    public void stopCountDown() {
        countDown.onFinish2();
    }

    @Override
    public void setOnFinish(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    /**
     * IRecorderView as VoiceManager drives it: onCountdown gets the recorder's volume, onTimeout the
     * recorded seconds and onFinish the finished file; setRecording(true) already shows the view.
     */
    @Override
    public void onStart() {
    }

    /**
     * Both onVolume and onCountdown feed the volume bar, which smooths the value.
     */
    @Override
    public void onVolume(int volume) {
        updateVolBar(volume);
    }

    @Override
    public void onCountdown(int time) {
        updateVolBar(time);
    }

    /**
     * Routed to setVolume, so a value above 50, for example 55, switches to the countdown display.
     */
    @Override
    public void onTimeout(int time) {
        setVolume(time);
    }

    @Override
    public void onFinish(String path, int length) {
        onRecordComplete(path, length);
    }

    public void setPostHandler(IPostHandler postHandler) {
        this.postHandler = postHandler;
    }

}
