/*
 * Renders an image chat message inside the shared group chat bubble. The constructor inflates the
 * image layout into contentFrame and forwards long presses on the image to clickListener. Each
 * bindData call sizes the image from the ChatPicSize thumbnail dimensions and enlarges it so the
 * long-click hint fits. It then takes one of three display paths: type 102 loads the image
 * plainly; bit 2 of readStatus shows a flat color with the delete and report hints; any other
 * message loads the image with the long-click hint shown. tag_type and tag_data on the views tell
 * the shared clickListener which view was hit and for which message.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.baobao.chat.ChatPicSize;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * 右边为发送
 */

public class GroupImageMessageItemView extends BaseGroupChatContentItemView {
    /**
     * Hint views from the inflated layout; every bind hides all three before the final branch
     * decides which to show, so a recycled view keeps no hints from the previous message.
     */
    protected View reportRemind;
    protected TextView longClickRemind, deleteRemind;
    protected BBImageView contentImage = null;


    public GroupImageMessageItemView(Context context, boolean isRight) {
        super(context, isRight);
        LayoutInflater.from(this.context).inflate(R.layout.group_image_left_item, contentFrame);
        contentImage = (BBImageView) rootView
                .findViewById(R.id.chatmsg_item_conimg);
        reportRemind = rootView.findViewById(R.id.report_remind);
        longClickRemind = rootView.findViewById(R.id.long_click_remind);
        deleteRemind = rootView.findViewById(R.id.delete_remind);
        // Returning true consumes the long press, so no click follows when the finger lifts.
        contentImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(v);
                return true;
            }
        });

        // Tag type 6 marks clicks from the report hint for the shared clickListener; the message
        // itself is attached per bind under tag_data.
        reportRemind.setTag(R.id.tag_type, 6);
    }

    @Override
    protected void bindData(GroupMsgData chatMessage) {
        super.bindData(chatMessage);
        // Assigned on each bind, so the hint uses whatever clickListener holds at that time.
        reportRemind.setOnClickListener(clickListener);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
        // Resets the bubble's top margin to the base class's plainTopMargin on every bind.
        params.topMargin = plainTopMargin;

        // getThumbSize takes height before width; its result becomes the image's layout size.
        ChatPicSize.ImageSize size = ChatPicSize.getInstance().getThumbSize(chatMessage.height, chatMessage.width);
        ViewGroup.LayoutParams lp = contentImage.getLayoutParams();
        lp.height = size.height;
        lp.width = size.width;
        contentImage.setLayoutParams(lp);
        contentImage.setTag(R.id.tag_data, chatMessage);
        longClickRemind.setVisibility(View.GONE);
        deleteRemind.setVisibility(View.GONE);
        reportRemind.setVisibility(View.GONE);
        reportRemind.setTag(R.id.tag_data, chatMessage);
        // The hint's measured size serves as a lower bound on the image size below.
        longClickRemind.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Raises a short image to the hint's height and scales the width by the same factor to
        // keep the aspect ratio, e.g. 200x40 with a 60-pixel hint becomes 300x60. The size.height
        // check keeps a zero height out of the division.
        if (lp.height < longClickRemind.getMeasuredHeight() && size.height != 0) {
            lp.width = lp.width * longClickRemind.getMeasuredHeight() / lp.height;
            lp.height = longClickRemind.getMeasuredHeight();
        }

        // Same for width, e.g. an 80-wide, 100-high image with a 120-wide hint becomes 120 wide
        // and 100*120/80 = 150 high.
        if (lp.width < longClickRemind.getMeasuredWidth() && size.width != 0) {
            lp.height = lp.height * longClickRemind.getMeasuredWidth() / lp.width;
            lp.width = longClickRemind.getMeasuredWidth();
        }

        // Hidden again after measuring; only the default branch below shows it.
        longClickRemind.setVisibility(View.GONE);
        contentImage.setVisibility(View.VISIBLE);

        // Both sides clear the arrow; only the bubble background differs.
        if (isRight) {
            arrowView.setImageResource(0);
            contentView.setBackgroundResource(bgRight);
        } else {
            arrowView.setImageResource(0);
            contentView.setBackgroundResource(bgLeft);
        }

        // Reads clickListener when the click happens, so a listener set after binding is still
        // used and a null one is ignored.
        contentImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(v);
            }
        });


        // Type 102 hides every hint and clears the image, color filter, background and custom
        // filter left by a previous bind before loading. An http content is loaded as a URL;
        // otherwise mExterhPath is loaded.
        if (chatMessage.mType == 102) {
            deleteRemind.setVisibility(View.GONE);
            reportRemind.setVisibility(View.GONE);
            longClickRemind.setVisibility(View.GONE);
            contentImage.setImageResource(0);
            contentImage.setColorFilter(null);
            contentImage.setBackgroundColor(Color.TRANSPARENT);
            contentImage.setMFilter(null);
            if (chatMessage.content != null && chatMessage.content.startsWith("http"))
                BBImageLoader.loadImage(contentImage, chatMessage.content);
            else
                BBImageLoader.loadImage(contentImage, chatMessage.mExterhPath);
        } else if ((chatMessage.readStatus & 2) != 0) {//将消息销毁
            // Nothing is loaded here: the bitmap is cleared, the image area shows destroyColor,
            // and the delete and report hints appear.
            deleteRemind.setVisibility(View.VISIBLE);
            reportRemind.setVisibility(View.VISIBLE);
            contentImage.setBackgroundColor(destroyColor);
            contentImage.setImageBitmap(null);
        } else {
            // Default path: the long-click hint is shown over the loaded image.
            longClickRemind.setVisibility(View.VISIBLE);
            contentImage.setColorFilter(null);
            contentImage.setBackgroundColor(Color.TRANSPARENT);

            // An http URL is loaded with no filter; otherwise the local mExterhPath is loaded with
            // the "blur" filter set on the view.
            if (chatMessage.content != null && chatMessage.content.startsWith("http")) {
                contentImage.setMFilter(null);
                BBImageLoader.loadImage(contentImage, chatMessage.content);
            } else {
                contentImage.setMFilter("blur");
                BBImageLoader.loadImage(contentImage, chatMessage.mExterhPath);
            }
        }
    }

    /**
     * Read once when the class loads, so the TbadkApplication instance must already exist when
     * this class is first used.
     */
    private static final int destroyColor = TbadkApplication.getInstance().getResources()
            .getColor(R.color.msg_destory);

}
