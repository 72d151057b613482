/*
 * Shows a voice message with its duration and a status area that switches between a progress bar,
 * a static icon and an animated icon. The constructor picks the right or left layout by isSelf.
 * bindData formats the duration and styles the outer layout. With a chat bubble, the text color
 * comes from the bubble's alternate item for own messages or its default item for others, and the
 * layout wraps its content with no padding. Otherwise a default color, a fixed height and default
 * padding apply. updateStatus, a separate public call, sets the status views.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.voice.VoiceManager;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.BubbleData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dressup.BubbleManager;

public class CommonVoiceMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    /**
     * Resolved once per class load from the application context.
     */
    private static final int horizontalPadding = TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_15);
    private static final int verticalPadding = TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_20);
    private ImageView statusImage = null;
    private TextView durationText = null;
    private ProgressBar progressBar = null;
    private ImageView statusAnimImage;

    private View rootView;
    private RelativeLayout outerLayout;

    public CommonVoiceMessageItemView(Context context, boolean isSelf) {
        super(context, isSelf ? R.layout.group_voice_right_item : R.layout.group_voice_left_item);
        rootView = itemView;
        outerLayout = rootView.findViewById(R.id.outter);
        statusImage = rootView.findViewById(R.id.img_voice_status);
        statusAnimImage = rootView.findViewById(R.id.img_voice_status_anim);
        durationText = rootView.findViewById(R.id.tex_voice_duration);
        progressBar = rootView.findViewById(R.id.progress);
    }

    private void startAnimation() {
        // The animated image's background must be an AnimationDrawable in both layouts, or this
        // cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) statusAnimImage.getBackground();
        animationDrawable.start();
    }

    private void stopAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) statusAnimImage.getBackground();
        animationDrawable.stop();
        // Also clears any view animation on the image, separate from the frame animation stopped
        // above.
        statusAnimImage.clearAnimation();
    }

    @Override
    public void bindData(T data) {

        super.bindData(data);
        // Returns after the base bind when there is no voice data, leaving duration and styling
        // from an earlier bind.
        if (data == null || data.getVoiceData() == null) {
            return;
        }

        BubbleData bubbleData = null;
        if (StringHelper.isNotEmpty(data.bubbleId)) {
            bubbleData = BubbleManager.getInstance().getBubble(data.bubbleId);
        }

        durationText.setText(VoiceManager.formatDuration(data.duration));
        if ((bubbleData != null) && (bubbleData.bubbleType != 0) && data.isSelf()) {
            // Forces full alpha on the low 24 color bits; for example 0x80FF0000 becomes
            // 0xFFFF0000.
            int color = 0xFF000000 | ((int) (0xffffff & BubbleManager.getInstance().getAlternateItem(data.bubbleId).textColor));
            durationText.setTextColor(color);
            // Both bubble branches zero the padding and wrap the height, because only the default
            // branch below sets padding and a fixed height.
            outerLayout.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            outerLayout.setLayoutParams(lp);
        } else if ((bubbleData != null) && (bubbleData.bubbleType != 0) && !data.isSelf()) {
            int color = 0xFF000000 | ((int) (0xffffff & BubbleManager.getInstance().getDefaultItem(data.bubbleId).textColor));
            durationText.setTextColor(color);
            outerLayout.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            outerLayout.setLayoutParams(lp);
        } else {
            durationText.setTextColor(context.getResources().getColor(R.color.voice_time_color));
            // The fixed height of default_gap_80 applies only when there is no bubble.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_80));
            outerLayout.setLayoutParams(lp);
            outerLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding,
                    verticalPadding);
        }
    }

    public void updateStatus(int state) {
        // Case order does not matter in a switch. 3 shows the animated icon, 1 the static icon,
        // and any other value, for example 0 or 2, shows the progress bar.
        switch (state) {
            default:
                // In the other states the progress bar is INVISIBLE, so it keeps its space, while
                // statusImage is GONE only in state 3.
                progressBar.setVisibility(View.VISIBLE);
                statusImage.setVisibility(View.INVISIBLE);
                statusAnimImage.setVisibility(View.GONE);
                // Stopping an AnimationDrawable that is not running has no effect, so this runs on
                // every non-animated state.
                stopAnimation();
                return;
            case 3:
                progressBar.setVisibility(View.INVISIBLE);
                statusImage.setVisibility(View.GONE);
                statusAnimImage.setVisibility(View.VISIBLE);
                startAnimation();
                return;
            case 1:
                progressBar.setVisibility(View.INVISIBLE);
                statusImage.setVisibility(View.VISIBLE);
                statusAnimImage.setVisibility(View.GONE);
                stopAnimation();
                return;
        }
    }
}
