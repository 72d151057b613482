/*
 * Shows a placeholder image for the first three seconds after the message time, then swaps in one
 * of six images chosen by the message content. bindData cancels any pending swap from an earlier
 * bind and recycles the current GIF. It then either schedules updateRunnable for the time left or
 * runs it at once. The row drops the bubble background and arrow that the base class sets.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.baobao.chat.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GroupDareJoinMessageItemView extends BaseGroupChatContentItemView {
    /**
     * Cancelling its pending callbacks on rebind keeps a swap meant for an earlier message from
     * landing on a recycled row.
     */
    private Handler handler = null;
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reads data when it runs, so it uses the message bound last.
            if (data == null) {
                return;
            }
            // The GIF is recycled before it is replaced, which frees its native memory.
            if (gifView.getDrawable() instanceof GifDrawable) {
                GifDrawable drawable1 = (GifDrawable) gifView.getDrawable();
                drawable1.recycle();
            }
            gifView.setImageResource(getDareDrawable(data.content));
        }
    };
    protected GifImageView gifView;

    public GroupDareJoinMessageItemView(Context context,
                                        boolean isRight) {
        super(context, isRight);

        if (!isRight) {
            LayoutInflater.from(this.context).inflate(
                    R.layout.group_expression_item, contentFrame);
        } else {
            LayoutInflater.from(this.context).inflate(
                    R.layout.group_expression_item, contentFrame);
        }
        gifView = rootView.findViewById(R.id.gif_view2);
        gifView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        contentView.setBackgroundResource(0);
        ViewGroup.LayoutParams p = gifView.getLayoutParams();
        // The image box is ExpressHelper's 120 gap wide and 25 px taller than that.
        p.height = ExpressHelper.getGap120Px() + 25;
        p.width = ExpressHelper.getGap120Px();
        gifView.setLayoutParams(p);

        handler = new Handler();
    }

    /**
     * Maps content "1" to "6" to the six images; any other value, null included, falls back to the
     * first one.
     */
    private int getDareDrawable(String content) {
        if ("1".equals(content)) {
            return R.drawable.img_dmx_sz_1;
        } else if ("2".equals(content)) {
            return R.drawable.img_dmx_sz_2;
        } else if ("3".equals(content)) {
            return R.drawable.img_dmx_sz_3;
        } else if ("4".equals(content)) {
            return R.drawable.img_dmx_sz_4;
        } else if ("5".equals(content)) {
            return R.drawable.img_dmx_sz_5;
        } else if ("6".equals(content)) {
            return R.drawable.img_dmx_sz_6;
        } else {
            return R.drawable.img_dmx_sz_1;
        }
    }


    @Override
    protected void bindData(GroupMsgData data2) {
        super.bindData(data2);
        // Runs after super.bindData, which sets a bubble and an arrow by mark, so this row ends up
        // without either.
        contentView.setBackgroundResource(0);
        arrowView.setImageResource(0);

        contentFrame.setTag(R.id.tag_data, data2);
        handler.removeCallbacks(updateRunnable);
        if (gifView.getDrawable() instanceof GifDrawable) {
            GifDrawable drawable1 = (GifDrawable) gifView.getDrawable();
            drawable1.recycle();
        }
        // Message time is in seconds, the clock in milliseconds. Example: sent 1 s ago gives 3000
        // - 1000 = 2000 ms until the swap; sent 5 s ago gives -2000, so the final image is set at
        // once.
        long time = 3 * 1000 - (TimeHelper.currentTimeMillis() - data2.time * 1000);
        if (time > 0) {
            handler.postDelayed(updateRunnable, time);
            gifView.setImageResource(R.drawable.img_dmx_sz);
        } else {
            updateRunnable.run();
        }
    }


}
