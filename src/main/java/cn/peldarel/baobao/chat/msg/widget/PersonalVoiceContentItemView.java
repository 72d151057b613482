package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.core.data.VoiceData;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonVoiceMessageItemView;

/**
 * Voice message row; it also serves as the play view that VoiceManager drives, so it reports its
 * own VoiceData and receives the status changes.
 */
public class PersonalVoiceContentItemView extends PersonalChatMessageItemView implements VoiceManager.IPlayView {

    private VoiceData voiceData;

    public PersonalVoiceContentItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        messageContentLayout.setTag(R.id.tag_type, 104);
    }

    /**
     * Bit 0 of readStatus marks the message as read. The unread dot shows only when that bit is
     * clear and the message came from the other side (iSelf == 0).
     */
    private void updateReadIndicator(MsgData msgData) {
        boolean showUnread = false;
        if ((msgData.readStatus & 1) == 0) {
            showUnread = true;
        }
        if (readedView != null) {
            readedView.setVisibility(showUnread && (msgData.iSelf == 0) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Bubble width grows linearly with duration in two segments. Up to 10s it runs from 18.75% to
     * 41.25% of screen width, from 10s to 30s it runs up to 53.75%, and above 30s it stays fixed.
     * Example on a 1080px screen with 5s: minWidth 202, span 445-202=243, width 243*4/10+202 =
     * 299.
     */
    private void updateWidth(int duration) {
        // 最小宽度
        int minWidth;
        int maxWidth;
        int maxTime;

        int minTime = 1;

        maxTime = 30;
        int width = ScreenUtil.INSTANCE.getScreenWidth();
        int maxValue = 0;

        // Durations of 0 or below are not clamped. At 0s the step (0-1) gives a width below
        // minWidth.
        if (duration <= 10) {
            minWidth = (int) (width * 0.1875);     // 最小宽度
            maxValue = (int) (width * 0.4125) - minWidth;    // 最小宽度与10秒宽度之差
            duration -= minTime;
            maxTime = 10;
            // Integer division truncates, so the width moves in whole-pixel steps inside each
            // segment.
            maxWidth = maxValue * duration / maxTime + minWidth;
        } else if (duration > maxTime) {
            minWidth = (int) (width * 0.5375);
            maxWidth = minWidth;
        } else {
            minWidth = (int) (width * 0.4125); //10s 最小宽度
            maxValue = (int) (width * 0.5375) - minWidth;  //10s与30s 宽度之差
            minTime = 10;
            duration -= minTime;
            maxTime = maxTime - minTime;
            maxWidth = maxValue * duration / maxTime + minWidth;
        }
        try {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(maxWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            this.messageContentLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            BBLog.infoLog("----" + e.getMessage());
        }

    }

    @Override
    public void onElapsedTime(int elapse) {
        if (voiceData != null) {
            voiceData.elapse = elapse;
        }
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonVoiceMessageItemView(context, isRightSide);
    }

    @Override
    protected void bindMessage(MsgData message) {
        super.bindMessage(message);
        updateReadIndicator(message);
        innerItemView.bindData(message);
    }

    /**
     * Drops the held voice data and puts the inner view back in status 1 before another message is
     * bound to this recycled row.
     */
    public void resetVoice() {
        voiceData = null;
        ((CommonVoiceMessageItemView) innerItemView).updateStatus(1);
    }

    @Override
    public void bindData(MsgData msgData) {
        super.bindData(msgData);
        if (msgData != null && msgData.getVoiceData() != null) {
            // Reset comes before assigning the new data, so stale playback state from the previous
            // message is never shown.
            resetVoice();
            voiceData = msgData.getVoiceData();
            updateWidth(msgData.duration);
            ((CommonVoiceMessageItemView) innerItemView).updateStatus(voiceData.status);
        }
    }

    @Override
    public void showError(int errorCode, String errorMgs) {
    }

    @Override
    public void onStatusChanged(VoiceData voiceData) {
        // A null status update is ignored so the inner view keeps its last status.
        if (voiceData == null) {
            return;
        }
        ((CommonVoiceMessageItemView) innerItemView).updateStatus(voiceData.status);
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public VoiceManager.IPlayView getParentView() {
        return this;
    }

    @Override
    public VoiceData getVoiceData() {
        return voiceData;
    }
}
