/*
 * Inner bubble view that loads the image at the message's content through BBImageLoader, sized
 * from the message's width and height or, when those are missing, to a default square of
 * ExpressHelper.getGap260Px().
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;

public class CommonGifMessageItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {
    protected ImageView imageView;
    public CommonGifMessageItemView(Context context) {
        super(context, R.layout.group_gif_item);

        imageView = rootView.findViewById(R.id.image_view);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = ExpressHelper.getGap260Px();
        params.width = ExpressHelper.getGap260Px();
        imageView.setLayoutParams(params);
    }

    @Override
    public void setData(T data) {
        super.setData(data);

        // With no width or height in the data, the default size is used.
        if (data.height > 0 && data.width > 0) {
            ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
            imageParams.height = data.height;
            imageParams.width = data.width;
            imageView.setLayoutParams(imageParams);
        } else {
            // The size is reset here because a reused view would otherwise keep the previous
            // message's dimensions.
            ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
            imageParams.height = ExpressHelper.getGap260Px();
            imageParams.width = ExpressHelper.getGap260Px();
            imageView.setLayoutParams(imageParams);
        }
        BBImageLoader.loadImage(imageView, data.content);
    }
}
