/*
 * Shows a text body plus an image button that is added to the root under the content. The button
 * keeps one image until a timeout from the strategy config has passed since the message time, then
 * resetRunnable sets another. bindData fills the text through CommonTextContentItemView and
 * cancels any reset left from an earlier bind. It then either schedules the reset for the seconds
 * left or applies it at once. The button is tagged with the message for the shared click listener.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.CommonTextContentItemView;

public class GroupDareStartMessageItemView extends
        BaseGroupChatContentItemView {

    private CommonTextContentItemView<GroupMsgData> textContent;
    private ImageView buttonView = null;
    private Handler handler = null;
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            buttonView.setImageResource(R.drawable.but_dmx_sz_d);
        }
    };

    public GroupDareStartMessageItemView(Context context,
                                         boolean isRight) {
        super(context, isRight);
        // Both the group_text_item layout and textContent's view end up inside contentFrame.
        LayoutInflater.from(context).inflate(
                R.layout.group_text_item, contentFrame);
        contentFrame.setTag(R.id.tag_type, 102);
        textContent = new CommonTextContentItemView<>(
                this.context);

        contentFrame.addView(textContent.getView());
        handler = new Handler();

        initButton();
    }

    private void initButton() {
        buttonView = new ImageView(context);
        buttonView.setTag(R.id.tag_type, 109);
        // setClickListener later attaches the listener it is given to this button as well.
        buttonView.setOnClickListener(clickListener);
        ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Constrained below the view with id content and across the parent's full width; rootView
        // is cast to ConstraintLayout, so the row layouts are expected to have one at their root.
        p.topToBottom = R.id.content;
        p.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        p.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        p.topMargin = context.getResources().getDimensionPixelSize(R.dimen.default_gap_30);
        ((ConstraintLayout) rootView).addView(buttonView, p);
    }

    @Override
    public void setClickListener(View.OnClickListener l){
        super.setClickListener(l);
        buttonView.setOnClickListener(l);
    }

    @Override
    protected void bindData(GroupMsgData data2) {
        super.bindData(data2);
        contentFrame.setTag(R.id.tag_data, data2);
        textContent.setData(data2);
        // Removing the pending reset first keeps a recycled row from being reset by the previous
        // message's timer.
        handler.removeCallbacks(resetRunnable);
        buttonView.setTag(R.id.tag_data, data2);
        // groupDareTimeout and message time are both in seconds. Example: timeout 60 and sent 20 s
        // ago gives 40, so the reset is posted after 40000 ms; sent 70 s ago gives -10, and the
        // reset image is set now.
        int time = (int) (StategyManager.getInstance().getConf().groupDareTimeout - (TimeHelper
                .currentTimeMillis() / 1000 - data2.time));
        if (time > 0) {
            handler.postDelayed(resetRunnable, time * 1000L);
            buttonView.setTag(R.id.tag_data, data2);
            buttonView.setImageResource(R.drawable.but_dmx_sz_n);
        } else {
            buttonView.setImageResource(R.drawable.but_dmx_sz_d);
        }
    }
}
