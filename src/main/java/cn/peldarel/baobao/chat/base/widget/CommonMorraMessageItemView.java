/*
 * Shows a message as an animated GIF that is replaced by a fixed status image about three seconds
 * after the message's time. bindData computes the remaining delay from server time and cancels any
 * pending swap. It then either applies the result at once or starts the GIF and posts
 * updateRunnable on the Handler made in the constructor. The runnable picks a left or right
 * drawable by whether the message is the user's own and by content "1", "2" or "3".
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.baobao.chat.R;

import pl.droidsonroids.gif.GifImageView;

public class CommonMorraMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    protected GifImageView gifView;
    /**
     * new Handler() binds to the looper of the thread that builds this view, so the delayed swap
     * runs on that thread.
     */
    private Handler handler = null;
    private Runnable updateRunnable = new Runnable() {

        @Override
        public void run() {
            // Reads msgData when it runs, not when it was posted. Content other than "1", "2" or
            // "3" leaves statusImage unchanged.
            if (!msgData.isSelf()) {
                if ("2".equals(msgData.content)) {
                    statusImage.setImageResource(R.drawable.img_dmx_cq_left_1);
                } else if ("3".equals(msgData.content)) {
                    statusImage.setImageResource(R.drawable.img_dmx_cq_left_2);
                } else if ("1".equals(msgData.content)) {
                    statusImage.setImageResource(R.drawable.img_dmx_cq_left_3);
                }
            } else {
                if ("2".equals(msgData.content)) {
                    statusImage.setImageResource(R.drawable.img_dmx_cq_right_1);
                } else if ("3".equals(msgData.content)) {
                    statusImage.setImageResource(R.drawable.img_dmx_cq_right_2);
                } else if ("1".equals(msgData.content)) {
                    statusImage.setImageResource(R.drawable.img_dmx_cq_right_3);
                }
            }
        }
    };
    private ImageView statusImage = itemView.findViewById(R.id.image);

    public CommonMorraMessageItemView(Context context) {
        super(context, R.layout.group_expression_item);


        gifView = itemView.findViewById(R.id.gif_view2);
        ViewGroup.LayoutParams params = gifView.getLayoutParams();
        // The GIF and the status image share one LayoutParams object, both square at the same
        // size.
        params.width = params.height = ExpressHelper.getGap120Px();
        gifView.setLayoutParams(params);
        statusImage.setLayoutParams(params);
        handler = new Handler();
    }

    @Override
    public void bindData(T data) {
        super.bindData(data);

        // show the result once 3 seconds have passed since the message was sent
        long diff = TimeHelper.getServerTimeMillis() - data.time * 1000L;
        long cutDown = 3 * 1000 - diff;
        // Removing first keeps a rebound view from running a swap posted for an earlier message.
        handler.removeCallbacks(updateRunnable);
        if (cutDown < 0) {
            updateRunnable.run();
        } else {
            handler.postDelayed(updateRunnable, cutDown);
            if (!msgData.isSelf()) {
                gifView.setImageResource(R.drawable.morra_left_drawable);
            } else {
                gifView.setImageResource(R.drawable.morra_right_drawable);
            }
            ViewHelper.startGifAnimation(gifView);
        }
    }
}
