/*
 * Shows an image message inside the family row. The constructor inflates the image layout into
 * contentFrame. bindData sizes the thumbnail, grows it to fit the hint text, then chooses one of
 * three display modes. When mType is 102, the image loads without filter or hints. When readStatus
 * has bit value 2 set or equals 100, a flat colour and the report hint replace the image.
 * Otherwise the long-press hint shows and a local path loads blurred.
 */
package cn.peldarel.baobao.family.chat.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.baobao.chat.ChatPicSize;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class FamilyImageMessageItemView extends BaseFamilyChatContentItemView {

    /**
     * Background colour used in place of the image in the readStatus branch.
     */
    private final static int destroyedColor = TbadkApplication.getAppContext().getResources().getColor(R.color.msg_destory);
    protected BBImageView imageView = null;
    protected View reportRemind;
    protected TextView longClickRemind;

    public FamilyImageMessageItemView(Context context, boolean isRight) {
        super(context, isRight);

        LayoutInflater inflater = LayoutInflater.from(this.context);
        inflater.inflate(R.layout.group_image_left_item, contentFrame);
        imageView = rootView.findViewById(R.id.chatmsg_item_conimg);
        reportRemind = rootView.findViewById(R.id.report_remind);
        longClickRemind = rootView.findViewById(R.id.long_click_remind);
        // A long press is forwarded to the same listener as a tap. Returning false leaves the long
        // click unconsumed.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                return false;
            }
        });
        // Tag type 6 lets the shared listener tell the report hint from the image. Its data tag is
        // set on each bind.
        reportRemind.setTag(R.id.tag_type, 6);
    }

    @Override
    public void bindData(final FamilyMsgData data) {
        super.bindData(data);

        reportRemind.setOnClickListener(clickListener);

        ChatPicSize.ImageSize size = ChatPicSize.getInstance().getThumbSize(data.height, data.width);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = size.height;
        params.width = size.width;

        imageView.setLayoutParams(params);

        imageView.setTag(R.id.tag_data, data);

        longClickRemind.setVisibility(View.GONE);
        reportRemind.setVisibility(View.GONE);
        reportRemind.setTag(R.id.tag_data, data);
        // The hint is measured while hidden, so its size can be compared with the thumbnail below.
        longClickRemind.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Enlarge the image so that the hint text fits over it, keeping the aspect ratio
        if (params.height < longClickRemind.getMeasuredHeight() && size.height != 0) {
            params.width = params.width * longClickRemind.getMeasuredHeight() / params.height;
            params.height = longClickRemind.getMeasuredHeight();
        }
        if (params.width < longClickRemind.getMeasuredWidth() && size.width != 0) {
            params.height = params.height * longClickRemind.getMeasuredWidth() / params.width;
            params.width = longClickRemind.getMeasuredWidth();
        }

        longClickRemind.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        if (isRight) {
            contentLayout.setBackgroundResource(rightBubbleRes);
        } else {
            contentLayout.setBackgroundResource(leftBubbleRes);
        }

        // A new listener is set on each bind. It reads clickListener at click time, so a listener
        // bound later still takes effect.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        // Clears any image, background and filter left from a recycled row before loading, and
        // hides both hints.
        if (data.mType == 102) {
            reportRemind.setVisibility(View.GONE);
            longClickRemind.setVisibility(View.GONE);
            imageView.setImageResource(0);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setMFilter(null);
            if (data.content != null && data.content.startsWith("http")) {
                BBImageLoader.loadStyledImageDefault(imageView, data.content);
            } else {
                BBImageLoader.loadStyledImageDefault(imageView, data.mExterhPath);
            }
        } else if ((data.readStatus & 2) != 0 || data.readStatus == 100) {
            reportRemind.setVisibility(View.VISIBLE);
            imageView.setBackgroundColor(destroyedColor);
            imageView.setImageBitmap(null);
        } else {
            longClickRemind.setVisibility(View.VISIBLE);
            imageView.setColorFilter(null);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            if (data.content != null && data.content.startsWith("http")) {
                imageView.setMFilter(null);
                BBImageLoader.loadStyledImageDefault(imageView, data.content);
            } else {
                // Content that does not start with http loads mExterhPath with the blur filter. An
                // http content loads without a filter.
                imageView.setMFilter("blur");
                BBImageLoader.loadStyledImageDefault(imageView, data.mExterhPath);
            }
        }
    }

}
