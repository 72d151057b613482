/*
 * Shows the on-screen feedback for a voice recording and turns recorder callbacks into one of four
 * display states. The recorder calls onStartedRecorder, then onShowRecording and onShowRecordTime
 * while recording, and ends with onStoppedRecorder, onShowError or onDeletedVoice. Each of those
 * end paths stops the count-down view, and most of them hide the whole view. setRecordState shares
 * the volume field with onShowRecordTime, so once the reported value passes 50 the view stays in
 * count-down mode until the next start. A finished recording is handed to the PostHandler as a
 * post of type 2, with its file path and duration.
 */
package cn.peldarel.baobao.post.voice;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.voice.RecorderView;
import cn.peldarel.adk.core.widget.ClockCountDownView;
import cn.peldarel.adk.core.widget.CountDownListener;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.post.PostHandler;

import com.umeng.analytics.MobclickAgent;

public class RecordView extends RelativeLayout implements RecorderView {
    /**
     * Current display state, starting at 0. setRecordState only touches the child views when the
     * requested state differs from it, so the setRecordState(0) call in initView changes nothing
     * and the layout's own visibilities stay in effect.
     */
    private int state = 0;
    private TextView remindText = null;
    private ImageView imageView = null;
    private View recordLayout = null;
    ClockCountDownView countDownView = null;
    private VolView volView = null;
    /**
     * Last value passed to onShowRecordTime. It is reset to 0 only in onStartedRecorder.
     */
    private int volume = 0;
    private PostHandler postHandler = null;
    Runnable finishListener = null;
    private CountDownListener unusedListener = null;

    public RecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.record_view_layout, this);
        this.remindText = findViewById(R.id.remind_text);
        this.imageView = findViewById(R.id.image);
        this.countDownView = findViewById(R.id.count_down);
        this.recordLayout = findViewById(R.id.record_layout);
        this.volView = findViewById(R.id.vol);
        setRecordState(0);
        this.countDownView.setDrawBack(false);
        this.countDownView.setTextSize(getResources().getDimensionPixelSize(R.dimen.default_size_150));
        this.countDownView.setOnFinishlistener(new RecordCountDownFinishListener(this));
    }

    public void setPostHandler(PostHandler postHandler2) {
        this.postHandler = postHandler2;
    }

    @Override
    public void onStartedRecorder(boolean start) {
        if (start) {
            // Volume must be cleared before setRecordState(0); a value above 50 left from the
            // previous recording would turn that call into state 2 instead of resetting the views
            // to state 0.
            this.volume = 0;
            setRecordState(0);
            setVisibility(VISIBLE);
            // The 60000 ms count-down starts now but stays hidden; it appears only when
            // setRecordState switches to state 2.
            this.countDownView.setDuration(60000);
            this.countDownView.start();
            this.countDownView.setVisibility(GONE);
        }
    }

    @Override
    public void onStoppingRecorder() {
        this.countDownView.stop();
    }

    @Override
    public void onDeletedVoice() {
        setVisibility(GONE);
        this.countDownView.stop();
    }

    @Override
    public void onShowError(int code, String msg) {
        this.countDownView.stop();
        // Each branch logs its own analytics event. Code 2 shows the too-short state and runs a
        // task 1000 ms later on a Handler for the current thread. Every other code shows msg as a
        // toast and hides the view at once.
        if (code == 2) {
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "voice_record_short");
            setRecordState(3);
            new Handler().postDelayed(new RecordShortHideRunnable(this), 1000);
            return;
        }
        MobclickAgent.onEvent(TbadkApplication.getInstance(), "voice_record_error");
        BdUtilHelper.showToast(getContext(), msg);
        setVisibility(GONE);
    }

    @Override
    public void onStoppedRecorder(String path, int duration) {
        // The duration is sent to analytics as a string. The post is made only when a PostHandler
        // has been set; otherwise the view is hidden and nothing is posted.
        MobclickAgent.onEvent(TbadkApplication.getInstance(), "voice_duration", String.valueOf(duration));
        setVisibility(GONE);
        this.countDownView.stop();
        if (this.postHandler != null) {
            this.postHandler.onPost(2, path, Integer.valueOf(duration));
        }
    }

    @Override
    public void onShowRecordTime(int vol) {
        this.volume = vol;
        // Any value above 50 switches the view to count-down mode. The volume is reset only when a
        // new recording starts, so
        // later setRecordState(0) calls in the same recording are also turned into state 2.
        if (this.volume > 50) {
            setRecordState(2);
        }
    }

    @Override
    public void onShowRecording(int vol) {
        // Forwards the raw level to VolView, which smooths it. Unlike onShowRecordTime, this has
        // no effect on the display state.
        this.volView.setVol(vol);
    }

    // 0: recording, 1: release to cancel, 2: count down, 3: too short
    @Override
    public void setRecordState(int yPos) {
        // A request for state 0 becomes state 2 while volume is above 50, e.g. volume 51 with yPos
        // 0 gives state 2. Requests for 1 or 3 are kept as they are.
        if (yPos == 0 && this.volume > 50) {
            yPos = 2;
        }
        // Values outside 0 to 3 are still stored in state but change no views.
        if (yPos != this.state) {
            this.state = yPos;
            switch (this.state) {
                case 0:
                    this.recordLayout.setVisibility(VISIBLE);
                    this.imageView.setVisibility(GONE);
                    this.countDownView.setVisibility(GONE);
                    this.remindText.setText(R.string.post_record_up_remind);
                    return;
                case 1:
                    this.recordLayout.setVisibility(GONE);
                    this.imageView.setVisibility(VISIBLE);
                    this.countDownView.setVisibility(GONE);
                    this.imageView.setImageResource(R.drawable.icon_remind_voice_delete);
                    this.remindText.setText(R.string.post_record_release);
                    return;
                case 2:
                    this.recordLayout.setVisibility(GONE);
                    this.imageView.setVisibility(GONE);
                    this.countDownView.setVisibility(VISIBLE);
                    this.remindText.setText(R.string.post_record_up_remind);
                    return;
                case 3:
                    this.recordLayout.setVisibility(GONE);
                    this.imageView.setVisibility(VISIBLE);
                    this.countDownView.setVisibility(GONE);
                    this.imageView.setImageResource(R.drawable.icon_remind_voice_warning);
                    this.remindText.setText(R.string.post_record_short);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void setOnFinish(Runnable onFinish) {
        this.finishListener = onFinish;
    }
}
