/*
 * Shows a video message as a sized thumbnail with a play button and a report hint. bindData sizes
 * the thumbnail and attaches the message and the base class's clickListener to these views. Once
 * the play count reaches playTimes, it marks the thumbnail with a fixed color and shows the hint.
 * It then shows a blurred local bitmap while uploading, or loads the thumbnail URL otherwise.
 * Thumbnail taps go through onThumbnailClick, which blocks them with a toast while
 * Config.LiveConfig.isLiving is set.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.baobao.chat.ChatPicSize;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.video.VideoManager;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class CommonVideoMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    protected Context hostContext;
    protected BBImageView thumbnailImage = null;
    protected TextView reportRemindText = null;
    protected ImageView playButton = null;
    protected int extraIntA = 0;
    protected int extraIntB = 0;
    /**
     * Kept from the inflated layout so a rebound view can restore it after the fixed color
     * replaced it.
     */
    private Drawable defaultThumbnailBackground = null;

    public CommonVideoMessageItemView(Context context, boolean isSelf) {

        super(context, R.layout.video_msg_item_layout);

        this.hostContext = context;

        thumbnailImage = itemView.findViewById(R.id.video_thumnail);
        defaultThumbnailBackground = thumbnailImage.getBackground();
        thumbnailImage.setTag(R.id.tag_type, 108);
        playButton = itemView.findViewById(R.id.video_play_butt);
        playButton.setTag(R.id.tag_type, 108);

        reportRemindText = itemView.findViewById(R.id.report_remind);
        reportRemindText.setTag(R.id.tag_type, 106);
        thumbnailImage.setOnClickListener(view -> onThumbnailClick(view));
    }

    /**
     * Only the thumbnail goes through this check; the play button and the report hint get
     * clickListener directly in bindData.
     */
    private void onThumbnailClick(View view) {
        if (Config.LiveConfig.isLiving) {
            BdUtilHelper.showToastMessage(hostContext, hostContext.getResources().getString(
                    R.string.live_chat_video_tip));
            return;
        }
        if (null != clickListener) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void bindData(T data) {
        ChatPicSize.ImageSize imageSize = ChatPicSize.getInstance().getDisplaySize(data.width, data.height);
        ViewGroup.LayoutParams layoutParams = thumbnailImage.getLayoutParams();
        layoutParams.height = imageSize.width;
        layoutParams.width = imageSize.height;
        thumbnailImage.setLayoutParams(layoutParams);

        thumbnailImage.setTag(R.id.tag_data, data);
        thumbnailImage.setVisibility(View.VISIBLE);
        // Cleared so a reused view does not show the previous thumbnail while the new one loads or
        // blurs.
        thumbnailImage.setImageBitmap(null);
        reportRemindText.setVisibility(View.GONE);
        reportRemindText.setOnClickListener(clickListener);
        reportRemindText.setTag(R.id.tag_data, data);
        playButton.setVisibility(View.VISIBLE);
        playButton.setOnClickListener(clickListener);
        playButton.setTag(R.id.tag_data, data);

        VideoManager vm = VideoManager.getInstance();
        // Requires a MsgData at run time; any other BaseMsgData subtype throws ClassCastException
        // here.
        MsgData msg = (MsgData) data;
        int count = vm.getVideoCount(msg.content);
        // Example: playTimes 3 with a count of 3 gives the fixed color and shows the hint, while a
        // count of 1 restores the default background.
        if (msg.playTimes - count == 0) {
            thumbnailImage.setBackgroundColor(hostContext.getResources().getColor(R.color.video_destroy_color));
            reportRemindText.setVisibility(View.VISIBLE);
        } else {
            thumbnailImage.setBackground(defaultThumbnailBackground);
        }

        if (data.picUploading) {
            if (data.mPicBM != null) {
                // Converts to ARGB_8888 before blurring with 25.0F. If conversion returns null,
                // the raw bitmap is shown unblurred. If the blur returns null, the thumbnail stays
                // empty.
                Bitmap bitmap = BBBitmapHelper.convertConfig(data.mPicBM, Bitmap.Config.ARGB_8888);
                if (bitmap != null) {
                    Bitmap newBmp = BdBitmapHelper.blurBitmap(bitmap, 25.0F);
                    if (newBmp != null) {
                        thumbnailImage.setImageBitmap(newBmp);
                    }
                } else {
                    thumbnailImage.setImageBitmap(data.mPicBM);
                }
            }
        } else {
            // A null or empty thumbnail path leaves the thumbnail empty.
            String imageURL = msg.getVideoThumnailPath();
            if (imageURL != null && imageURL.length() > 0) {
                BBImageLoader.loadStyledImageDefault(thumbnailImage, imageURL);
            }
        }
    }
}
