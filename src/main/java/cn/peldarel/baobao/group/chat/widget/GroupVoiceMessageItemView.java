/*
 * Shows a voice message and acts as its VoiceManager.IPlayView. The constructor inflates a left or
 * right voice layout into contentFrame. Each bind resets play state, sizes the bubble from the
 * duration, shows the formatted duration and the unread dot, and applies the VoiceData status.
 * VoiceManager then calls onStatusChanged and onElapsedTime, which update the icon, progress bar
 * and animation and record the elapsed time on the current VoiceData. Status 3 runs the frame
 * animation, status 2 shows the progress bar and status 1 shows the static icon.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.data.VoiceData;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.baobao.chat.R;

/**
 * 左边为接收，右边为发送
 */
public class GroupVoiceMessageItemView extends BaseGroupChatContentItemView
        implements VoiceManager.IPlayView {
    private ImageView statusIcon = null;
    private TextView durationText = null;
    private ProgressBar progressBar2 = null;
    /**
     * The bound message's VoiceData; reset clears it, and getVoiceData hands it to VoiceManager.
     */
    private VoiceData voiceData;
    private View contentView2 = null;
    private ImageView animIcon;
    private final static int paddingHorizontal = TbadkApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_gap_25);
    private final static int paddingVertical = TbadkApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.default_gap_20);

    public GroupVoiceMessageItemView(Context context, boolean isRight) {
        super(context, isRight);
        if (!isRight) {
            contentView2 = LayoutInflater.from(this.context).inflate(
                    R.layout.group_voice_left_item, contentFrame);
        } else {
            contentView2 = LayoutInflater.from(this.context).inflate(
                    R.layout.group_voice_right_item, contentFrame);
        }

        statusIcon = (ImageView) contentView2
                .findViewById(R.id.img_voice_status);
        animIcon = (ImageView) contentView2
                .findViewById(R.id.img_voice_status_anim);
        durationText = (TextView) contentView2
                .findViewById(R.id.tex_voice_duration);
        progressBar2 = contentView2.findViewById(R.id.progress);
    }

    /**
     * Width is a share of the screen: linear from 0.1875 to 0.4125 for durations up to 10, then
     * from 0.4125 to 0.5375 up to 30, capped above 30. On a 1080 screen (202, 445, 580): 5 gives
     * 202 + 243*4/10 = 299, and 20 gives 445 + 135*10/20 = 512. A duration of 0 gives 202 - 24 =
     * 178, below the shortest width.
     */
    private void setBubbleWidth(int voiceDuration) {
        int screen_width = ScreenUtil.INSTANCE.getScreenWidth();

        int mMaxBubbleWidth = (int) (screen_width * 0.5375);// 最大长度
        int mMinBubbleWidth = (int) (screen_width * 0.4125);// 中间长度
        int mDefaultBubbleWidth = (int) (screen_width * 0.1875);// 最小长度
        int voiceShowLenth = 0;
        if (voiceDuration <= 10) {
            voiceShowLenth = mDefaultBubbleWidth + (mMinBubbleWidth - mDefaultBubbleWidth) * (voiceDuration - 1) / 10;
        } else if (voiceDuration > 30) {
            voiceShowLenth = mMaxBubbleWidth;
        } else {
            voiceShowLenth = mMinBubbleWidth + ((mMaxBubbleWidth - mMinBubbleWidth) * (voiceDuration - 10) / 20);
        }
        try {
            // New RelativeLayout params replace contentFrame's; if this throws, the error is
            // logged and the earlier width stays.
            RelativeLayout.LayoutParams bubbleParams = new RelativeLayout.LayoutParams(
                    voiceShowLenth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            contentFrame.setLayoutParams(bubbleParams);
        } catch (Exception err) {
            BdLog.logError("----" + err.getMessage());
        }

    }

    private void updateUnreadIndicator(BaseMsgData message) {
        // Bit 1 of readStatus clear counts as unread; the dot shows only for others' messages and
        // only when readedView exists.
        boolean isMarkUnreaded = (message.readStatus & 1) == 0;
        if (readedView != null) {
            if (isMarkUnreaded && !message.isSelf()) {
                readedView.setVisibility(View.VISIBLE);
            } else {
                readedView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * animIcon's background must be an AnimationDrawable from the layout, or the cast fails.
     */
    private void startAnimation() {
        statusIcon.setVisibility(View.GONE);
        animIcon.setVisibility(View.VISIBLE);
        AnimationDrawable animDrawable = (AnimationDrawable) animIcon
                .getBackground();
        animDrawable.start();
    }

    /**
     * Stops the frame animation and brings back the static icon in place of the animated one.
     */
    private void stopAnimation() {
        AnimationDrawable animDrawable = (AnimationDrawable) animIcon
                .getBackground();
        animDrawable.stop();
        animIcon.clearAnimation();

        statusIcon.setVisibility(View.VISIBLE);
        animIcon.setVisibility(View.GONE);
    }


    @Override
    protected void bindData(GroupMsgData message) {
        super.bindData(message);
        // Without voice data the method returns after the base bind, leaving the previous play
        // state untouched.
        if (message == null || message.getVoiceData() == null) {
            return;
        }

        // Clears the previous message's voice data and status before the new ones are applied.
        reset();

        contentFrame.setOnClickListener(clickListener);

        voiceData = message.getVoiceData();

        // 设置显示状态
        setBubbleWidth(message.duration);
        durationText.setText(VoiceManager.formatDuration(voiceData.duration));
        setBubbleWidth(voiceData.duration);
        updateUnreadIndicator(message);

        updatePlayStatus(voiceData.status);

        if (message.msgUser.userGroup.getMark() == 0) {
            contentView2.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        } else {
            contentView2.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
    }

    @Override
    public void onStatusChanged(VoiceData data) {
        // A null update is ignored.
        if (data == null) {
            return;
        }
        updatePlayStatus(data.status);
    }


    public void updatePlayStatus(int status) {
        // startAnimation then hides statusIcon again, so only the animated icon shows while the
        // progress bar is hidden.
        if (status == 3) {
            if (statusIcon != null) {
                statusIcon.setVisibility(View.VISIBLE);
            }
            progressBar2.setVisibility(View.INVISIBLE);
            startAnimation();

        } else {
            // Any other status stops the animation first; statuses other than 1 and 2 keep the
            // static icon and leave the progress bar as it was.
            stopAnimation();
            if (status == 1) {
                if (statusIcon != null) {
                    statusIcon.setVisibility(View.VISIBLE);
                }
                progressBar2.setVisibility(View.INVISIBLE);

            } else if (status == 2) {
                if (statusIcon != null) {
                    statusIcon.setVisibility(View.INVISIBLE);
                }
                progressBar2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPrepared() {
    }

    /**
     * Clears the bound voice data and returns to the status 1 look.
     */
    public void reset() {
        voiceData = null;
        updatePlayStatus(1);
    }

    @Override
    public void onElapsedTime(int total) {
        // Elapsed time is recorded only while a message is bound.
        if (voiceData != null) {
            voiceData.elapse = total;
        }
    }

    @Override
    public VoiceData getVoiceData() {
        return voiceData;
    }

    @Override
    public void showError(int eventType, String result) {

    }

    @Override
    public VoiceManager.IPlayView getParentView() {
        return this;
    }

}
