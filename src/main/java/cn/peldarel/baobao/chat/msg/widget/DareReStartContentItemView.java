/*
 * Shows a dare note with an icon that stays active until the configured dare timeout has passed
 * since the message time, then switches to its finished image. bindData sets the text, tags the
 * icon with the message and either schedules iconResetTask for the remaining seconds or runs it at
 * once. The attach listener re-arms the same task when the view returns to a window, and the
 * detach listener cancels it. The icon's data tag doubles as the active flag, cleared by the reset
 * task.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class DareReStartContentItemView extends BaseChatItemView<BaseMsgData> {

    private TextView noteView = null;

    private ImageView iconView = null;

    private Handler handler = null;

    public DareReStartContentItemView(Context context, boolean isRightSide) {
        super(context, R.layout.chat_dare_restart_item);

        noteView = rootView.findViewById(R.id.chatmsg_item_note);

        iconView = rootView.findViewById(R.id.dare_icon);
        iconView.setTag(R.id.tag_type, 109);

        // Handler() binds to the constructing thread's looper; every reset post goes through this
        // one handler.
        handler = new Handler();

        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A null data tag means the reset already ran, so nothing is rescheduled.
                if (iconView.getTag(R.id.tag_data) == null) {
                    return;
                }
                // Remaining seconds are the timeout minus the message age; e.g. timeout 300 with a
                // message 120 s old gives 180 s, and a negative result is clamped to 0 so the task
                // runs on the next loop.
                long remainTime = StategyManager.sharedInstance2().getConf().chatDareTimeout -
                        (TimeHelper.getServerTimeMillis() / 1000 - messageData.time);
                // Removing first keeps at most one pending reset for this view.
                handler.removeCallbacks(iconResetTask);
                handler.postDelayed(iconResetTask, Math.max(0L, remainTime) * 1000L);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(iconResetTask);
            }
        });
    }

    @Override
    public void setItemClickListener(View.OnClickListener listener) {
        super.setItemClickListener(listener);
        iconView.setOnClickListener(listener);
    }

    @Override
    protected void bindData(BaseMsgData baseMsgData) {
        super.bindData(baseMsgData);
        if (messageData == null) {
            return;
        }
        noteView.setText(messageData.content);

        iconView.setTag(R.id.tag_data, messageData);
        handler.removeCallbacks(iconResetTask);
        int remainTime = (int) (StategyManager.sharedInstance2().getConf().chatDareTimeout -
                (TimeHelper.getServerTimeMillis() / 1000 - baseMsgData.time));

        // Zero or negative remaining time takes the else branch and shows the finished image
        // immediately.
        if (remainTime > 0) {
            handler.postDelayed(iconResetTask, remainTime * 1000L);

            iconView.setTag(R.id.tag_data, baseMsgData);
            // MsgData and other BaseMsgData subtypes get different images in both the active and
            // the finished state.
            if (messageData instanceof MsgData) {
                iconView.setImageResource(R.drawable.but_dmx_qt_n);
            } else {
                iconView.setImageResource(R.drawable.but_dmx_sz_n);
            }
        } else {
            iconResetTask.run();
        }
    }

    private Runnable iconResetTask = new Runnable() {

        @Override
        public void run() {
            // The tag is cleared before the null check, so the attach listener treats the icon as
            // inactive even when no message is bound.
            iconView.setTag(R.id.tag_data, null);
            if (messageData == null) {
                return;
            }
            if (messageData instanceof MsgData) {
                iconView.setImageResource(R.drawable.but_dmx_qt_d);
            } else {
                iconView.setImageResource(R.drawable.but_dmx_sz_d);
            }
        }
    };

}
