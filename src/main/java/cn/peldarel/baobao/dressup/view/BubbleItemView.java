/*
 * Draws one bubble cell. The constructor inflates the layout and finds its three views. setData
 * then sets the new badge from isNew, the selection mark, and loads the image from downloadUrl.
 */
package cn.peldarel.baobao.dressup.view;

import android.content.Context;
import android.view.View;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.BubbleData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dressup.BubbleManager;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class BubbleItemView extends BaseView<BubbleData> {
    private View newIcon;
    private BBImageView image;
    private View selectState;

    public BubbleItemView(Context context) {
        super(context, R.layout.dressup_view_layout);
        newIcon = mRootView.findViewById(R.id.new_icon);
        image = mRootView.findViewById(R.id.image);
        selectState = mRootView.findViewById(R.id.select_state);
    }

    @Override
    public void setData(BubbleData data) {
        super.setData(data);
        if (mData == null){
            return;
        }

        // The badge is set both ways, so a recycled cell does not keep the visibility it had
        // before.
        if (mData.isNew != 1) {
            newIcon.setVisibility(View.GONE);
        } else {
            newIcon.setVisibility(View.VISIBLE);
        }

        BubbleData current = BubbleManager.getInstance().getCurrentBubble();
        // The mark also shows on a bubbleType 0 entry while BubbleManager has no current bubble.
        // This matches the default that BubbleAdapter picks.
        if (data.isSelected || (current == null && data.bubbleType == 0)) {
            selectState.setVisibility(View.VISIBLE);
        } else {
            selectState.setVisibility(View.GONE);
        }
        // The image is requested on every bind, so a reused cell gets the new entry's picture.
        BBImageLoader.loadStyledImageDefault(image, mData.downloadUrl);
    }

    public BubbleData getBubbleData() {
        return mData;
    }
}
