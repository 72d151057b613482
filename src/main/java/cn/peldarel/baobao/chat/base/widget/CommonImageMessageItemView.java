/*
 * Binds an image message into a thumbnail view. bindData sizes the thumbnail from ChatPicSize,
 * enlarges it so it is no smaller than the long-click hint, resets visibility and listeners, then
 * loads either a remote URL or a local path. Clicks and long-presses on the image, and clicks on
 * the report hint, all go to the clickListener held by the base class. Each of these views carries
 * a type code under R.id.tag_type and, after binding, the message under R.id.tag_data.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.baobao.chat.ChatPicSize;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class CommonImageMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    protected BBImageView contentImage = null;
    protected View reportRemindView;
    protected TextView longClickRemindView;

    public CommonImageMessageItemView(Context context) {
        super(context, R.layout.group_image_left_item);

        contentImage = itemView.findViewById(R.id.chatmsg_item_conimg);
        reportRemindView = itemView.findViewById(R.id.report_remind);
        longClickRemindView = itemView.findViewById(R.id.long_click_remind);

        // Long-press forwards to the shared click listener, then returns true so the press is
        // consumed and no normal click follows.
        contentImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (clickListener != null) {
                    clickListener.onClick(view);
                }

                return true;
            }
        });

        // Type codes stay the same for the view's lifetime, so they are set once here, while
        // R.id.tag_data is replaced on every bind.
        contentImage.setTag(R.id.tag_type, 103);
        reportRemindView.setTag(R.id.tag_type, 106);
    }

    @Override
    public void bindData(T msg) {
        reportRemindView.setOnClickListener(clickListener);

        ChatPicSize.ImageSize imageSize = ChatPicSize.getInstance().getThumbSize(msg.height, msg.width);
        ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
        layoutParams.height = imageSize.width;
        layoutParams.width = imageSize.height;

        contentImage.setLayoutParams(layoutParams);

        contentImage.setTag(R.id.tag_data, msg);
        reportRemindView.setVisibility(View.GONE);
        reportRemindView.setTag(R.id.tag_data, msg);

        // keep the image at least as large as the long-click hint
        longClickRemindView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Scales both sides by the same factor to keep the ratio. The imageSize.width check guards
        // the division, since layoutParams.height was taken from it. Example: 60 wide and 40 high
        // with a hint 80 high gives width 60*80/40 = 120 and height 80.
        if (layoutParams.height < longClickRemindView.getMeasuredHeight() && imageSize.width != 0) {
            layoutParams.width = layoutParams.width * longClickRemindView.getMeasuredHeight() / layoutParams.height;
            layoutParams.height = longClickRemindView.getMeasuredHeight();
        }
        // Same step for the width. imageSize.height, which was copied into layoutParams.width,
        // guards this division.
        if (layoutParams.width < longClickRemindView.getMeasuredWidth() && imageSize.height != 0) {
            layoutParams.height = layoutParams.height * longClickRemindView.getMeasuredWidth()
                    / layoutParams.width;
            layoutParams.width = longClickRemindView.getMeasuredWidth();
        }

        contentImage.setVisibility(View.VISIBLE);
        contentImage.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        reportRemindView.setVisibility(View.GONE);
        longClickRemindView.setVisibility(View.GONE);
        // Clears the image left from an earlier bind so it does not show while the new one loads.
        contentImage.setImageResource(0);

        // Content starting with "http" is loaded as a remote URL. Otherwise, including null
        // content, the local path in mExterhPath is used.
        if (msg.content != null && msg.content.startsWith("http")) {
            BBImageLoader.loadStyledImageDefault(contentImage,msg.content);
        }else{
            BBImageLoader.loadStyledImageDefault(contentImage,msg.mExterhPath);
        }
    }
}
