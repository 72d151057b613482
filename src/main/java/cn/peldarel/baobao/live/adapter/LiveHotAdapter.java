/*
 * Binds one room per list item through BaseQuickAdapter. convert hands each RoomData to
 * bindHotRoom, which fills the cover image, viewer count, location, nickname, grade icon and
 * optional hot mark. Each of these views is set or cleared on every branch, so a recycled holder
 * shows nothing left over from its previous room.
 */
package cn.peldarel.baobao.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.devlib.widget.BBImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveHotAdapter extends BaseQuickAdapter<RoomData, BaseViewHolder> {


    public LiveHotAdapter(int layoutResId, List<RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomData item) {
        bindHotRoom(helper, item);
    }

    protected void bindHotRoom(BaseViewHolder helper, RoomData data) {
        BBImageView image = (BBImageView) helper.getView(R.id.image);
        TextView location = (TextView) helper.getView(R.id.location);
        TextView nickName = (TextView) helper.getView(R.id.nickName);
        TextView liveNum = (TextView) helper.getView(R.id.live_num);
        TextView liveStatus = (TextView) helper.getView(R.id.live_status);
        ImageView grade = (ImageView) helper.getView(R.id.grade);
        BBImageView liveHot = (BBImageView) helper.getView(R.id.live_hot);


        // The live status label is hidden for every item in this list.
        liveStatus.setVisibility(View.GONE);

        // An empty picUrl loads nothing, so the image is cleared instead.
        if (StringHelper.isNotEmpty(data.picUrl)) {
            BBImageLoader.loadImage(image, data.picUrl);
        } else {
            BBImageLoader.clearImage(image);
        }
        // The live_num string resource is used as a format pattern with liveNum as its argument;
        // mContext comes from BaseQuickAdapter.
        liveNum.setText(String.format(mContext.getString(R.string.live_num), data.liveNum));

        // Location is shown only when user, userBase and position are all present; otherwise it is
        // GONE and takes no space.
        if (data.user != null && data.user.userBase != null && StringHelper
                .isNotEmpty(data.user.userBase.position)) {
            location.setText(data.user.userBase.position);
            location.setVisibility(View.VISIBLE);
        } else {
            location.setVisibility(View.GONE);
        }

        if (data.user != null && data.user.userBase != null && StringHelper
                .isNotEmpty(data.user.userBase.nickName)) {
            // nickName is cleared when empty, so a recycled view does not show the earlier name.
            nickName.setText(data.user.userBase.nickName);
        } else {
            nickName.setText("");
        }

        // The grade icon is cleared when user or userZhibo is missing.
        if (data.user != null && data.user.userZhibo != null) {
            grade.setImageDrawable(UserHelper.INSTANCE.getGradeIcon(data.user.userZhibo.grade));
        } else {
            grade.setImageDrawable(null);
        }

        // The hot mark is hidden first and shown again only when there is a mark URL, so a
        // recycled holder does not keep the previous mark visible.
        liveHot.setVisibility(View.GONE);
        if (BBStringUtil.isNotEmpty(data.hotMarkImageUrl)) {
            liveHot.setVisibility(View.VISIBLE);
            BBImageLoader.loadImage(liveHot, data.hotMarkImageUrl);
        }
    }
}
