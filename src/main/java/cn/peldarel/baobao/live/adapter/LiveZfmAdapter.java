/*
 * Binds rooms to recycler rows through BaseRecyleAdapter. convert looks up the row's views by id,
 * takes the RoomData at the position, and fills the cover image, viewer count, location, nickname,
 * grade icon and topic title. Each of these views is set or cleared on every path, so reused
 * holders carry no stale data. The binding follows the same steps as LiveHotAdapter, adds the
 * topic, and has no hot mark or status label.
 */
package cn.peldarel.baobao.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.base.RecyleViewHolder;
import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;

public class LiveZfmAdapter extends BaseRecyleAdapter<RoomData> {


    public LiveZfmAdapter(Context context, int defaultViewId) {
        super(context, defaultViewId);
    }

    @Override
    public void convert(RecyleViewHolder holder, int position) {
        TextView location = (TextView) holder.getView(R.id.location);
        EmojiTextView nickName = (EmojiTextView) holder.getView(R.id.nickName);
        TextView liveNum = (TextView) holder.getView(R.id.live_num);
        WhisperImageView image = (WhisperImageView) holder.getView(R.id.image);
        ImageView grade = (ImageView) holder.getView(R.id.grade);
        TextView topic = (TextView) holder.getView(R.id.topic);


        // The item at position is cast to RoomData, so the list must hold RoomData entries.
        RoomData data = (RoomData) getItem(position);

        // With an empty picUrl the image is cleared, so a recycled holder does not keep the old
        // picture.
        if (StringHelper.isNotEmpty(data.picUrl)) {
            BBImageLoader.loadImage(image, data.picUrl);
        } else {
            BBImageLoader.clearImage(image);
        }
        // The live_num resource is a format pattern filled with liveNum; context comes from
        // BaseRecyleAdapter.
        liveNum.setText(String.format(context.getString(R.string.live_num), data.liveNum));

        // Location is shown only when user, userBase and position are all present; otherwise it is
        // GONE.
        if (data.user != null && data.user.userBase != null && StringHelper
                .isNotEmpty(data.user.userBase.position)) {
            location.setText(data.user.userBase.position);
            location.setVisibility(View.VISIBLE);
        } else {
            location.setVisibility(View.GONE);
        }

        // When nickName is empty the text is cleared, so a reused holder does not show an
        // earlier name.
        if (data.user != null && data.user.userBase != null && StringHelper
                .isNotEmpty(data.user.userBase.nickName)) {
            nickName.setText(data.user.userBase.nickName);
        } else {
            nickName.setText("");
        }

        // When user or userZhibo is missing the grade icon is cleared.
        if (data.user != null && data.user.userZhibo != null) {
            grade.setImageDrawable(UserHelper.INSTANCE.getGradeIcon(data.user.userZhibo.grade));
        } else {
            grade.setImageDrawable(null);
        }

        // The title is set as it is; TextView shows a null title as empty text.
        topic.setText(data.title);
    }
}
