/*
 * Shows a video message as a thumbnail with a play button and a count of plays left. Each bind
 * sizes the thumbnail from the ChatPicSize display dimensions and subtracts the plays VideoManager
 * has counted for the content from the message's playTimes. With plays left it shows the count;
 * otherwise it switches to a destroyed state with a delete icon, extra bottom padding and the
 * report hint. While the message uploads, a local bitmap is shown blurred; otherwise the thumbnail
 * is fetched only while plays remain.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.chat.ChatPicSize;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.video.VideoManager;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * 左边为接收，右边为发送
 */
public class GroupVideoMessageItemView extends BaseGroupChatContentItemView {
    Handler mHandler = new Handler();
    protected BBImageView thumbnailView = null;
    protected ImageView playButton = null;
    protected TextView reportRemind = null;
    protected TextView playCountText = null;
    /**
     * extraBottomPadding also serves as a flag: zero means originalBottomPadding has not been
     * captured yet. Both persist across binds of a recycled view.
     */
    protected int extraBottomPadding = 0;
    protected int originalBottomPadding = 0;

    public GroupVideoMessageItemView(Context context, boolean isRight) {
        super(context, isRight);
        LayoutInflater.from(this.context).inflate(
                R.layout.video_msg_item_layout, contentFrame);
        thumbnailView = (BBImageView) rootView
                .findViewById(R.id.video_thumnail);
        // The thumbnail and play button share tag type 0, so the shared clickListener treats both
        // alike.
        thumbnailView.setTag(R.id.tag_type, 0);

        playCountText = rootView.findViewById(R.id.video_play_count);
        playButton = (ImageView) rootView
                .findViewById(R.id.video_play_butt);
        playButton.setTag(R.id.tag_type, 0);
        reportRemind = rootView.findViewById(R.id.report_remind);
        reportRemind.setTag(R.id.tag_type, 6);
        thumbnailView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * The URL is loaded only when non-empty, but the background color is always set, so an item
     * with no thumbnail still shows the color.
     */
    private void loadThumbnail(GroupMsgData msg) {
        String thumnail = msg.getVideoThumnailPath();
        if (thumnail != null && thumnail.length() > 0) {
            BdLog.log("#### download video thumnail url="
                    + thumnail);
            BBImageLoader.loadStyledImageDefault(thumbnailView, thumnail);
        }
        thumbnailView.setBackgroundColor(context.getResources().getColor(R.color.video_destroy_color));
    }

    @Override
    protected void bindData(GroupMsgData chatMessage) {
        super.bindData(chatMessage);
        // getDisplaySize takes height before width; its result becomes the thumbnail's layout
        // size.
        ChatPicSize.ImageSize size = ChatPicSize.getInstance().getDisplaySize(chatMessage.height, chatMessage.width);
        ViewGroup.LayoutParams lp = thumbnailView.getLayoutParams();
        lp.height = size.height;
        lp.width = size.width;
        thumbnailView.setLayoutParams(lp);
        thumbnailView.setTag(R.id.tag_data, chatMessage);
        // Clears the previous bitmap so a recycled view shows no old thumbnail while the new one
        // loads.
        thumbnailView.setImageBitmap(null);
        reportRemind.setVisibility(View.GONE);
        reportRemind.setOnClickListener(clickListener);
        reportRemind.setTag(R.id.tag_data, chatMessage);
        thumbnailView.setVisibility(View.VISIBLE);
        contentView.setBackgroundResource(0);
        arrowView.setImageResource(0);
        playButton.setVisibility(View.VISIBLE);
        playButton.setTag(R.id.tag_data, chatMessage);

        // Remaining plays are playTimes minus the plays counted for this content, e.g. 3 - 1 = 2
        // is shown through the format string, while 3 - 3 = 0 or a negative result selects the
        // destroyed state.
        int playedTimes = VideoManager.getInstance().getVideoCount(chatMessage.content);
        int remainingTimes = chatMessage.playTimes - playedTimes;
        if (remainingTimes > 0) {
            String s = String.format(context.getResources().getString(R.string.video_play_times_destroy), remainingTimes);
            playCountText.setText(s);
            playCountText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // The extra padding is undone only if it was ever added, restoring the captured
            // original bottom padding.
            if (extraBottomPadding != 0) {
                playCountText.setPadding(playCountText.getPaddingLeft(), playCountText.getPaddingTop(),
                        playCountText.getPaddingRight(), originalBottomPadding);
            }
        } else {
            // Destroyed state: background color, delete text and icon with 12 pixels of icon
            // padding.
            thumbnailView.setBackgroundColor(context.getResources().getColor(R.color.video_destroy_color));
            playCountText.setText(context.getResources().getString(R.string.video_play_destroy));
            playCountText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_info_delete_36, 0, 0, 0);
            playCountText.setCompoundDrawablePadding(12);
            playCountText.getPaddingBottom();
            // On the first destroyed bind, the current bottom padding is captured as the original
            // and default_gap_50 is added. Later binds add to that captured value, so the padding
            // does not grow with each rebind.
            if (extraBottomPadding == 0) {
                extraBottomPadding = (int) context.getResources().getDimension(R.dimen.default_gap_50);
                originalBottomPadding = playCountText.getPaddingBottom();
                playCountText.setPadding(playCountText.getPaddingLeft(), playCountText.getPaddingTop(),
                        playCountText.getPaddingRight(), originalBottomPadding + extraBottomPadding);
            } else {
                playCountText.setPadding(playCountText.getPaddingLeft(), playCountText.getPaddingTop(),
                        playCountText.getPaddingRight(), originalBottomPadding + extraBottomPadding);
            }

            // With no plays left the play button is hidden and the report hint is offered instead.
            playButton.setVisibility(View.GONE);

            reportRemind.setVisibility(View.VISIBLE);
        }


        // While uploading, the blur is applied to convertConfig's result rather than to mPicBM. If
        // the copy is null, mPicBM is shown unblurred. If blurring returns null, the thumbnail
        // stays cleared.
        if (chatMessage.picUploading) {
            if (chatMessage.mPicBM != null) {
                playButton.setVisibility(View.GONE);
                Bitmap blur = BBBitmapHelper.convertConfig(chatMessage.mPicBM, Bitmap.Config.ARGB_8888);
                if (blur != null) {
                    blur = BdBitmapHelper.blurBitmap(blur, 25f);
                    if (blur != null) {
                        thumbnailView.setImageBitmap(blur);
                    }
                } else {
                    thumbnailView.setImageBitmap(chatMessage.mPicBM);
                }
            } else {
                // Without a local bitmap, the remote thumbnail is tried even during upload.
                loadThumbnail(chatMessage);
            }
        } else {
            // With no plays left nothing is loaded, leaving only the destroy background color.
            if (remainingTimes > 0) {
                loadThumbnail(chatMessage);
            }
        }


    }

}
