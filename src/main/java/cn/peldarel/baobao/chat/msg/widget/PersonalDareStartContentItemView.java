/*
 * Text message with a state icon added below the content. The icon shows its active image while
 * the configured dare timeout has not passed since the message time, and its finished image after.
 * bindData schedules resetIconTask for the remaining seconds, the attach listener recomputes and
 * reschedules from the icon's data tag, and the detach listener cancels; all three share one
 * handler, and each removes the pending task before posting a new one.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView;
import cn.peldarel.baobao.chat.base.widget.CommonTextContentItemView;

public class PersonalDareStartContentItemView extends PersonalChatMessageItemView {

    private ImageView stateIcon = null;

    private Handler handler = null;

    public PersonalDareStartContentItemView(Context context, boolean isRightSide) {
        super(context, isRightSide);
        // The content area carries a fixed type here and the bound message after each bind.
        messageContentLayout.setTag(R.id.tag_type, 102);

        handler = new Handler();
        initIcon();

    }

    private void initIcon() {
        stateIcon = new ImageView(context);
        stateIcon.setTag(R.id.tag_type, 109);
        // clickListener comes from the base; setItemClickListener later replaces it.
        stateIcon.setOnClickListener(clickListener);
        stateIcon.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Only a MsgData tag reschedules; before the first bind the tag is null and
                // nothing runs.
                Object data = v.getTag(R.id.tag_data);
                if (data instanceof MsgData) {
                    handler.removeCallbacks(resetIconTask);
                    // Same remaining-time rule as bindData: e.g. timeout 60 with a message 70 s
                    // old gives -10, so the icon is reset right away.
                    int remainTime = (int) (StategyManager.sharedInstance2().getConf().chatDareTimeout -
                            (TimeHelper.getServerTimeMillis() / 1000 - ((MsgData) data).time));
                    if (remainTime > 0) {
                        handler.postDelayed(resetIconTask, remainTime * 1000L);
                    } else {
                        resetIcon();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(resetIconTask);
            }
        });
        // The root view must be a ConstraintLayout, since it is cast to one to add the icon with
        // constraint params.
        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The icon is anchored under the view with id content, stretched to the parent's width,
        // with a default_gap_30 top margin.
        params.topToBottom = R.id.content;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.default_gap_30);
        ((ConstraintLayout) rootView).addView(stateIcon, params);
    }

    @Override
    public void setItemClickListener(final View.OnClickListener listener) {
        super.setItemClickListener(listener);
        // Wrapped in a lambda that forwards the click, replacing the listener set in initIcon.
        stateIcon.setOnClickListener(view -> listener.onClick(view));
    }

    @Override
    protected void bindData(MsgData msgData) {
        super.bindData(msgData);
        messageContentLayout.setTag(R.id.tag_data, msgData);
        innerItemView.bindData(msgData);
        handler.removeCallbacks(resetIconTask);
        stateIcon.setTag(R.id.tag_data, msgData);
        // The cast truncates to whole seconds; the delay is widened back to long milliseconds when
        // posted.
        int remainTime = (int) (StategyManager.sharedInstance2().getConf().chatDareTimeout -
                (TimeHelper.getServerTimeMillis() / 1000 - msgData.time));
        // When time is up no task is posted and the finished image is set directly.
        if (remainTime > 0) {
            handler.postDelayed(resetIconTask, remainTime * 1000L);
            stateIcon.setImageResource(R.drawable.but_dmx_qt_n);
        } else {
            stateIcon.setImageResource(R.drawable.but_dmx_qt_d);
        }
    }


    private Runnable resetIconTask = () -> resetIcon();

    private void resetIcon() {
        stateIcon.setImageResource(R.drawable.but_dmx_qt_d);
    }

    @Override
    public void updateStatusVisibility(int visibility) {
    }

    @Override
    protected BaseCommonInnerItemView createInnerItemView() {
        return new CommonTextContentItemView<>(context);
    }
}
