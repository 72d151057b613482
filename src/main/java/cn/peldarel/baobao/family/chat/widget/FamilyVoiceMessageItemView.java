/*
 * Shows a voice message and serves as the VoiceManager.IPlayView for it. The constructor inflates
 * a left or right voice layout into contentFrame. bindData resets play state, keeps the message's
 * VoiceData, sizes the bubble from the duration, shows the unread marker and applies the stored
 * play status. The callbacks onStatusChanged and onElapsedTime then switch between the static
 * icon, animated icon and spinner, and record elapsed time on the bound VoiceData.
 */
package cn.peldarel.baobao.family.chat.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.data.VoiceData;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.baobao.chat.R;

public class FamilyVoiceMessageItemView extends BaseFamilyChatContentItemView implements VoiceManager.IPlayView {

    private ImageView statusIcon = null;

    private TextView durationView = null;

    /**
     * Spinner inside the voice layout, separate from the base class's send progressBar.
     */
    private ProgressBar progressBar2 = null;

    /**
     * inflate with contentFrame as root attaches the layout and returns contentFrame itself, so
     * padding set on this field applies to the frame.
     */
    private View itemView = null;

    /**
     * Null until a bind that has voice data, and cleared by resetPlayState. getVoiceData exposes
     * it.
     */
    private VoiceData voiceData;

    private static final int horizontalPaddingPx = TbadkApplication.getAppContext().getResources()
        .getDimensionPixelSize(R.dimen.default_gap_25);

    private static final int verticalPaddingPx = TbadkApplication.getAppContext().getResources()
        .getDimensionPixelSize(R.dimen.default_gap_20);

    private ImageView statusAnimView;

    public FamilyVoiceMessageItemView(Context context, boolean isRight) {
        super(context, isRight);

        if (!isRight) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.group_voice_left_item, contentFrame);
        } else {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.group_voice_right_item, contentFrame);
        }

        statusIcon = itemView.findViewById(R.id.img_voice_status);
        statusAnimView = itemView.findViewById(R.id.img_voice_status_anim);
        durationView = itemView.findViewById(R.id.tex_voice_duration);
        progressBar2 = itemView.findViewById(R.id.progress);
    }

    // Bubble width grows with the duration in two linear steps and is capped after 30
    private void setVoiceWidth(int duration) {
        int screenWidth = ScreenUtil.INSTANCE.getScreenWidth();

        int maxWidth = 0;
        int minWidth = 0;
        int otherWidth = 0;

        if (duration <= 10) {
            minWidth = (int) (screenWidth * 0.1875);
            maxWidth = (int) (screenWidth * 0.4125);
            otherWidth = (maxWidth - minWidth) * (duration - 1) / 10;
            duration = minWidth + otherWidth;
        } else if (duration > 30) {
            duration = (int) (screenWidth * 0.5375);
        } else {
            minWidth = (int) (screenWidth * 0.4125);
            maxWidth = (int) (screenWidth * 0.5375);
            otherWidth = (maxWidth - minWidth) * (duration - 10) / 20;
            duration = minWidth + otherWidth;
        }
        try {
            // Fresh RelativeLayout params replace whatever the frame had, so any earlier margins
            // or rules are dropped. A failure is only logged.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(duration,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            contentFrame.setLayoutParams(layoutParams);
        } catch (Exception e) {
            BBLog.infoLog("----" + e.getMessage());
        }
    }

    private void updateReadState(BaseMsgData data) {
        // Bit value 1 of readStatus marks the message as read. The marker shows only for unread
        // messages that are not the user's own.
        boolean bReaded = (data.readStatus & 1) != 0;
        if (readedView != null) {
            if (!bReaded && !data.isSelf()) {
                readedView.setVisibility(View.VISIBLE);
            } else {
                readedView.setVisibility(View.GONE);
            }
        }
    }

    private void startStatusAnimation() {
        statusIcon.setVisibility(View.GONE);
        statusAnimView.setVisibility(View.VISIBLE);

        AnimationDrawable voiceAnimation = (AnimationDrawable) statusAnimView.getBackground();
        voiceAnimation.start();
    }

    private void stopStatusAnimation() {
        AnimationDrawable voiceAnimation = (AnimationDrawable) statusAnimView.getBackground();
        voiceAnimation.stop();
        statusAnimView.clearAnimation();
        statusIcon.setVisibility(View.VISIBLE);
        statusAnimView.setVisibility(View.GONE);
    }

    @Override
    public void bindData(FamilyMsgData data) {
        super.bindData(data);
        // Returns after the base bind when there is no voice data. The play state, listener and
        // width from any earlier bind stay as they were.
        if (data == null || data.getVoiceData() == null) {
            return;
        }
        // Resetting first drops a previous message's VoiceData and shows the idle icon before the
        // new status is applied.
        resetPlayState();
        contentFrame.setOnClickListener(clickListener);

        voiceData = data.getVoiceData();
        setVoiceWidth(data.duration);
        durationView.setText(VoiceManager.formatDuration(voiceData.duration));
        // Overrides the width just set from data.duration, so voiceData.duration decides the final
        // width.
        setVoiceWidth(voiceData.duration);
        updateReadState(data);
        setPlayStatus(voiceData.status);

        if (data.user.userFamily.getRoleId() == 1) {
            itemView.setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx);
        } else {
            itemView.setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx);
        }
    }

    @Override
    public void onStatusChanged(VoiceData vdata) {
        if (vdata == null) {
            return;
        }
        setPlayStatus(vdata.status);
    }

    /**
     * Status 3 shows the animation with the icon gone and the spinner invisible. Status 1 shows
     * the static icon, and 2 shows the spinner with the icon invisible. Any other value stops the
     * animation and shows the icon, leaving the spinner as it was.
     */
    public void setPlayStatus(int playStatus) {
        if (playStatus == 3) {
            if (statusIcon != null) {
                statusIcon.setVisibility(View.VISIBLE);
            }
            progressBar2.setVisibility(View.INVISIBLE);
            startStatusAnimation();
        } else {
            stopStatusAnimation();
            if (playStatus == 1) {
                if (statusIcon != null) {
                    statusIcon.setVisibility(View.VISIBLE);
                }
                progressBar2.setVisibility(View.INVISIBLE);
            } else if (playStatus == 2) {
                if (statusIcon != null) {
                    statusIcon.setVisibility(View.INVISIBLE);
                }
                progressBar2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onElapsedTime(int sec) {
        // Stores the reported time on the bound VoiceData and does nothing when none is bound.
        if (voiceData != null) {
            voiceData.elapse = sec;
        }
    }

    @Override
    public void showError(int err, String s) {

    }

    public void resetPlayState() {
        voiceData = null;
        setPlayStatus(1);
    }

    @Override
    public VoiceManager.IPlayView getParentView() {
        return this;
    }

    @Override
    public VoiceData getVoiceData() {
        return voiceData;
    }

    @Override
    public void onPrepared() {
    }
}
