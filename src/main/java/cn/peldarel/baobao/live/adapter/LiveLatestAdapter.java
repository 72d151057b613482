/*
 * Binds rooms through BaseQuickAdapter by loading each room's cover image and showing an icon only
 * for rooms whose zType is 3.
 */
package cn.peldarel.baobao.live.adapter;

import android.support.annotation.Nullable;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.image.BBImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveLatestAdapter extends BaseQuickAdapter<RoomData, BaseViewHolder> {

    public LiveLatestAdapter(int layoutResId, @Nullable List<RoomData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomData item) {
        bindLatestRoom(helper, item);
    }

    protected void bindLatestRoom(BaseViewHolder helper, RoomData data) {
        BBImageLoader.loadImage((WhisperImageView) helper.getView(R.id.image), data.picUrl);

        // Both branches set the icon's visibility, so a recycled holder never keeps the previous
        // room's icon state.
        if (data.zType == 3) {
            helper.setVisible(R.id.icon, true);
        } else {
            helper.setVisible(R.id.icon, false);
        }
    }
}
