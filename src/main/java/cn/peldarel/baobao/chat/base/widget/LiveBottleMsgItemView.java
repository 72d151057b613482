/*
 * Shows a live-room bottle message with the sender's nickname, portrait and an animated icon, and
 * opens the live room when the item is tapped. bindData parses the message content into a
 * LiveBottleMsg. The click handler reads that object later for the room id.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.LiveBottleMsg;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class LiveBottleMsgItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {

    private TextView nickNameView;
    private BBImageView portraitView;
    private ImageView iconView;
    private LiveBottleMsg bottleMsg;
    public LiveBottleMsgItemView(Context context, boolean isMine) {
        super(context,R.layout.chatmsg_live_bottle_item);
        nickNameView = rootView.findViewById(R.id.nickName);
        portraitView = rootView.findViewById(R.id.portrait);
        iconView = rootView.findViewById(R.id.icon);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottleMsg != null) {
                    // Reads bottleMsg at tap time, so it follows the last bound message. Taps do
                    // nothing until a parse has succeeded.
                    LiveRouter.INSTANCE.enterRoom(LiveBottleMsgItemView.this.context, bottleMsg.getZId(), 0, 0);
                }
            }
        });

        startIconAnimation();
    }

    private void startIconAnimation() {
        // The icon's background in the layout must be an AnimationDrawable, or this cast throws.
        // The animation starts once, when the view is built.
        AnimationDrawable animation = (AnimationDrawable) iconView.getBackground();
        animation.start();

    }

    @Override
    public void bindData(T data) {
        // Rebinding the same object is skipped by reference identity, which avoids a second parse
        // and image load. A different object with equal content is still rebound.
        if (itemData == data){
            return;
        }
        super.bindData(data);
        bottleMsg = BBJsonUtil.fromJson(itemData.content,LiveBottleMsg.class);
        if (bottleMsg != null) {
            nickNameView.setText(bottleMsg.getNickName());
            BBImageLoader.loadImage(portraitView, bottleMsg.getPortraitUrl());
        }
    }
}
